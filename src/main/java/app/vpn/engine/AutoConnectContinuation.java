/*
 * Continuation object for ConnectionManager.autoConnect. It keeps the enclosing manager and typed
 * slots for settings, a list, a config and a Connected value, plus label and result. invokeSuspend
 * saves the resumed value and re-enters autoConnect with itself.
 */
package app.vpn.engine;

import app.preferences.AppSettings;
import app.vpn.VpnConfig;
import java.util.List;

public final class AutoConnectContinuation extends w8.c_2 {
    public int I$0;
    public int I$1;
    public AppSettings L$0;
    public List L$1;
    public s9.g_2 L$2;
    public Object L$3;
    public VpnConfig L$4;
    public Connected L$5;
    public int label;
    public Object result;
    public final ConnectionManager this$0;

    public AutoConnectContinuation(ConnectionManager connectionManager, w8.c_2 completion) {
        super(completion);
        this.this$0 = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and leaves the lower bits as they were, so a
        // label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.autoConnect(this);
    }
}
