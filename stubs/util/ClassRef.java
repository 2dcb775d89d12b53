// Stand-in for kotlin.reflect.KClass under a second renamed name used by the decompiled code (same thing as util.KotlinClassRef).
package util;

public class ClassRef extends KotlinClassRef {
    public ClassRef(Class<?> javaClass) {
        super(javaClass);
    }
}
