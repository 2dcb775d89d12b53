// Stand-in for a renamed Compose interaction collector (m0.g_2, merged FlowCollector); it ignores the values.
package m0;

import kotlin.coroutines.Continuation;

public final class g_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public g_2(int kind, f9.r_2 ref, Object node) {
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
