// Stand-in for a renamed library class (t4.s0_2) with one suspend call f(continuation).
package t4;

import kotlin.coroutines.Continuation;

public interface s0_2 {
    Object f(Continuation<?> continuation);
}
