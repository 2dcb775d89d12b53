/*
 * Dispatches a diagnostics action by kind. Kind 0 formats the current log list and copies it to
 * the clipboard, then sets a status message and shows a toast. Kinds 1 and 2 launch
 * LogExportCoroutine in the view model's scope with argument 1 or 2, and any other kind launches
 * it with argument 0.
 */
package app.vpn.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.core.LocalizedStrings
import app.dashboard.DiagnosticsViewModel
import app.dashboard.LogExportCoroutine
import app.vpn.LogEntry
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DiagnosticsActions(private val vm: DiagnosticsViewModel, private val kind: Int) : e9.a_2 {
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                val context = vm.application
                @Suppress("UNCHECKED_CAST")
                val logs = vm.logFlow.value as List<LogEntry>
                // An empty log list copies nothing and shows no message.
                if (logs.isNotEmpty()) {
                    // Only the time of day is kept, so entries from different days share one
                    // format, e.g. "14:03:27 LEVEL message".
                    val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                    val logText = logs.joinToString("\n") {
                        "${format.format(Date(it.timestamp))} " +
                            "${it.level.name} ${it.message}"
                    }
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Acme diagnostics", logText))
                    // Both the status message and the toast text pass through
                    // LocalizedStrings.localize before being shown.
                    vm.statusMessageFlow.value = LocalizedStrings.localize("Журнал скопирован в буфер обмена")
                    Toast.makeText(context, LocalizedStrings.localize("Скопировано"), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> vm.viewModelScope.launch { LogExportCoroutine(vm, 1).run() }
            2 -> vm.viewModelScope.launch { LogExportCoroutine(vm, 2).run() }
            else -> vm.viewModelScope.launch { LogExportCoroutine(vm, 0).run() }
        }
        // Launch does not wait, so the export can still be running when invoke returns Unit.
        return Unit
    }
}
