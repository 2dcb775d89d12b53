// Stand-in for kotlin.collections.ArraysKt (asList = listOf(vararg), toSet = setOf(vararg), ByteArray.joinToString) under the obfuscated name used by the decompiled code.
package r8;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class j {
    private j() {}

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> t(T... elements) {
        return ArraysKt.asList(elements);
    }

    /** setOf(vararg elements) = elements.toSet(). */
    @SafeVarargs
    public static <T> Set<T> M(T... elements) {
        return ArraysKt.toSet(elements);
    }

    /** ByteArray.joinToString$default(separator, prefix, postfix, limit, truncated, transform): mask bits 0..5 take the defaults. */
    public static String I(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes,
                (mask & 1) != 0 ? ", " : separator,
                "", "", -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
