// Stand-in for a renamed library class (t4.g_2) with one suspend call a(continuation).
package t4;

import kotlin.coroutines.Continuation;

public interface g_2 {
    Object a(Continuation<?> continuation);
}
