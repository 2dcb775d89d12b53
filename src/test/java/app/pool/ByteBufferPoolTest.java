package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

public class ByteBufferPoolTest {
    @Test
    public void recycledBufferComesBackClearedAndForeignOnesAreRejected() {
        ByteBufferPool pool = new ByteBufferPool();
        ByteBuffer buffer = (ByteBuffer) pool.borrow();
        assertEquals(4098, buffer.capacity());
        buffer.put((byte) 1).order(ByteOrder.LITTLE_ENDIAN);
        pool.recycle(buffer);
        ByteBuffer again = (ByteBuffer) pool.borrow();
        assertSame(buffer, again);
        assertEquals(0, again.position());
        assertEquals(ByteOrder.BIG_ENDIAN, again.order());
        try {
            pool.recycle(ByteBuffer.allocate(16));
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(4096, ((byte[]) BufferPools.POOL.borrow()).length);
    }
}
