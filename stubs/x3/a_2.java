// Stand-in for the default produceMigrations lambda of androidx.datastore.preferences.preferencesDataStore
// ({ emptyList() }) under the obfuscated name x3.a_2; q is its instance.
package x3;

public final class a_2 implements e9.c_2 {
    public static final a_2 q = new a_2();

    @Override
    public Object d(Object context) {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
