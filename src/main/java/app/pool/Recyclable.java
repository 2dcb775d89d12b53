/*
 * Borrow and recycle contract that is also AutoCloseable, so try-with-resources calls dispose.
 */
package app.pool;

public interface Recyclable extends AutoCloseable {
    Object borrow();

    void dispose();

    @Override // java.lang.AutoCloseable
    default void close() {
        dispose();
    }

    void recycle(Object instance);
}
