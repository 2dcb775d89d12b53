// Stand-in for the context keys kotlinx.coroutines.Job.Key and CoroutineExceptionHandler.Key, renamed.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys implements context.ElementKey {
    public static final ContextKeys JOB = new ContextKeys(kotlinx.coroutines.Job.Key);
    public static final ContextKeys HANDLER = new ContextKeys(kotlinx.coroutines.CoroutineExceptionHandler.Key);

    /** The real key this name stands for. */
    public final CoroutineContext.Key<?> key;

    private ContextKeys(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    /** The real key behind a renamed key. */
    @SuppressWarnings("unchecked")
    public static <E extends CoroutineContext.Element> CoroutineContext.Key<E> real(CoroutineContext.Key<?> key) {
        return (CoroutineContext.Key<E>) (key instanceof ContextKeys ? ((ContextKeys) key).key : key);
    }
}
