package app.vpn.engine;

/**
 * Resumption state for ConfigImporter.countProfiles, which needs only label and result.
 */
public final class CountProfilesContinuation extends w8.c_2 {
    public int label;
    public Object result;
    public final ConfigImporter this$0;

    public CountProfilesContinuation(ConfigImporter configImporter, w8.c_2 completion) {
        super(completion);
        this.this$0 = configImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this object as a resumption of countProfiles.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProfiles(this);
    }
}
