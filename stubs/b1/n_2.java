// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt (rememberSaveable, autoSaver) under the obfuscated
// name b1.n_2; the stand-in keeps the value for the composition (no saved-state registry is attached).
package b1;

public final class n_2 {
    /** autoSaver() */
    public static final Object a = new Object();

    private n_2() {
    }

    /** rememberSaveable(inputs, saver, init) */
    public static Object b(Object[] inputs, Object saver, e9.a_2 init, q0.p composer, int changed) {
        boolean changedInputs = false;
        for (Object input : inputs) changedInputs |= composer.f(input);
        Object value = composer.L();
        if (changedInputs || value == q0.l_2.a) {
            value = init.invoke();
            composer.g0(value);
        }
        return value;
    }
}
