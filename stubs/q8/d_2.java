// Stand-in for kotlin.Lazy under the obfuscated name q8.d_2: wraps a real kotlin.Lazy (from kotlin.LazyKt.lazy) and hands every call to it.
package q8;

public class d_2 implements kotlin.Lazy<Object> {
    public final kotlin.Lazy<?> lazy;

    public d_2(kotlin.Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
