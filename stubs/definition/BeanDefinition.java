// Stand-in for org.koin.core.definition.BeanDefinition under the renamed name used by the decompiled code; holds the real one.
package definition;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public class BeanDefinition {
    /** The real Koin definition. */
    public final org.koin.core.definition.BeanDefinition<Object> koin;
    /** secondaryTypes; written directly by callers, copied into the real definition by {@link #sync()}. */
    public List e;

    @SuppressWarnings("unchecked")
    public BeanDefinition(Qualifier scopeQualifier, KClass<?> primaryType, Function2<?, ?, ?> definition, Kind kind) {
        koin = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, primaryType, null,
                (Function2<? super Scope, ? super ParametersHolder, ?>) definition, kind.koin(),
                kotlin.collections.CollectionsKt.emptyList());
        e = koin.getSecondaryTypes();
    }

    /** Copies the secondary types set on this holder into the real definition. */
    @SuppressWarnings("unchecked")
    public void sync() {
        koin.setSecondaryTypes((List<? extends KClass<?>>) e);
    }
}
