// Stand-in for WorkManager's ConstraintTracker<T> (androidx.work.impl.constraints.trackers) under the obfuscated name
// v5.c_2: holds the current state and tells its listeners (the constraint controllers) when it changes; a = addListener,
// b = removeListener, setState = the platform receivers' update.
package v5;

import java.util.LinkedHashSet;

public abstract class c_2 {
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object state;

    public abstract Object initialState();

    public void a(u5.c_2 listener) {
        synchronized (listeners) {
            if (listeners.add(listener)) {
                if (listeners.size() == 1) {
                    state = initialState();
                }
                listener.onConstraintChanged(state);
            }
        }
    }

    public void b(u5.c_2 listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void setState(Object newState) {
        java.util.ArrayList copy;
        synchronized (listeners) {
            if (state == newState || (state != null && state.equals(newState))) {
                return;
            }
            state = newState;
            copy = new java.util.ArrayList(listeners);
        }
        for (Object listener : copy) {
            ((u5.c_2) listener).onConstraintChanged(newState);
        }
    }
}
