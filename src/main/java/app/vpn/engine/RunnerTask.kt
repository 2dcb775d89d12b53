package app.vpn.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies run on the connection manager's scope; [kind] selects which one (6: switch location). */
class RunnerTask(
    private val runner: ConnectionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> runner.switchLocation()
            else -> throw IllegalStateException("RunnerTask kind $kind")
        }
    }
}
