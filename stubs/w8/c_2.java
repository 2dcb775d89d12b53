// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the obfuscated name used by the decompiled frames.
package w8;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements u8.c_2.All {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
