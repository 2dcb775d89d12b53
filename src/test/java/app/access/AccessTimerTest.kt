package app.access

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.connect.VpnConfigDatabase
import app.core.LogExporter
import app.preferences.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Access-time rules on the real preference store: 3 h once, +1 h per extend, grace, charging, expiry. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = Application::class)
class AccessTimerTest {
    @Test
    fun rules() {
        val app: Application = RuntimeEnvironment.getApplication()
        val repo = PreferencesRepository(app)
        val timer = AccessTimer(repo, CoroutineScope(SupervisorJob() + Dispatchers.IO), LogExporter(VpnConfigDatabase(null)))
        Thread.sleep(1200)
        runBlocking { timer.refresh(); timer.refresh() }
        assertEquals(10_800_000L, timer.expiry)
        assertTrue(runBlocking { repo.flow.first().initialFreeTimeGranted })
        runBlocking { timer.extend() }
        assertEquals(14_400_000L, timer.expiry)
        assertEquals(14_400_000L, runBlocking { repo.flow.first().vpnAccessRemainingMillis })
        val now = System.currentTimeMillis()
        timer.frozen = now; timer.frozenUntil = now + 300_000
        assertEquals(14_400_000L, timer.remainingMillis())
        timer.frozenUntil = now - 60_000
        assertTrue(timer.remainingMillis()!! in 14_340_000L - 2000..14_340_000L)
        timer.expiry = 0L; timer.publishState()
        assertTrue(timer.state.value.expired)
    }
}
