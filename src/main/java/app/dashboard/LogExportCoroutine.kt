/*
 * Performs one diagnostics log action for a DiagnosticsViewModel, picked by the branch value fixed
 * at construction. It uses the owner's logExporter and reports results through the owner's shared
 * exportedLogUri and statusMessageFlow holders. An export stores its file Uri there, and sharing
 * reads that Uri back, exporting first only when it is still null. Failures in exporting or
 * sharing are caught and shown both as a status message and as a short toast.
 */
package app.dashboard

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.core.LocalizedStrings

/**
 * Runs one diagnostics log action chosen by branch: 0 clears stored logs, 1 exports them to a file,
 * any other value shares the exported file.
 */
class LogExportCoroutine(
    private val owner: DiagnosticsViewModel,
    private val branch: Int,
) {
    /**
     * Exceptions from the export and share branches are caught inside, but a failure while
     * clearing logs in branch 0 propagates to the caller.
     */
    suspend fun run() {
        when (branch) {
            0 -> {
                owner.logExporter.logEntryDao.clearLogs()
            }
            1 -> {
                val application = owner.getApplication<Application>()
                try {
                    val logUri: Uri = owner.logExporter.exportLogs(application)
                    // Storing the Uri here lets a later share reuse this file instead of exporting
                    // again.
                    owner.exportedLogUri.value = logUri
                    owner.statusMessageFlow.value = LocalizedStrings.localize("Логи сохранены в файл")
                    Toast.makeText(application, LocalizedStrings.localize("Логи сохранены"), Toast.LENGTH_SHORT).show()
                } catch (exception: Exception) {
                    // The same formatted error text goes to both the status flow and the toast.
                    owner.statusMessageFlow.value =
                        LocalizedStrings.format("Ошибка сохранения: %s", exception.message)
                    Toast.makeText(
                        application,
                        LocalizedStrings.format("Ошибка сохранения: %s", exception.message),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            else -> {
                val application = owner.getApplication<Application>()
                try {
                    // Reuse the last exported file, exporting a new one only when none exists yet.
                    var exportUri: Uri? = owner.exportedLogUri.value as Uri?
                    if (exportUri == null) {
                        exportUri = owner.logExporter.exportLogs(application)
                        owner.exportedLogUri.value = exportUri
                    }
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "message/rfc822"
                        putExtra(Intent.EXTRA_SUBJECT, "SAMPLEAPP logs")
                        putExtra(Intent.EXTRA_TEXT, LocalizedStrings.localize("Логи SAMPLEAPP во вложении."))
                        // The file is attached as EXTRA_STREAM, and the read-permission flag lets
                        // the receiving app open that Uri.
                        putExtra(Intent.EXTRA_STREAM, exportUri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Pinning the package limits the intent to Gmail, so it may resolve to
                        // nothing; the check below handles that case.
                        setPackage("com.google.android.gm")
                    }
                    val chooser = Intent.createChooser(shareIntent, LocalizedStrings.localize("Отправить логи через Gmail"))
                    // NEW_TASK is required because the activity is started from an Application
                    // context rather than an Activity.
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Resolution is tested on the package-pinned intent, not on the chooser; a
                    // null result means Gmail cannot handle it, so the fallback runs.
                    if (shareIntent.resolveActivity(application.packageManager) != null) {
                        application.startActivity(chooser)
                        owner.statusMessageFlow.value = LocalizedStrings.localize("Открыт Gmail")
                    } else {
                        // Gmail is not installed: let the user pick any app that can send the file.
                        val fallbackIntent = Intent(Intent.ACTION_SEND).apply {
                            // The fallback has no package pin and uses a text/plain type, which
                            // widens the set of apps that can receive the file.
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, "SAMPLEAPP logs")
                            putExtra(Intent.EXTRA_TEXT, LocalizedStrings.localize("Логи SAMPLEAPP во вложении."))
                            putExtra(Intent.EXTRA_STREAM, exportUri)
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        val fallbackChooser = Intent.createChooser(fallbackIntent, LocalizedStrings.localize("Отправить логи"))
                        fallbackChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        application.startActivity(fallbackChooser)
                        owner.statusMessageFlow.value =
                            LocalizedStrings.localize("Gmail не найден, открыт выбор почты")
                    }
                } catch (exception: Exception) {
                    // This covers failures from exporting, building the intents or starting an
                    // activity, such as no activity being found.
                    owner.statusMessageFlow.value =
                        LocalizedStrings.format("Ошибка отправки: %s", exception.message)
                    Toast.makeText(
                        application,
                        LocalizedStrings.format("Ошибка отправки: %s", exception.message),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }
}
