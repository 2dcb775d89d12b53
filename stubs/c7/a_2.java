// Stand-in for Tink's com.google.crypto.tink.config.internal.TinkFipsUtil under the obfuscated name c7.a_2 (a = useOnlyFips).
package c7;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class a_2 {
    private a_2() {
    }

    public static boolean a() {
        return TinkFipsUtil.useOnlyFips();
    }
}
