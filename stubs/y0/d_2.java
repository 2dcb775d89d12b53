// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the obfuscated name y0.d_2:
// a composable lambda that runs its body inside a group keyed by its key.
package y0;

public final class d_2 implements e9.e_2, composition.ComposableContent {
    public final int key;
    private Object lambda;

    public d_2(int key, boolean tracked, Object lambda) {
        this.key = key;
        this.lambda = lambda;
    }

    /** update(block) */
    public void update(Object block) {
        this.lambda = block;
    }

    /** invoke(composer, changed) */
    @Override
    public Object invoke(Object composer, Object changed) {
        q0.p c = (q0.p) composer;
        c.startGroup(key);
        Object result = ((kotlin.jvm.functions.Function2<Object, Object, Object>) lambda).invoke(composer, changed);
        c.p(false);
        return result;
    }

    /** invoke(p1, composer, changed), the Function3 form */
    public Object a(Object p1, Object composer, Object changed) {
        q0.p c = (q0.p) composer;
        c.startGroup(key);
        Object result = lambda instanceof e9.f_2 ? ((e9.f_2) lambda).a(p1, composer, changed)
                : ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) lambda).invoke(p1, composer, changed);
        c.p(false);
        return result;
    }

    /** invoke(p1, p2, composer, changed), the Function4 form */
    public Object f(Object p1, Object p2, Object composer, Object changed) {
        q0.p c = (q0.p) composer;
        c.startGroup(key);
        Object result = lambda instanceof e9.g_2 ? ((e9.g_2) lambda).f(p1, p2, composer, changed)
                : ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) lambda).invoke(p1, p2, composer, changed);
        c.p(false);
        return result;
    }
}
