// Stand-in for org.koin.core.module.Module under the obfuscated name used by the decompiled code.
package ra;

import instance.SingleProvider;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import module.Module;

public class a_2 extends Module {
    /** Koin's mappings; put() goes to the real module's mappings (saveMapping) with the real factory. */
    public final Map<String, Object> c = new AbstractMap<String, Object>() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Set<Map.Entry<String, Object>> entrySet() {
            return (Set) koin.getMappings().entrySet();
        }

        @Override
        public Object put(String key, Object value) {
            return koin.getMappings().put(key, unwrap(value));
        }
    };

    /** indexPrimaryType. */
    public void a(SingleProvider provider) {
        add(provider);
    }
}
