package app.vpn.engine;

/**
 * Holds checkHealth's single boolean across suspensions.
 */
public final class CheckHealthContinuation extends w8.c_2 {
    public boolean Z$0;
    public int label;
    public Object result;
    public final InternetHealthChecker this$0;

    public CheckHealthContinuation(InternetHealthChecker internetHealthChecker, w8.c_2 completion) {
        super(completion);
        this.this$0 = internetHealthChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this object as a resumption of checkHealth.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkInternet(this);
    }
}
