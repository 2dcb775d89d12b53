package session

import app.protocol.ProtocolCallbacks
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.BufferOverflow
import t9.e0_2
import vpn.core.TunBuilder

/**
 * Per-session state a backend's callbacks write to: the event flow, the recent log lines, the
 * socket protector and the TUN builder.
 */
class SessionState {
    @JvmField val events = Events()
    @JvmField val logBuffer = CopyOnWriteArrayList<String>()
    @JvmField var socketProtector: ProtocolCallbacks? = null
    @JvmField var tunBuilder: TunBuilder? = null

    /** The session's event flow; post never blocks the (native) caller. */
    class Events : e0_2(0, 256, BufferOverflow.SUSPEND) {
        fun post(event: Any) {
            tryEmit(event)
        }
    }
}
