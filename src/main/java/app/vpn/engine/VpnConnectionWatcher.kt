package app.vpn.engine

import app.vpn.ConnectionState
import app.vpn.ActiveConnection
import app.vpn.FailReason
import app.vpn.VpnConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref

/** Decides when a connect attempt has finished — or failed — by reading [events] until a
 *  CONNECTED confirmation arrives or a fatal error ends the attempt. */
class VpnConnectionWatcher(
    private val events: Channel<SessionEvent>,
    private val log: ArrayList<Any?>,
    private val connected: Ref.BooleanRef,
    private val controller: ConnectionManager,
    private val result: Ref.ObjectRef<Any?>,
    private val server: VpnConfig,
    private val attemptStart: Long
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends on receive until CONNECTED or a fatal event ends the attempt. Non-fatal statuses
     * and errors are dropped, and only VpnLog texts are kept in log.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            when (val event = events.receive()) {
                is VpnLog -> log.add(event.text)
                is VpnEvent -> {
                    // The plugin's own confirmation the VPN is up — stop watching immediately.
                    if (event.name == "CONNECTED") {
                        // On success only the connected flag is set and result is left untouched,
                        // so the caller must check connected first.
                        connected.element = true
                        return
                    }
                    // A non-fatal AUTH_FAILED only moves the state to AUTHENTICATING and keeps
                    // waiting for a later event.
                    if (event.name == "AUTH_FAILED") {
                        controller.connection.value = ActiveConnection.`copy$default`(controller.connection.value,
                            null, ConnectionState.AUTHENTICATING, 0, 0, 0, null, 0, 0xffd)
                        /* A rejected client credential is non-retryable when fatal — tear down at once. */
                        if (event.fatal) {
                            result.element = ConnectionManager.buildFailure(server, log, attemptStart,
                                FailReason.AUTH_FAILED, "Authentication failed")
                            return
                        }
                    } else if (event.fatal) {
                        // Example: type "TLS_ERROR" with message "handshake" gives "TLS_ERROR:
                        // handshake". A blank message gives just "TLS_ERROR".
                        val reason = event.name + if (event.info.isNotBlank()) ": ${event.info}" else ""
                        result.element = ConnectionManager.buildFailure(server, log, attemptStart,
                            FailReason.UNKNOWN, reason)
                        return
                    }
                }
                is ConnectFinished -> if (event.error) {
                    // Blank parts are dropped so no stray separator is left: kind "IO" with code
                    // "" gives "IO". If both are blank the reason is "".
                    val reason = listOf(event.status, event.message)
                        .filter { it.isNotBlank() }
                        .joinToString(": ")
                    result.element = ConnectionManager.buildFailure(server, log, attemptStart,
                        FailReason.UNKNOWN, reason)
                    return
                }
            }
        }
    }
}
