// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under the obfuscated name h4.a_2 (b = the instance, as h4.b_2).
package h4;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    public static final b_2 b = new b_2(CreationExtras.Empty.INSTANCE);

    private a_2() {
    }
}
