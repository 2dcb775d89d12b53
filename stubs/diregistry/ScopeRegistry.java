// Stand-in for org.koin.core.registry.ScopeRegistry under the renamed name used by the decompiled code; holds the real one.
package diregistry;

import koinscope.Scope;

public class ScopeRegistry {
    public final org.koin.core.registry.ScopeRegistry koin;
    /** The real root scope (an xa.a_2, the other name for Scope). */
    public final Scope rootScope;

    public ScopeRegistry(org.koin.core.registry.ScopeRegistry registry) {
        this.koin = registry;
        this.rootScope = new xa.a_2(registry.getRootScope());
    }
}
