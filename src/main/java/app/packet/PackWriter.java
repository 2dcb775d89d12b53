package app.packet;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Writes a SoftEther PACK, the form app.util.parsePacket reads: the element count, then for each
 * element its name (length + 1, then the name bytes), value type (0 INT, 1 DATA, 2 STR), value
 * count 1 and the value; all numbers big-endian u32.
 */
public final class PackWriter {
    private final ByteArrayOutputStream elements = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(elements);
    private int count;

    public PackWriter addInt(String name, int value) {
        try { head(name, 0); out.writeInt(value); } catch (IOException e) { throw new IllegalStateException(e); }
        return this;
    }

    public PackWriter addData(String name, byte[] value) {
        try { head(name, 1); out.writeInt(value.length); out.write(value); } catch (IOException e) { throw new IllegalStateException(e); }
        return this;
    }

    public PackWriter addStr(String name, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        try { head(name, 2); out.writeInt(bytes.length); out.write(bytes); } catch (IOException e) { throw new IllegalStateException(e); }
        return this;
    }

    private void head(String name, int type) throws IOException {
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(n.length + 1);
        out.write(n);
        out.writeInt(type);
        out.writeInt(1);
        count++;
    }

    public byte[] toByteArray() {
        return ByteBuffer.allocate(4 + elements.size()).putInt(count).put(elements.toByteArray()).array();
    }
}
