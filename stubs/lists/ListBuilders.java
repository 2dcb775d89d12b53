// Stand-in for kotlin.collections.CollectionsKt (createListBuilder / build, i.e. buildList) under the renamed name used by the decompiled code.
package lists;

import builders.GrowableList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListBuilders {
    private ListBuilders() {}

    public static <E> GrowableList<E> newBuilder() {
        return new GrowableList<E>();
    }

    public static <E> List<E> build(GrowableList<E> builder) {
        return CollectionsKt.build(builder.builder);
    }
}
