package app.vpn.ui;

/** Shown by mainScreen when the access time is out (and not connected or busy): the expired card. */
public final class ExpiredNotice implements e9.f_2 {
    public final long accent;

    public ExpiredNotice(long accent) {
        this.accent = accent;
    }

    @Override
    public final Object a(Object scopeArg, Object composerArg, Object changedArg) {
        t.l_2 scope = (t.l_2) scopeArg;
        q0.p composer = (q0.p) composerArg;
        ((Integer) changedArg).getClass();
        f9.j.e(scope, "$this$AnimatedVisibility");
        VpnScreensKt.timeExpiredScreen(this.accent, app.dispatch.y0_2.a, composer, 48);
        return q8.w_2.a;
    }
}
