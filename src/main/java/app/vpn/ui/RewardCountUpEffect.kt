package app.vpn.ui

import app.access.AccessState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The main screen's reward count-up effect (kind 4), restarted on each AccessState.rewardEvent:
 * when a reward was granted (rewardEvent is the time of the last one, 0 before any), the timer counts up from the time before the reward (60 minutes
 * less) to the new remaining time while rewardAnimating is set (the 1500 ms "rewardCountUp").
 */
class RewardCountUpEffect(
    private val access: app.applier.q2_2,
    private val rewardFrom: app.applier.q2_2,
    private val rewardTo: app.applier.q2_2,
    private val rewardAnimating: app.applier.q2_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : e9.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { countUp() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun countUp() {
        val state = access.value as AccessState
        if (state.rewardEvent == null || state.rewardEvent == 0L) return
        (rewardFrom as app.applier.u0_2).value = maxOf(0L, state.remainingMs - 3_600_000L)
        (rewardTo as app.applier.u0_2).value = state.remainingMs
        (rewardAnimating as app.applier.u0_2).value = true
        delay(1_500)
        (rewardAnimating as app.applier.u0_2).value = false
    }
}
