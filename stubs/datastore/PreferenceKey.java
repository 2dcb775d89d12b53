// Stand-in for androidx.datastore.preferences.core.Preferences.Key under the renamed name datastore.PreferenceKey (same thing as y3.e_2).
package datastore;

public class PreferenceKey extends y3.e_2 {
    public PreferenceKey(String name) {
        super(name);
    }
}
