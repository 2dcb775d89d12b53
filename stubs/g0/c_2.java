// Stand-in for androidx.compose.foundation.shape.PercentCornerSize (CornerSize(percent)) under the obfuscated name g0.c_2.
package g0;

public final class c_2 {
    public c_2(float percent) {
    }
}
