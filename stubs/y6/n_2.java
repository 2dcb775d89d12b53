// Stand-in for Tink's com.google.crypto.tink.Registry under the obfuscated name y6.n_2: h = registerPrimitiveWrapper,
// f = registerKeyManager. The wrapper and key manager arrive as the stand-ins d7.f_2 and d7.c_2, which register the
// real Tink ones.
package y6;

import java.security.GeneralSecurityException;

public final class n_2 {
    private n_2() {
    }

    public static void h(d7.f_2 wrapper) throws GeneralSecurityException {
        wrapper.register();
    }

    public static void f(d7.c_2 keyManager, boolean newKeyAllowed) throws GeneralSecurityException {
        keyManager.register(newKeyAllowed);
    }
}
