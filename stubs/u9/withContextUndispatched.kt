// Stand-in for kotlinx.coroutines.flow.internal.withContextUndispatched under the renamed package.
package u9

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T,
): T = suspendCoroutineUninterceptedOrReturn<T> { continuation ->
    ChannelFlowAccess.withContextUndispatched(newContext, value, countOrElement, block as Function2<Any?, Any?, Any?>, continuation)
}
