// Stand-in for Room's withTransactionContext transactionBlock lambda under the renamed name app.room.TransactionBlock:
// a suspend CoroutineScope.() -> R that runs the caller's transaction body (the second argument is the decompiled
// lambda's completion, always null here).
package app.room

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TransactionBlock(
    private val transactor: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = transactor()
}
