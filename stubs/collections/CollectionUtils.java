// Stand-in for kotlin.collections.CollectionsKt (joinToString, plus, takeLast); joinToString is the one of collections.Lists.
package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils extends Lists {
    private CollectionUtils() {}

    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** List.takeLast(n): the last n elements. */
    public static <T> List<T> limitTo(int n, List<? extends T> list) {
        return (List<T>) CollectionsKt.takeLast(list, n);
    }
}
