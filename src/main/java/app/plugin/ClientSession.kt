package app.plugin

import androidengine.AndroidEngine
import app.dispatch.NonCapturingLambda
import http.TimeoutConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.AndroidEngineConfig
import io.ktor.client.plugins.HttpTimeout
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import states.StateCodes

/**
 * The container's HTTP client holder: one Ktor client on the Android engine with the HttpTimeout
 * values of NonCapturingLambda kind 25, shared by the connectivity probe, the health checker, the
 * latency sampler and the backend fetch. A failed client cancels the session's job; a failed run
 * moves the state to ERROR.
 */
class ClientSession {
    @JvmField val job: CompletableJob = SupervisorJob()
    @JvmField val state = ClientSessionState()

    val client: HttpClient = HttpClient(AndroidEngine(AndroidEngineConfig())) {
        install(HttpTimeout) {
            val values = TimeoutConfig()
            NonCapturingLambda(25).invoke(values)
            values.applyTo(this)
        }
    }

    init {
        client.coroutineContext[Job]?.invokeOnCompletion { StepHandler(this).invoke(it) }
    }

    /** Runs block (a suspend (HttpClient) -> T) inside the session's job. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runSession(block: Any?): Any? {
        val run = Job(job)
        run.invokeOnCompletion { StepHandler(this, null).invoke(it) }
        state.transition(StateCodes.RUNNING)
        try {
            val result = withContext(run) { (block as suspend (HttpClient) -> Any?).invoke(client) }
            state.transition(StateCodes.IDLE)
            run.complete()
            return result
        } catch (e: Throwable) {
            run.completeExceptionally(e)
            throw e
        }
    }
}
