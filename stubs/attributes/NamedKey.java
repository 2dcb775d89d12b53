// Stand-in for Ktor's io.ktor.util.AttributeKey(name, typeInfo) under the renamed name used by the decompiled code: holds the real key.
package attributes;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import typedesc.TypeDescriptor;

public final class NamedKey {
    public final AttributeKey<Object> key;

    public NamedKey(String name, TypeDescriptor type) {
        this.key = new AttributeKey<>(name, new TypeInfo(type.type, type.kotlinType));
    }
}
