// Stand-in for androidx.savedstate.SavedStateRegistryController under the obfuscated name z4.f_2: holds the real controller (b = performSave).
package z4;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

public final class f_2 {
    public SavedStateRegistryController controller;

    public void b(Bundle outBundle) {
        controller.performSave(outBundle);
    }
}
