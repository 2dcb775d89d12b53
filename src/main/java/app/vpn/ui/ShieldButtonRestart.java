/*
 * Re-invokes VpnScreensKt.shieldButton with the eight values captured at construction and the
 * composer taken from the first argument of the two-argument callback, returning q8.w_2.a.
 */
package app.vpn.ui;

import app.applier.p;
import app.applier.q_2;

public final class ShieldButtonRestart implements e9.e_2 {
    public final float strokeWidth;
    public final boolean selected;
    public final boolean enabled;
    public final boolean checked;
    public final long colorValue;
    public final boolean animated;
    public final e9.a_2 onClick;
    public final e1.o_2 modifier;

    public ShieldButtonRestart(float strokeWidth, boolean selected, boolean enabled, boolean checked, long colorValue, boolean animated, e9.a_2 onClick, e1.o_2 modifier, int flags) {
        this.strokeWidth = strokeWidth;
        this.selected = selected;
        this.enabled = enabled;
        this.checked = checked;
        this.colorValue = colorValue;
        this.animated = animated;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // e9.e_2
    public final Object invoke(Object obj, Object obj2) {
        p composer = (p) obj;
        ((Integer) obj2).getClass();
        int changed = q_2.x(1);
        VpnScreensKt.shieldButton(this.strokeWidth, this.selected, this.enabled, this.checked, this.colorValue, this.animated, this.onClick, this.modifier, composer, changed);
        return q8.w_2.a;
    }
}
