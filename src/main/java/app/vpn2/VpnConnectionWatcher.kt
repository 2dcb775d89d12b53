package app.vpn2

import app.vpn.ConnectionState
import app.vpn.FailReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref

/** Decides when a connect attempt has finished — or failed — by reading [events] until a
 *  CONNECTED confirmation arrives or a fatal error ends the attempt. */
class VpnConnectionWatcher(
    private val events: Channel<VpnEvent>,
    private val log: ArrayList<Any?>,
    private val connected: Ref.BooleanRef,
    private val controller: VpnController,
    private val result: Ref.ObjectRef<Any?>,
    private val server: ServerConfig,
    private val attemptStart: Long
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends on receive until CONNECTED or a fatal event ends the attempt. Non-fatal statuses
     * and errors are dropped, and only LogEvent entries are kept in log.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            when (val event = events.receive()) {
                is LogEvent -> log.add(event.entry)
                is StatusEvent -> {
                    // The plugin's own confirmation the VPN is up — stop watching immediately.
                    if (event.type == "CONNECTED") {
                        // On success only the connected flag is set and result is left untouched,
                        // so the caller must check connected first.
                        connected.element = true
                        return
                    }
                    // A non-fatal AUTH_FAILED only moves the state to AUTHENTICATING and keeps
                    // waiting for a later event.
                    if (event.type == "AUTH_FAILED") {
                        controller.state.value =
                            controller.state.value.copy(connectionState = ConnectionState.AUTHENTICATING)
                        /* A rejected client credential is non-retryable when fatal — tear down at once. */
                        if (event.fatal) {
                            result.element = VpnController.buildFailure(server, log, attemptStart,
                                FailReason.AUTH_FAILED, "Authentication failed")
                            return
                        }
                    } else if (event.fatal) {
                        // Example: type "TLS_ERROR" with message "handshake" gives "TLS_ERROR:
                        // handshake". A blank message gives just "TLS_ERROR".
                        val reason = event.type + if (event.message.isNotBlank()) ": ${event.message}" else ""
                        result.element = VpnController.buildFailure(server, log, attemptStart,
                            FailReason.UNKNOWN, reason)
                        return
                    }
                }
                is TransportError -> if (event.fatal) {
                    // Blank parts are dropped so no stray separator is left: kind "IO" with code
                    // "" gives "IO". If both are blank the reason is "".
                    val reason = listOf(event.kind, event.code)
                        .filter { it.isNotBlank() }
                        .joinToString(": ")
                    result.element = VpnController.buildFailure(server, log, attemptStart,
                        FailReason.UNKNOWN, reason)
                    return
                }
            }
        }
    }
}
