// Stand-in for kotlin.jvm.internal.TypeReference (classifier, arguments, flags: 1 nullable, 2 mutable collection) under the renamed name used by the decompiled code; builds the real TypeReference.
package util;

import java.util.List;

import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public class TypeRef extends f9.y_2 {
    public final KClassifier classifier;
    public final List<KTypeProjection> arguments;
    public final int flags;

    public TypeRef(KClassifier classifier, List<KTypeProjection> arguments, int flags) {
        super(new TypeReference(classifier, arguments, null, flags));
        this.classifier = classifier;
        this.arguments = arguments;
        this.flags = flags;
    }

    /** Wraps a type made by kotlin.jvm.internal.Reflection.typeOf. */
    public TypeRef(KType type) {
        super(type);
        this.classifier = type.getClassifier();
        this.arguments = type.getArguments();
        this.flags = type instanceof TypeReference
                ? ((TypeReference) type).getFlags$kotlin_stdlib()
                : (type.isMarkedNullable() ? 1 : 0);
    }
}
