// Stand-in for kotlinx.coroutines.flow MutableStateFlow(value) and Flow.stateIn(scope, started, initial) under the renamed name.
package flow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * stateIn hands back kotlinx's stateIn result wrapped in a StateFlowView, not the StateFlow
 * itself.
 */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static MutableState create(Object value) {
        return new MutableState(value);
    }

    @SuppressWarnings("unchecked")
    public static StateFlowView stateIn(Flow<?> flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return new StateFlowView(kotlinx.coroutines.flow.FlowKt.stateIn((Flow<Object>) flow, scope, started, initialValue));
    }
}
