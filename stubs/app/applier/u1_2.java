// Stand-in for androidx.compose.runtime.Recomposer (its lock, runner job and state flow) under the obfuscated name app.applier.u1_2.
package app.applier;

public class u1_2 {
    /** stateLock */
    public final Object c = new Object();
    /** runnerJob */
    public RunnerJob d;
    /** closeCause */
    public Throwable e;
    /** the last effect-job cause */
    public Throwable r_3;
    /** _state */
    public final State u = new State();

    /** The runner Job (cancel = h, invokeOnCompletion = x). */
    public interface RunnerJob {
        void h(java.util.concurrent.CancellationException cause);

        Object x(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler);
    }

    /** MutableStateFlow<State>: j(expect, update) is updateState (null expect = set). */
    public static final class State {
        private final kotlinx.coroutines.flow.MutableStateFlow<Object> flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(r1_2.Inactive);

        public Object getValue() {
            return flow.getValue();
        }

        public boolean j(Object expect, Object update) {
            if (expect == null) {
                flow.setValue(update);
                return true;
            }
            return flow.compareAndSet(expect, update);
        }
    }

    /** snapshotInvalidations */
    public final r.h0_2 h = new r.h0_2();

    /** deriveStateLocked(): the continuation to resume; the stand-in recomposer has none waiting. */
    public q9.l_2 y() {
        return null;
    }
}
