/*
 * Resumption state for ConnectionManager's access$disconnect helper. invokeSuspend records the
 * resumed value, sets the sign bit of state, and re-enters that helper with a zero delay and a
 * null reason, which ends in disconnect(null).
 */
package app.vpn.engine;

import app.preferences.AppSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisconnectContinuation extends ContinuationImpl {
    public AppSettings connection;
    public int index;
    public final ConnectionManager owner;
    public Object result;
    public int retries;
    public long startTime;
    public int state;

    public DisconnectContinuation(ConnectionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ConnectionManager.access$disconnect(this.owner, 0L, null, this);
    }
}
