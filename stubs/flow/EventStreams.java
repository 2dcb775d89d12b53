// Stand-in for kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow$default (replay 0, SUSPEND) under the renamed name.
package flow;

import kotlinx.coroutines.channels.BufferOverflow;

public final class EventStreams {
    private EventStreams() {
    }

    public static EventStream create(int extraBufferCapacity, int mask) {
        return new EventStream(0, extraBufferCapacity, BufferOverflow.SUSPEND);
    }
}
