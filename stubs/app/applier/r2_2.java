// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the obfuscated name app.applier.r2_2.
package app.applier;

public class r2_2 {
    private final Object defaultFactory;

    /** defaultFactory: a Function0 (e9.a_2 or kotlin) giving the value when nothing is provided. */
    public r2_2(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        if (defaultFactory instanceof e9.a_2) return ((e9.a_2) defaultFactory).invoke();
        if (defaultFactory instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<?>) defaultFactory).invoke();
        }
        return null;
    }
}
