// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the renamed name used by the decompiled code.
package util;

public final class ClassLookup {
    private ClassLookup() {
    }

    public static KotlinClassRef kotlinClass(Class<?> javaClass) {
        return new KotlinClassRef(javaClass);
    }
}
