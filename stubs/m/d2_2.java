// Stand-in for Tink's com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder under the obfuscated name
// m.d2_2: g = key template, b = context, c = keyset name, d = preferences file name, e = master key URI; a() = build().
package m;

import android.content.Context;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class d2_2 {
    public KeyTemplate g;
    public Context b;
    public String c;
    public String d;
    public String e;

    public e7.a_2 a() throws GeneralSecurityException, IOException {
        AndroidKeysetManager manager = new AndroidKeysetManager.Builder()
                .withSharedPref(b, c, d)
                .withKeyTemplate(g)
                .withMasterKeyUri(e)
                .build();
        return new e7.a_2(manager);
    }
}
