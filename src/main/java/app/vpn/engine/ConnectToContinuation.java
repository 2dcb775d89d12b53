/*
 * Continuation object for ConnectionManager.connectTo, with one config slot and one Connected
 * slot. invokeSuspend records the resumed value, sets label's top bit and re-enters connectTo with
 * two null arguments and itself.
 */
package app.vpn.engine;

import app.vpn.VpnConfig;

public final class ConnectToContinuation extends w8.c_2 {
    public VpnConfig L$0;
    public Connected L$1;
    public int label;
    public Object result;
    public final ConnectionManager this$0;

    public ConnectToContinuation(ConnectionManager connectionManager, w8.c_2 completion) {
        super(completion);
        this.this$0 = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connectTo(null, null, this);
    }
}
