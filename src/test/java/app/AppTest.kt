package app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import androidx.datastore.preferences.core.edit
import app.preferences.DataStoreHolder
import app.vpn.GmailMessageInfo
import app.vpn.profile.ExtractedProfile
import app.vpn.engine.ConfigImporter
import app.vpn.engine.ConnectionManager
import com.obnovik.mail.MainActivity
import com.obnovik.mail.service.VpnForegroundService
import diglobal.DiGlobal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import platform.ComposeHostView
import scope.ScopeHandle

/** What the tests of the app's container share: the container, closed after each test, the VPN service, imports and waits. */
abstract class AppTest {
    protected val koin get() = DiGlobal.container!!.koin

    @After
    fun closeContainer() {
        DiGlobal.container?.koin?.close()
        DiGlobal.container = null
    }

    /** The app's VPN service as the system creates it, on the stand-in TUN device. */
    protected fun startVpnService() {
        System.setProperty("obnovik.tun.standin", "true")
        Robolectric.setupService(VpnForegroundService::class.java)
    }

    /** OpenVPN profiles (file name to text) imported as one mail message, as the mail sync imports them. */
    protected suspend fun import(vararg profiles: Pair<String, String>) = import(profiles.map { ExtractedProfile(it.first, it.second, null) })

    protected suspend fun import(profiles: List<ExtractedProfile>) =
        koin.get<ConfigImporter>().parseConfigs(GmailMessageInfo("m1", "s", "t", 0L, "a.zip", "1"), profiles)

    /** What a timed-out wait reports besides its name. */
    protected open fun state() = ""

    /** Runs the main looper, its clock going on as time passes, until condition holds. */
    protected fun waitFor(what: String = "", millis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what\n" + state() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    companion object {
        /** The host's network: online, with validated internet and not through a VPN, as a phone on Wi-Fi is. */
        @JvmStatic
        fun onlineNetwork() {
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            for (c in intArrayOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) shadowOf(capabilities).addCapability(c)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }
    }
}

/** MainActivity's screens, read and tapped through its view tree; the app's coroutines and settings are reset after each test. */
abstract class ScreenTest : AppTest() {
    protected lateinit var controller: ActivityController<MainActivity>
    protected lateinit var activity: MainActivity
    protected val host get() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView

    /** Starts MainActivity and waits for text on its screen. */
    protected fun boot(text: String) {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        waitFor(text) { text in host.texts() }
    }

    override fun state() = if (::activity.isInitialized && !activity.isDestroyed) "screen:\n" + host.dump() else ""

    @After
    fun stopApp() {
        controller.pause().stop().destroy()
        // The app's coroutines outlive Koin: stop them, then leave the one-per-process settings store empty.
        DiGlobal.container?.koin?.let { it.get<ScopeHandle>().cancel(); it.get<ConnectionManager>().scope.cancel() }
        onIo { DataStoreHolder.getDataStore2(RuntimeEnvironment.getApplication()).a.edit { it.clear() } }
    }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    protected fun <T> onIo(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        waitFor { result.isCompleted }
        return runBlocking { result.await() }
    }
}
