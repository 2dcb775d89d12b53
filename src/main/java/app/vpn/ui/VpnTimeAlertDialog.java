/*
 * Draws an inline prompt asking about notifications for the user's VPN time: a single row with the
 * question, a "Yes" text and a "No" text. Each answer text gets a modifier built by passing the
 * matching constructor callback, onConfirm or onDismiss, to w.q_2.f with the base modifier. The
 * class keeps no state of its own. The row node is opened with composer.Z() and closed by
 * composer.p(true) at the end, so all three texts land inside it.
 */
package app.vpn.ui;

import app.dispatch.l0;
import app.dispatch.t0_2;
import app.dispatch.v0_2;
import app.dispatch.w0_2;

import app.core.LocalizedStrings;

import app.slider.d1_2;
import app.slider.e1_2;
import app.slider.z0_2;

import n2.h0_2;

import app.applier.j1_2;
import app.applier.r2_2;

public final class VpnTimeAlertDialog implements e9.f_2 {
    /**
     * Supplied by the caller and passed only into the modifier of the "Yes" text. a never invokes
     * it directly.
     */
    public final e9.a_2 onConfirm;
    public final long confirmColor;
    public final e9.a_2 onDismiss;

    public VpnTimeAlertDialog(e9.a_2 onConfirm, long confirmColor, e9.a_2 onDismiss) {
        this.onConfirm = onConfirm;
        this.confirmColor = confirmColor;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object a(Object scopeArg, Object composerArg, Object changedArg) {
        t.l_2 scope = (t.l_2) scopeArg;
        q0.p composer = (q0.p) composerArg;
        ((Integer) changedArg).getClass();
        f9.j.e(scope, "$this$AnimatedVisibility");
        e1.e_2 verticalAlignment = e1.c_2.z;
        g0.d_2 shape = g0.e_2.a(16);
        e1.l_2 base = e1.l_2.a;
        e1.o_2 clipped = i1.g_2.a(base, shape);
        r2_2 colorScheme = n0.j.a;
        // The background is the theme's p color at 72% alpha, applied to the base modifier clipped
        // to shape 16, then passed through l0.h with 12 and 6.
        e1.o_2 modifier = l0.h(w.q_2.d(clipped, l1.r_2.b(((n0.i_2) composer.j(colorScheme)).p, 0.72F), l1.o_2.b), 12, 6);
        v0_2 measurePolicy = t0_2.a(a0.i_2.a, verticalAlignment, composer, 48);
        int compositeKeyHash = Long.hashCode(composer.T);
        j1_2 localMap = composer.l();
        e1.o_2 materialized = a.a_2.K(modifier, composer);
        d2.g_2.f.getClass();
        d2.y_2 constructor = d2.f_2.b;
        composer.Z();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.j0();
        }
        q0.q_2.v(d2.f_2.e, measurePolicy, composer);
        q0.q_2.v(d2.f_2.d, localMap, composer);
        q0.q_2.o(composer, compositeKeyHash, d2.f_2.f);
        q0.q_2.s(composer, d2.f_2.g);
        q0.q_2.v(d2.f_2.c, materialized, composer);
        String question = LocalizedStrings.localize("Уведомления о вашем VPN-времени?");
        r2_2 typography = e1_2.a;
        h0_2 questionStyle = ((d1_2) composer.j(typography)).l;
        long questionColor = l1.r_2.b(((n0.i_2) composer.j(colorScheme)).q, 0.8F);
        z0_2.b(question, w0_2.a(base), questionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, questionStyle, composer, 0, 131064);
        String strA = LocalizedStrings.localize("Да");
        h0_2 confirmStyle = ((d1_2) composer.j(typography)).m;
        q2.j fontWeight = q2.j.t;
        e1.o_2 confirmClickable = w.q_2.f(base, false, this.onConfirm, 15);
        // f and f2 (10 and 8) are shared by both answer texts, so both get the same l0.h values.
        float f = 10;
        float f2 = 8;
        z0_2.b(strA, l0.h(confirmClickable, f, f2), this.confirmColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, confirmStyle, composer, 1572864, 131000);
        String dismissText = LocalizedStrings.localize("Нет");
        h0_2 dismissStyle = ((d1_2) composer.j(typography)).m;
        // The dismiss text uses the theme's s color at 55% alpha, while the confirm text uses the
        // caller's confirmColor with weight q2.j.t.
        long dismissColor = l1.r_2.b(((n0.i_2) composer.j(colorScheme)).s, 0.55F);
        z0_2.b(dismissText, l0.h(w.q_2.f(base, false, this.onDismiss, 15), f, f2), dismissColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, dismissStyle, composer, 0, 131064);
        composer.p(true);
        return q8.w_2.a;
    }
}
