// Stand-in for androidx.security.crypto.MasterKeys under the obfuscated name c5.c_2: a is its key-generation lock.
// Loading it also makes sure an "AndroidKeyStore" provider exists (the in-memory stand-in where the device's keystore
// is absent, as under Robolectric), since the master key is looked up and generated there next.
package c5;

public final class c_2 {
    public static final Object a = new Object();

    static {
        keystore.InMemoryAndroidKeyStore.install();
    }

    private c_2() {
    }
}
