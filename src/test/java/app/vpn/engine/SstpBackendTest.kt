/*
 * Brings an SSTP endpoint up through ConnectionManager.connectTo against a local SSTP server, and
 * checks that refused credentials fail it. sstpEndpoint creates an empty generation, inserts one
 * SSTP row for the server's port through the DAO, and reads it back from the importer so the row
 * carries its database id. The row helper rereads that endpoint after each attempt to check its
 * recorded latency or failure.
 */
package app.vpn.engine

import app.AppTest
import app.connect.VpnConfigDao
import app.vpn.ConnectionState
import app.vpn.VpnConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CheckServer
import standin.SstpServer

/** An SSTP endpoint connects through the manager, the VPN service and the SSTP backend; refused credentials fail it. */
@RunWith(RobolectricTestRunner::class)
class SstpBackendTest : AppTest() {
    private val manager get() = koin.get<ConnectionManager>()

    /** A new generation with one SSTP endpoint at the stand-in (no import writes proto "sstp", so the row goes in directly). */
    private suspend fun sstpEndpoint(port: Int): VpnConfig {
        // Importing nothing still opens a new generation, whose id the inserted row uses.
        val generation = import(emptyList()).generationId
        koin.get<VpnConfigDao>().insertAll(listOf(VpnConfig(generation, "m1", "sstp-$port", "sstp", "sstp|$port", "",
            "127.0.0.1", port, "sstp", null, null, false, false, false, false, false, false, true, "", null)))
        return koin.get<ConfigImporter>().fetchProfiles().single { it.filename == "sstp-$port" }
    }

    private suspend fun row(config: VpnConfig) = koin.get<ConfigImporter>().fetchProfiles().single { it.id == config.id }

    @Test(timeout = 60_000)
    fun sstpEndpointConnectsAndDisconnects() = runBlocking {
        startVpnService()
        CheckServer(0).start().use { _ ->
            SstpServer(0, "vpn", "vpn").use { server ->
                val config = sstpEndpoint(server.port())
                val result = manager.connectTo(config, null)
                // On failure the message includes the server's abortReason.
                assertTrue("$result ${server.abortReason}", result is Connected)
                assertEquals(ConnectionState.CONNECTED, manager.connection.value.state)
                // Both flags show that the server went through the call and address assignment.
                assertTrue(server.callConnected && server.addressAssigned)
                assertNotNull(row(config).latencyMs)
                manager.disconnect(null)
                assertEquals(ConnectionState.IDLE, manager.connection.value.state)
            }
        }
    }

    @Test(timeout = 60_000)
    fun refusedCredentialsFailTheEndpoint() = runBlocking {
        startVpnService()
        // The server expects "someone"/"else", which differ from the credentials the endpoint
        // sends, so authentication fails with a PAP NAK.
        SstpServer(0, "someone", "else").use { server ->
            val config = sstpEndpoint(server.port())
            val result = manager.connectTo(config, null)
            assertTrue(result.toString(), result is Failed && result.reason.contains("PAP NAK"))
            // The refusal is stored on the row as one consecutive failure with AUTH_FAILED.
            assertEquals(1, row(config).consecutiveFailures)
            assertEquals(app.vpn.FailReason.AUTH_FAILED, row(config).errorType)
            assertEquals("PAP: wrong credentials", server.abortReason)
        }
    }
}
