// Stand-in for androidx.compose.foundation.layout.Arrangement (Start, Top) under the obfuscated name a0.i_2.
package a0;

public class i_2 {
    /** Arrangement.Start */
    public static final g_2 a = new g_2() {
    };
    /** Arrangement.Top */
    public static final s_2 b = new s_2() {
    };

    protected i_2() {
    }
}
