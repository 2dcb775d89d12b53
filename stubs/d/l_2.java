// Stand-in for androidx.activity.result.ActivityResultRegistry under the obfuscated name d.l_2: holds the activity's real registry.
package d;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class l_2 {
    public final ActivityResultRegistry registry;

    public l_2(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    /** ActivityResultRegistry.register(key, contract, callback). */
    public <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registry.register(key, contract, callback);
    }
}
