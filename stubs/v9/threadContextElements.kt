// Stand-in for kotlinx.coroutines.internal.threadContextElements under the renamed package.
package v9

import kotlin.coroutines.CoroutineContext

fun threadContextElements(context: CoroutineContext): Any = ThreadContextAccess.threadContextElements(context)
