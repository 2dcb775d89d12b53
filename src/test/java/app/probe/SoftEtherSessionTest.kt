/*
 * Runs the connection manager against local SoftEther servers on loopback ports. importServers
 * turns each named server into an ExtractedProfile whose SoftEtherServer entry carries the host,
 * hub, port and user, and imports them together. One test connects and disconnects through a
 * single server. The other pairs a server that refuses the login with a live one and checks where
 * the connection lands and what is recorded for the refusing row.
 */
package app.probe

import app.AppTest
import app.vpn.ConnectionState
import app.vpn.FailReason
import app.vpn.profile.ExtractedProfile
import app.vpn.engine.ConfigImporter
import app.vpn.engine.Connected
import app.vpn.engine.ConnectionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CheckServer
import standin.SoftEtherServer

/** The connection manager brings a SoftEther endpoint up through the engine's session, and skips one that refuses the login. */
@RunWith(RobolectricTestRunner::class)
class SoftEtherSessionTest : AppTest() {
    private val importer get() = koin.get<ConfigImporter>()
    private val manager get() = koin.get<ConnectionManager>()

    /**
     * Each profile's text line and its SoftEtherServer entry point at the same loopback port, and
     * the hub and user are the same for every server.
     */
    private suspend fun importServers(vararg servers: Pair<String, SoftEtherServer>) = import(servers.map { (name, s) ->
        ExtractedProfile(name, "# 127.0.0.1:${s.port()} hub=VPNGATE user=vpn\n",
            app.vpn.profile.SoftEtherServer("127.0.0.1", "VPNGATE", s.port(), "vpn", "Japan", "JP"))
    })

    @Test(timeout = 60_000)
    fun softEtherEndpointConnectsAndDisconnects() = runBlocking {
        startVpnService()
        CheckServer(0).start().use { _ ->
            SoftEtherServer(0).use { se ->
                importServers("se_live" to se)
                // One session on the server shows that the tunnel went through the engine's
                // SoftEther session.
                assertTrue(manager.autoConnect() is Connected)
                assertEquals(ConnectionState.CONNECTED, manager.connection.value.state)
                assertEquals(1, se.sessions)
                assertTrue(manager.isTunnelUp())
                manager.disconnect(null)
                assertEquals(ConnectionState.IDLE, manager.connection.value.state)
            }
        }
    }

    @Test(timeout = 60_000)
    fun refusedLoginIsMarkedFailedAndSkipped() = runBlocking {
        startVpnService()
        CheckServer(0).start().use { _ ->
            SoftEtherServer(0, "other").use { refusing ->
                SoftEtherServer(0).use { live ->
                    importServers("a_refusing" to refusing, "b_live" to live)
                    // The connection lands on b_live, while a_refusing's row records AUTH_FAILED
                    // and one consecutive failure.
                    assertTrue(manager.autoConnect() is Connected)
                    assertEquals("b_live", manager.connection.value.config!!.filename)
                    val refused = importer.fetchProfiles().first { it.filename == "a_refusing" }
                    assertEquals(FailReason.AUTH_FAILED, refused.errorType)
                    assertEquals(1, refused.consecutiveFailures)
                    assertEquals(0, refusing.sessions)
                    manager.disconnect(null)
                }
            }
        }
    }
}
