// Stand-in for androidx.security.crypto.EncryptedSharedPreferences under the obfuscated name c5.b_2 (preferences,
// value Aead, key DeterministicAead): every call goes to a real EncryptedSharedPreferences over the same preferences and
// primitives. Its file name and master key alias, which the library uses as associated data and which R8 folded into
// the class, are the app's only ones: "obnovik_secure_prefs" and "_androidx_security_master_key_".
package c5;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Set;

public final class b_2 implements SharedPreferences {
    public static final String FILE_NAME = "obnovik_secure_prefs";
    public static final String MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    public final SharedPreferences delegate;

    public b_2(SharedPreferences preferences, y6.a_2 aead, y6.c_2 deterministicAead) {
        try {
            // The library keeps this constructor package-private; its public create() builds the same object.
            Constructor<EncryptedSharedPreferences> constructor = EncryptedSharedPreferences.class.getDeclaredConstructor(
                    String.class, String.class, SharedPreferences.class, Aead.class, DeterministicAead.class);
            constructor.setAccessible(true);
            this.delegate = constructor.newInstance(FILE_NAME, MASTER_KEY_ALIAS, preferences, aead, deterministicAead);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("EncryptedSharedPreferences not available", e);
        }
    }

    @Override public Map<String, ?> getAll() { return delegate.getAll(); }
    @Override public String getString(String key, String defValue) { return delegate.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return delegate.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return delegate.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return delegate.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return delegate.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return delegate.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return delegate.contains(key); }
    @Override public Editor edit() { return delegate.edit(); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { delegate.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { delegate.unregisterOnSharedPreferenceChangeListener(listener); }
}
