/*
 * Drives the container-built one-tap view model through a full session against local backend,
 * check and OpenVPN servers. The session runs startup prefetch, activation, a consent round trip,
 * connecting, rewarded-ad credit and expiry. Steps that launch work on the view model's scope are
 * followed by short sleeps and main-looper idling, or by waitFor polls, because their results land
 * asynchronously. The DataStore is emptied before each test and ad consent is switched off after
 * it, because both are process-wide. A second test checks that the first-run gift notification is
 * posted once, even when a second view model is created.
 */
package app.dashboard

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.AppTest
import app.core.LocalizedStrings
import app.preferences.DataStoreHolder
import app.vpn.ConnectionState
import app.vpn.ads.AdState
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.internal.consent_sdk.zza
import app.vpn.engine.ConfigImporter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import standin.BackendServer
import standin.CheckServer
import standin.OpenVpnRemote

/** The one-tap view model's jobs, with the view model as the container builds it and the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class OneTapJobsTest : AppTest() {
    /**
     * Read on each access, so it always returns the application Robolectric set up for the running
     * test.
     */
    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun clearSettings() {
        // Empties the shared preferences store, so activation, expiry and gift flags from an
        // earlier test cannot leak in.
        runBlocking { DataStoreHolder.getDataStore2(context).a.updateData { androidx.datastore.preferences.core.emptyPreferences() } }
    }

    @After
    fun tearDown() {
        // Undoes the ad-consent flag that the first test turns on, so later tests start with ads
        // not requestable.
        zza.setCanRequestAds(false)
    }

    @Test(timeout = 90_000)
    fun prefetchAfterActivationThenOneTapConnectsEarnsAnHourAndDisconnectsOnExpiry() {
        startVpnService()
        onlineNetwork()
        BackendServer(0, 5555).start().use { backend -> CheckServer(0).start().use { _ -> OpenVpnRemote(0).use { remote ->
            val vm = koin.get<OneTapViewModel>()
            val importer = koin.get<ConfigImporter>()
            // The startup prefetch (the main screen's start effect) waits for activation, then imports the backend's fresh list.
            vm.viewModelScope.launch { VpnStartupTask(vm, 4).run() }
            // Gives the startup task time to run. No backend request yet shows that it is still
            // waiting for activation.
            Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, backend.requests)
            vm.viewModelScope.launch { vm.activate() }
            waitFor("prefetch") { vm.fetchStateFlow.value == TaskStatus.DONE }
            assertEquals(listOf("127.0.0.1:5555"), runBlocking { importer.fetchProfiles() }.map { "${it.remoteHost}:${it.remotePort}" })
            // 10_800_000 ms is three hours of access credited once activation completed.
            assertEquals(10_800_000L, vm.preferences.expiry)
            // The single fetched endpoint appears on the dashboard as one total and one untested.
            waitFor("dashboard") { (vm.listState.value as DashboardState).let { it.total == 1 && it.untested == 1 } }
            // A mailbox profile arrives; the one-tap asks for VPN consent first.
            runBlocking { import("live.ovpn" to remote.profile()) }
            // A non-null prepare result means the VPN still needs consent, so each one-tap attempt
            // hands that intent to activityCallback, which records it in asked.
            ShadowVpnService.setPrepareResult(Intent("consent"))
            val asked = ArrayList<Any?>()
            vm.activityCallback = { asked.add(it) }
            // Allowing ad requests and queuing a test ad lets the app load a rewarded ad once
            // connected.
            zza.setCanRequestAds(true)
            val ad = RewardedAd().also { RewardedAd.offerForTest(it) }
            vm.tryOneTapConnect()
            // Run with false, the toggle leaves the connect stage at ERROR. The second round runs
            // with true after prepare stops needing consent, and it connects.
            vm.viewModelScope.launch { ToggleTask(vm, false, null, 1).run() }
            waitFor("denied") { vm.connectStateFlow.value == StartupStage.ERROR }
            vm.tryOneTapConnect()
            ShadowVpnService.setPrepareResult(null)
            vm.viewModelScope.launch { ToggleTask(vm, true, null, 1).run() }
            waitFor("connected") { vm.connectionStatus.value.state == ConnectionState.CONNECTED }
            // Both one-tap attempts were made while prepare still returned the consent intent, so
            // each reached the callback.
            assertEquals(2, asked.size)
            assertEquals("live.ovpn", vm.connectionStatus.value.config!!.filename)
            // Connecting did not refetch the list, so the backend still counts only the startup
            // request.
            assertEquals(1, backend.requests) // the list fetched at startup is still fresh
            waitFor("stage reset") { vm.connectStateFlow.value == StartupStage.IDLE }
            assertEquals(LocalizedStrings.localize("Подключено"), (vm.listState.value as DashboardState).syncStatus)
            // Remaining time is still the full three hours just after connecting.
            assertEquals(10_800_000L, vm.preferences.remainingMillis()) // the 5-minute grace is not charged
            // Once connected the app loads a rewarded ad (the test gave consent); only its reward adds an hour.
            waitFor("ad") { vm.serverLister.adState.value == AdState.READY }
            // show returns true for the loaded ad. Showing it alone does not change expiry, as the
            // next assertion checks.
            assertTrue(vm.serverLister.show(Robolectric.buildActivity(Activity::class.java).get()))
            Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
            assertEquals(10_800_000L, vm.preferences.expiry)
            ad.earnRewardForTest()
            // The reward adds one hour: 10_800_000 + 3_600_000 = 14_400_000 ms.
            waitFor("reward") { vm.preferences.expiry == 14_400_000L }
            koin.get<OneTapViewModel>() // a second screen's view model grants nothing again
            Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
            assertEquals(14_400_000L, vm.preferences.expiry)
            // Four hours past the grace the time is used up: the timer disconnects.
            vm.preferences.frozenUntil = System.currentTimeMillis() - 14_400_001L
            // The disconnect charges the four hours: nothing is left.
            waitFor("disconnected") { vm.connectionStatus.value.state == ConnectionState.IDLE && vm.preferences.expiry == 0L }
            // Once the four hours are charged and expiry is zero, the preference state reports
            // expired.
            assertTrue(vm.preferences.state.value.expired)
        } } }
    }

    @Test(timeout = 60_000)
    fun giftNotificationIsPostedOnce() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val first = koin.get<OneTapViewModel>()
        // Waits for both the single posted notification and the stored initialGiftNotificationSent
        // flag, so the second view model starts after the flag is saved.
        waitFor("gift") { shadowOf(nm).allNotifications.size == 1 && runBlocking { first.fetcher.flow.first().initialGiftNotificationSent } }
        koin.get<OneTapViewModel>()
        Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle()
        // The second view model sees the flag and posts nothing, so the count stays at one.
        assertEquals(1, shadowOf(nm).allNotifications.size)
    }
}
