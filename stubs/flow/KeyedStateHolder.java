// Stand-in for androidx.compose.runtime.saveable SaveableStateHolderImpl.RegistryHolder-like holder (registry, restored map, composed keys) under the renamed name flow.KeyedStateHolder.
package flow;

public class KeyedStateHolder {
    public final saveable.StateRegistry registry;
    public final java.util.Map<?, ?> restored;
    public final saveable.WrappedStateHolder parent;
    public final java.util.Set<Object> composedKeys = new java.util.HashSet<>();

    public KeyedStateHolder(saveable.StateRegistry registry, java.util.Map<?, ?> restored, saveable.WrappedStateHolder parent) {
        this.registry = registry;
        this.restored = restored;
        this.parent = parent;
    }
}
