package app.vpn.ui

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import app.core.LogExporter
import app.preferences.PreferencesRepository
import com.obnovik.mail.MainActivity
import androidx.datastore.preferences.core.edit
import app.preferences.DataStoreHolder
import app.vpn2.ConnectionManager
import diglobal.DiGlobal
import kotlinx.coroutines.cancel
import scope.ScopeHandle
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.ComposeHostView

/** The diagnostics page reached from the main screen: logging switch, log list, copy, save, send and clear. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DiagnosticsScreenTest {
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private val host get() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
    private val settings get() = onIo { PreferencesRepository(activity).flow.first() }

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

    private fun switchOf(view: View): Switch? = view as? Switch
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { switchOf(group.getChildAt(it)) } }

    @Test(timeout = 60_000)
    fun loggingSwitchListAndActions() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        waitFor { "Диагностика" in host.texts() }
        assertTrue(host.clickText("Диагностика"))
        waitFor { "Вести логи" in host.texts() }
        // The DataStore is one per process: switch logging on if an earlier run left it off.
        if (!settings.logsEnabled) switchOf(host)!!.performClick()
        waitFor { settings.logsEnabled }

        LogExporter.logInfo("Проверка журнала password=secret1")
        waitFor { "Проверка журнала ***" in host.texts() }

        switchOf(host)!!.performClick()
        waitFor { !settings.logsEnabled && "Логирование выключено. Новые записи не будут сохраняться." in host.texts() }
        switchOf(host)!!.performClick()
        waitFor { settings.logsEnabled }

        assertTrue(host.clickText("Копировать"))
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("INFO Проверка журнала ***"))

        assertTrue(host.clickText("Сохранить"))
        waitFor { "Логи сохранены в файл" in host.texts() }
        assertTrue(File(activity.filesDir, "logs/samplenet_logs.txt").readText().contains("[INFO] Проверка журнала ***"))

        assertTrue(host.clickText("Отправить"))
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content://com.obnovik.mail.fileprovider/logs/samplenet_logs.txt", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())

        assertTrue(host.clickText("Очистить"))
        waitFor { "Проверка журнала ***" !in host.texts() }
        assertTrue(host.clickText("Назад"))
        waitFor { "Нажмите на щит, чтобы подключить" in host.texts() }
    }
}
