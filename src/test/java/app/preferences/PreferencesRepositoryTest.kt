/*
 * Walks the settings flow from PreferencesRepository through each preference writer. The writers
 * are the repository's own methods and the setter objects applied with store.edit. After every
 * write it reads the flow's first value and checks the one field that should have changed. The
 * DataStore is cleared at the start and at the end, because one instance serves the whole process.
 */
package app.preferences

import androidx.datastore.preferences.core.edit
import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings flow after each preference setter, through the app's DataStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesRepositoryTest {
    @Test
    fun settingsFlowAfterEachSetter() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repository = PreferencesRepository(context)
        val store = DataStoreHolder.getDataStore2(context)
        // The store is one per process, as in the app: start from an empty one.
        store.a.edit { it.clear() }
        // With an empty store, logsEnabled defaults to true, activationCompleted to false and
        // lastSyncAt to null.
        val defaults = repository.flow.first()
        assertTrue(defaults.logsEnabled)
        assertFalse(defaults.activationCompleted)
        assertNull(defaults.lastSyncAt)

        // writeLong lands in lastSyncAt, while writeNullableLong sets vpnAccessRemainingMillis,
        // and a null write reads back as null.
        repository.writeLong(1234L)
        assertEquals(1234L, repository.flow.first().lastSyncAt)
        repository.writeNullableLong(60_000L)
        assertEquals(60_000L, repository.flow.first().vpnAccessRemainingMillis)
        repository.writeNullableLong(null)
        assertNull(repository.flow.first().vpnAccessRemainingMillis)

        // With a first argument of 2, the third argument picks the flag set to true: 0
        // activationCompleted, 1 initialFreeTimeGranted, 2 initialGiftNotificationSent, 3
        // onboardingCompleted, 4 vpnPermissionRequested.
        store.edit(FlagPreferenceSetter(2, null, 0))
        assertTrue(repository.flow.first().activationCompleted)
        store.edit(FlagPreferenceSetter(2, null, 1))
        assertTrue(repository.flow.first().initialFreeTimeGranted)
        store.edit(FlagPreferenceSetter(2, null, 2))
        assertTrue(repository.flow.first().initialGiftNotificationSent)
        store.edit(FlagPreferenceSetter(2, null, 3))
        assertTrue(repository.flow.first().onboardingCompleted)
        store.edit(FlagPreferenceSetter(2, null, 4))
        assertTrue(repository.flow.first().vpnPermissionRequested)
        // Writing false and then true to logsEnabled, whose default is true, proves that both
        // values are stored.
        store.edit(BooleanPreferenceSetter(false, null, 0))
        assertFalse(repository.flow.first().logsEnabled)
        store.edit(BooleanPreferenceSetter(true, null, 0))
        assertTrue(repository.flow.first().logsEnabled)
        // A NullableLongPreferenceSetter with index 0 writes lastSuccessfulConfigId.
        store.edit(NullableLongPreferenceSetter(7L, null, 0))
        assertEquals(7L, repository.flow.first().lastSuccessfulConfigId)
        // Leaves the shared store empty for other tests.
        store.a.edit { it.clear() }
        Unit
    }
}
