// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the obfuscated name h4.b_2: a CreationExtras carrying the entries of a real one.
package h4;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class b_2 extends CreationExtras {
    private final CreationExtras extras;

    public b_2(CreationExtras extras) {
        this.extras = extras;
        // MutableCreationExtras(initial) copies this map, so the entries travel on when the extras are extended.
        getMap$lifecycle_viewmodel_release().putAll(extras.getMap$lifecycle_viewmodel_release());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }
}
