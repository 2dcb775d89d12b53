/*
 * Continuation object for ConnectionManager.connectFirst, with slots for a list, settings, a
 * ConnectionState, an Iterator, a config and a Failed value. invokeSuspend stores the resumed
 * value in result and sets the top bit of label. It then calls connectFirst with null for its
 * three leading arguments and this object last.
 */
package app.vpn.engine;

import app.preferences.AppSettings;
import app.vpn.ConnectionState;
import app.vpn.VpnConfig;
import java.util.Iterator;
import java.util.List;

public final class ConnectFirstContinuation extends w8.c_2 {
    public int I$0;
    public int I$1;
    public List L$0;
    public AppSettings L$1;
    public ConnectionState L$2;
    public Iterator L$3;
    public VpnConfig L$4;
    public Failed L$5;
    public int label;
    public Object result;
    public final ConnectionManager this$0;

    public ConnectFirstContinuation(ConnectionManager connectionManager, w8.c_2 completion) {
        super(completion);
        this.this$0 = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connectFirst(null, null, null, this);
    }
}
