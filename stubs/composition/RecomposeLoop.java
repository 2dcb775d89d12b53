// Stand-in for androidx.compose.runtime.Recomposer (lock, closeCause, state flow) under the renamed name composition.RecomposeLoop (same thing as app.applier.u1_2).
package composition;

public class RecomposeLoop {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final StateFlow stateFlow = new StateFlow();

    /** MutableStateFlow<State>: updateState(expect, update) is compareAndSet (null expect = set). */
    public static final class StateFlow {
        private final kotlinx.coroutines.flow.MutableStateFlow<Object> flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(LoopState.Inactive);

        public boolean updateState(Object expect, Object update) {
            if (expect == null) {
                flow.setValue(update);
                return true;
            }
            return flow.compareAndSet(expect, update);
        }
    }
}
