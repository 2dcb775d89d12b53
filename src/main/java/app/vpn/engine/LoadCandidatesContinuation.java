/*
 * Continuation object for ConnectionManager.loadCandidates, with slots for a Long, settings and an
 * ArrayList. invokeSuspend records the resumed value, sets the top bit of label and calls
 * loadCandidates with a null first argument and itself.
 */
package app.vpn.engine;

import app.preferences.AppSettings;
import java.util.ArrayList;

public final class LoadCandidatesContinuation extends w8.c_2 {
    public Long L$0;
    public AppSettings L$1;
    public ArrayList L$2;
    public int label;
    public Object result;
    public final ConnectionManager this$0;

    public LoadCandidatesContinuation(ConnectionManager connectionManager, w8.c_2 completion) {
        super(completion);
        this.this$0 = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCandidates(null, this);
    }
}
