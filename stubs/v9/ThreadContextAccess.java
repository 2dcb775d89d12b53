// Stand-in access to kotlinx.coroutines.internal.ThreadContextKt.threadContextElements (internal in Kotlin, public in bytecode).
package v9;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContextAccess {
    private ThreadContextAccess() {
    }

    public static Object threadContextElements(CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }
}
