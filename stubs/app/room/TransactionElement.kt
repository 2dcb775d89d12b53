// Stand-in for Room's internal TransactionElement: the coroutine context element (with its Key) that carries the
// dispatcher of a running transaction.
package app.room

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class TransactionElement(val dispatcher: ContinuationInterceptor) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}
