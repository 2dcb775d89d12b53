// Stand-in for androidx.datastore.preferences.core.MutablePreferences under the obfuscated name y3.b_2 (d = remove,
// e = set); hands each call to the real MutablePreferences it wraps.
package y3;

public class b_2 {
    public final androidx.datastore.preferences.core.MutablePreferences preferences;

    public b_2(androidx.datastore.preferences.core.MutablePreferences preferences) {
        this.preferences = preferences;
    }

    public final Object d(e_2 key) {
        return preferences.remove(key.key);
    }

    public final void e(e_2 key, Object value) {
        preferences.set(key.key, value);
    }
}
