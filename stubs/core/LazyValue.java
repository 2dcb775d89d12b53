// Stand-in for kotlin.Lazy under the renamed name core.LazyValue (same thing as q8.d_2, which wraps the real kotlin.Lazy).
package core;

public class LazyValue extends q8.d_2 {
    public LazyValue(kotlin.Lazy<?> lazy) {
        super(lazy);
    }
}
