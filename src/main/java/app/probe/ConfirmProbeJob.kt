/*
 * Runs one endpoint probe while holding a permit from the shared semaphore, and reports the
 * endpoint only when the probe succeeds. Each confirmed endpoint takes the next number from the
 * shared counter, so the numbers count confirmations across all jobs in the order they finish. The
 * action receives the endpoint and its latency in milliseconds.
 */
package app.probe

import app.core.LogExporter
import app.vpn.VpnConfig
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Semaphore

class ConfirmProbeJob(
    private val semaphore: Semaphore,
    private val prober: EndpointProber,
    private val endpoint: VpnConfig,
    private val counter: AtomicInteger,
    private val action: suspend (VpnConfig, Int) -> Unit
) {
    suspend fun run() {
        semaphore.acquire()
        try {
            val timeoutMs = 8000
            val latencyMs = try {
                EndpointProber.probeEndpoint(prober, endpoint.remoteHost, endpoint.remotePort, timeoutMs)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops, rather than being logged as a
                // probe error.
                throw e
            } catch (e: Throwable) {
                LogExporter.logError("[probe] ${endpoint.remoteHost}:${endpoint.remotePort} PROBE ERROR: ${e.javaClass.simpleName}: ${e.message}")
                null
            }
            if (latencyMs != null) {
                val idx = counter.incrementAndGet()
                LogExporter.logWarning("[probe] #$idx confirmed: ${endpoint.remoteHost}:${endpoint.remotePort}")
                // The action runs before the permit is released in finally, so a slow action keeps
                // its permit held.
                action(endpoint, latencyMs)
            }
        } finally {
            semaphore.release()
        }
    }
}
