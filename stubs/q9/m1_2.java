// Stand-in for kotlinx.coroutines.JobSupport under the obfuscated name (d = isActive, h = cancel, q = await, static q = parent handle).
package q9;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface m1_2 extends f1_2 {

    /** Reads a coroutine's parent handle (JobSupport._parentHandle). */
    interface ParentHandleField {
        Object get(Object job);
    }

    ParentHandleField q = job -> ((kotlinx.coroutines.JobSupport) job).getParentHandle$kotlinx_coroutines_core();

    default boolean d() {
        return isActive();
    }

    default void h(CancellationException cause) {
        cancel(cause);
    }

    @SuppressWarnings("unchecked")
    default Object q(Continuation<?> continuation) {
        return ((kotlinx.coroutines.Deferred<Object>) this).await((Continuation<Object>) continuation);
    }
}
