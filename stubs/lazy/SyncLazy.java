// Stand-in for kotlin.Lazy (SynchronizedLazyImpl) under the renamed name lazy.SyncLazy (same thing as q8.d_2, which wraps the real kotlin.Lazy).
package lazy;

public class SyncLazy extends q8.d_2 {
    public SyncLazy(kotlin.Lazy<?> lazy) {
        super(lazy);
    }
}
