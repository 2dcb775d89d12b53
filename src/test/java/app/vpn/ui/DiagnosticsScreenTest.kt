/*
 * Opens the diagnostics page from the main screen and drives it through the view tree. It makes
 * sure logging is on, writes a log line and sees it redacted in the list, then toggles logging off
 * and on again. Copy, save and send must each carry the redacted line, to the clipboard, a file
 * and a chooser intent, and clear must empty the list before the test goes back.
 */
package app.vpn.ui

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import app.ScreenTest
import app.core.LogExporter
import app.preferences.PreferencesRepository
import java.io.File
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The diagnostics page reached from the main screen: logging switch, log list, copy, save, send and clear. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsScreenTest : ScreenTest() {
    /**
     * Each read takes a fresh first value of the preferences flow through the IO helper, so
     * waitFor sees the stored setting change.
     */
    private val settings get() = onIo { PreferencesRepository(activity).flow.first() }

    /**
     * Depth-first: the view itself if it is a Switch, else the first Switch found among its
     * children in order, or null.
     */
    private fun switchOf(view: View): Switch? = view as? Switch
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { switchOf(group.getChildAt(it)) } }

    @Test(timeout = 60_000)
    fun loggingSwitchListAndActions() {
        boot("Диагностика")
        assertTrue(host.clickText("Диагностика"))
        waitFor { "Вести логи" in host.texts() }
        // The DataStore is one per process: switch logging on if an earlier run left it off.
        if (!settings.logsEnabled) switchOf(host)!!.performClick()
        waitFor { settings.logsEnabled }

        LogExporter.logInfo("Проверка журнала password=secret1")
        // The key=value credential in the message is shown as ***.
        waitFor { "Проверка журнала ***" in host.texts() }

        switchOf(host)!!.performClick()
        waitFor { !settings.logsEnabled && "Логирование выключено. Новые записи не будут сохраняться." in host.texts() }
        switchOf(host)!!.performClick()
        waitFor { settings.logsEnabled }

        assertTrue(host.clickText("Копировать"))
        // The copied text carries the level as a plain INFO prefix.
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("INFO Проверка журнала ***"))

        assertTrue(host.clickText("Сохранить"))
        waitFor { "Логи сохранены в файл" in host.texts() }
        // The saved file writes the level in brackets, unlike the clipboard text.
        assertTrue(File(activity.filesDir, "logs/samplenet_logs.txt").readText().contains("[INFO] Проверка журнала ***"))

        assertTrue(host.clickText("Отправить"))
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared stream is a FileProvider content URI for the same logs/ file.
        assertEquals("content://com.obnovik.mail.fileprovider/logs/samplenet_logs.txt", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())

        assertTrue(host.clickText("Очистить"))
        waitFor { "Проверка журнала ***" !in host.texts() }
        assertTrue(host.clickText("Назад"))
        waitFor { "Нажмите на щит, чтобы подключить" in host.texts() }
    }
}
