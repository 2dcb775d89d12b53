/*
 * Runs one of the connection manager's coroutine bodies, chosen by kind: a fresh connect, a plain
 * autoConnect, a disconnect, a body run on the IO dispatcher, a collector of merged change flows,
 * a network-change guard, or monitorConnection for any other kind. ConnectionManager launches
 * these on its scope from connect, disconnect, fail and startWatchers. Every kind but 3 yields
 * Unit.
 */
package app.vpn.engine

import app.events.ControllerCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/** Coroutine bodies run for [controller]; [kind] selects which one. */
class ConnectionJob(
    private val controller: ConnectionManager,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // Fresh connect: reset the flags and state first, start watching once connected.
                controller.keepAlive = true
                controller.stopRequested = false
                // Drops the previous watchers job so its monitors do not keep running beside the
                // new attempt.
                controller.cancelPendingJobs()
                controller.resetState()
                controller.autoConnect()
                controller.startWatchers()
            }
            1 -> controller.autoConnect()
            2 -> controller.disconnect(null)
            3 -> return withContext(Dispatchers.IO, RunnerTask(controller, null, 2))
            4 -> merge(controller.preferences.changes(), controller.servers.flow, controller.subscriptions.flow)
                .collect(ControllerCollector(controller, 4))
            5 -> {
                // Both refs are created outside the collector, so it keeps them from one emission
                // to the next; first begins as true.
                val lastState = Ref.ObjectRef<Any?>()
                val first = Ref.BooleanRef()
                first.element = true
                callbackFlow(androidx.lifecycle.i0_2(controller.networkTracker, null, 16) as suspend ProducerScope<Any?>.() -> Unit)
                    .distinctUntilChanged()
                    .collect(GuardedCollector(first, lastState, controller, 0))
            }
            else -> controller.monitorConnection()
        }
        return Unit
    }
}
