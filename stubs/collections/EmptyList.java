// Stand-in for kotlin.collections.EmptyList (holder of the real empty list) under the renamed name used by the decompiled code.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class EmptyList {
    protected EmptyList() {}

    public static final List INSTANCE = CollectionsKt.emptyList();
}
