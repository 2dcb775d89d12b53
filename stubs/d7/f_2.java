// Stand-in for Tink's com.google.crypto.tink.daead.DeterministicAeadWrapper under the obfuscated name d7.f_2 (b = the
// wrapper instance); registering it registers the real wrapper.
package d7;

import com.google.crypto.tink.daead.DeterministicAeadWrapper;

import java.security.GeneralSecurityException;

public final class f_2 {
    public static final f_2 b = new f_2();

    private f_2() {
    }

    public void register() throws GeneralSecurityException {
        DeterministicAeadWrapper.register();
    }
}
