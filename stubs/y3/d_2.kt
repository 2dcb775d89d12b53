// Stand-in for androidx.datastore.preferences.core.PreferenceDataStore under the obfuscated name y3.d_2: the real
// DataStore<Preferences> it wraps is field a. Its member edit takes the decompiled setter lambdas (Java Function2 suspend
// lambdas over y3.MutablePreferences) and hands them to the real androidx.datastore.preferences.core.edit.
package y3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class d_2(@JvmField val a: DataStore<Preferences>) : DataStore<Preferences> by a {
    suspend fun edit(transform: Function2<*, *, *>): Preferences {
        @Suppress("UNCHECKED_CAST")
        val block = transform as Function2<Any?, Any?, Any?>
        return a.edit { preferences ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(MutablePreferences(preferences), u8.c_2.of(continuation)) }
        }
    }
}
