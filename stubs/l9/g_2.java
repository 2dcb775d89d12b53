// Stand-in for kotlin.reflect.KTypeProjection under the obfuscated name l9.g_2: the real variance, the type.
package l9;

public class g_2 {
    public final kotlin.reflect.KVariance a;
    public final Object b;

    public g_2(kotlin.reflect.KVariance variance, Object type) {
        this.a = variance;
        this.b = type;
    }
}
