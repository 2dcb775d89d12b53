// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (spacedBy) under the obfuscated name a0.f_2.
package a0;

public final class f_2 implements g_2, s_2 {
    public f_2(float space, Object alignment) {
    }
}
