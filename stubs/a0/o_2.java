// Stand-in for androidx.compose.foundation.layout.BoxKt (Box(modifier), maybeCachedBoxMeasurePolicy) under the obfuscated name a0.o_2.
package a0;

public class o_2 {
    protected o_2() {
    }

    /** Box(modifier): an empty node that carries the modifier (e.g. a clickable). */
    public static void a(e1.o_2 modifier, q0.p composer, int changed) {
        runtime.UiNode node = new runtime.UiNode(runtime.UiNode.LAYOUT);
        node.applyModifier(modifier);
        composer.emit(node);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static b2.o0_2 d(Object alignment, boolean propagateMinConstraints) {
        return new b2.o0_2() {
        };
    }
}
