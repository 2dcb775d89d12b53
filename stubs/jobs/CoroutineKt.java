// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under the renamed name.
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineKt {
    private CoroutineKt() {
    }

    public static coroutine.LazyJob launch(CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2<?, ?, ?> block, int mask) {
        return q9.d0_2.w(scope, context, block, mask);
    }
}
