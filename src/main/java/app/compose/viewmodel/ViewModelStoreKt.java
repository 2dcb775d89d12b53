package app.compose.viewmodel;

import android.view.View;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.s0_2;

import lambdas.IndexedLambda;
import platform.AndroidLocals;
import runtime.Composer;
import runtime.CompositionLocalKey;

/**
 * Composition local holding the current store owner; when none is provided,
 * the owner attached to the local view is used.
 */
public abstract class ViewModelStoreKt {

    public static final CompositionLocalKey LocalViewModelStoreOwner = new CompositionLocalKey(new IndexedLambda(16));

    /**
     * Returns the owner provided through the composition local, falling back to the local view
     * when none was provided.
     */
    public static final d1_2 currentViewModelStoreOwner(Composer composer) {
        d1_2 javaResult = (d1_2)composer.consume(LocalViewModelStoreOwner);
        if(javaResult == null) {
            // The two branches use different group keys, so the composer never treats one branch's
            // group as the other's.
            composer.startGroup(1260197608);
            javaResult = s0_2.f((View)composer.consume(AndroidLocals.localView));
        } else {
            composer.startGroup(1260196492);
        }
        // Closes the single group that either branch started; each branch must start exactly one
        // group.
        composer.endGroup(false);
        return javaResult;
    }
}
