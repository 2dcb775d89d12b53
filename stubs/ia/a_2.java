// Stand-in for the merged Koin definition lambdas of koin-android's androidContext() ({ androidContext }) under the obfuscated name used by the decompiled code.
package ia;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2<Object, Object, Object> {
    private final Object context;
    private final int kind;

    // kind 0: the Application bound as Application (and Context); kind 1: a plain Context.
    public a_2(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    // (Scope, ParametersHolder) -> the captured context; both kinds hand back the same object.
    @Override
    public Object invoke(Object scope, Object parameters) {
        return context;
    }
}
