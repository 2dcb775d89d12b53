// Stand-in for a renamed kotlinx.coroutines.flow collector wrapper (k6.l_2); it hands each value to the wrapped collector.
package k6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class l_2 implements FlowCollector<Object> {
    public final FlowCollector<Object> downstream;
    public final int kind;

    @SuppressWarnings("unchecked")
    public l_2(FlowCollector<?> downstream, int kind) {
        this.downstream = (FlowCollector<Object>) downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return downstream.emit(value, continuation);
    }
}
