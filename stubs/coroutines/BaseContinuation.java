// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed name used by the decompiled frames (same class as w8.c_2).
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends w8.c_2 {
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
