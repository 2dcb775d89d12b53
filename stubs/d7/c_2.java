// Stand-in for Tink's com.google.crypto.tink.internal.KeyTypeManager under the obfuscated name d7.c_2 (key proto class,
// primitive factories, R8 class id). Kind 0 (key proto k7.f0_2 = AesSivKey, a DeterministicAead factory) is
// com.google.crypto.tink.daead.AesSivKeyManager; registering it registers the real key manager.
package d7;

import com.google.crypto.tink.daead.AesSivKeyManager;

import java.security.GeneralSecurityException;

public final class c_2 {
    public final a_2[] factories;
    public final int kind;

    public c_2(Class<?> keyClass, a_2[] factories, int kind) {
        this.factories = factories;
        this.kind = kind;
    }

    public void register(boolean newKeyAllowed) throws GeneralSecurityException {
        switch (kind) {
            case 0:
                AesSivKeyManager.register(newKeyAllowed);
                return;
            default:
                throw new GeneralSecurityException("key manager kind " + kind + " is not part of this stand-in");
        }
    }
}
