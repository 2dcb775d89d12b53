/*
 * Resumption state for ConnectionManager.disconnect: invokeSuspend saves the resumed value and
 * calls disconnect again with this object.
 */
package app.vpn.engine;

public final class ConnectionManagerDisconnectContinuation extends w8.c_2 {
    public int label;
    public Object result;
    public final ConnectionManager this$0;

    public ConnectionManagerDisconnectContinuation(ConnectionManager connectionManager, w8.c_2 completion) {
        super(completion);
        this.this$0 = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.disconnect(this);
    }
}
