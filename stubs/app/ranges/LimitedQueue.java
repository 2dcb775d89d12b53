// Stand-in for Ktor's R8-merged DefaultPool subclasses under the renamed name app.ranges.LimitedQueue; kind 3 is
// io.ktor.utils.io.pool.ByteArrayPool (DefaultPool<ByteArray>(128) producing 4096-byte arrays).
package app.ranges;

import app.pool.ObjectPool;

public final class LimitedQueue extends ObjectPool {
    public final int kind;

    public LimitedQueue(int capacity, int kind) {
        super(capacity);
        this.kind = kind;
    }

    @Override
    public Object create() {
        return new byte[4096];
    }
}
