// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl (MutableSharedFlow) under the renamed name (same thing as t9.e0_2).
package flow;

import kotlinx.coroutines.channels.BufferOverflow;

public class EventStream extends t9.e0_2 implements StateFlow {
    public EventStream(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return super.collect(collector, continuation);
    }
}
