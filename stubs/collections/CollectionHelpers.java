// Stand-in for kotlin.collections.ArraysKt (Array.toSet) under the renamed name used by the decompiled code.
package collections;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
