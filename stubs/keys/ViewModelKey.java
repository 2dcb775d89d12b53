// Stand-in for org.koin.core.qualifier.TypeQualifier (Koin's ViewModelScopeArchetype = TypeQualifier(ViewModel::class)) under the renamed name used by the decompiled code.
package keys;

import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;

public final class ViewModelKey implements Qualifier {
    public final TypeQualifier koin;

    public ViewModelKey(KClass<?> type) {
        this.koin = new TypeQualifier(type);
    }

    @Override
    public String getValue() {
        return koin.getValue();
    }

    @Override
    public String toString() {
        return koin.toString();
    }
}
