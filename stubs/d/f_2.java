// Stand-in for androidx.activity's SavedStateRegistry.SavedStateProvider lambda under the obfuscated name d.f_2: holds the real provider (a = saveState).
package d;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class f_2 {
    public final SavedStateRegistry.SavedStateProvider provider;

    public f_2(SavedStateRegistry.SavedStateProvider provider) {
        this.provider = provider;
    }

    public Bundle a() {
        return provider.saveState();
    }
}
