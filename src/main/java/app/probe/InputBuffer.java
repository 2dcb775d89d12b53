/*
 * Buffers bytes read from an InputStream so callers can ask for a minimum number of unread bytes
 * and then decode them in place. ensureAvailable fills the array from writePos to its end, first
 * compacting unread bytes to the front, then doubling the array, and never growing past 2 MiB.
 * Readers such as readInt consume from readPos, so a caller must call ensureAvailable with enough
 * bytes first, or readPos can pass writePos. totalRead counts every byte pulled from the stream,
 * including bytes already consumed.
 */
package app.probe;

import app.result.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import codec.BigEndian;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.Arrays;

/**
 * Буфер входящих данных: байты читаются порциями, потребление сдвигает
 * читающий указатель; при нехватке места буфер уплотняется или растёт (не более 2 МБ).
 */
public final class InputBuffer {
    public final InputStream input;
    /**
     * Starts at 64 KiB; growth doubles this to 128 KiB, 256 KiB and so on, up to the 2 MiB cap.
     */
    public byte[] buffer = new byte[64 * 1024];
    public int readPos = 0;

    public int writePos = 0;
    /** Всего прочитано байтов из потока. */
    public long totalRead = 0L;

    public InputBuffer(final InputStream input) {
        this.input = input;
    }

    public final int available() { return writePos - readPos; }

    /** Читать, пока не накопится всего {@code bytes} доступных байтов; false — конец потока. */
    public final boolean ensureAvailable(int bytes) throws IOException {
        // Snapshot of writePos, used to tell whether bytes arrived before a socket timeout.
        int progress = writePos;
        while (available() < bytes) {
            int needed = bytes - available();
            if (buffer.length - writePos < needed) {
                if (readPos != 0) {
                    // Compacting reclaims consumed space before any growth: with readPos 60000,
                    // writePos 65000 and length 65536, the 5000 unread bytes move to index 0 and
                    // 60536 bytes become free.
                    System.arraycopy(buffer, readPos, buffer, 0, writePos - readPos);
                    writePos -= readPos;
                    readPos = 0;
                }
                if (buffer.length - writePos < needed) {
                    int newSize = buffer.length;
                    while (newSize < writePos + needed) newSize *= 2;
                    // The cap is checked after doubling, so a need of 1.5 MiB on a 1 MiB buffer
                    // doubles to exactly 2 MiB and still passes.
                    if (newSize > 2 * 1024 * 1024)
                        throw new IllegalStateException(HashUtils.format(writePos + needed, "RX buffer overflow: need ", " bytes (cap 2097152)"));
                    byte[] copy = Arrays.copyOf(buffer, newSize);
                    Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
                    buffer = copy;
                }
            }
            int r;
            try {
                r = input.read(buffer, writePos, buffer.length - writePos);
                // End of stream returns false and leaves already buffered bytes readable.
                if (r < 0) return false;
            } catch (final java.net.SocketTimeoutException e) {
                // таймаут допустим, только если с прошлого раза пришли новые данные
                if (writePos > progress) progress = writePos;
                else throw e;
                continue;
            }
            writePos += r;
            totalRead += r;
        }
        return true;
    }

    public final int readInt() {
        // Reads the four bytes at readPos as a big-endian int, with no check against writePos.
        int v = BigEndian.decodeInt(readPos, buffer);
        readPos += 4;
        return v;
    }

}
