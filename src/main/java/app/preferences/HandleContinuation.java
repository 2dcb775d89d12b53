/*
 * Resumes a suspended PreferencesLoader.handle call. It keeps the value it was resumed with in
 * result, flags label, and calls handle again with a null first argument and this continuation,
 * whose label and result handle can read.
 */
package app.preferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public final PreferencesLoader owner;
    public int label;
    public Object result;

    public HandleContinuation(PreferencesLoader preferencesLoader, Continuation continuation) {
        super(continuation);
        this.owner = preferencesLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
