package app.measurement

import android.app.Application
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeasurementApiTest {
    @Test
    fun statusComesBackFromThePlatformManager() {
        val api = MeasurementApi(RuntimeEnvironment.getApplication())
        val status = runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> api.getStatus(u8.c_2.of(cont)) }
        }
        assertTrue(status is Int)
    }
}
