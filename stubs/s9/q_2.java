// Stand-in for kotlinx.coroutines.channels.ReceiveChannel (renamed s9.q_2): a = receive.
package s9;

import kotlin.coroutines.Continuation;

public interface q_2 extends kotlinx.coroutines.channels.ReceiveChannel<Object> {
    @SuppressWarnings("unchecked")
    default Object a(Continuation<?> continuation) {
        return receive((Continuation<Object>) continuation);
    }
}
