// Stand-in for kotlin.jvm.functions.Function1 under the obfuscated name e9.c_2, whose invoke is named d.
package e9;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object d(Object p1);

    @Override
    default Object invoke(Object p1) {
        return d(p1);
    }
}
