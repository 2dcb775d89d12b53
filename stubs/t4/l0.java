// Stand-in for a renamed Compose interaction collector (t4.l0, merged FlowCollector); it ignores the values.
package t4;

import kotlin.coroutines.Continuation;

public final class l0 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public l0(f9.r_2 first, f9.r_2 second, f9.r_2 third, Object node, int kind) {
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
