// Stand-in for kotlin.LazyKt.lazy(initializer) under the renamed name lazyinit.LazyFactory.
package lazyinit;

import core.LazyValue;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue lazy(Function0<?> initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }
}
