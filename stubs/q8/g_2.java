// Stand-in for kotlin.Pair under the obfuscated name q8.g_2 (p = first, q = second); toPair() gives the real kotlin.Pair.
package q8;

public final class g_2 implements java.io.Serializable {
    public final Object p;
    public final Object q;

    public g_2(Object first, Object second) {
        this.p = first;
        this.q = second;
    }

    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(p, q);
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
