/*
 * Holds the resumed value and label of a suspended fetchEndpoint call; invokeSuspend stores the
 * result, sets the top bit of label and calls repository.fetchEndpoint again with this object.
 */
package app.vpn.profile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state of a suspended SyncRepository.fetchEndpoint call.
 */
public final class FetchEndpointContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncRepository repository;

    public FetchEndpointContinuation(SyncRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.repository.fetchEndpoint(this);
    }
}
