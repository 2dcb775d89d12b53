// Stand-in for kotlinx.coroutines.flow.FlowCollector under the renamed name (emit takes the renamed continuation).
package flow;

import kotlin.coroutines.Continuation;

public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object emit(Object value, continuation.ResumeCallback callback);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return emit(value, (continuation.ResumeCallback) u8.c_2.of(continuation));
    }
}
