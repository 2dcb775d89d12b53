// Stand-in access to kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched (internal in Kotlin, public in bytecode).
package u9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ChannelFlowAccess {
    private ChannelFlowAccess() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }
}
