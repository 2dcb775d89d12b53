// Stand-in for androidx.compose.material3.ColorScheme under the obfuscated name n0.i_2 (the colors the code reads).
package n0;

public final class i_2 {
    /** primary */
    public final long a;
    /** background */
    public final long n;
    /** surface */
    public final long p;
    /** onSurface */
    public final long q;
    /** surfaceVariant */
    public final long r;
    /** onSurfaceVariant */
    public final long s;
    /** error */
    public final long w_3;

    public i_2(long primary, long background, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long error) {
        this.a = primary;
        this.n = background;
        this.p = surface;
        this.q = onSurface;
        this.r = surfaceVariant;
        this.s = onSurfaceVariant;
        this.w_3 = error;
    }

    /** lightColorScheme() baseline colors */
    public static i_2 light() {
        return new i_2(l1.o_2.c(0xFF6750A4L), l1.o_2.c(0xFFFEF7FFL), l1.o_2.c(0xFFFEF7FFL), l1.o_2.c(0xFF1D1B20L),
                l1.o_2.c(0xFFE7E0ECL), l1.o_2.c(0xFF49454FL), l1.o_2.c(0xFFB3261EL));
    }
}
