// Stand-in for androidx.compose.material3.internal ElevationDefaults' specs under the obfuscated name o0.d_2:
// a = DefaultIncomingSpec (120 ms), b = DefaultOutgoingSpec (150 ms), c = HoveredOutgoingSpec (120 ms).
package o0;

public final class d_2 {
    public static final u.m1_2 a = new u.m1_2(120);
    public static final u.m1_2 b = new u.m1_2(150);
    public static final u.m1_2 c = new u.m1_2(120);

    private d_2() {
    }
}
