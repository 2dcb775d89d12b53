// Stand-in for androidx.compose.ui.unit.ConstraintsKt (offset, constrainWidth/Height) under the readable name used by PaddingModifierNode.
package unit;

public final class ConstraintsKt {
    private ConstraintsKt() {
    }

    private static int add(int value, int delta) {
        return value == Constraints.Infinity ? value : Math.max(0, value + delta);
    }

    /** Constraints.offset(horizontal, vertical), with the constraints passed in the middle */
    public static long offset(int horizontal, long constraints, int vertical) {
        // Each result goes through Constraints.of, which clamps any finite size above 65534 to
        // 65534, while Compose's Constraints throws when a size does not fit its packing.
        return Constraints.of(add(Constraints.minWidth(constraints), horizontal), add(Constraints.maxWidth(constraints), horizontal),
                add(Constraints.minHeight(constraints), vertical), add(Constraints.maxHeight(constraints), vertical));
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(Constraints.minWidth(constraints), Math.min(width, Constraints.maxWidth(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(Constraints.minHeight(constraints), Math.min(height, Constraints.maxHeight(constraints)));
    }
}
