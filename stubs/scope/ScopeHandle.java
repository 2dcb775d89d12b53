// Stand-in for kotlinx.coroutines.CoroutineScope, the app-wide scope the Koin module declares as a single;
// the scope itself is the real one made by CoroutineScope(context).
package scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeHandle implements CoroutineScope {
    private final CoroutineScope scope;

    public ScopeHandle(CoroutineContext context) {
        this.scope = CoroutineScopeKt.CoroutineScope(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
