// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under the obfuscated name app.slider.e1_2 (same as n0.e1_2).
package app.slider;

public final class e1_2 extends n0.e1_2 {
    private e1_2() {
    }
}
