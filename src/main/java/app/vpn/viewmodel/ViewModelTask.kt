package app.vpn.viewmodel

import app.dashboard.OneTapViewModel
import app.dashboard.VpnStartupTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched form of the main view model's task bodies (VpnStartupTask); [kind] selects one (5: the notification prompt's "Нет"). */
class ViewModelTask(
    private val viewModel: OneTapViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VpnStartupTask(viewModel, kind).run()
    }
}
