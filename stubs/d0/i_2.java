// Stand-in for androidx.compose.foundation.lazy.layout.MutableIntervalList under the obfuscated name d0.i_2:
// a_3 = its size (next start index), b = the intervals (d0.h_2 entries).
package d0;

public final class i_2 {
    public int a_3;
    public final s0.e_2 b = new s0.e_2();
}
