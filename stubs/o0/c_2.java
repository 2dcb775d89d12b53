// Stand-in for androidx.compose.material3.internal ProvideContentColorTextStyle under the obfuscated name o0.c_2: runs the content.
package o0;

public final class c_2 {
    private c_2() {
    }

    public static void a(long contentColor, n2.h0_2 textStyle, y0.d_2 content, q0.p composer, int changed) {
        content.invoke(composer, changed >> 6 & 0xe);
    }
}
