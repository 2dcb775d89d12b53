// Stand-in for Kotlin stdlib top-level functions under the obfuscated name h9.a_2: I = kotlin.ResultKt.throwOnFailure, F = kotlin.math.MathKt.roundToLong(Float);
// D = koin-android's resolveViewModel (R8 put it under the same name).
package h9;

public final class a_2 {
    private a_2() {
    }

    public static void I(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlinx.io Buffer.size (R8 put the getter call under this name). */
    public static long v(z9.a_2 buffer) {
        return buffer.buffer.getSize();
    }

    public static long F(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    /**
     * resolveViewModel(vmClass, viewModelStore, key = null, extras, qualifier = null, scope, parameters = null): the
     * store's ViewModelProvider, whose factory gets the view model from the Koin scope.
     */
    @SuppressWarnings("unchecked")
    public static <T extends androidx.lifecycle.ViewModel> T D(kotlin.reflect.KClass<?> vmClass, androidx.lifecycle.ViewModelStore store,
            androidx.lifecycle.viewmodel.CreationExtras extras, koinscope.Scope scope) {
        androidx.lifecycle.ViewModelProvider.Factory factory = new androidx.lifecycle.ViewModelProvider.Factory() {
            @Override
            public <V extends androidx.lifecycle.ViewModel> V create(Class<V> modelClass, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
                return (V) scope.get(vmClass, null);
            }
        };
        Class<androidx.lifecycle.ViewModel> javaClass = (Class<androidx.lifecycle.ViewModel>) kotlin.jvm.JvmClassMappingKt.getJavaClass(vmClass);
        return (T) new androidx.lifecycle.ViewModelProvider(store, factory, extras).get(javaClass);
    }
}
