// Stand-in for androidx.compose.ui.geometry.Size (packed floats) under the obfuscated name k1.e_2.
package k1;

public final class e_2 {
    private e_2() {
    }

    /** minDimension */
    public static float b(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
    /** packed value of a boxed Size */
    public long a_3;

    /** isEmpty(size) */
    public static boolean c(long size) {
        return Float.intBitsToFloat((int) (size >> 32)) <= 0f || Float.intBitsToFloat((int) size) <= 0f;
    }
}
