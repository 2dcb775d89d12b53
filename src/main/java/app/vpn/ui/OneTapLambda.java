/*
 * Wraps two callbacks over one OneTapViewModel, chosen by kind. Kind 0 takes a Boolean and starts
 * a ToggleTask through d0_2.w with s0_2.h of the view model. Any other kind takes a String and
 * passes it to LogExporter.logWarning, prefixed with "One-tap request: ".
 */
package app.vpn.ui;

import androidx.lifecycle.s0_2;

import app.core.LogExporter;
import app.dashboard.OneTapViewModel;
import app.dashboard.ToggleTask;
import q9.d0_2;

public final class OneTapLambda implements e9.c_2 {
    public final int kind;
    public final OneTapViewModel viewModel;

    public OneTapLambda(OneTapViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // e9.c_2
    public final Object d(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                OneTapViewModel oneTapViewModel = this.viewModel;
                // Kind 0 hands the received boolean to a ToggleTask bound to this view model, and
                // returns unit without using any result.
                d0_2.w(s0_2.h(oneTapViewModel), null, new ToggleTask(booleanValue, oneTapViewModel, null), 3);
                return q8.w_2.a;
            default:
                String str = (String) obj;
                OneTapViewModel requestViewModel = this.viewModel;
                LogExporter logExporter = requestViewModel.logger;
                String message = "One-tap request: " + str;
                // The logger field is read and checked with getClass, but the warning goes through
                // the static LogExporter.logWarning, so a null logger throws before anything is
                // logged. A null str still logs, as the text "null".
                logExporter.getClass();
                LogExporter.logWarning(message);
                return q8.w_2.a;
        }
    }
}
