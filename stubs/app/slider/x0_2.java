// Stand-in for androidx.compose.material3.SwitchKt under the obfuscated name app.slider.x0_2 (same as n0.x0_2).
package app.slider;

public final class x0_2 extends n0.x0_2 {
    private x0_2() {
    }
}
