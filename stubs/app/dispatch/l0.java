// Stand-in for androidx.compose.foundation.layout statics merged by R8 (Box with content, Spacer, padding) under the obfuscated name app.dispatch.l0.
package app.dispatch;

public final class l0 {
    private l0() {
    }

    /** Box(modifier, contentAlignment, content) */
    public static void a(e1.o_2 modifier, Object contentAlignment, y0.d_2 content, q0.p composer, int changed) {
        runtime.UiNode node = new runtime.UiNode(runtime.UiNode.LAYOUT);
        node.applyModifier(modifier);
        composer.push(node);
        content.a(a0.s_2.b, composer, changed >> 6 & 0x70 | 6);
        composer.pop();
    }

    /** Spacer(modifier) */
    public static void b(e1.o_2 modifier, q0.p composer) {
    }

    /** Modifier.padding(all) */
    public static e1.o_2 g(e1.o_2 modifier, float all) {
        return runtime.Mod.plain(modifier);
    }

    /** Modifier.padding(horizontal, vertical) */
    public static e1.o_2 h(e1.o_2 modifier, float horizontal, float vertical) {
        return runtime.Mod.plain(modifier);
    }

    /** Modifier.padding$default(horizontal, vertical, mask) */
    public static e1.o_2 i(e1.o_2 modifier, float horizontal, float vertical, int mask) {
        return runtime.Mod.plain(modifier);
    }

    /** Modifier.padding$default(start, top, end, bottom, mask) */
    public static e1.o_2 j(e1.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return runtime.Mod.plain(modifier);
    }
}
