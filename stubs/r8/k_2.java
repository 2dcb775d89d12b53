// Stand-in for kotlin.collections.CollectionsKt (first, getOrNull, joinToString, last, plus, sortedWith, takeLast, toSet) under the obfuscated name used by the decompiled code.
package r8;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {}

    /** List.first(). */
    public static <T> T R(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** List.getOrNull(index). */
    public static <T> T T(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** Iterable.joinToString$default(separator, prefix, postfix, limit, truncated, transform): mask bits 0, 1, 2, 5 take the defaults; limit and truncated always do. */
    public static String W(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                           Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** List.last(). */
    public static <T> T X(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** Collection + Iterable. */
    public static <T> List<T> Z(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** Collection + element. */
    public static <T> List<T> a0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** Iterable.sortedWith(comparator). */
    public static <T> List<T> e0(Comparator<? super T> comparator, Iterable<? extends T> iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** List.takeLast(n). */
    public static <T> List<T> g0(int n, List<? extends T> list) {
        return (List<T>) CollectionsKt.takeLast(list, n);
    }

    /** Iterable.toSet(). */
    public static <T> Set<T> l0(Iterable<? extends T> iterable) {
        return (Set<T>) CollectionsKt.toSet(iterable);
    }
}
