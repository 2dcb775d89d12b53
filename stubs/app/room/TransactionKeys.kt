// Stand-in for the context key Room's transaction helpers look up, under the renamed name app.room.TransactionKeys:
// ContinuationKey is the key of the coroutine's ContinuationInterceptor.
package app.room

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

object TransactionKeys {
    @JvmField
    val ContinuationKey: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor.Key
}
