/*
 * Continuation state for a suspended ClientEngine.runInCallContext call on an AndroidEngine,
 * holding the resume value, a label and a request slot.
 */
package ktor.client;

import androidengine.AndroidEngine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import request.RequestData;

public final class ExecuteContinuation extends ContinuationImpl {
    public RequestData helper;
    public Object result;
    public int label;
    public final AndroidEngine owner;

    public ExecuteContinuation(AndroidEngine owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering runInCallContext with this continuation
        // and a null request.
        this.label |= Integer.MIN_VALUE;
        return ClientEngine.runInCallContext(this.owner, (RequestData) null, this);
    }
}
