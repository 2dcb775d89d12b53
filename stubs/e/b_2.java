// Stand-in for the DisposableEffect body of androidx.activity.compose.rememberLauncherForActivityResult under the
// obfuscated name e.b_2 (kind 0): registers the contract with the registry under the key, the result goes to the
// current callback; disposing unregisters.
package e;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public final class b_2 implements e9.c_2 {
    private final a_2 holder;
    private final d.l_2 registry;
    private final String key;
    private final ActivityResultContract<Object, Object> contract;
    private final app.applier.q2_2 currentOnResult;

    @SuppressWarnings("unchecked")
    public b_2(a_2 holder, d.l_2 registry, String key, Object contract, app.applier.q2_2 currentOnResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = (ActivityResultContract<Object, Object>) contract;
        this.currentOnResult = currentOnResult;
    }

    @Override
    public Object d(Object scope) {
        ActivityResultLauncher<Object> launcher = registry.register(key, contract,
                result -> ((kotlin.jvm.functions.Function1<Object, Object>) currentOnResult.getValue()).invoke(result));
        holder.a = launcher;
        return (runtime.DisposableResult) launcher::unregister;
    }
}
