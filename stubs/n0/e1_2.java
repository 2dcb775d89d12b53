// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under the obfuscated name n0.e1_2.
package n0;

public class e1_2 {
    /** LocalTypography */
    public static final app.applier.r2_2 a = new app.applier.r2_2((e9.a_2) d1_2::new);

    protected e1_2() {
    }
}
