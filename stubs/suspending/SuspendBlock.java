// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed name (same class as w8.i_2).
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends w8.i_2 {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public continuation.ContinuationRef create(Object value, continuation.ContinuationRef completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected Continuation<?> createRenamed(Object value, u8.c_2.All completion) {
        return create(value, (continuation.ContinuationRef) completion);
    }
}
