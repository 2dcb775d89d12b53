/*
 * Adapts three composable calls to a two-argument callback, choosing which one by the kind fixed
 * at construction. Kinds 0 and 1 cast first to an e9.a_2 action and second to an e1.o_2 modifier,
 * then pass them with colorValue to VpnScreensKt.switchLocationButton or rewardButton. Any other
 * kind passes colorValue, an n2 h0_2 value and a y0 d_2 value to o0.c_2.a. The first invoke
 * argument is used as the composer, and every branch returns q8.w_2.a.
 */
package app.vpn.ui;

import n2.h0_2;

import app.applier.p;
import app.applier.q_2;

public final class ComposeActionLambda implements e9.e_2 {
    public final int kind;
    public final long colorValue;
    public final Object first;
    public final Object second;

    public ComposeActionLambda(long colorValue, Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.colorValue = colorValue;
        this.first = first;
        this.second = second;
    }

    @Override // e9.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                e9.a_2 action = (e9.a_2) this.first;
                e1.o_2 modifier = (e1.o_2) this.second;
                p composer = (p) obj;
                ((Integer) obj2).getClass();
                int changed = q_2.x(1);
                VpnScreensKt.switchLocationButton(this.colorValue, action, modifier, composer, changed);
                return q8.w_2.a;
            }
            case 1: {
                e9.a_2 action = (e9.a_2) this.first;
                e1.o_2 modifier = (e1.o_2) this.second;
                p composer = (p) obj;
                ((Integer) obj2).getClass();
                int changed = q_2.x(1);
                VpnScreensKt.rewardButton(this.colorValue, action, modifier, composer, changed);
                return q8.w_2.a;
            }
            default: {
                h0_2 textStyle = (h0_2) this.first;
                y0.d_2 content = (y0.d_2) this.second;
                p composer = (p) obj;
                ((Integer) obj2).getClass();
                // Unlike kinds 0 and 1, which pass q_2.x(1), this branch passes q_2.x(385).
                int changed = q_2.x(385);
                o0.c_2.a(this.colorValue, textStyle, content, composer, changed);
                return q8.w_2.a;
            }
        }
    }
}
