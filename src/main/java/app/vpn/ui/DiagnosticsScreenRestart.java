/*
 * Holds the modifier, view model and changed value of one diagnosticsScreen call, and when invoked
 * with a composer calls diagnosticsScreen again with them.
 */
package app.vpn.ui;

import app.dashboard.DiagnosticsViewModel;

/** The diagnostics screen's restart lambda (kind 5): composes diagnosticsScreen again with the captured values. */
public final class DiagnosticsScreenRestart implements e9.e_2 {
    public final e1.o_2 modifier;
    public final DiagnosticsViewModel viewModel;
    public final int changed;
    public final int kind;

    public DiagnosticsScreenRestart(e1.o_2 modifier, DiagnosticsViewModel viewModel, int changed, int kind) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The stored changed value gets its lowest bit forced on before q0.q_2.x is applied: 6
        // becomes 7, while 7 stays 7.
        VpnScreensKt.diagnosticsScreen(this.modifier, this.viewModel, (q0.p) composerArg, q0.q_2.x(this.changed | 1));
        return q8.w_2.a;
    }
}
