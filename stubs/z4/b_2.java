// Stand-in for androidx.savedstate.Recreator under the obfuscated name z4.b_2 (kind 0): hands each lifecycle event to the real Recreator.
package z4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.Recreator;

public final class b_2 implements LifecycleEventObserver {
    public final int kind;
    private final LifecycleEventObserver observer;

    public b_2(g_2 owner, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.kind = kind;
        this.observer = new Recreator(owner);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        observer.onStateChanged(source, event);
    }
}
