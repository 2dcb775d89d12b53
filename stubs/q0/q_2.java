// Stand-in for the R8-merged Compose runtime statics (ComposerKt.updateChangedFlags, Updater.set,
// EffectsKt.LaunchedEffect/SideEffect, SnapshotStateKt.mutableStateOf/rememberUpdatedState) under the
// obfuscated name q0.q_2.
package q0;

public class q_2 {
    protected q_2() {
    }

    /** updateChangedFlags: the stand-in runs every body, so the flags pass through. */
    public static int x(int flags) {
        return flags;
    }

    /** Updater.set(value, setter) on the node being emitted */
    public static void v(d2.e_2 setter, Object value, p composer) {
        setter.invoke(composer.currentNode(), value);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) */
    public static void o(p composer, Object keyHash, d2.e_2 setter) {
        setter.invoke(composer.currentNode(), keyHash);
    }

    /** Updater.reconcile(block): nothing to reconcile in the stand-in's nodes. */
    public static void s(p composer, d2.d_2 block) {
    }

    /** LaunchedEffect(key, block) */
    public static void d(e9.e_2 block, Object key, p composer) {
        runtime.Effects.launched(block, new Object[]{key}, composer);
    }

    /** SideEffect(effect) */
    public static void e(kotlin.jvm.functions.Function0<?> effect, p composer) {
        runtime.Effects.side(effect::invoke, composer);
    }

    /** mutableStateOf(value) */
    public static app.applier.u0_2 q(Object value) {
        return new runtime.StateImpl(value);
    }

    /** rememberUpdatedState(value) */
    public static app.applier.u0_2 t(Object value, p composer) {
        Object state = composer.L();
        if (state == l_2.a) {
            state = new runtime.StateImpl(value);
            composer.g0(state);
        }
        app.applier.u0_2 s = (app.applier.u0_2) state;
        s.setValue(value);
        return s;
    }

    /** MonotonicFrameClock of a context (a = withFrameNanos); the stand-in runs the callback with the current time. */
    public static FrameClock n(kotlin.coroutines.CoroutineContext context) {
        return (onFrame, continuation) -> onFrame.invoke(System.nanoTime());
    }

    public interface FrameClock {
        Object a(kotlin.jvm.functions.Function1<Object, Object> onFrame, kotlin.coroutines.Continuation<?> continuation);
    }
}
