// Stand-in for kotlin.jvm.internal.Reflection (getOrCreateKotlinClass, typeOf) under the renamed name used by the decompiled code.
package util;

import kotlin.jvm.internal.Reflection;

public final class Types {
    private Types() {
    }

    public static ClassRef classOf(Class<?> javaClass) {
        return new ClassRef(javaClass);
    }

    public static TypeRef typeOf(Class<?> javaClass) {
        return new TypeRef(Reflection.typeOf(javaClass));
    }
}
