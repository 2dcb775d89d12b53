// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed name (same class as w8.i_2).
package w8;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public u8.Continuation create(Object value, u8.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected Continuation<?> createRenamed(Object value, u8.c_2.All completion) {
        return create(value, (u8.Continuation) completion);
    }
}
