package app.packet;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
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
        byte[] body = elements.toByteArray();
        byte[] pack = new byte[4 + body.length];
        pack[0] = (byte) (count >>> 24);
        pack[1] = (byte) (count >>> 16);
        pack[2] = (byte) (count >>> 8);
        pack[3] = (byte) count;
        System.arraycopy(body, 0, pack, 4, body.length);
        return pack;
    }
}
