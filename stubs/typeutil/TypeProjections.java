// Stand-in for kotlin.reflect.KTypeProjection.Companion.invariant under the renamed name used by the decompiled code.
package typeutil;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import projection.TypeProjection;

public final class TypeProjections {
    private TypeProjections() {
    }

    public static TypeProjection projectionOf(KType type) {
        return new TypeProjection(KTypeProjection.Companion.invariant(type));
    }
}
