// Stand-in for kotlin.collections.SetsKt (setOf) under the renamed name used by the decompiled code.
package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class Sets {
    private Sets() {}

    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
