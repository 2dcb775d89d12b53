// Stand-in for androidx.compose.material3.Typography under the obfuscated name app.slider.d1_2 (n0.d1_2 is the same).
package app.slider;

import n2.h0_2;

public class d1_2 {
    public final h0_2 e = new h0_2(28);  // headlineMedium
    public final h0_2 h = new h0_2(16);  // titleMedium
    public final h0_2 j_2 = new h0_2(16); // bodyLarge
    public final h0_2 k = new h0_2(14);  // bodyMedium
    public final h0_2 l = new h0_2(12);  // bodySmall
    public final h0_2 m = new h0_2(14);  // labelLarge
    public final h0_2 n = new h0_2(12);  // labelMedium
    public final h0_2 o = new h0_2(11);  // labelSmall
}
