/*
 * Re-invokes one of two screen functions with the captured color and modifier. Variant 0 calls
 * timeExpiredScreen, and any other value calls featureTags.
 */
package app.vpn.ui;

public final class PanelLambda implements e9.e_2 {
    public final int variant;
    public final long color;
    public final e1.o_2 modifier;

    public PanelLambda(long color, e1.o_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = this.variant;
        q0.p composer = (q0.p) composerArg;
        ((Integer) changedArg).getClass();
        switch (currentVariant) {
            case 0: {
                // The flags passed on are always q0.q_2.x(49), built from the constant 49 in both
                // branches.
                int updatedChanged = q0.q_2.x(49);
                VpnScreensKt.timeExpiredScreen(this.color, this.modifier, composer, updatedChanged);
                break;
            }
            default: {
                int updatedChanged = q0.q_2.x(49);
                VpnScreensKt.featureTags(this.color, this.modifier, composer, updatedChanged);
                break;
            }
        }
        return q8.w_2.a;
    }
}
