/*
 * Pool of heap ByteBuffers of a fixed size. create allocates a new buffer, clean resets a buffer
 * for reuse, and validate rejects any buffer whose capacity differs from bufferSize or that is
 * direct.
 */
package app.pool;

import kotlin.jvm.internal.Intrinsics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferPool extends DefaultPool {
    public final int bufferSize;

    public ByteBufferPool() {
        // 2048 goes to DefaultPool; every buffer this pool creates holds 4098 bytes.
        super(2048);
        this.bufferSize = 4098;
    }

    @Override // app.pool.DefaultPool
    public final Object clean(Object instance) {
        ByteBuffer byteBuffer = (ByteBuffer) instance;
        ((Buffer) byteBuffer).clear();
        // Restores big-endian order in case a previous user switched the buffer to little-endian.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        return byteBuffer;
    }

    @Override // app.pool.DefaultPool
    public final Object create() {
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(this.bufferSize);
        Intrinsics.checkNotNull(byteBufferAllocate);
        return byteBufferAllocate;
    }

    @Override // app.pool.DefaultPool
    public final void validate(Object pooled) {
        ByteBuffer instance = (ByteBuffer) pooled;
        Intrinsics.checkNotNullParameter(instance, "instance");
        // For example, a 4096-byte buffer fails this check because only 4098 matches.
        if (instance.capacity() != this.bufferSize) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // A direct buffer is rejected even when its capacity matches.
        if (instance.isDirect()) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }
}
