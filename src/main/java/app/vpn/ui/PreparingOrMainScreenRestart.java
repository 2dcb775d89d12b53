package app.vpn.ui;

import app.dashboard.OneTapViewModel;

/**
 * Re-invokes preparingScreen or mainScreen with the captured values. The constructor sets the
 * variant. The (modifier, viewModel, changed) order gives 1, which calls mainScreen. The
 * (viewModel, modifier, changed) order gives 0, which calls preparingScreen.
 */
public final class PreparingOrMainScreenRestart implements e9.e_2 {
    public final int variant;
    public final e1.o_2 modifier;
    public final OneTapViewModel viewModel;
    public final int changed;

    public PreparingOrMainScreenRestart(e1.o_2 modifier, OneTapViewModel viewModel, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = this.variant;
        q0.p composer = (q0.p) composerArg;
        ((Integer) changedArg).getClass();
        switch (currentVariant) {
            case 0:
                // Bit 1 is forced on in the stored changed value before q0.q_2.x is applied, and
                // both sections get the result.
                VpnScreensKt.preparingScreen(q0.q_2.x(this.changed | 1), this.modifier, this.viewModel, composer);
                break;
            default:
                VpnScreensKt.mainScreen(q0.q_2.x(this.changed | 1), this.modifier, this.viewModel, composer);
                break;
        }
        return q8.w_2.a;
    }

    public PreparingOrMainScreenRestart(OneTapViewModel viewModel, e1.o_2 modifier, int changed) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
    }
}
