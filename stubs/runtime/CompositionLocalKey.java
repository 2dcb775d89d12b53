// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (compositionLocalOf) under the readable name used by ViewModelStoreKt.
package runtime;

public class CompositionLocalKey extends app.applier.r2_2 {
    public CompositionLocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
