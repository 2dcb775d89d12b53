package app.vpn.profile

import android.content.Context
import app.dashboard.OneTapViewModel
import app.dashboard.VpnStartupTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The main screen's start effect (LaunchedEffect(Unit), kind 2): the startup prefetch of the
 * backend's fresh endpoint list (VpnStartupTask kind 4: after activation, and only while no fetch
 * is pending or running and no connection is up; its fetch state drives the "searching" status).
 */
class EndpointFetchCoroutine(
    private val viewModel: OneTapViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : e9.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { VpnStartupTask(viewModel, 4).run(); Unit }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
