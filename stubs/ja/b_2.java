// Stand-in for koin-compose currentKoinScope() under the obfuscated name used by the decompiled code.
package ja;

import dicore.DiContainer;

import diglobal.DiGlobal;

import org.koin.core.context.GlobalContext;

public final class b_2 {
    /**
     * The scope LocalKoinScope holds when nothing provides one: the root scope of the started Koin.
     * The composer is not read, as nothing in the app provides LocalKoinScope.
     */
    public static xa.a_2 a(Object composer) {
        DiContainer container = DiGlobal.container;
        if (container != null) {
            return (xa.a_2) container.registry.rootScope;
        }
        // Not started through ObnoVikApp: ask the real GlobalContext (throws if Koin was never started).
        return new xa.a_2(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
    }
}
