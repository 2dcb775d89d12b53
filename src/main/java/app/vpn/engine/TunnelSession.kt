/*
 * Runs one VPN session for a profile and turns its events into one channel. For "se" and "sstp"
 * the matching backend gets the TUN builder and service callbacks, and its stats flow is forwarded
 * into events. Other profiles run the native OpenVPN 3 session on a thread of its own, forwarding
 * SessionState events instead. stop tears down whichever side started and closes the channel, so a
 * session serves one start only.
 */
package app.vpn.engine

import app.vpn.VpnConfig
import session.VpnServiceHost
import com.obnovik.mail.service.VpnForegroundService
import com.obnovik.mail.vpn.openvpn.OpenVpn3NativeSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import session.SessionState
import sstp.SstpBackend
import vpn.core.TunBuilder

/**
 * One running backend session for [config]: OpenVPN 3 (native) for OpenVPN profiles, the SSTP
 * client for "sstp" and the SoftEther engine for "se". Its events arrive on [events].
 */
class TunnelSession(
    private val config: VpnConfig,
    private val service: VpnForegroundService,
    private val softEther: VpnBackend,
    private val sstp: SstpBackend,
) {
    /**
     * Unlimited capacity means the forwarders' send never suspends while nobody is reading.
     */
    val events = Channel<SessionEvent>(Channel.UNLIMITED)
    val log = ArrayList<Any?>()
    private var forwarder: Job? = null
    private var native: OpenVpn3NativeSession? = null
    private var thread: Thread? = null
    private var backend: VpnBackend? = null

    /** Starts the session; returns an error text, or null once it runs. */
    fun start(scope: CoroutineScope, timeoutSec: Int): String? {
        // Lower-casing lets "SE" or "SSTP" pick the same backends.
        val proto = config.proto.lowercase()
        if (proto == "se" || proto == "sstp") {
            val b = if (proto == "se") softEther else sstp
            backend = b
            val tun = TunBuilder(service, VpnServiceHost(service, null))
            // Only a backend of one of these two types gets the TUN builder and callbacks.
            if (b is SstpBackend) { b.tunBuilder = tun; b.callbacks = service }
            if (b is app.probe.SoftEtherEngine) { b.tunBuilder = tun; b.callbacks = service }
            // The backend's event flow is subscribed before the session starts, so no event is lost.
            forwarder = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                b.statsFlow.collect { events.send(it as SessionEvent) }
            }
            // The backend's answer is returned as is, so a non-null text becomes probe's
            // CONFIG_ERROR reason.
            return b.formatLog(timeoutSec, "${config.remoteHost}:${config.remotePort}", null)
        }
        val state = SessionState()
        val host = VpnServiceHost(service, state)
        state.tunBuilder = TunBuilder(service, host)
        state.socketProtector = service
        forwarder = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            state.events.collect { events.send(it as SessionEvent) }
        }
        val session = OpenVpn3NativeSession(config.configText, 0, null)
        session.setCallbacks(host)
        native = session
        // Any throwable from connect becomes a CONNECT_ERROR event, which reaches events through
        // the forwarder.
        val t = Thread({
            try {
                session.connect()
            } catch (e: Throwable) {
                state.events.post(VpnEvent("CONNECT_ERROR", e.message ?: e.javaClass.simpleName, true, true))
            }
        }, "ovpn3-session")
        thread = t
        t.start()
        return null
    }

    /**
     * On the OpenVPN path backend is null, so this gives null and probe keeps its own failure
     * type.
     */
    fun classify(info: String): app.vpn.FailReason? = backend?.connect(info, ArrayList(log.map { it.toString() }))

    val isRunning: Boolean
        get() = backend?.isRunning ?: (thread?.isAlive == true)

    fun stop() {
        backend?.stop()
        native?.let { n ->
            n.stop()
            // The session thread gets up to 3000 ms to finish before the native session is
            // destroyed.
            thread?.join(3000)
            n.destroy()
        }
        native = null
        thread = null
        forwarder?.cancel()
        events.close()
    }
}
