// Stand-in for the R8-merged completion lambdas under the obfuscated name app.dispatch.m0_2 (kind 7: the recomposer's runner job ended).
package app.dispatch;

public final class m0_2 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final int kind;
    public final Object target;
    public final Object cause;

    public m0_2(int kind, Object target, Object cause) {
        this.kind = kind;
        this.target = target;
        this.cause = cause;
    }

    /** kind 7: the recomposer's state goes to ShutDown once its runner job has completed. */
    @Override
    public kotlin.Unit invoke(Throwable thrown) {
        app.applier.u1_2 recomposer = (app.applier.u1_2) target;
        synchronized (recomposer.c) {
            recomposer.e = cause != null ? (Throwable) cause : thrown;
            recomposer.u.j(null, app.applier.r1_2.ShutDown);
        }
        return kotlin.Unit.INSTANCE;
    }
}
