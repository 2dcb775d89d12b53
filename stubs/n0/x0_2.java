// Stand-in for androidx.compose.material3.SwitchKt (Switch) under the obfuscated name n0.x0_2: a switch node whose tap calls onCheckedChange(!checked).
package n0;

public class x0_2 {
    /** SnapSpec (the thumb spec while pressed) */
    public static final u.j f = new u.j() {
    };

    protected x0_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors): R8 folded the defaults, so enabled is the default true. */
    public static void a(boolean checked, e9.c_2 onCheckedChange, e1.o_2 modifier, boolean enabled, Object colors,
            q0.p composer, int changed) {
        runtime.UiNode node = new runtime.UiNode(runtime.UiNode.SWITCH);
        node.checked = checked;
        node.applyModifier(modifier);
        if (onCheckedChange != null) node.onClick = () -> onCheckedChange.d(!checked);
        composer.emit(node);
    }
}
