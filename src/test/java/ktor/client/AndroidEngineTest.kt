package ktor.client

import androidengine.AndroidEngine
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.AndroidEngineConfig
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.net.InetSocketAddress
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class AndroidEngineTest {
    @Test
    fun clientOnTheEngineFetchesABodyAndCloseCompletesTheEngineJob() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ok") { exchange ->
            val body = "fine".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val engine = AndroidEngine(AndroidEngineConfig())
            val client = HttpClient(engine)
            val text = runBlocking { client.get("http://127.0.0.1:${server.address.port}/ok").bodyAsText() }
            assertEquals("fine", text)
            client.close()
            engine.close()
            val context: kotlin.coroutines.CoroutineContext = (engine as kotlinx.coroutines.CoroutineScope).coroutineContext
            assertTrue(context[Job]!!.isCompleted)
        } finally {
            server.stop(0)
        }
    }
}
