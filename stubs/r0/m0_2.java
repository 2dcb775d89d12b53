// Stand-in for kotlin.coroutines.CoroutineContext.plus (s) under the obfuscated name. The same obfuscated name also
// stands for androidx.datastore PreferencesKt.edit (m), which belongs to the data-layer stand-ins and is not here.
package r0;

import kotlin.coroutines.CoroutineContext;

public final class m0_2 {
    private m0_2() {
    }

    public static u8.h_2 s(CoroutineContext left, CoroutineContext right) {
        return u8.h_2.View.of(left.plus(right));
    }

    // androidx.datastore.preferences.core.PreferencesKt.edit (data-layer stand-in, helper h4): runs the decompiled
    // setter lambda (a suspend Function2 over y3.MutablePreferences) through the real edit, via y3.d_2.edit.
    public static Object m(y3.d_2 dataStore, kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation) {
        return dataStore.edit(transform, continuation);
    }
}
