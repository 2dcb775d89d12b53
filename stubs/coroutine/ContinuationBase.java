// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed name coroutine.ContinuationBase (the base of
// decompiled suspend frames; same thing as w8.c_2).
package coroutine;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends w8.c_2 {
    @SuppressWarnings("unchecked")
    public ContinuationBase(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
