// Stand-in for Ktor's io.ktor.util.Attributes under the obfuscated name g8.d_2: implements the real interface around a real instance; a = computeIfAbsent, e = put.
package g8;

import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Forwards every Attributes member to the held instance, so a and e act exactly as computeIfAbsent
 * and put on it.
 */
public final class d_2 implements Attributes {
    public final Attributes attributes;

    public d_2(Attributes attributes) {
        this.attributes = attributes;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object a(AttributeKey key, Function0 block) {
        return attributes.computeIfAbsent(key, block);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void e(AttributeKey key, Object value) {
        attributes.put(key, value);
    }

    @Override
    public <T> T getOrNull(AttributeKey<T> key) {
        return attributes.getOrNull(key);
    }

    @Override
    public boolean contains(AttributeKey<?> key) {
        return attributes.contains(key);
    }

    @Override
    public <T> void put(AttributeKey<T> key, T value) {
        attributes.put(key, value);
    }

    @Override
    public <T> void remove(AttributeKey<T> key) {
        attributes.remove(key);
    }

    @Override
    public <T> T computeIfAbsent(AttributeKey<T> key, Function0<? extends T> block) {
        return attributes.computeIfAbsent(key, block);
    }

    @Override
    public List<AttributeKey<?>> getAllKeys() {
        return attributes.getAllKeys();
    }
}
