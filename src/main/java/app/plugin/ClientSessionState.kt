package app.plugin

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import states.StateCodes

/** The client session's state, moved by transition(); readers collect flow. */
class ClientSessionState {
    private val current = MutableStateFlow(StateCodes.IDLE)
    val flow: StateFlow<StateCodes> = current

    fun transition(code: StateCodes) {
        current.value = code
    }
}
