// Stand-in for Compose ui node invalidation statics (j invalidateDraw, k invalidateMeasurement, l invalidateSemantics) under the obfuscated name d2.k_2; the stand-in runtime redraws nothing.
package d2;

public final class k_2 {
    private k_2() {
    }

    public static void j(Object node) {
    }

    public static void k(Object node) {
    }

    public static void l(Object node) {
    }
}
