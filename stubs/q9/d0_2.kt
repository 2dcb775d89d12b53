// Stand-in for kotlinx.coroutines builders (launch, CoroutineScope(), SupervisorJob(), CancellationException(), withContext, isActive, coroutineScope) under the obfuscated name.
package q9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object d0_2 {
    /** The Job a launch returns, under the renamed Job names. */
    @OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
    class Launched(val job: Job) : m1_2, coroutine.LazyJob, Job by job {
        override fun toString(): String = job.toString()
    }

    /** A CoroutineScope under the renamed scope names. */
    class Scope(val scope: CoroutineScope) : jobs.ScopeHandle, CoroutineScope by scope {
        override fun toString(): String = scope.toString()
    }

    /** launch$default: bit 1 of mask drops context, bit 2 drops start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Launched {
        // No start is taken, so every launch here starts as CoroutineStart.DEFAULT whatever bit 2
        // says, where kotlinx.coroutines would use a given start.
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        return Launched(scope.launch(ctx, block = block as suspend CoroutineScope.() -> Unit))
    }

    @JvmStatic
    fun c(context: CoroutineContext): Scope = Scope(CoroutineScope(context))

    @JvmStatic
    fun d(): v1_2 = v1_2(null)

    @JvmStatic
    fun a(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)

    @JvmStatic
    suspend fun <T> F(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    @JvmStatic
    fun t(context: CoroutineContext): Boolean = context.isActive

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val body = block as suspend CoroutineScope.() -> Any?
        val suspendCall: suspend () -> Any? = { coroutineScope(body) }
        return (suspendCall as Function1<Continuation<Any?>, Any?>).invoke(continuation as Continuation<Any?>)
    }
}
