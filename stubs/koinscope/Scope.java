// Stand-in for org.koin.core.scope.Scope under the renamed name used by the decompiled code; holds the real one.
package koinscope;

import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public class Scope {
    public final org.koin.core.scope.Scope koin;

    public Scope(org.koin.core.scope.Scope scope) {
        this.koin = scope;
    }

    /** Scope.get(clazz, qualifier) with no parameters. */
    public <T> T get(KClass<?> clazz, Qualifier qualifier) {
        return koin.get(clazz, qualifier, null);
    }
}
