/*
 * Lets ConfigImporter.replaceEndpoints resume after a suspension;
 * ConnectionManager.refreshEndpoints calls that method.
 */
package app.vpn.engine;

import java.util.List;

/**
 * Holds replaceEndpoints' lists, the string and the int across suspensions.
 */
public final class ReplaceEndpointsContinuation extends w8.c_2 {
    public int I$0;
    public List L$0;
    public String L$1;
    public List L$2;
    public int label;
    public Object result;
    public final ConfigImporter this$0;

    public ReplaceEndpointsContinuation(ConfigImporter configImporter, w8.c_2 completion) {
        super(completion);
        this.this$0 = configImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this call as a resumption of replaceEndpoints rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.replaceEndpoints(null, null, null, this);
    }
}
