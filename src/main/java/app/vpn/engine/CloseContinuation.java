/*
 * Resumption frame for ConnectionManager.close: when resumed, it stores the incoming value and
 * calls close again with itself as the continuation.
 */
package app.vpn.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseContinuation extends ContinuationImpl {
    public final ConnectionManager owner;
    public Object result;
    public int state;

    public CloseContinuation(ConnectionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in Integer.MIN_VALUE, which sets only the top bit and keeps the lower label bits.
        this.state |= Integer.MIN_VALUE;
        return this.owner.close(this);
    }
}
