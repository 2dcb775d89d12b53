/*
 * Continuation object for ConnectionManager.refreshEndpoints, with two int slots and slots for a
 * y9.a_2 value, a Set, a DownloadedEndpointSet, two Lists and a config. invokeSuspend records the
 * resumed value, sets label's top bit and calls refreshEndpoints with itself.
 */
package app.vpn.engine;

import app.vpn.VpnConfig;
import app.vpn.profile.DownloadedEndpointSet;
import java.util.List;
import java.util.Set;

public final class RefreshEndpointsContinuation extends w8.c_2 {
    public int I$0;
    public int I$1;
    public y9.a_2 L$0;
    public Set L$1;
    public DownloadedEndpointSet L$2;
    public List L$3;
    public VpnConfig L$4;
    public List L$5;
    public int label;
    public Object result;
    public final ConnectionManager this$0;

    public RefreshEndpointsContinuation(ConnectionManager connectionManager, w8.c_2 completion) {
        super(completion);
        this.this$0 = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshEndpoints(this);
    }
}
