/*
 * Runs one of two tunnel watchdog loops chosen by mode. Mode 0 probes latency every 30 minutes
 * while the tunnel is connected and up. Any other mode checks every second and fails the
 * connection once it is connected but no longer reports the tunnel up.
 */
package app.vpn.engine

import app.vpn.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TunnelWatchdog(private val mode: Int, private val vpn: ConnectionManager) {
    suspend fun run(scope: CoroutineScope) {
        if (mode == 0) {
            // Probes latency every 30 minutes while the tunnel is up.
            if (!scope.isActive || !vpn.running || vpn.stopping) return
            // The first probe comes only after a full interval, not at start.
            delay(1_800_000)
            while (scope.isActive && vpn.running && !vpn.stopping) {
                if (vpn.connection.value.state == ConnectionState.CONNECTED && vpn.isTunnelUp()) {
                    vpn.probeLatency()
                }
                delay(1_800_000)
            }
        } else {
            // Checks every second that the tunnel is still reported up.
            if (!scope.isActive || vpn.stopping) return
            delay(1_000)
            while (scope.isActive && !vpn.stopping) {
                if (vpn.connection.value.state == ConnectionState.CONNECTED && !vpn.isTunnelUp()) {
                    vpn.fail("Android VPN runtime signal lost")
                    break
                }
                delay(1_000)
            }
        }
    }
}
