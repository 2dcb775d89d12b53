// Stand-in for androidx.compose.material3.TextKt under the obfuscated name app.slider.z0_2 (same as n0.z0_2).
package app.slider;

public final class z0_2 extends n0.z0_2 {
    private z0_2() {
    }
}
