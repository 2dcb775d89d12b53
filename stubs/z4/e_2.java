// Stand-in for androidx.savedstate.SavedStateRegistry under the obfuscated name z4.e_2: holds the real registry (a = consumeRestoredStateForKey).
package z4;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class e_2 {
    public SavedStateRegistry registry;

    public Bundle a(String key) {
        return registry.consumeRestoredStateForKey(key);
    }
}
