// Stand-in for a ComposeUiNode setter (SetModifier, SetMeasurePolicy, ...: (node, value) -> Unit) under the obfuscated name d2.e_2.
package d2;

import runtime.UiNode;

public final class e_2 implements e9.e_2 {
    static final int MODIFIER = 0, MEASURE_POLICY = 1, LOCALS = 2, KEY_HASH = 3;
    private final int what;

    e_2(int what) {
        this.what = what;
    }

    @Override
    public Object invoke(Object node, Object value) {
        UiNode n = (UiNode) node;
        if (what == MODIFIER) {
            n.applyModifier(value);
        } else if (what == MEASURE_POLICY && value instanceof b2.o0_2) {
            n.direction = ((b2.o0_2) value).direction();
        }
        return q8.w_2.a;
    }
}
