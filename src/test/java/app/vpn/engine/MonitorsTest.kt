package app.vpn.engine

import app.AppTest
import app.connect.VpnConfigDao
import app.vpn.ConnectionState
import app.vpn.FailReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CheckServer
import standin.OpenVpnRemote

/** The tunnel watchdog while connected: latency sampling into the database, and a lost tunnel failing the connection. */
@RunWith(RobolectricTestRunner::class)
class MonitorsTest : AppTest() {
    private val manager get() = koin.get<ConnectionManager>()

    private suspend fun row(id: Long) = koin.get<ConfigImporter>().fetchProfiles().first { it.id == id }

    @Test(timeout = 60_000)
    fun watchdogSamplesLatencyAndFailsLostTunnel() = runTest {
        startVpnService()
        CheckServer(0).start().use { _ ->
            OpenVpnRemote(0).use { remote ->
                val id = withContext(Dispatchers.IO) {
                    import("live.ovpn" to remote.profile())
                    assertTrue(manager.autoConnect() is Connected)
                    manager.startWatchers() // what the starter (ConnectionJob kind 0) does next, without its keep-alive
                    val id = manager.connection.value.config!!.id
                    koin.get<VpnConfigDao>().updateLatency(id, 99_999, 1L)
                    id
                }
                // Mode 0 samples the latency every 30 minutes (virtual time) and writes it to the endpoint's row.
                val sampler = launch { TunnelWatchdog(0, manager).run(this) }
                advanceTimeBy(1_800_001)
                val sampled = withContext(Dispatchers.IO) {
                    withTimeout(20_000) { while (row(id).lastTestedAt == 1L) delay(50); row(id) }
                }
                sampler.cancel()
                assertNotEquals(99_999, sampled.latencyMs)

                // The service reports the TUN down: the watchdog fails the connection.
                manager.updateTunState(true, false)
                withContext(Dispatchers.IO) {
                    withTimeout(20_000) { manager.connection.first { it.state == ConnectionState.FAILED } }
                    assertEquals("Android VPN runtime signal lost", manager.connection.value.failReason)
                    withTimeout(20_000) { while (row(id).errorType != FailReason.TUN_ERROR) delay(50) }
                }
            }
        }
    }
}
