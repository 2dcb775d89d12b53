package app.connect;

import java.util.List;

/**
 * Resumable state for the suspending VpnConfigDao.connectAll. It keeps the locals that must survive
 * across suspension points.
 */
public final class RepositoryContinuation extends coroutine.ContinuationBase {
    public VpnConfigDao repository;
    public List configs;
    public int label;
    public Object result;
    public final VpnConfigDao owner;

    public RepositoryContinuation(VpnConfigDao owner, coroutine.ContinuationBase completion) {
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
