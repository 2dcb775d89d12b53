// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the obfuscated name g0.d_2.
package g0;

public final class d_2 {
    public d_2(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
    }
}
