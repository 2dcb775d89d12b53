/*
 * Holds the resumed value, flags and dispatcher of a suspended sync call; invokeSuspend stores the
 * result, sets the top bit of label and calls repository.sync again with false, false, null and
 * this object.
 */
package app.vpn.profile;

import app.dispatch.NonCapturingLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public NonCapturingLambda dispatcher;
    public Object result;
    public boolean firstFlag;
    public boolean secondFlag;
    public int label;
    public final SyncRepository repository;

    public SyncContinuation(SyncRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.repository.sync(false, false, null, this);
    }
}
