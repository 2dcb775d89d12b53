// Stand-in for androidx.lifecycle.LifecycleEventObserver under the obfuscated name androidx.lifecycle.s_2 (d = onStateChanged).
package androidx.lifecycle;

public interface s_2 extends LifecycleEventObserver {
    void d(u_2 owner, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        d(source instanceof u_2 ? (u_2) source : source::getLifecycle, new n_2(event));
    }
}
