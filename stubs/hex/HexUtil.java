// Stand-in for kotlin.uuid's formatBytesInto (hex digits of a long's bytes into a byte array) under the renamed name used by the decompiled code.
package hex;

import kotlin.uuid.UuidKt;

public final class HexUtil {
    private HexUtil() {}

    /** Writes bytes startIndex until endIndex of value (big-endian) as two hex digits each into dst from dstOffset. */
    public static void writeHex(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        UuidKt.formatBytesInto(value, dst, dstOffset, startIndex, endIndex);
    }
}
