// Stand-in for kotlin.coroutines.Continuation under the obfuscated name used by the decompiled code.
package u8;

import kotlin.coroutines.CoroutineContext;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {

    /** One type for all the renamed Continuation names, so a stub continuation passes as any of them. */
    interface All extends continuation.ResumeCallback {
    }

    /** The continuation itself when it already carries the renamed names, else a forwarding view of it. */
    @SuppressWarnings("unchecked")
    static All of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof All) {
            return (All) continuation;
        }
        return new Adapter((kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** Forwards context and resumption to the wrapped kotlin continuation. */
    final class Adapter implements All {
        public final kotlin.coroutines.Continuation<Object> delegate;

        public Adapter(kotlin.coroutines.Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
