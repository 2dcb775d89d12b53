/*
 * Resumption frame for ConnectionManager.stop: invokeSuspend saves the resumed value, sets the top
 * bit of state and calls stop again with itself.
 */
package app.vpn.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopContinuation extends ContinuationImpl {
    public final ConnectionManager owner;
    public Object result;
    public int state;

    public StopContinuation(ConnectionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.stop(this);
    }
}
