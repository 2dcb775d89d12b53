/*
 * Shows MainActivity's one-tap screen as a composable lambda. The static content wraps a
 * MainContent instance. Each time the body runs, it finds the current view-model store owner,
 * picks creation extras from that owner when it supplies them and a scope taken from the composer,
 * then gets the OneTapViewModel through them and hands it to oneTapScreen.
 */
package ui;

import androidx.lifecycle.d1_2;

import app.compose.viewmodel.ViewModelStoreKt;
import app.dashboard.OneTapViewModel;
import app.onetap.OneTapScreenKt;

import composition.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content: the activity's OneTapViewModel (the one its store already holds) shown
 * by the one-tap screen.
 */
public final class MainContent implements Function2 {
    public static final ComposableContent content = new y0.d_2(-1609412361, false, new MainContent());

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q0.p composer = (q0.p) composerObj;
        int changed = (Integer) changedObj;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            composer.W(1729797275);
            // With no store owner there is nowhere to keep the view model, so composition fails
            // here instead of going on without one.
            d1_2 storeOwner = ViewModelStoreKt.currentViewModelStoreOwner(composer);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            h4.b_2 extras = storeOwner instanceof androidx.lifecycle.j
                    ? ((androidx.lifecycle.j) storeOwner).getDefaultViewModelCreationExtras() : h4.a_2.b;
            xa.a_2 scope = ja.b_2.a(composer);
            OneTapViewModel viewModel = (OneTapViewModel) h9.a_2.D(f9.u_2.a(OneTapViewModel.class), storeOwner.getViewModelStore(), extras, scope);
            composer.p(false);
            OneTapScreenKt.oneTapScreen(viewModel, composer, 0);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
