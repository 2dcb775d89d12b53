// Stand-in for androidx.compose.material3.IconButtonKt / ButtonKt (IconButton, TextButton) under the obfuscated name n0.k0: a clickable node around the content.
package n0;

public class k0 {
    protected k0() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); mask bit 2 = enabled by default */
    public static void b(e9.a_2 onClick, e1.o_2 modifier, boolean enabled, Object colors, Object interactionSource,
            y0.d_2 content, q0.p composer, int changed, int defaultMask) {
        runtime.UiNode node = new runtime.UiNode(runtime.UiNode.LAYOUT);
        node.applyModifier(modifier);
        node.onClick = onClick;
        node.enabled = (defaultMask & 4) != 0 || enabled;
        composer.push(node);
        content.invoke(composer, changed >> 15 & 0xe);
        composer.pop();
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content): R8 folded the defaults, so enabled is the default true. */
    public static void d(e9.a_2 onClick, e1.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            y0.d_2 content, q0.p composer, int changed) {
        runtime.UiNode node = new runtime.UiNode(runtime.UiNode.LAYOUT);
        node.direction = runtime.UiNode.ROW;
        node.applyModifier(modifier);
        node.onClick = onClick;
        node.enabled = true;
        composer.push(node);
        content.a(app.dispatch.w0_2.INSTANCE, composer, 6);
        composer.pop();
    }
}
