package app.vpn.ui

import android.Manifest
import android.os.Looper
import android.view.ViewGroup
import app.access.AccessTimer
import app.dashboard.OneTapViewModel
import app.dashboard.StartupStage
import app.preferences.PreferencesRepository
import app.vpn.ActiveConnection
import app.vpn.ConnectionState
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.internal.consent_sdk.zza
import com.obnovik.mail.MainActivity
import androidx.datastore.preferences.core.edit
import app.preferences.DataStoreHolder
import app.vpn2.ConnectionManager
import diglobal.DiGlobal
import kotlinx.coroutines.cancel
import scope.ScopeHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.ComposeHostView

/** The main screen's controls, read and tapped through MainActivity's view tree; each reaches the view model's action. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private val host get() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
    private val vm get() = (activity.viewModel as kotlin.Lazy<*>).value as OneTapViewModel

    @Before
    fun boot() {
        // The DataStore is one per process: the preparing screen shows first only while activation is not stored.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        waitFor { "Нажмите на щит, чтобы подключить" in host.texts() }
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        // The app's coroutines outlive Koin: stop them, then leave the one-per-process settings store empty.
        DiGlobal.container?.koin?.let { it.get<ScopeHandle>().cancel(); it.get<ConnectionManager>().scope.cancel() }
        DiGlobal.container?.koin?.close()
        DiGlobal.container = null
        onIo { DataStoreHolder.getDataStore2(RuntimeEnvironment.getApplication()).a.edit { it.clear() } }
    }

    private fun <T> onIo(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        waitFor { result.isCompleted }
        return runBlocking { result.await() }
    }

    private fun waitFor(millis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; screen:\n" + (if (::activity.isInitialized && !activity.isDestroyed) host.dump() else "") }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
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
    fun rewardAddsAnHourOnlyForAWatchedAdAndSwitchLocationStartsAJob() {
        val timer = DiGlobal.container!!.koin.get<AccessTimer>()
        connected()
        val before = timer.expiry!!
        // No ad loaded: the tap shows nothing and grants nothing.
        assertTrue(host.clickText("+60 МИН"))
        assertTrue(timer.expiry!! <= before)

        zza.setCanRequestAds(true)
        val ad = RewardedAd()
        RewardedAd.offerForTest(ad)
        vm.serverLister.start()
        waitFor { vm.serverLister.loadedAd === ad }
        assertTrue(host.clickText("+60 МИН"))
        ad.earnRewardForTest()
        waitFor { timer.expiry!! > before + 3_000_000L }
        // The hour is stored too (let the write finish: the settings store is one per process).
        waitFor { onIo { PreferencesRepository(activity).flow.first().vpnAccessRemainingMillis } == timer.expiry }
        zza.setCanRequestAds(false)

        assertTrue(host.clickText("Плохая скорость? Сменить локацию"))
        val job = vm.repository.locationJob!!
        waitFor(30_000) { !job.d() }
    }

    @Test(timeout = 60_000)
    fun notificationPromptAsksPermissionOrDismisses() {
        // Raised at start while the gift notification is not sent and POST_NOTIFICATIONS is not granted.
        vm.oneTapFlag.value = true
        waitFor { "Да" in host.texts() }
        assertTrue(host.clickText("Да"))
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)

        assertTrue(host.clickText("Нет"))
        waitFor { "Нет" !in host.texts() }
        assertFalse(vm.oneTapFlag.value)
        assertTrue(onIo { PreferencesRepository(activity).flow.first().initialGiftNotificationSent })
    }

    @Test(timeout = 60_000)
    fun expiredCardShowsWhenAccessTimeIsOut() {
        val timer = DiGlobal.container!!.koin.get<AccessTimer>()
        timer.expiry = 0L
        timer.publishState()
        waitFor { "Бесплатное время закончилось" in host.texts() }
    }
}
