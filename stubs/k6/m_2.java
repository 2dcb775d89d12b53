// Stand-in for kotlinx.coroutines.flow.Flow as renamed in k6 (b = collect); of() views a real Flow through it.
package k6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface m_2 extends t9.m_2 {
    @SuppressWarnings("unchecked")
    static m_2 of(Flow<?> flow) {
        return new m_2() {
            @Override
            public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
                return ((Flow<Object>) flow).collect(collector, continuation);
            }
        };
    }
}
