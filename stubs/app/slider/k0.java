// Stand-in for androidx.compose.material3 IconButton/TextButton under the obfuscated name app.slider.k0 (same as n0.k0).
package app.slider;

public final class k0 extends n0.k0 {
    private k0() {
    }
}
