/*
 * Continuation object for the static ConnectionManager.monitorConnection, keeping only label,
 * result and the manager. invokeSuspend records the resumed value, sets label's top bit and passes
 * the manager and itself back in.
 */
package app.vpn.engine;

public final class MonitorConnectionContinuation extends w8.c_2 {
    public int label;
    public Object result;
    public final ConnectionManager this$0;

    public MonitorConnectionContinuation(ConnectionManager connectionManager, w8.c_2 completion) {
        super(completion);
        this.this$0 = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConnectionManager.monitorConnection(this.this$0, this);
    }
}
