package app.connect;

import java.util.List;

/**
 * Resumable state for the suspending StateMapper.connectAll. It keeps the locals that must survive
 * across suspension points.
 */
public final class RepositoryContinuation extends coroutine.ContinuationBase {
    public StateMapper repository;
    public List configs;
    public int label;
    public Object result;
    public final StateMapper owner;

    public RepositoryContinuation(StateMapper owner, coroutine.ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so connectAll continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return StateMapper.connectAll(this.owner, null, this);
    }
}
