package app.vpn.ui;

import app.dashboard.OneTapViewModel;

/**
 * "Нет" on the notification prompt (kind 1): the same as a refused permission, handed to OneTapLambda
 * kind 0 with false, so the prompt's flag is reset and oneTapFlag cleared without a notification.
 */
public final class ViewModelAction implements e9.a_2 {
    public final OneTapViewModel viewModel;
    public final int kind;

    public ViewModelAction(OneTapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new OneTapLambda(this.viewModel, 0).d(Boolean.FALSE);
    }
}
