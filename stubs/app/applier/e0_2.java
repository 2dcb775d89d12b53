// Stand-in for androidx.compose.runtime.DisposableEffectImpl under the obfuscated name app.applier.e0_2: runs the
// effect when remembered and disposes its result when forgotten.
package app.applier;

public final class e0_2 implements runtime.RememberObserver {
    /** DisposableEffectScope handed to the effect */
    public static final Object SCOPE = new Object();

    private final e9.c_2 effect;
    private Object result;

    public e0_2(e9.c_2 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = effect.d(SCOPE);
    }

    @Override
    public void onForgotten() {
        Object r = result;
        result = null;
        if (r instanceof runtime.DisposableResult) ((runtime.DisposableResult) r).dispose();
    }
}
