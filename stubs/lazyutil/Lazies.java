// Stand-in for kotlin.LazyKt.lazy(initializer) under the renamed name lazyutil.Lazies.
package lazyutil;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import values.LazyValue;

public final class Lazies {
    private Lazies() {
    }

    public static LazyValue create(Function0<?> initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }
}
