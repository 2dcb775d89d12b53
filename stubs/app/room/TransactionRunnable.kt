// Stand-in for the Runnable of Room's startTransactionCoroutine under the renamed name app.room.TransactionRunnable:
// on the transaction executor it blocks the thread, puts the transaction element (app.room.TransactionElement) with
// this thread's dispatcher in the context so nested transactions stay on it, runs the block between the database's
// beginTransaction / setTransactionSuccessful / endTransaction, and resumes the waiting continuation with the result,
// or cancels it with the failure. The Int and Boolean arguments are the decompiled call's default-argument mask and
// flag; nothing reads them.
package app.room

import androidx.room.RoomDatabase
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

class TransactionRunnable(
    private val continuation: CancellableContinuation<Any?>,
    private val db: RoomDatabase,
    private val block: TransactionBlock,
    @Suppress("UNUSED_PARAMETER") mask: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : Runnable {
    @Suppress("DEPRECATION")
    override fun run() {
        try {
            val result = runBlocking {
                val dispatcher = coroutineContext[ContinuationInterceptor]!!
                withContext(TransactionElement(dispatcher)) {
                    db.beginTransaction()
                    try {
                        val value = block(this)
                        db.setTransactionSuccessful()
                        value
                    } finally {
                        db.endTransaction()
                    }
                }
            }
            continuation.resume(result)
        } catch (error: Throwable) {
            continuation.cancel(error)
        }
    }
}
