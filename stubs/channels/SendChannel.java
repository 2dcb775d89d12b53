// Stand-in for kotlinx.coroutines.channels.SendChannel under the renamed name (trySend returns the boxed ChannelResult).
package channels;

public interface SendChannel extends kotlinx.coroutines.channels.SendChannel<Object> {
    default Object trySend(Object element) {
        return ChannelAccess.trySend(this, element);
    }
}
