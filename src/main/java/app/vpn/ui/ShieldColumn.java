/*
 * Builds the centre column of the main screen. It sets up the column node from a layout policy,
 * the composition locals and a materialized modifier, then draws the timer and the shield with a
 * remembered ToggleVpnAction. While connected and not busy, it also draws the switch-location
 * button. The flags and the view model are fixed per instance, but access is read anew on each
 * composition.
 */
package app.vpn.ui;

import android.content.Context;

import app.access.AccessState;
import app.applier.j1_2;
import app.applier.q2_2;
import app.dashboard.OneTapViewModel;
import app.dispatch.l0;
import app.dispatch.y0_2;

/**
 * The centre of mainScreen, placed in its weighted Box: a column with the VPN-time timer, the shield
 * (ToggleVpnAction: a tap connects, or disconnects while connected or connecting; locked while the
 * optimal settings are searched for) and, while connected and not busy, the switch-location pill.
 */
public final class ShieldColumn implements e9.f_2 {
    public final boolean connected;
    public final boolean busy;
    public final boolean failed;
    public final long accent;
    public final boolean searching;
    public final OneTapViewModel viewModel;
    public final Context context;
    /**
     * May be null; it is handed unchanged to vpnTimer as its remaining-time value.
     */
    public final Long displayedTime;
    /**
     * Read through getValue inside a, so the timer gets the AccessState current at that
     * composition rather than one taken at construction.
     */
    public final q2_2 access;
    public final q2_2 selected;
    public final e9.a_2 onSwitchLocation;

    public ShieldColumn(boolean connected, boolean busy, boolean failed, long accent, boolean searching, OneTapViewModel viewModel,
            Context context, Long displayedTime, q2_2 access, q2_2 selected, e9.a_2 onSwitchLocation) {
        this.connected = connected;
        this.busy = busy;
        this.failed = failed;
        this.accent = accent;
        this.searching = searching;
        this.viewModel = viewModel;
        this.context = context;
        this.displayedTime = displayedTime;
        this.access = access;
        this.selected = selected;
        this.onSwitchLocation = onSwitchLocation;
    }

    @Override
    public final Object a(Object scopeArg, Object composerArg, Object changedArg) {
        q0.p composer = (q0.p) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The second argument is false only when changed & 0x11 equals 16: changed 16 or 18 gives
        // false, and 17 gives true. When O returns false, the else branch calls R and draws
        // nothing.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            a0.y_2 policy = a0.w_2.a(a0.i_2.b, e1.c_2.C, composer, 48);
            int hash = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            e1.o_2 materialize = a.a_2.K(e1.l_2.a, composer);
            d2.g_2.f.getClass();
            composer.Z();
            // The branch on composer.S chooses between composer.k with d2.f_2.b and composer.j0.
            // The q0.q_2 calls below run in both cases and pass in the policy, the locals, the
            // hash and the modifier built above.
            if (composer.S) {
                composer.k(d2.f_2.b);
            } else {
                composer.j0();
            }
            q0.q_2.v(d2.f_2.e, policy, composer);
            q0.q_2.v(d2.f_2.d, locals, composer);
            q0.q_2.o(composer, hash, d2.f_2.f);
            q0.q_2.s(composer, d2.f_2.g);
            q0.q_2.v(d2.f_2.c, materialize, composer);

            VpnScreensKt.vpnTimer((AccessState) this.access.getValue(), this.accent, this.connected, this.displayedTime, e1.l_2.a, composer, 0);
            l0.b(y0_2.b(18), composer);
            // The shield's action is rebuilt when the view model, the context or the connected/busy look changes.
            boolean changedAction = composer.g(this.connected) | composer.g(this.busy) | composer.h(this.viewModel) | composer.h(this.context);
            Object onClick = composer.L();
            // A new ToggleVpnAction is built and stored with g0 only when one of the four inputs
            // changed or the slot returned by L holds q0.l_2.a. Otherwise the remembered action is
            // reused.
            if (changedAction || onClick == q0.l_2.a) {
                onClick = new ToggleVpnAction(this.connected, this.busy, this.viewModel, this.context);
                composer.g0(onClick);
            }
            // The int 190 widens to shieldButton's float strokeWidth. Then connected, busy,
            // failed, accent and searching fill selected, enabled, checked, colorValue and
            // animated, in that order.
            VpnScreensKt.shieldButton(190, this.connected, this.busy, this.failed, this.accent, this.searching, (e9.a_2) onClick, e1.l_2.a,
                    composer, 0);
            l0.b(y0_2.b(18), composer);
            // Each branch passes its own constant to composer.W, and both branches reach the same
            // composer.p(false). Connected true with busy false is the only case that adds
            // switchLocationButton.
            if (this.connected && !this.busy) {
                composer.W(-1250381170);
                VpnScreensKt.switchLocationButton(this.accent, this.onSwitchLocation, e1.l_2.a, composer, 0);
            } else {
                composer.W(-1250380900);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        return q8.w_2.a;
    }
}
