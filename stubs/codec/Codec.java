// Stand-in for an R8-merged class: instances are coroutine-context keys (Ktor's CallContextElement.Key, kind 29); decodeInt is a big-endian int read done by java.nio.ByteBuffer.
package codec;

import context.ElementKey;
import java.nio.ByteBuffer;

public final class Codec implements ElementKey {
    public final int kind;

    public Codec(int kind) {
        this.kind = kind;
    }

    /** The big-endian 32-bit int at bytes pos..pos+3 of buffer. */
    public static int decodeInt(int pos, byte[] buffer) {
        return ByteBuffer.wrap(buffer).getInt(pos);
    }
}
