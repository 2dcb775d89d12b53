// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the obfuscated name used by the decompiled code.
package r8;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {}

    public static int L(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
