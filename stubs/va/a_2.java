// Stand-in for Koin's root scope qualifier (ScopeRegistry.rootScopeQualifier) under the obfuscated name used by the decompiled code.
package va;

import org.koin.core.qualifier.Qualifier;

public class a_2 extends registry.Qualifiers {
    public static final Qualifier e = ROOT;
}
