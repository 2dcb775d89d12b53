// Stand-in for Ktor's R8-merged DefaultPool subclasses; kind 3 (the only one here) is io.ktor.utils.io.pool.ByteArrayPool
// (DefaultPool<ByteArray>(128) producing 4096-byte arrays).
package app.pool;

public final class ByteArrayPool extends DefaultPool {
    public final int kind;

    public ByteArrayPool(int capacity, int kind) {
        super(capacity);
        this.kind = kind;
    }

    @Override
    public Object create() {
        return new byte[4096];
    }
}
