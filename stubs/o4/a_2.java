// Stand-in for a renamed library holder (o4.a_2) whose field a_3 is a suspend action b(continuation).
package o4;

import kotlin.coroutines.Continuation;

public class a_2 {
    public Action a_3;

    public interface Action {
        Object b(Continuation<?> continuation);
    }
}
