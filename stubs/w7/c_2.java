// Stand-in for an R8-merged class under the obfuscated name w7.c_2 — so far ONLY the Compose member: LazyListInterval
// (key, type, item) built by app.compose.OneArgLambda kind 15. The same name also stands for Tink's KeysetHandle
// and Koin's instance registry (c, the instances map); the other members belong to whoever brings those callers in.
package w7;

public final class c_2 {
    /** type: (index) -> Any? */
    public final Object d;
    /** item: the composable (LazyItemScope, index) content */
    public final Object e;

    /** Koin's InstanceRegistry: its instances map */
    public final Object c;

    public c_2(Object key, Object type, Object item, int kind) {
        this.c = null;
        this.d = type;
        this.e = item;
    }

    /** Koin's InstanceRegistry, holding its instances map. */
    public c_2(org.koin.core.registry.InstanceRegistry registry) {
        this.c = registry.getInstances();
        this.d = null;
        this.e = null;
    }

    /** Tink's KeysetHandle (the keyset handle built by e7.a_2). */
    public c_2(com.google.crypto.tink.KeysetHandle keysetHandle) {
        this.c = keysetHandle;
        this.d = null;
        this.e = null;
    }

    /** KeysetHandle.getPrimitive, for the Tink primitive stand-ins y6.c_2 (DeterministicAead) and y6.a_2 (Aead). */
    public Object w(Class<?> primitiveClass) throws java.security.GeneralSecurityException {
        com.google.crypto.tink.KeysetHandle handle = (com.google.crypto.tink.KeysetHandle) c;
        if (primitiveClass == y6.c_2.class) {
            return new y6.c_2.Of(handle.getPrimitive(com.google.crypto.tink.DeterministicAead.class));
        }
        if (primitiveClass == y6.a_2.class) {
            return new y6.a_2.Of(handle.getPrimitive(com.google.crypto.tink.Aead.class));
        }
        return handle.getPrimitive(primitiveClass);
    }
}
