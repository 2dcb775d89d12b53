// Stand-in for Tink's com.google.crypto.tink.internal.PrimitiveRegistry (an immutable snapshot) under the renamed
// name app.crypto.PrimitiveRegistryState; factories is its primitiveWrapperMap (wrapper class -> wrapper).
package app.crypto;

import app.crypto.keyset.KeysetBuilder;

import java.util.HashMap;

public final class PrimitiveRegistryState {
    public final HashMap factories;

    public PrimitiveRegistryState(KeysetBuilder builder) {
        this.factories = new HashMap(builder.wrappers);
    }
}
