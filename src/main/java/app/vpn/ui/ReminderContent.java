package app.vpn.ui;

import app.actions.ActionLambda;
import app.dashboard.OneTapViewModel;
import app.dispatch.l0;
import app.dispatch.y0_2;

/**
 * Shown by mainScreen while connected and not busy: the "+60 МИН за рекламу" button, whose tap asks
 * the view model for a rewarded ad (a granted reward adds 60 minutes of VPN time).
 */
public final class ReminderContent implements e9.f_2 {
    public final long accent;
    public final OneTapViewModel viewModel;

    public ReminderContent(long accent, OneTapViewModel viewModel) {
        this.accent = accent;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object scopeArg, Object composerArg, Object changedArg) {
        t.l_2 scope = (t.l_2) scopeArg;
        q0.p composer = (q0.p) composerArg;
        ((Integer) changedArg).getClass();
        f9.j.e(scope, "$this$AnimatedVisibility");
        android.content.Context context = (android.content.Context) composer.j(e2.l0.b);
        boolean changed = composer.h(this.viewModel) | composer.h(context);
        Object onClick = composer.L();
        if (changed || onClick == q0.l_2.a) {
            onClick = new ActionLambda(6, this.viewModel, context);
            composer.g0(onClick);
        }
        l0.b(y0_2.b(8), composer);
        VpnScreensKt.rewardButton(this.accent, (e9.a_2) onClick, e1.l_2.a, composer, 0);
        return q8.w_2.a;
    }
}
