// Stand-in for a renamed library holder (e6.m_2) whose field b is a suspend action a(continuation).
package e6;

import kotlin.coroutines.Continuation;

public class m_2 {
    public Action b;

    public interface Action {
        Object a(Continuation<?> continuation);
    }
}
