/*
 * Holds two canvas callbacks selected by kind. Kind 0 issues 30 d_2.f0 draw calls around a ring
 * whose angles rotate with phaseState and whose color comes from colorState. Any other kind makes
 * two d_2.w calls behind the content, and only when selected or enabled is true. The two state
 * fields are read as different types per kind. Kind 0 reads phaseState as a Number and colorState
 * as an r_2, while the other kind reads phaseState as the r_2 and colorState as a Number, so the
 * constructor's arguments must match the kind.
 */
package app.vpn.ui;

import k1.e_2;
import l1.r_2;
import n1.d_2;
import n1.g_2;

import app.applier.q2_2;

public final class DotRingLambda implements e9.c_2 {
    public final int kind;
    public final boolean selected;
    public final boolean enabled;
    public final q2_2 phaseState;
    public final q2_2 colorState;

    public DotRingLambda(boolean selected, boolean enabled, q2_2 phaseState, q2_2 colorState, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.enabled = enabled;
        this.phaseState = phaseState;
        this.colorState = colorState;
    }

    @Override // e9.c_2
    public final Object d(Object obj) {
        switch (this.kind) {
            case 0:
                n1.d_2 scope = (n1.d_2) obj;
                f9.j.e(scope, "$this$Canvas");
                float alphaScale = (this.selected || this.enabled) ? 0.52f : 0.24f;
                for (int i = 0; i < 30; i++) {
                    // Entries are 12 degrees apart and shifted by the phase. A single subtraction
                    // wraps the sum into [0, 360) only while the phase itself stays in that range.
                    // For example, with phase 30, entry 29 gives 29 × 12 + 30 = 378, which becomes
                    // 18.
                    float angle = ((360.0f / 30) * i) + ((Number) this.phaseState.getValue()).floatValue();
                    if (angle >= 360.0f) {
                        angle -= 360.0f;
                    }
                    // alpha pulses between 0.4 and 1.0 around the ring
                    float sin = (((((float) Math.sin(Math.toRadians(angle * 3.0f))) + 1.0f) / 2.0f) * 0.6f) + 0.4f;
                    // Multiplying the angle by 3 gives three pulse peaks per revolution. With
                    // selected or enabled, the pulse is scaled by 0.52, so the factor passed with
                    // the color ranges from 0.208 to 0.52. Otherwise it is scaled by 0.24.
                    d_2.f0(scope, r_2.b(((r_2) this.colorState.getValue()).a, sin * alphaScale), angle, 4.2f, 0L, 0L, new g_2(e_2.b(scope.c()) * 0.011f, 0.0f, 0, 0, 30), 880);
                }
                return q8.w_2.a;
            default:
                n1.d_2 glowScope = (n1.d_2) obj;
                f9.j.e(glowScope, "$this$drawBehind");
                if (this.selected || this.enabled) {
                    q2_2 colorSource = this.phaseState;
                    // The two calls use 0.1 and 0.05 of the Number in colorState, with size
                    // factors 0.78 and 1.05. The larger outer call therefore gets half the inner
                    // factor.
                    d_2.w(glowScope, r_2.b(((r_2) colorSource.getValue()).a, ((Number) this.colorState.getValue()).floatValue() * 0.1f), e_2.b(glowScope.c()) * 0.78f, 0L, 124);
                    d_2.w(glowScope, r_2.b(((r_2) colorSource.getValue()).a, ((Number) this.colorState.getValue()).floatValue() * 0.05f), e_2.b(glowScope.c()) * 1.05f, 0L, 124);
                }
                return q8.w_2.a;
        }
    }
}
