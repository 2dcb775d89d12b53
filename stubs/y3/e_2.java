// Stand-in for androidx.datastore.preferences.core.Preferences.Key under the obfuscated name y3.e_2; holds the real key
// (key type erased, as in DataStore itself: a key is its name).
package y3;

import androidx.datastore.preferences.core.Preferences;

public class e_2 {
    public final Preferences.Key<Object> key;

    public e_2(String name) {
        this.key = new Preferences.Key<>(name);
    }

    @Override public boolean equals(Object other) { return other instanceof e_2 && key.equals(((e_2) other).key); }
    @Override public int hashCode() { return key.hashCode(); }
    @Override public String toString() { return key.toString(); }
}
