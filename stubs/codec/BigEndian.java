// Stand-in for an R8-outlined big-endian int read (the static half of an R8-merged class whose instances are
// context.MergedKey), done by java.nio.ByteBuffer.
package codec;

import java.nio.ByteBuffer;

public final class BigEndian {
    private BigEndian() {
    }

    /** The big-endian 32-bit int at bytes pos..pos+3 of buffer. */
    public static int decodeInt(int pos, byte[] buffer) {
        return ByteBuffer.wrap(buffer).getInt(pos);
    }
}
