// Stand-in for kotlin.io.ByteStreamsKt (InputStream.readBytes) under the renamed name used by the decompiled code.
package streams;

import java.io.InputStream;
import kotlin.io.ByteStreamsKt;

public final class StreamHelpers {
    private StreamHelpers() {}

    public static byte[] readBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }
}
