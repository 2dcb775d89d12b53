package app.packet

import java.nio.ByteBuffer

/** Reads a SoftEther PACK body: big-endian u32 values from [buffer] and byte runs. */
class PacketReader(bytes: ByteArray) {
    val buffer: ByteBuffer = ByteBuffer.wrap(bytes)

    fun readBytes(n: Int): ByteArray {
        require(n >= 0 && n <= buffer.remaining()) { "PACK: unexpected end of data ($n, ${buffer.remaining()} left)" }
        val out = ByteArray(n)
        buffer.get(out)
        return out
    }
}
