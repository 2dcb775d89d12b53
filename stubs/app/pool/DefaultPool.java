// Stand-in for Ktor's io.ktor.utils.io.pool.DefaultPool (Ktor's ObjectPool interface is app.pool.Recyclable): the
// pooling is done by the real DefaultPool, which calls back into create/clean/validate of the decompiled subclasses.
package app.pool;

public abstract class DefaultPool implements Recyclable {
    public final int capacity;
    private final io.ktor.utils.io.pool.DefaultPool<Object> pool;

    public DefaultPool(int capacity) {
        this.capacity = capacity;
        this.pool = new io.ktor.utils.io.pool.DefaultPool<Object>(capacity) {
            @Override
            protected Object produceInstance() {
                return create();
            }

            @Override
            protected Object clearInstance(Object instance) {
                return clean(instance);
            }

            @Override
            protected void validateInstance(Object instance) {
                validate(instance);
            }

            @Override
            protected void disposeInstance(Object instance) {
                destroy(instance);
            }
        };
    }

    public abstract Object create();

    public Object clean(Object instance) {
        return instance;
    }

    public void validate(Object instance) {
    }

    public void destroy(Object instance) {
    }

    @Override
    public final Object borrow() {
        return pool.borrow();
    }

    @Override
    public final void recycle(Object instance) {
        pool.recycle(instance);
    }

    @Override
    public final void dispose() {
        pool.dispose();
    }
}
