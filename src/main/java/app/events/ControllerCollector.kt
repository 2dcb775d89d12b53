package app.events

import app.vpn2.ConnectionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector over the connection manager. Kind 4 takes the changes that VpnRestartJob kind 4 merges (the
 * settings, the endpoint list, the subscriptions) and notes each in the manager's log; the decompiled tree
 * holds no other body for it.
 */
class ControllerCollector(private val controller: ConnectionManager, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        controller.log("change ($kind): ${value?.javaClass?.simpleName}")
    }
}

/** One change source of the manager: flow, or changes() for the settings. */
class ChangeSource(@JvmField val flow: Flow<Any?>) {
    fun changes(): Flow<Any?> = flow
}
