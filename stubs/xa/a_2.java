// Stand-in for org.koin.core.scope.Scope under the obfuscated name used by the decompiled code.
package xa;

import koinscope.Scope;

public class a_2 extends Scope {
    public a_2(org.koin.core.scope.Scope scope) {
        super(scope);
    }
}
