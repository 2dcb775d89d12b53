// Stand-in for androidx.savedstate.SavedStateRegistry.SavedStateProvider under the obfuscated name z4.d_2 (a = saveState).
package z4;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public interface d_2 extends SavedStateRegistry.SavedStateProvider {
    Bundle a();

    @Override
    default Bundle saveState() {
        return a();
    }
}
