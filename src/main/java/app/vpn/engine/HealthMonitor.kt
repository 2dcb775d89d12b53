/*
 * Polls internet reachability through the tunnel every 30 seconds while connected. It fails the
 * connection after two consecutive failed checks and calls failOver once, after the first
 * successful check.
 */
package app.vpn.engine

import app.core.LogExporter
import app.vpn.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class HealthMonitor(private val vpn: ConnectionManager) {
    suspend fun run(scope: CoroutineScope) {
        var fails = 0
        var failedOver = false
        while (scope.isActive && !vpn.stopping) {
            delay(30_000)
            // Rounds spent not connected leave the failure count unchanged.
            if (vpn.connection.value.state != ConnectionState.CONNECTED) continue
            // A check that throws counts as a failure.
            val ok = try { vpn.healthChecker.checkInternet().internetOk } catch (e: Exception) { false }
            if (ok) {
                if (!failedOver) {
                    vpn.failOver()
                    failedOver = true
                }
                fails = 0
            } else {
                fails++
                LogExporter.logError("[HEALTH] consecutiveFailures=$fails/2 — failover at 2")
                if (fails >= 2) {
                    vpn.fail("Internet through tunnel lost")
                    break
                }
            }
        }
    }
}
