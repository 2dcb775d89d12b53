// Stand-in for io.ktor.util.reflect.TypeInfo (type: KClass, kotlinType: KType?) under the renamed name used by the decompiled code.
package typedesc;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class TypeDescriptor {
    public final KClass<?> type;
    public final KType kotlinType;

    public TypeDescriptor(KClass<?> type, KType kotlinType) {
        this.type = type;
        this.kotlinType = kotlinType;
    }
}
