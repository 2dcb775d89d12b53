// Stand-in for androidx.savedstate.SavedStateRegistryOwner under the obfuscated name z4.g_2; its lifecycle is handed out as
// g_2.LifecycleRef, the real Lifecycle with addObserver under the obfuscated name a.
package z4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.savedstate.SavedStateRegistryOwner;

public interface g_2 extends SavedStateRegistryOwner {
    @Override
    LifecycleRef getLifecycle();

    /** Wraps the owner's real Lifecycle. */
    final class LifecycleRef extends Lifecycle {
        public final Lifecycle lifecycle;

        public LifecycleRef(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void a(LifecycleObserver observer) {
            addObserver(observer);
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            lifecycle.addObserver(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            lifecycle.removeObserver(observer);
        }

        @Override
        public State getCurrentState() {
            return lifecycle.getCurrentState();
        }
    }
}
