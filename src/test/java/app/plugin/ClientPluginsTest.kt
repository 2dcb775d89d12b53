package app.plugin

import app.AppTest
import io.ktor.client.HttpClient
import io.ktor.util.AttributeKey
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import states.StateCodes

/** The container's client session and the client config's plugin installs. */
@RunWith(RobolectricTestRunner::class)
class ClientPluginsTest : AppTest() {
    @Test(timeout = 20_000)
    fun failedRunMarksErrorAndTheSessionGoesOn() = runBlocking {
        val session = koin.get<ClientSession>()
        val failing: suspend (HttpClient) -> Any? = { throw IOException("down") }
        assertTrue(runCatching { session.runSession(failing) }.exceptionOrNull() is IOException)
        assertEquals(StateCodes.ERROR, session.state.flow.value)
        assertTrue(session.job.isActive)
        val ok: suspend (HttpClient) -> Any? = { "ok" }
        assertEquals("ok", session.runSession(ok))
        assertEquals(StateCodes.IDLE, session.state.flow.value)
    }

    @Test
    fun repeatedInstallChainsCallbacksUnderOneDispatcher() {
        val plugin = object : plugins.Plugin {
            override val key = AttributeKey<Any>("p")
            override fun prepare(block: Any.() -> Unit): Any = Any()
            override fun install(plugin: Any, scope: HttpClient) {}
        }
        val calls = mutableListOf<String>()
        val registry = PluginRegistry()
        for (name in listOf("first", "second")) {
            registry.install(plugin, object : functions.Callback {
                override fun invoke(p1: Any?): Any? = calls.add(name)
            })
        }
        (registry.handlers[plugin.key] as functions.Callback).invoke(registry)
        assertEquals(listOf("first", "second"), calls)
        assertEquals(1, registry.plugins.size)
    }
}
