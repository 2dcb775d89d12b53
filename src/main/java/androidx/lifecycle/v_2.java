/*
 * Forwards lifecycle events to the observer b while tracking its state a.
 */
package androidx.lifecycle;

public final class v_2 {

    public s_2 b;
    public o_2 a;

    public final void a(u_2 owner, n_2 event) {
        {
            o_2 newState = event.a();
            o_2 oldState = a;

            // While b.d runs, a holds the lower of the old and new states; afterwards it becomes
            // the new state.
            a = (newState.compareTo(oldState) < 0) ? newState : oldState;
            b.d(owner, event);
            a = newState;
        }
    }

}
