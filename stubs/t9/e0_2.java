// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl (MutableSharedFlow) under the obfuscated name (static k = collect).
package t9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

public class e0_2 extends kotlinx.coroutines.flow.SharedFlowImpl<Object> {
    public e0_2(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }

    @SuppressWarnings("unchecked")
    public static Object k(e0_2 flow, FlowCollector<?> collector, Continuation<?> continuation) {
        return flow.collect((FlowCollector<Object>) collector, continuation);
    }
}
