package app.connect;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable state for the suspending VpnConfigDao.connectAll. It keeps the locals that must survive
 * across suspension points.
 */
public final class RepositoryContinuation extends ContinuationImpl {
    public VpnConfigDao repository;
    public List configs;
    public int label;
    public Object result;
    public final VpnConfigDao owner;

    public RepositoryContinuation(VpnConfigDao owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so connectAll continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return VpnConfigDao.connectAll(this.owner, null, this);
    }
}
