package app.vpn.ui

import android.Manifest
import android.os.Looper
import app.ScreenTest
import app.access.AccessTimer
import app.dashboard.OneTapViewModel
import app.dashboard.StartupStage
import app.preferences.PreferencesRepository
import app.vpn.ActiveConnection
import app.vpn.ConnectionState
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's controls, read and tapped through MainActivity's view tree; each reaches the view model's action. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : ScreenTest() {
    private val vm get() = (activity.viewModel as kotlin.Lazy<*>).value as OneTapViewModel

    @Before
    fun mainScreen() {
        // The DataStore is one per process: the preparing screen shows first only while activation is not stored.
        boot("Нажмите на щит, чтобы подключить")
    }

    private fun connected() {
        vm.repository.connection.value = ActiveConnection(null, ConnectionState.CONNECTED, 0, 1, System.currentTimeMillis(), null, null, 0, 0, true, null, 0)
        waitFor { "Ваше местоположение скрыто" in host.texts() }
    }

    @Test(timeout = 60_000)
    fun shieldStartsOneTapConnectAndStopsWhenConnected() {
        assertTrue(host.texts().any { it.matches(Regex("\\d+:\\d\\d:\\d\\d")) })
        assertTrue(host.clickText("Подключить защищённое соединение"))
        waitFor { vm.active || vm.connectStateFlow.value != StartupStage.IDLE }

        connected()
        assertTrue(host.clickText("Отключить защищённое соединение"))
        waitFor { vm.repository.connection.value.state == ConnectionState.IDLE }
        assertEquals(StartupStage.IDLE, vm.connectStateFlow.value)
        waitFor { "Нажмите на щит, чтобы подключить" in host.texts() }
    }

    @Test(timeout = 60_000)
    fun timerFollowsAccessTimeAndCountsUpOnlyAfterAReward() {
        val timer = koin.get<AccessTimer>()
        fun shows(hours: Int) = host.texts().any { it.matches(Regex("$hours:\\d\\d:\\d\\d")) }
        fun take(millis: Long) { timer.expiry = timer.expiry!! - millis; timer.publishState() }
        connected()
        waitFor { timer.frozen != 0L }
        // Ten minutes past the 5-minute grace: the time runs down and the screen follows it.
        timer.frozenUntil = System.currentTimeMillis() - 600_000L
        waitFor { shows(2) }
        // Back on the main screen no count-up plays: a new remaining time shows at once (the looper's clock stands).
        assertTrue(host.clickText("Диагностика"))
        waitFor { "Вести логи" in host.texts() }
        assertTrue(host.clickText("Назад"))
        shadowOf(Looper.getMainLooper()).idle()
        take(3_600_000L)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shows(1))
        // A reward counts up to the new time, which the timer holds for the 1500 ms of the count-up.
        onIo { timer.extend() }
        waitFor { shows(2) }
        take(3_600_000L)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shows(2))
        waitFor { shows(1) }
    }

    @Test(timeout = 60_000)
    fun notificationPromptAsksPermissionOrDismisses() {
        // Raised at start while the gift notification is not sent and POST_NOTIFICATIONS is not granted.
        vm.notificationPrompt.value = true
        waitFor { "Да" in host.texts() }
        assertTrue(host.clickText("Да"))
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)

        assertTrue(host.clickText("Нет"))
        waitFor { "Нет" !in host.texts() }
        assertFalse(vm.notificationPrompt.value)
        assertTrue(onIo { PreferencesRepository(activity).flow.first().initialGiftNotificationSent })
    }

    @Test(timeout = 60_000)
    fun expiredCardShowsWhenAccessTimeIsOut() {
        val timer = koin.get<AccessTimer>()
        timer.expiry = 0L
        timer.publishState()
        waitFor { "Бесплатное время закончилось" in host.texts() }
    }
}
