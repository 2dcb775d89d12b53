// Stand-in for Ktor's io.ktor.utils.io.ByteReadChannel under the obfuscated name t_2: extends the real interface and maps its members onto the obfuscated ones (d = readBuffer, c = closedCause, f = isClosedForRead, b = cancel, e = awaitContent).
package io.ktor.utils.io

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.io.Source

interface t_2 : ByteReadChannel {
    fun d(): z9.a_2

    fun c(): Throwable?

    fun f(): Boolean

    fun b(throwable: Throwable?)

    suspend fun e(min: Int): Boolean

    /** e(min) for the decompiled state machine, which passes its own continuation. */
    @Suppress("UNCHECKED_CAST")
    fun e(min: Int, continuation: Any): Any? =
        (suspend { e(min) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

    @OptIn(InternalAPI::class)
    override val readBuffer: Source
        get() = d().buffer

    override val closedCause: Throwable?
        get() = c()

    override val isClosedForRead: Boolean
        get() = f()

    override fun cancel(cause: Throwable?) = b(cause)

    override suspend fun awaitContent(min: Int): Boolean = e(min)

    companion object {
        val a: ByteReadChannel.Companion
            get() = ByteReadChannel.Companion
    }
}
