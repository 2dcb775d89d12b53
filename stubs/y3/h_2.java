// Stand-in for the holder of androidx.datastore.preferences.core.PreferencesSerializer under the obfuscated name y3.h_2 (a = the instance).
package y3;

import androidx.datastore.preferences.core.PreferencesSerializer;

public final class h_2 {
    public static final PreferencesSerializer a = PreferencesSerializer.INSTANCE;

    private h_2() {
    }
}
