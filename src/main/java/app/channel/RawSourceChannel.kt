/*
 * Fills a shared buffer from the wrapped channel inside a named child job of the parent context,
 * with each e(min) call reading until the buffer reaches min or the source ends. The cause field
 * records end of source or cancellation, and once it is set, later reads and cancels return at
 * once.
 */
package app.channel

import h9.a_2
import io.ktor.utils.io.j0_2
import io.ktor.utils.io.k0
import io.ktor.utils.io.t_2
import java.io.IOException
import q9.a0_2
import q9.d0_2
import q9.f1_2
import q9.h1_2
import q9.y_2
import u8.h_2

class RawSourceChannel(
    private val channel: z9.b_2,
    parent: h_2
) : t_2 {
    private val buffer = z9.a_2()
    private var cause: k0? = null
    private val job = h1_2(parent.J(y_2.q) as f1_2?)
    private val context = parent.V(job).V(a0_2("RawSourceChannel"))

    override fun d(): z9.a_2 = buffer

    override fun c(): Throwable? = cause?.a(j0_2.w)

    override fun f(): Boolean = cause != null && buffer.t()

    override fun b(throwable: Throwable?) {
        // Only the first cancel or end of source takes effect.
        if (cause != null) return
        val cancellation = d0_2.a(
            throwable?.message ?: "Channel was cancelled",
            throwable
        )
        job.h(cancellation)
        channel.close()
        cause = k0(IOException(throwable?.message ?: "Channel was cancelled", throwable))
    }

    override suspend fun e(min: Int): Boolean {
        if (cause != null) return true
        d0_2.F(context) {
            // With min 10000 and reads of at most 4064 each, this takes at least three passes.
            while (a_2.v(buffer) < min) {
                val count = channel.f(buffer, 4064)
                // A negative count is the end of the source: it is closed, the job completes and the
                // channel is closed for read once the buffer is drained.
                if (count < 0) {
                    channel.close()
                    job.complete()
                    cause = k0(null)
                    return@F
                }
            }
        }
        // This is false when the source ended before reaching min.
        return a_2.v(buffer) >= min
    }
}
