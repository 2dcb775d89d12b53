package app.dashboard

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import app.preferences.BooleanPreferenceSetter
import app.preferences.DataStoreHolder
import app.preferences.FlagPreferenceSetter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Applies a yes/no choice: case 0 the notification dialog's answer, case 1 the VPN-consent answer,
 * any other case the diagnostics logging switch.
 */
class ToggleTask(
    private val target: ViewModel,
    private val enabled: Boolean,
    private val caseIndex: Int
) : Function2<Any?, Any?, Any?> {
    /** The notification-dialog answer (OneTapLambda kind 0): case 0. */
    constructor(enabled: Boolean, target: OneTapViewModel, completion: Continuation<*>?) : this(target, enabled, 0)

    constructor(target: ViewModel, enabled: Boolean, completion: Continuation<*>?, caseIndex: Int) : this(target, enabled, caseIndex)

    /** Run as a launched block: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val viewModel = target as OneTapViewModel
                if (enabled) {
                    viewModel.notifier.request()
                }
                val fetcher = viewModel.fetcher
                // The flag is reset and notificationPrompt cleared whether or not the request was made.
                DataStoreHolder.getDataStore2(fetcher.context).edit(FlagPreferenceSetter(2, null, 2))
                viewModel.notificationPrompt.value = false
            }
            1 -> {
                val viewModel = target as OneTapViewModel
                try {
                    val fetcher = viewModel.fetcher
                    // A failed preference write is ignored so the active/connect handling below
                    // still runs.
                    DataStoreHolder.getDataStore2(fetcher.context).edit(FlagPreferenceSetter(2, null, 4))
                } catch (ignored: Exception) {}
                
                // Disabled clears active and reports ERROR. Enabled and active clears active, then
                // retries the one-tap connect. Enabled but inactive does nothing.
                if (!enabled || !viewModel.active) {
                    if (!enabled) {
                        viewModel.active = false
                        viewModel.connectStateFlow.value = StartupStage.ERROR
                    }
                } else {
                    viewModel.active = false
                    viewModel.tryOneTapConnect()
                }
            }
            else -> {
                // Any caseIndex other than 0 or 1 needs a DiagnosticsViewModel; otherwise the cast
                // throws.
                val viewModel = target as DiagnosticsViewModel
                val preferences = viewModel.preferences
                DataStoreHolder.getDataStore2(preferences.context).edit(BooleanPreferenceSetter(enabled, null, 0))
            }
        }
    }
}
