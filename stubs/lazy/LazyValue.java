// Stand-in for kotlin.Lazy (lazy(mode, initializer)) under the renamed name lazy.LazyValue (same thing as q8.d_2, which wraps the real kotlin.Lazy).
package lazy;

public class LazyValue extends q8.d_2 {
    public LazyValue(kotlin.Lazy<?> lazy) {
        super(lazy);
    }
}
