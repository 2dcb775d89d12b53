// Stand-in for R8-merged androidx.compose.foundation statics (Canvas, background, clickable) under the obfuscated name w.q_2.
package w;

public final class q_2 {
    private q_2() {
    }

    /** Canvas(modifier, onDraw): nothing is drawn; a clickable or described modifier still makes a node. */
    public static void a(e1.o_2 modifier, e9.c_2 onDraw, q0.p composer, int changed) {
        runtime.UiNode node = new runtime.UiNode(runtime.UiNode.LAYOUT);
        node.applyModifier(modifier);
        if (node.onClick != null || node.contentDescription != null) composer.emit(node);
    }

    /** Modifier.background(brush) */
    public static e1.o_2 c(e1.o_2 modifier, Object brush) {
        return runtime.Mod.plain(modifier);
    }

    /** Modifier.background(color, shape) */
    public static e1.o_2 d(e1.o_2 modifier, long color, Object shape) {
        return runtime.Mod.plain(modifier);
    }

    /** Modifier.clickable$default(enabled, onClick); mask bit 0 = enabled by default */
    public static e1.o_2 f(e1.o_2 modifier, boolean enabled, e9.a_2 onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return runtime.Mod.concat(modifier, new runtime.Mod.Clickable(on, onClick));
    }
}
