// Stand-in for Koin's root scope qualifier (ScopeRegistry.rootScopeQualifier) under the renamed name used by the decompiled code.
package registry;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public class Qualifiers {
    public static final Qualifier ROOT = ScopeRegistry.Companion.getRootScopeQualifier();
}
