// Stand-in for Tink's com.google.crypto.tink.KeyTemplates under the obfuscated name y6.b_2 (a = get(name)).
package y6;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;

import java.security.GeneralSecurityException;

public final class b_2 {
    private b_2() {
    }

    public static KeyTemplate a(String name) throws GeneralSecurityException {
        return KeyTemplates.get(name);
    }
}
