/*
 * Checks ConnectionManager against local OpenVPN and check servers. One test imports a dead
 * endpoint and two live ones, auto-connects past the dead one, switches to the other live one and
 * disconnects. Another connects, cancels the manager's own jobs, marks the check server unhealthy
 * and runs a HealthMonitor, which must fail the connection. EndpointProberTest probes a SoftEther
 * server and a closed port.
 */
package app.vpn.engine

import app.AppTest
import app.vpn.ConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CheckServer
import standin.OpenVpnRemote

/** Connect, skip a dead endpoint, switch location, disconnect, and a failing health check, through the app's own classes. */
@RunWith(RobolectricTestRunner::class)
class ConnectionManagerTest : AppTest() {
    /**
     * Looked up from the container on each access; the connection tests use these instances
     * directly.
     */
    private val importer get() = koin.get<ConfigImporter>()
    private val manager get() = koin.get<ConnectionManager>()

    @Test(timeout = 120_000)
    fun connectSkipsDeadEndpointSwitchesAndDisconnects() = runBlocking {
        startVpnService()
        CheckServer(0).start().use { _ ->
            OpenVpnRemote(0).use { first ->
                OpenVpnRemote(0).use { second ->
                    import("a_dead.ovpn" to "client\nproto tcp\nremote 127.0.0.1 1\n", "b_live.ovpn" to first.profile(), "c_live.ovpn" to second.profile())
                    assertTrue(manager.autoConnect() is Connected)
                    assertEquals(ConnectionState.CONNECTED, manager.connection.value.state)
                    assertEquals("b_live.ovpn", manager.connection.value.config!!.filename)
                    val rows = importer.fetchProfiles().associateBy { it.filename }
                    // The dead endpoint is recorded with one failure, and the live one it
                    // connected to gets a measured latency.
                    assertEquals(1, rows.getValue("a_dead.ovpn").consecutiveFailures)
                    assertNotNull(rows.getValue("b_live.ovpn").latencyMs)

                    // Switching moves to the other live endpoint, c_live.ovpn.
                    assertTrue(manager.switchLocation() is Connected)
                    assertEquals("c_live.ovpn", manager.connection.value.config!!.filename)

                    manager.disconnect(null)
                    assertEquals(ConnectionState.IDLE, manager.connection.value.state)
                }
            }
        }
    }

    @Test
    fun failingHealthCheckEndsConnection() = runTest {
        startVpnService()
        CheckServer(0).start().use { check ->
            OpenVpnRemote(0).use { remote ->
                withContext(Dispatchers.IO) {
                    import("a_live.ovpn" to remote.profile())
                    assertTrue(manager.autoConnect() is Connected)
                }
                // Stops the manager's own background jobs, so only the monitor started below
                // reacts to the failing check.
                manager.cancelPendingJobs()
                check.healthy = false
                HealthMonitor(manager).run(this)
                // Runs on Dispatchers.IO so the 20-second timeout counts real time rather than
                // runTest's virtual clock.
                withContext(Dispatchers.IO) {
                    withTimeout(20_000) { manager.connection.first { it.state == ConnectionState.FAILED } }
                }
                assertEquals("Internet through tunnel lost", manager.connection.value.failReason)
            }
        }
    }
}

/** The SoftEther probe confirms an endpoint that answers the hello and not a dead one. */
@RunWith(RobolectricTestRunner::class)
class EndpointProberTest : AppTest() {
    @Test
    fun softEtherHelloConfirmsEndpoint() {
        standin.SoftEtherServer(0).use { se ->
            val prober = koin.get<app.probe.EndpointProber>()
            // The live server answers the hello within 8000 ms and yields a result, while the
            // closed port 1 yields null.
            assertNotNull(app.probe.EndpointProber.probeEndpoint(prober, "127.0.0.1", se.port(), 8000))
            assertEquals(null, app.probe.EndpointProber.probeEndpoint(prober, "127.0.0.1", 1, 2000))
        }
    }
}
