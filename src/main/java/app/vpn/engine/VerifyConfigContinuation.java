/*
 * Continuation object for ConnectionManager.verifyConfig, with a single config slot. invokeSuspend
 * records the resumed value, sets label's top bit and calls verifyConfig with two nulls and
 * itself.
 */
package app.vpn.engine;

import app.vpn.VpnConfig;

public final class VerifyConfigContinuation extends w8.c_2 {
    public VpnConfig L$0;
    public int label;
    public Object result;
    public final ConnectionManager this$0;

    public VerifyConfigContinuation(ConnectionManager connectionManager, w8.c_2 completion) {
        super(completion);
        this.this$0 = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyConfig(null, null, this);
    }
}
