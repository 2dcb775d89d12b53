// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the obfuscated name app.applier.j1_2.
package app.applier;

import java.util.HashMap;
import java.util.Map;

public final class j1_2 {
    public final Map<r2_2, Object> values;

    public j1_2(Map<r2_2, Object> values) {
        this.values = new HashMap<>(values);
    }
}
