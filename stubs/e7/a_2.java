// Stand-in for Tink's com.google.crypto.tink.integration.android.AndroidKeysetManager under the obfuscated name e7.a_2:
// a is its keyset manager, whose c() is the current keyset handle (as w7.c_2).
package e7;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.security.GeneralSecurityException;

public final class a_2 {
    public final Manager a;

    public a_2(AndroidKeysetManager manager) {
        this.a = new Manager(manager);
    }

    public static final class Manager {
        public final AndroidKeysetManager manager;

        public Manager(AndroidKeysetManager manager) {
            this.manager = manager;
        }

        public w7.c_2 c() throws GeneralSecurityException {
            return new w7.c_2(manager.getKeysetHandle());
        }
    }
}
