/*
 * Re-invokes VpnScreensKt.loadingDots with the color, modifier and flags captured at construction,
 * taking the composer from the first argument of the two-argument callback.
 */
package app.vpn.ui;

import app.applier.p;
import app.applier.q_2;

public final class LoadingDotsRestart implements e9.e_2 {
    public final long color;
    public final e1.o_2 modifier;
    public final int flags;

    public LoadingDotsRestart(long color, e1.o_2 modifier, int flags) {
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // e9.e_2
    public final Object invoke(Object obj, Object obj2) {
        p composer = (p) obj;
        ((Integer) obj2).getClass();
        // ORs 1 into the captured flags before handing them to q_2.x, so bit 0 is set in what
        // q_2.x receives. The Integer argument only goes through a cast.
        int changed = q_2.x(this.flags | 1);
        VpnScreensKt.loadingDots(this.color, this.modifier, composer, changed);
        return q8.w_2.a;
    }
}
