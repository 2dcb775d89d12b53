// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed name used by the decompiled frames (same class as w8.c_2).
package frames;

import kotlin.coroutines.Continuation;

public abstract class SuspendFrame extends w8.c_2 {
    public SuspendFrame(Continuation<Object> completion) {
        super(completion);
    }
}
