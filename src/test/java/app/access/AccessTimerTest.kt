package app.access

import app.ScreenTest
import app.di.IndexedDispatcher
import diglobal.DiGlobal
import app.preferences.DataStoreHolder
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The free time that the first start's activation grants is stored, and the timer of the next start reads it back. */
@RunWith(RobolectricTestRunner::class)
class AccessTimerTest : ScreenTest() {
    @Test(timeout = 60_000)
    fun remainingTimeSurvivesARestart() {
        // The settings store is one per process: start with nothing stored, so the preparing screen activates.
        runBlocking { DataStoreHolder.getDataStore2(RuntimeEnvironment.getApplication()).a.updateData { androidx.datastore.preferences.core.emptyPreferences() } }
        boot("Нажмите на щит, чтобы подключить")
        // The next start's timer, built as the container builds it.
        val restarted = IndexedDispatcher(8).invoke(DiGlobal.container!!.registry.rootScope.koin, null) as AccessTimer
        waitFor("stored time") { restarted.expiry == 10_800_000L }
    }
}
