// Stand-in for kotlin.collections.CollectionsKt.throwIndexOverflow, merged by R8 under the obfuscated name r1.u_2.
package r1;

public final class u_2 {
    private u_2() {
    }

    public static void G() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    // kotlin.comparisons.compareValues, merged by R8 into the same class.
    public static int g(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    // kotlin.collections.CollectionsKt.listOf(element), merged by R8 into the same class.
    public static <T> java.util.List<T> t(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
    // kotlin.collections.CollectionsKt.lastIndex, merged by R8 into the same class.
    public static int p(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
