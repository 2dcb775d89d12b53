package app.probe

import app.core.LogExporter
import app.vpn.VpnConfig
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Semaphore

class ConfirmProbeJob(
    private val waiter: Semaphore,
    private val prober: EndpointProber,
    private val probeEndpoint: VpnConfig,
    private val counter: AtomicInteger,
    private val action: suspend (VpnConfig, Int) -> Unit
) {
    suspend fun run() {
        val semaphore = waiter
        semaphore.acquire()
        try {
            val timeoutMs = 8000
            val latencyMs = try {
                EndpointProber.probeEndpoint(prober, probeEndpoint.remoteHost, probeEndpoint.remotePort, timeoutMs)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                LogExporter.logError("[probe] ${probeEndpoint.remoteHost}:${probeEndpoint.remotePort} PROBE ERROR: ${e.javaClass.simpleName}: ${e.message}")
                null
            }
            if (latencyMs != null) {
                val idx = counter.incrementAndGet()
                LogExporter.logWarning("[probe] #$idx confirmed: ${probeEndpoint.remoteHost}:${probeEndpoint.remotePort}")
                action(probeEndpoint, latencyMs)
            }
        } finally {
            semaphore.release()
        }
    }
}
