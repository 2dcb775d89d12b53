package app.vpn.engine;

import java.util.Iterator;

/**
 * Holds probeAllUrls' iterator and current string across suspensions.
 */
public final class ProbeAllUrlsContinuation extends w8.c_2 {
    public Iterator L$0;
    public String L$1;
    public int label;
    public Object result;
    public final InternetHealthChecker this$0;

    public ProbeAllUrlsContinuation(InternetHealthChecker internetHealthChecker, w8.c_2 completion) {
        super(completion);
        this.this$0 = internetHealthChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so probeAllUrls continues with the saved iterator.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.probeAllUrls(this);
    }
}
