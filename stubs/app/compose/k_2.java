// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryKt (LocalSaveableStateRegistry) under the obfuscated name app.compose.k_2.
package app.compose;

public final class k_2 {
    /** LocalSaveableStateRegistry: no registry unless one is provided */
    public static final app.applier.r2_2 a = new app.applier.r2_2(null);

    private k_2() {
    }
}
