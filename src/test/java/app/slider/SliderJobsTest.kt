package app.slider

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SliderJobsTest {
    /** With a press spec the job animates the value from where it is to the target. */
    @Test(timeout = 10_000)
    fun animateToTargetMovesTheValueToItsTarget() = runBlocking {
        val animation = u.c_2(y2.f_2(0f))
        AnimateToTargetJob(animation, 8f, true, y.k_2(0L)).run()
        assertEquals(y2.f_2(8f), animation.e.value)
    }

    /** The scroll path hands the value on as the y half of an offset and returns the y half consumed. */
    @Test(timeout = 10_000)
    fun valueScaleScrollsByTheValueAndReturnsTheConsumedY() = runBlocking {
        val scope = j2.c_2().apply { a = j2.c_2.Candidate().apply { d = j2.c_2.Node() } }
        val scrollBy: suspend (k1.b_2) -> k1.b_2 = { k1.b_2((5f.toRawBits().toLong() shl 32) or it.a_3) }
        scope.a.d.p.values[k2.k_2.e] = scrollBy
        assertEquals(12.5f, ValueScaleJob(12.5f, scope, 2)() as Float, 0f)
    }
}
