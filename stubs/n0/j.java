// Stand-in for androidx.compose.material3.ColorSchemeKt (LocalColorScheme) under the obfuscated name n0.j.
package n0;

public final class j {
    /** LocalColorScheme, lightColorScheme() unless a theme provides one */
    public static final app.applier.r2_2 a = new app.applier.r2_2((e9.a_2) i_2::light);

    private j() {
    }
}
