// Part of the plain Compose stand-in: StateFlow.collectAsState() (the body of the R8-merged fa.b_2.j): a remembered
// state that starts at the flow's value and is updated by a collecting effect, so each new value recomposes.
package runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class Flows {
    private Flows() {
    }

    public static app.applier.u0_2 collectAsState(Object flow, q0.p composer) {
        StateFlow<?> stateFlow = (StateFlow<?>) flow;
        Object held = composer.L();
        if (held == q0.l_2.a) {
            held = new StateImpl(stateFlow.getValue());
            composer.g0(held);
        }
        StateImpl state = (StateImpl) held;
        FlowCollector<Object> collector = new FlowCollector<Object>() {
            @Override
            public Object emit(Object value, Continuation<? super Unit> continuation) {
                state.setValue(value);
                return Unit.INSTANCE;
            }
        };
        Effects.launched((scope, continuation) -> stateFlow.collect(collector, (Continuation<?>) continuation),
                new Object[]{flow}, composer);
        return state;
    }
}
