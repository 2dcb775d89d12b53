// Stand-in for Tink's com.google.crypto.tink.aead.AeadConfig under the obfuscated name z6.a_2 (a = register).
package z6;

import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;

public final class a_2 {
    private a_2() {
    }

    public static void a() throws GeneralSecurityException {
        AeadConfig.register();
    }
}
