package app.vpn.ui

import android.content.Context
import app.dashboard.OneTapViewModel

/**
 * The main screen's "Плохая скорость? Сменить локацию" action (kind 2): the view model's own
 * switch-location body (DeferredActionLambda 0: a new location job only while connected and none
 * is running; a failure is only logged).
 */
class SwitchLocationAction(
    private val viewModel: OneTapViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") selected: app.applier.q2_2,
    private val kind: Int,
) : e9.a_2 {
    override fun invoke(): Any? = DeferredActionLambda(viewModel, 0).invoke()
}
