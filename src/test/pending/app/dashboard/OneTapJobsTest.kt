package app.dashboard

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.access.AccessState
import app.access.AccessTimer
import app.vpn.ActiveConnection
import app.vpn.ConnectionState
import app.vpn.ads.AdState
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.internal.consent_sdk.zza
import diglobal.DiGlobal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService
import standin.BackendServer

/** The one-tap view model's jobs, with the view model and its parts as the container builds them. */
@RunWith(RobolectricTestRunner::class)
class OneTapJobsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val koin get() = DiGlobal.container!!.koin
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer(0, 5555).start()
    }

    @After
    fun tearDown() {
        backend.close()
        zza.setCanRequestAds(false)
        DiGlobal.container?.koin?.close()
        DiGlobal.container = null
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            Thread.sleep(20)
        }
    }

    private fun connection(state: ConnectionState) = ActiveConnection(null, state, 0, 0, null, null, null, 0, 0, false, null, 0)

    private fun validatedNetwork() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        for (c in intArrayOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
            shadowOf(caps).addCapability(c)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun oneTapFromIdleFetchesTheBackendListAndReachesConnect() {
        validatedNetwork()
        val vm = koin.get<OneTapViewModel>()
        vm.tryOneTapConnect()
        waitFor("connect") { (vm.repository.connection.value as ActiveConnection).state != ConnectionState.IDLE }
        assertTrue(backend.requests >= 1)
    }

    @Test
    fun deniedVpnConsentEndsInError() {
        ShadowVpnService.setPrepareResult(Intent("consent"))
        val vm = koin.get<OneTapViewModel>()
        var asked: Any? = null
        vm.activityCallback = { asked = it }
        vm.tryOneTapConnect()
        assertNotNull(asked)
        runBlocking { VpnStopTask(vm, false, null, 1).run() }
        assertEquals(StartupStage.ERROR, vm.connectStateFlow.value)
    }

    @Test
    fun startupPrefetchImportsTheBackendListAfterActivation() {
        val vm = koin.get<OneTapViewModel>()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TaskStatus.IDLE, vm.fetchStateFlow.value)
        runBlocking { vm.activate() }
        waitFor("prefetch") { vm.fetchStateFlow.value == TaskStatus.DONE }
        waitFor("stored endpoints") { vm.serverFlow.value.isNotEmpty() }
        assertEquals("127.0.0.1", vm.serverFlow.value[0].remoteHost)
    }

    @Test
    fun accessTimeRules() {
        val vm = koin.get<OneTapViewModel>()
        val timer: AccessTimer = vm.preferences
        Thread.sleep(1_200) // the timer's first tick has loaded the stored time
        runBlocking { timer.refresh(); timer.refresh() }
        assertEquals(10_800_000L, timer.expiry) // 3 h, once
        val charge = StateCollector(vm, 1)
        runBlocking { charge.emit(connection(ConnectionState.CONNECTED)) }
        assertEquals(10_800_000L, timer.remainingMillis()) // inside the 5-minute grace
        timer.frozenUntil -= 360_000L // six minutes connected: one past the grace
        runBlocking { charge.emit(connection(ConnectionState.IDLE)) }
        val left = timer.expiry!!
        assertTrue(left in 10_800_000L - 62_000L..10_800_000L - 60_000L)
        assertEquals(left, timer.remainingMillis()) // not charged while disconnected
    }

    @Test
    fun expiredTimeDisconnects() {
        val vm = koin.get<OneTapViewModel>()
        vm.repository.connection.value = connection(ConnectionState.CONNECTED)
        runBlocking { StateCollector(vm, 2).emit(AccessState(true, 0L, true, false, false, 0L)) }
        waitFor("disconnect") { (vm.repository.connection.value as ActiveConnection).state == ConnectionState.IDLE }
    }

    @Test
    fun onlyATestGrantedRewardAddsAnHour() {
        val vm = koin.get<OneTapViewModel>()
        val ads = vm.serverLister
        Thread.sleep(1_200)
        runBlocking { vm.preferences.refresh() }
        ads.start() // no consent: nothing loads
        assertEquals(AdState.IDLE, ads.adState.value)
        zza.setCanRequestAds(true)
        val ad = RewardedAd()
        RewardedAd.offerForTest(ad)
        ads.start()
        waitFor("ad loaded") { ads.adState.value == AdState.READY }
        assertTrue(ads.show(Robolectric.buildActivity(Activity::class.java).get()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10_800_000L, vm.preferences.expiry) // showing grants nothing
        ad.earnRewardForTest()
        waitFor("reward") { vm.preferences.expiry == 14_400_000L }
    }

    @Test
    fun giftNotificationIsPostedOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val first = koin.get<OneTapViewModel>()
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        waitFor("gift") { shadowOf(nm).allNotifications.size == 1 }
        waitFor("flag") { runBlocking { first.fetcher.flow.first().initialGiftNotificationSent } }
        val second = koin.get<OneTapViewModel>()
        waitFor("second check") { !second.oneTapFlag.value }
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(nm).allNotifications.size)
    }
}
