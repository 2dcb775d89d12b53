// Stand-in for kotlin.jvm.internal.Reflection.typeOf(Class, KTypeProjection...) (the typeOf<T>() intrinsic) under the renamed name used by the decompiled code.
package util;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import projection.TypeProjection;

public final class TypeFactory {
    private TypeFactory() {
    }

    public static TypeRef createType(ClassRef classRef, List<TypeProjection> arguments) {
        KTypeProjection[] projections = new KTypeProjection[arguments.size()];
        for (int i = 0; i < projections.length; i++) {
            projections[i] = arguments.get(i).projection;
        }
        return new TypeRef(Reflection.typeOf(classRef.getJClass(), projections));
    }
}
