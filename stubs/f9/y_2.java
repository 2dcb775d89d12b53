// Stand-in for kotlin.jvm.internal.TypeReference under the obfuscated name f9.y_2: wraps a real TypeReference; a(boolean) = its asString(convertPrimitiveToWrapper).
package f9;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * Wraps a KType and forwards classifier, arguments, nullability, annotations, hashCode and
 * toString to it; equals unwraps another wrapper before comparing.
 */
public class y_2 implements KType {
    public final KType type;

    public y_2(KType type) {
        this.type = type;
    }

    public String a(boolean convertPrimitiveToWrapper) {
        if (type instanceof TypeReference) {
            try {
                Method asString = TypeReference.class.getDeclaredMethod("asString", boolean.class);
                asString.setAccessible(true);
                return (String) asString.invoke(type, convertPrimitiveToWrapper);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Any type that is not a TypeReference gives its toString and ignores the flag.
        return type.toString();
    }

    @Override
    public KClassifier getClassifier() {
        return type.getClassifier();
    }

    @Override
    public List<KTypeProjection> getArguments() {
        return type.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return type.isMarkedNullable();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return type.getAnnotations();
    }

    @Override
    public boolean equals(Object other) {
        return type.equals(other instanceof y_2 ? ((y_2) other).type : other);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
