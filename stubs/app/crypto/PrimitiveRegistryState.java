// Stand-in for Tink's com.google.crypto.tink.internal.PrimitiveRegistry (an immutable snapshot) under the renamed
// name app.crypto.PrimitiveRegistryState; factories is its primitiveWrapperMap (wrapper class -> wrapper). Builder is
// its PrimitiveRegistry.Builder: new Builder() (the int is R8's constructor selector), Builder(registry) copies a
// snapshot, add = registerPrimitiveWrapper.
package app.crypto;

import app.crypto.base.PrimitiveWrapper;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistryState {
    public final HashMap factories;

    public PrimitiveRegistryState(Builder builder) {
        this.factories = new HashMap(builder.wrappers);
    }

    public static final class Builder {
        public final HashMap wrappers;

        public Builder(int selector) {
            this.wrappers = new HashMap();
        }

        public Builder(PrimitiveRegistryState state) {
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
}
