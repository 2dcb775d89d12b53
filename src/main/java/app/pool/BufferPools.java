/*
 * Shared ByteArrayPool instance, constructed with the arguments 128 and 3.
 */
package app.pool;

public abstract class BufferPools {
    public static final ByteArrayPool POOL = new ByteArrayPool(128, 3);
}
