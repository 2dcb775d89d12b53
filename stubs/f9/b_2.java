// Stand-in for kotlin.jvm.internal.CallableReference under the obfuscated name f9.b_2 (p = NO_RECEIVER).
package f9;

import kotlin.jvm.internal.CallableReference;

public final class b_2 {
    public static final Object p = CallableReference.NO_RECEIVER;

    private b_2() {
    }
}
