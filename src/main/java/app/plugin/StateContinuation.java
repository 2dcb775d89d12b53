/*
 * Kotlin coroutine frame for ClientSession.runSession; on resume it records the result and calls
 * runSession again with itself as the continuation.
 */
package app.plugin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final ClientSession session;
    public int label;

    public Object result;

    public StateContinuation(ClientSession clientSession, ContinuationImpl completion) {
        super(completion);
        this.session = clientSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.runSession(null, this);
    }
}
