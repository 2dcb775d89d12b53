package app.vpn.engine;

/**
 * Resumption state for ConfigImporter.fetchProfiles, which needs only label and result.
 */
public final class FetchProfilesContinuation extends w8.c_2 {
    public int label;
    public Object result;
    public final ConfigImporter this$0;

    public FetchProfilesContinuation(ConfigImporter configImporter, w8.c_2 completion) {
        super(completion);
        this.this$0 = configImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this object as a resumption of fetchProfiles.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProfiles(this);
    }
}
