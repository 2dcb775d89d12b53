package app.effects

import app.dashboard.OneTapViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The preparing screen's start effect (LaunchedEffect(Unit), kind 1): runs the view model's
 * activation once the screen is shown.
 */
class StateCoroutine(
    private val viewModel: OneTapViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : e9.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { viewModel.activate() }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
