// Stand-in for R8-merged androidx.compose.ui.draw modifiers (clip, drawBehind, scale) under the obfuscated name i1.g_2; nothing is drawn.
package i1;

public final class g_2 {
    private g_2() {
    }

    /** Modifier.clip(shape) */
    public static e1.o_2 a(e1.o_2 modifier, Object shape) {
        return runtime.Mod.plain(modifier);
    }

    /** Modifier.drawBehind(onDraw): never run by the stand-in */
    public static e1.o_2 b(e1.o_2 modifier, e9.c_2 onDraw) {
        return runtime.Mod.plain(modifier);
    }

    /** Modifier.scale(scale) */
    public static e1.o_2 d(e1.o_2 modifier, float scale) {
        return runtime.Mod.plain(modifier);
    }
}
