// Stand-in for androidx.compose.material3.IconKt (Icon(ImageVector)) under the obfuscated name n0.t_2: a node carrying the content description.
package n0;

public final class t_2 {
    private t_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void a(r1.e_2 imageVector, String contentDescription, e1.o_2 modifier, long tint, q0.p composer,
            int changed, int defaultMask) {
        runtime.UiNode node = new runtime.UiNode(runtime.UiNode.LAYOUT);
        node.applyModifier(modifier);
        if (contentDescription != null) node.contentDescription = contentDescription;
        if (node.contentDescription != null || node.onClick != null) composer.emit(node);
    }
}
