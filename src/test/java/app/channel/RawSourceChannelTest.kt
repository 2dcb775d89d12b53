/*
 * Tests RawSourceChannel, a ByteReadChannel over a source. The first test keeps the raw body
 * channel of each response that the container's HTTP client receives, using an interceptor in a
 * phase inserted before HttpReceivePipeline.Before, and runs a backend fetch against a local
 * BackendServer. The second test drives the channel directly over an in-memory source.
 */
package app.channel

import app.sync.BackendSynchronizer
import app.AppTest
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.util.pipeline.PipelinePhase
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.io.Buffer
import kotlinx.io.readByteArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendServer

@RunWith(RobolectricTestRunner::class)
class RawSourceChannelTest : AppTest() {
    /**
     * An in-memory source that reports -1 once its bytes are read and records close, so the tests
     * can see when the channel has closed it.
     */
    private class BytesSource(text: String) : z9.b_2 {
        private val data = Buffer().apply { write(text.toByteArray()) }
        var closed = false
        override fun readAtMostTo(sink: Buffer, byteCount: Long): Long =
            if (data.exhausted()) -1 else data.readAtMostTo(sink, byteCount)
        override fun close() { closed = true }
    }

    /** The backend fetch's body comes through the engine as this channel and is read to its end. */
    @OptIn(InternalAPI::class)
    @Test(timeout = 30_000)
    fun backendFetchReadsItsBodyThroughTheChannel() = runBlocking {
        val bodies = ArrayList<ByteReadChannel>()
        val client = koin.get<app.plugin.ClientSession>().client
        val first = PipelinePhase("first")
        client.receivePipeline.insertPhaseBefore(HttpReceivePipeline.Before, first)
        // Each response's channel is kept, so the assertions below can check its type and that it
        // was read to its end.
        client.receivePipeline.intercept(first) { bodies.add(it.rawContent) }
        BackendServer(0, 5555).start().use {
            val endpoints = koin.get<BackendSynchronizer>().execute({ null }, 10_000L, 5_000L)
            assertEquals(1, endpoints.size)
        }
        assertTrue(bodies.single() is RawSourceChannel)
        assertTrue(bodies.single().isClosedForRead)
    }

    @Test
    fun endOfSourceClosesTheChannelAndCancelClosesTheSource() = runBlocking {
        val source = BytesSource("hello")
        val channel = RawSourceChannel(source, u8.h_2.View.of(Dispatchers.IO))
        // The source holds the five bytes of "hello". The assertions expect true for 3 and false
        // for 100, and by that point the source must already be closed.
        assertTrue(channel.e(3))
        assertFalse(channel.e(100))
        assertTrue(source.closed)
        assertEquals("hello", channel.d().buffer.readByteArray().decodeToString())
        assertTrue(channel.f())
        val other = BytesSource("x")
        val cancelled = RawSourceChannel(other, u8.h_2.View.of(Dispatchers.IO))
        // A second channel is given null here. The assertions then expect its source to be closed
        // and c() to return an IOException.
        cancelled.b(null)
        assertTrue(other.closed)
        assertTrue(cancelled.c() is IOException)
        assertTrue(cancelled.e(1))
    }
}
