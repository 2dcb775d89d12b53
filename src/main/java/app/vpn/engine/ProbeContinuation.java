/*
 * Continuation object for ConnectionManager.probe. It has five int slots, a long, two booleans and
 * reference slots for a config, a TunnelSession, a HealthResult, a SessionEvent and several other
 * values. invokeSuspend records the resumed value, sets label's top bit and calls probe with null,
 * 0 and itself.
 */
package app.vpn.engine;

import app.vpn.VpnConfig;
import q9.f1_2;

public final class ProbeContinuation extends w8.c_2 {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public long J$0;
    public boolean Z$0;
    public boolean Z$1;
    public VpnConfig L$0;
    public TunnelSession L$1;
    public s9.g_2 L$2;
    public f1_2 L$3;
    public f9.p L$4;
    public f9.t_2 L$5;
    public HealthResult L$6;
    public f9.p L$7;
    public SessionEvent L$8;
    public int label;
    public Object result;
    public final ConnectionManager this$0;

    public ProbeContinuation(ConnectionManager connectionManager, w8.c_2 completion) {
        super(completion);
        this.this$0 = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.probe(null, 0, this);
    }
}
