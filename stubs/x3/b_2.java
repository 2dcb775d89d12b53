// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate under the obfuscated name x3.b_2:
// a = produceMigrations, b = scope, c = lock, d = the store once built (DataStoreHolder builds it under c).
package x3;

import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
    public final e9.c_2 a;
    public final q9.b0_2 b;
    public final Object c = new Object();
    public volatile y3.d_2 d;

    public b_2(e9.c_2 produceMigrations, CoroutineScope scope) {
        this.a = produceMigrations;
        this.b = scope instanceof q9.b0_2 ? (q9.b0_2) scope : scope::getCoroutineContext;
    }
}
