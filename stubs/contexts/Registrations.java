// Stand-in for kotlin.collections.SetsKt.setOf(element) as the ktor engine's capability registration uses it.
package contexts;

import java.util.Set;

public final class Registrations {
    private Registrations() {
    }

    public static Set<Object> register(Object capability) {
        return kotlin.collections.SetsKt.setOf(capability);
    }
}
