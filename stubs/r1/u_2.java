// Stand-in for kotlin.collections.CollectionsKt.throwIndexOverflow, merged by R8 under the obfuscated name r1.u_2.
package r1;

public final class u_2 {
    private u_2() {
    }

    public static void G() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
