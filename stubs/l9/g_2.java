// Stand-in for kotlin.reflect.KTypeProjection under the obfuscated name l9.g_2: the real variance, the type.
package l9;

public class g_2 {
    public kotlin.reflect.KVariance a;
    public Object b;
}
