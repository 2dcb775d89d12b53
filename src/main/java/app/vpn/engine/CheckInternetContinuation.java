package app.vpn.engine;

/**
 * Holds checkInternet's single boolean across suspensions.
 */
public final class CheckInternetContinuation extends w8.c_2 {
    public boolean Z$0;
    public int label;
    public Object result;
    public final InternetHealthChecker this$0;

    public CheckInternetContinuation(InternetHealthChecker internetHealthChecker, w8.c_2 completion) {
        super(completion);
        this.this$0 = internetHealthChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this object as a resumption of checkInternet.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkInternet(this);
    }
}
