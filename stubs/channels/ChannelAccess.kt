// Stand-in access to kotlinx.coroutines.channels.SendChannel.trySend, whose JVM name is mangled (inline result class).
package channels

object ChannelAccess {
    @JvmStatic
    fun trySend(channel: kotlinx.coroutines.channels.SendChannel<Any?>, element: Any?): Any =
        channel.trySend(element) as Any
}
