// Stand-in for kotlinx.coroutines.flow.Flow under the obfuscated name (b = collect).
package t9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface m_2 extends kotlinx.coroutines.flow.Flow<Object> {
    @SuppressWarnings("unchecked")
    default Object b(FlowCollector<?> collector, Continuation<?> continuation) {
        return collect((FlowCollector<Object>) collector, (Continuation<kotlin.Unit>) continuation);
    }
}
