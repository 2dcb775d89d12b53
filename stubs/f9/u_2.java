// Stand-in for kotlin.jvm.internal.Reflection under the obfuscated name f9.u_2 (field a = the reflection factory, a(Class) = getOrCreateKotlinClass).
package f9;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class u_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private u_2() {
    }

    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
