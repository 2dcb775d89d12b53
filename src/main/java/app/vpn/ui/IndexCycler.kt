/*
 * Steps an integer selection through a list's indices on a timer; the class runs the same loop
 * when invoked as a coroutine block.
 */
package app.vpn.ui

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun IndexCycler(
    enabled: Boolean,
    items: List<*>,
    selection: app.applier.u0_2
) {
    if (!enabled) return
    selection.value = 0
    while (true) {
        delay(2_600)
        // With three items the value goes 0, 1, 2, 0, each step after 2.6 seconds; an empty list
        // makes the modulo throw ArithmeticException.
        selection.value = (selection.value as Int + 1) % items.size
    }
}

/** The LaunchedEffect block mainScreen builds as a class (scope, continuation): runs IndexCycler above. */
class IndexCycler(
    private val enabled: Boolean,
    private val items: List<*>,
    private val selection: app.applier.u0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : e9.e_2 {
    /**
     * The loop never completes normally, so this call suspends until cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { IndexCycler(enabled, items, selection) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
