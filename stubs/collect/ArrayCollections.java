// Stand-in for kotlin.collections.ArraysKt (asList, what listOf(vararg) compiles to) under the renamed name used by the decompiled code.
package collect;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayCollections {
    private ArrayCollections() {}

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
