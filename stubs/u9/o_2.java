// Stand-in for kotlinx.coroutines.flow.internal.NopCollector under the obfuscated name (p = INSTANCE).
package u9;

import kotlinx.coroutines.flow.FlowCollector;

public final class o_2 {
    public static final FlowCollector<Object> p = kotlinx.coroutines.flow.internal.NopCollector.INSTANCE;

    private o_2() {
    }
}
