// Stand-in for Tink's PrimitiveRegistry.Builder under the renamed name app.crypto.keyset.KeysetBuilder: new
// Builder() (the int is R8's constructor selector), Builder(registry) copies a snapshot, add = registerPrimitiveWrapper.
package app.crypto.keyset;

import app.crypto.base.PrimitiveWrapper;
import app.crypto.PrimitiveRegistryState;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class KeysetBuilder {
    public final HashMap wrappers;

    public KeysetBuilder(int selector) {
        this.wrappers = new HashMap();
    }

    public KeysetBuilder(PrimitiveRegistryState state) {
        this.wrappers = new HashMap(state.factories);
    }

    public void add(PrimitiveWrapper wrapper) throws GeneralSecurityException {
        if (wrapper == null) {
            throw new NullPointerException("wrapper must be non-null");
        }
        Class classObject = wrapper.getPrimitiveClass();
        if (wrappers.containsKey(classObject)) {
            PrimitiveWrapper existing = (PrimitiveWrapper) wrappers.get(classObject);
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                                + classObject);
            }
        } else {
            wrappers.put(classObject, wrapper);
        }
    }
}
