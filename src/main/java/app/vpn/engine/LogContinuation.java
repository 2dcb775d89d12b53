/*
 * Resumption frame for ConnectionManager.log: invokeSuspend stores the resumed value, sets the top
 * bit of state and calls log again with itself.
 */
package app.vpn.engine;

import app.preferences.AppSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogContinuation extends ContinuationImpl {
    public AppSettings connection;
    public int index;
    public final ConnectionManager owner;
    public Object result;
    public int state;
    public Long timestamp;

    public LogContinuation(ConnectionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Passes null as the first argument, so on this path the re-entered log gets its data only
        // from this object.
        return this.owner.log(null, this);
    }
}
