// Stand-in for androidx.compose.material3.TextKt (Text, ProvideTextStyle) under the obfuscated name n0.z0_2: a text node.
package n0;

public class z0_2 {
    protected z0_2() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) */
    public static void b(String text, e1.o_2 modifier, long color, long fontSize, q2.j fontWeight, q2.l_2 fontFamily,
            long letterSpacing, x2.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, n2.h0_2 style, q0.p composer, int changed, int defaultMask) {
        runtime.UiNode node = new runtime.UiNode(runtime.UiNode.TEXT);
        node.text = text;
        node.applyModifier(modifier);
        composer.emit(node);
    }

    /** ProvideTextStyle(value, content) with the content R8 folded in: nothing to draw. */
    public static void a(n2.h0_2 style, q0.p composer, int changed) {
    }
}
