package app.preferences;

import android.content.Context;

import app.dispatch.NoArgLambda;

import core.LazyValue;
import lazyinit.LazyFactory;

public final class SettingsStore extends PreferencesLoader {
    public final LazyValue prefs$delegate;

    /**
     * The preferences object is created on first use, not here.
     */
    public SettingsStore(Context context) {
        this.prefs$delegate = LazyFactory.lazy(new NoArgLambda(context, 13));
    }
}
