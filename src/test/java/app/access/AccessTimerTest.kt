package app.access

import app.AppTest
import app.di.IndexedDispatcher
import diglobal.DiGlobal
import app.preferences.DataStoreHolder
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The free time granted at the first start is stored, and the timer of the next start reads it back. */
@RunWith(RobolectricTestRunner::class)
class AccessTimerTest : AppTest() {
    @Test(timeout = 30_000)
    fun remainingTimeSurvivesARestart() {
        // The settings store is one per process: start with nothing stored.
        runBlocking { DataStoreHolder.getDataStore2(RuntimeEnvironment.getApplication()).a.updateData { androidx.datastore.preferences.core.emptyPreferences() } }
        runBlocking { koin.get<AccessTimer>().refresh() }
        // The next start's timer, built as the container builds it.
        val restarted = IndexedDispatcher(8).invoke(DiGlobal.container!!.registry.rootScope.koin, null) as AccessTimer
        waitFor("stored time") { restarted.expiry == 10_800_000L }
    }
}
