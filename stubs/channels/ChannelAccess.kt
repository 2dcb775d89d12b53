// Stand-in access to kotlinx.coroutines.channels.SendChannel.trySend, whose JVM name is mangled (inline result class).
package channels

object ChannelAccess {
    @JvmStatic
    fun trySend(channel: kotlinx.coroutines.channels.SendChannel<Any?>, element: Any?): Any =
        channel.trySend(element) as Any

    /** A kotlinx SendChannel (a callbackFlow's producer) under the renamed interface; the work is handed on to it. */
    @JvmStatic
    fun of(channel: kotlinx.coroutines.channels.SendChannel<Any?>): SendChannel =
        object : SendChannel, kotlinx.coroutines.channels.SendChannel<Any?> by channel {}
}
