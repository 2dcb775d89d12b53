// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed name used by the decompiled frames (same class as w8.c_2).
package base;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends w8.c_2 {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
