// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (intercepted) under the renamed name app.util.IntrinsicsKt.
package app.util;

import kotlin.coroutines.Continuation;

public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
