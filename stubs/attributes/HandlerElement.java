// Stand-in for the CoroutineExceptionHandler { _, _ -> } of Ktor's SilentSupervisor (io.ktor.util.CoroutinesUtils), used by HttpClientEngineBase's context, under the renamed name (R8-merged class, kind 0).
package attributes;

import coroutines.ContextKeys;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class HandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public HandlerElement(ContextKeys key, int kind) {
        super(ContextKeys.real(key));
        this.kind = kind;
    }

    /** SilentSupervisor's handler swallows every exception. */
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
