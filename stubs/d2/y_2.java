// Stand-in for the LayoutNode constructor reference (ComposeUiNode.Constructor: () -> node) under the obfuscated name d2.y_2.
package d2;

public final class y_2 implements e9.a_2 {
    y_2() {
    }

    @Override
    public Object invoke() {
        return new runtime.UiNode(runtime.UiNode.LAYOUT);
    }
}
