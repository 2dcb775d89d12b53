package app.events

import app.vpn.engine.ConnectionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the changes ConnectionJob kind 4 merges. Nothing starts kind 4 and the decompiled tree holds
 * no body for it, so it takes the changes and does nothing.
 */
class ControllerCollector(@Suppress("UNUSED_PARAMETER") controller: ConnectionManager, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** One change source of the manager: flow, or changes() for the settings. */
class ChangeSource(@JvmField val flow: Flow<Any?>) {
    fun changes(): Flow<Any?> = flow
}
