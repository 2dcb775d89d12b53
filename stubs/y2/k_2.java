// Stand-in for androidx.compose.ui.unit.IntSize (packed width/height) under the obfuscated name y2.k_2.
package y2;

public final class k_2 {
    /** packed value */
    public long a;

    public static int width(long packed) {
        return (int) (packed >> 32);
    }

    public static int height(long packed) {
        return (int) packed;
    }
}
