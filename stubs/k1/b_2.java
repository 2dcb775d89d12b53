// Stand-in for androidx.compose.ui.geometry.Offset (packed x in the high, y in the low 32 bits) under the obfuscated name k1.b_2.
package k1;

public final class b_2 {
    public final long a_3;

    public b_2(long packedValue) {
        this.a_3 = packedValue;
    }
}
