/*
 * Holds the SharedPreferences behind a Lazy, created on the first getValue from a NoArgLambda
 * given the context and 13.
 */
package app.preferences;

import android.content.Context;

import app.dispatch.NoArgLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsStore extends PreferencesLoader {
    public final Lazy prefs$delegate;

    public SettingsStore(Context context) {
        this.prefs$delegate = LazyKt.lazy(new NoArgLambda(context, 13));
    }
}
