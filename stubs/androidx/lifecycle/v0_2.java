// Stand-in for androidx.lifecycle.SavedStateHandlesVM under the obfuscated name androidx.lifecycle.v0_2: holds the real view model;
// b is a live view of its handles, each as a p0_2.
package androidx.lifecycle;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class v0_2 {
    public final SavedStateHandlesVM viewModel;
    public final Map<String, p0_2> b;

    public v0_2(SavedStateHandlesVM viewModel) {
        this.viewModel = viewModel;
        this.b = new AbstractMap<String, p0_2>() {
            @Override
            public Set<Map.Entry<String, p0_2>> entrySet() {
                Set<Map.Entry<String, p0_2>> entries = new LinkedHashSet<>();
                for (Map.Entry<String, SavedStateHandle> entry : viewModel.getHandles().entrySet()) {
                    entries.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), new p0_2(entry.getValue())));
                }
                return entries;
            }
        };
    }
}
