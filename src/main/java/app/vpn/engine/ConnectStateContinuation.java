/*
 * Resumption frame for ConnectionManager.connectState: invokeSuspend saves the resumed value, sets
 * the top bit of state and calls connectState again with itself; this class never touches profiles
 * or startTime.
 */
package app.vpn.engine;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectStateContinuation extends ContinuationImpl {
    public final ConnectionManager owner;
    public List profiles;
    public Object result;
    public long startTime;
    public int state;

    public ConnectStateContinuation(ConnectionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.connectState(this);
    }
}
