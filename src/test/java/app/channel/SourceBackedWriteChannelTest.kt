package app.channel

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.io.Buffer
import kotlinx.io.readByteArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SourceBackedWriteChannelTest {
    private class BytesSource(text: String) : z9.b_2 {
        private val data = Buffer().apply { write(text.toByteArray()) }
        var closed = false
        override fun readAtMostTo(sink: Buffer, byteCount: Long): Long =
            if (data.exhausted()) -1 else data.readAtMostTo(sink, byteCount)
        override fun close() { closed = true }
    }

    @Test
    fun readsUntilMinThenStopsAtEndAndCancelClosesTheSource() = runBlocking {
        val source = BytesSource("hello")
        val channel = SourceBackedWriteChannel(source, u8.h_2.View.of(Dispatchers.IO))
        assertTrue(channel.e(3))
        assertFalse(channel.e(100))
        assertEquals("hello", channel.d().buffer.readByteArray().decodeToString())
        channel.b(null)
        assertTrue(source.closed)
        assertTrue(channel.c() is IOException)
        assertTrue(channel.e(1))
    }
}
