// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (suspend PointerInputScope.invoke()).
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

/**
 * The scope is typed Object here, where the library's receiver is PointerInputScope.
 */
public interface PointerInputEventHandler {
    Object invoke(Object scope, Continuation<?> continuation);
}
