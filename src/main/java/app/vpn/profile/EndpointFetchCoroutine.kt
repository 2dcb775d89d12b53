package app.vpn.profile

import android.content.Context
import app.dashboard.OneTapViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The main screen's start effect (LaunchedEffect(Unit), kind 2): fetches the backend's fresh
 * endpoint list once the screen is shown (the fetch state drives the "searching" status).
 */
class EndpointFetchCoroutine(
    private val viewModel: OneTapViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : e9.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { OneTapViewModel.importFreshServers(viewModel); Unit }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
