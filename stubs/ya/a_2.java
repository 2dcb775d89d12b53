// Stand-in for Koin's KClass.getFullName() (org.koin.ext.KClassExtKt) under the obfuscated name used by the decompiled code.
package ya;

import kotlin.reflect.KClass;

import org.koin.ext.KClassExtKt;

public final class a_2 {
    public static String a(KClass<?> kClass) {
        return KClassExtKt.getFullName(kClass);
    }
}
