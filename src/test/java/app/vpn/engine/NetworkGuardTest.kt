/*
 * Connects through manager.connect() and then feeds the registered NetworkWatcher a second
 * network. It checks that the change briefly fails the connection, that a keep-alive reconnect
 * follows, and that the guard is replaced and finally removed on disconnect. The watcher is found
 * by polling the connectivity shadow's registered callbacks.
 */
package app.vpn.engine

import app.AppTest
import app.vpn.ActiveConnection
import app.vpn.ConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import standin.CheckServer
import standin.OpenVpnRemote

/** The network-change guard that connecting starts (ConnectionJob kind 5 with NetworkWatcher), under a keep-alive connect (kind 0). */
@RunWith(RobolectricTestRunner::class)
class NetworkGuardTest : AppTest() {
    private val manager get() = koin.get<ConnectionManager>()

    /** The guard's NetworkWatcher once it is registered with the ConnectivityManager. */
    private suspend fun guard() = withTimeout(30_000) {
        // Polls every 20 ms, so guard() returns the watcher once the connect has registered it, or
        // fails after 30 seconds.
        val callbacks = shadowOf(manager.networkTracker).networkCallbacks
        while (callbacks.none { it is NetworkWatcher }) delay(20)
        callbacks.first { it is NetworkWatcher }
    }

    @Test(timeout = 90_000)
    fun networkChangeFailsConnectionAndKeepAliveReconnects() = runBlocking {
        startVpnService()
        CheckServer(0).start().use { _ ->
            OpenVpnRemote(0).use { remote ->
                withContext(Dispatchers.IO) {
                    import("live.ovpn" to remote.profile())
                    // connect() returns a job, and joining it waits until the connect step has
                    // finished.
                    withTimeout(30_000) { manager.connect().join() } // the one-tap path: ConnectionJob kind 0
                }
                assertEquals(ConnectionState.CONNECTED, manager.connection.value.state)
                val watcher = guard()
                val seen = ArrayList<ActiveConnection>()
                // An unconfined collector records each state as it is emitted, so a short-lived
                // FAILED between two CONNECTED states is not missed.
                val recorder = launch(Dispatchers.Unconfined) { manager.connection.collect { synchronized(seen) { seen.add(it) } } }
                watcher.onAvailable(ShadowNetwork.newInstance(100)) // the network at start: the baseline
                watcher.onAvailable(ShadowNetwork.newInstance(101)) // another underlying network while connected
                withContext(Dispatchers.IO) {
                    // A second connection on the remote shows that the keep-alive reconnected
                    // after the failure.
                    withTimeout(30_000) { while (remote.connections < 2) delay(50) }
                    withTimeout(30_000) { manager.connection.first { it.state == ConnectionState.CONNECTED } }
                }
                recorder.cancel()
                assertTrue(synchronized(seen) { seen.any { it.state == ConnectionState.FAILED && it.failReason == "Underlying network changed" } })

                // The reconnect started a new guard; the old one is unregistered.
                val callbacks = shadowOf(manager.networkTracker).networkCallbacks
                // Waits until the old watcher is gone and a new one is present.
                withTimeout(30_000) { while (watcher in callbacks || callbacks.none { it is NetworkWatcher }) delay(20) }

                manager.disconnect(null)
                // After disconnect, no NetworkWatcher stays registered.
                withTimeout(30_000) { while (callbacks.any { it is NetworkWatcher }) delay(20) }
            }
        }
    }
}
