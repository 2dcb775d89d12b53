package ui;

import com.obnovik.mail.MainActivity;

import app.core.LogExporter;
import app.dashboard.OneTapViewModel;

import diglobal.DiGlobal;

import kotlin.jvm.functions.Function0;

import koinscope.Scope;

import util.ClassLookup;

/**
 * Lazy initializers of MainActivity, chosen by kind. Kind 1 is the activity's OneTapViewModel
 * (Koin's viewModel(): kept in the activity's view-model store, built by the container); kind 0 is
 * the container's LogExporter (Koin's inject()), the activity's logger.
 */
public final class MainActivityLazy implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityLazy(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Scope scope = DiGlobal.container.registry.rootScope;
        switch (this.kind) {
            case 0:
                return (LogExporter) scope.get(ClassLookup.kotlinClass(LogExporter.class), null);
            default:
                return (OneTapViewModel) h9.a_2.D(ClassLookup.kotlinClass(OneTapViewModel.class), this.activity.getViewModelStore(), this.activity.getDefaultViewModelCreationExtras(), scope);
        }
    }
}
