package app.vpn2

import app.vpn.ConnectionState
import app.vpn.GmailMessageInfo
import app.vpn.VpnConfig
import app.vpn.profile.ExtractedProfile
import com.obnovik.mail.service.VpnForegroundService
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
import diglobal.DiGlobal
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.CheckServer
import standin.OpenVpnRemote

/** Connect, skip a dead endpoint, switch location, disconnect, and a failing health check, through the app's own classes. */
@RunWith(RobolectricTestRunner::class)
class ConnectionManagerTest {
    private val importer get() = DiGlobal.container!!.koin.get<ConfigImporter>()
    private val manager get() = DiGlobal.container!!.koin.get<ConnectionManager>()

    @After
    fun tearDown() {
        DiGlobal.container?.koin?.close()
        DiGlobal.container = null
    }

    private suspend fun import(vararg profiles: Pair<String, String>): Map<String, VpnConfig> {
        importer.parseConfigs(GmailMessageInfo("m1", "s", "t", 0L, "a.zip", "1"), profiles.map { ExtractedProfile(it.first, it.second, null) })
        return importer.fetchProfiles().associateBy { it.filename }
    }

    @Test(timeout = 120_000)
    fun connectSkipsDeadEndpointSwitchesAndDisconnects() = runBlocking {
        System.setProperty("obnovik.tun.standin", "true")
        Robolectric.setupService(VpnForegroundService::class.java)
        CheckServer(0).start().use { _ ->
            OpenVpnRemote(0).use { a ->
                OpenVpnRemote(0).use { b ->
                    import("a_dead.ovpn" to "client\nproto tcp\nremote 127.0.0.1 1\n", "b_live.ovpn" to a.profile(), "c_live.ovpn" to b.profile())
                    assertTrue(manager.autoConnect() is Connected)
                    assertEquals(ConnectionState.CONNECTED, manager.connection.value.state)
                    assertEquals("b_live.ovpn", manager.connection.value.config!!.filename)
                    val rows = importer.fetchProfiles().associateBy { it.filename }
                    assertEquals(1, rows.getValue("a_dead.ovpn").consecutiveFailures)
                    assertNotNull(rows.getValue("b_live.ovpn").latencyMs)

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
        System.setProperty("obnovik.tun.standin", "true")
        Robolectric.setupService(VpnForegroundService::class.java)
        CheckServer(0).start().use { check ->
            OpenVpnRemote(0).use { a ->
                withContext(Dispatchers.IO) {
                    import("a_live.ovpn" to a.profile())
                    assertTrue(manager.autoConnect() is Connected)
                }
                manager.cancelPendingJobs()
                check.healthy = false
                HealthMonitor(manager).run(this)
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
class EndpointProberTest {
    @After
    fun tearDown() {
        DiGlobal.container?.koin?.close()
        DiGlobal.container = null
    }

    @Test
    fun softEtherHelloConfirmsEndpoint() {
        standin.SoftEtherServer(0).use { se ->
            val prober = DiGlobal.container!!.koin.get<app.probe.EndpointProber>()
            assertNotNull(app.probe.EndpointProber.probeEndpoint(prober, "127.0.0.1", se.port(), 8000))
            assertEquals(null, app.probe.EndpointProber.probeEndpoint(prober, "127.0.0.1", 1, 2000))
        }
    }
}
