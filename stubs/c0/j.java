// Stand-in for an R8-merged Function0 lambda class under the obfuscated name c0.j. Only kind 2 is written: the
// diagnostics page's back button (app.dispatch.LambdaDispatcher kind 8), which closes the page by setting
// the page's open flag (a MutableState<Boolean>, see app.onetap.OneTapScreenKt) to false.
package c0;

public final class j implements e9.a_2 {
    public final Object target;
    public final int kind;

    public j(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                ((q0.u0_2) target).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("c0.j kind " + kind);
        }
    }
}
