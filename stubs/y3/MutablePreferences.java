// Stand-in for androidx.datastore.preferences.core.MutablePreferences under the renamed name y3.MutablePreferences (same thing as y3.b_2).
package y3;

public class MutablePreferences extends b_2 {
    public MutablePreferences(androidx.datastore.preferences.core.MutablePreferences preferences) {
        super(preferences);
    }
}
