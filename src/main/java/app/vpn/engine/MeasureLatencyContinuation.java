/*
 * Resumption state for ConnectivityProbe.measureLatency, with a startTime field. invokeSuspend
 * saves the resumed value, sets the sign bit of state, and calls measureLatency with a null
 * argument and this object.
 */
package app.vpn.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeasureLatencyContinuation extends ContinuationImpl {
    public final ConnectivityProbe owner;
    public Object result;
    public long startTime;
    public int state;

    public MeasureLatencyContinuation(ConnectivityProbe owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.measureLatency(null, this);
    }
}
