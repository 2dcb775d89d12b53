// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the obfuscated name used by the decompiled lambdas.
package w8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements u8.c_2.All {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** create(value, completion) as the decompiled lambdas declare it. */
    public u8.c_2 create(Object value, u8.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** Picks the create overload with this base's continuation type. */
    protected Continuation<?> createRenamed(Object value, u8.c_2.All completion) {
        return create(value, (u8.c_2) completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) createRenamed(value, u8.c_2.of(completion));
    }
}
