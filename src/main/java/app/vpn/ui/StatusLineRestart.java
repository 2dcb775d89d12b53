/*
 * Keeps the seven arguments of one statusLine call, and when invoked with a composer calls
 * VpnScreensKt.statusLine again with them in the same order.
 */
package app.vpn.ui;

/**
 * Re-invokes VpnScreen.StatusRow with the captured values. The changed constructor argument is
 * never stored, and q0.q_2.x(1) is always passed instead.
 */
public final class StatusLineRestart implements e9.e_2 {
    public final String title;
    public final boolean isActive;
    public final boolean isError;
    public final boolean hasCustomColor;
    public final long customColor;
    public final e1.o_2 modifier;
    public final String subtitle;

    /**
     * hasCustomColor and customColor are stored separately. customColor is kept even when
     * hasCustomColor is false, and statusLine receives both.
     */
    public StatusLineRestart(String title, boolean isActive, boolean isError, boolean hasCustomColor, long customColor, e1.o_2 modifier, String subtitle, int changed) {
        this.title = title;
        this.isActive = isActive;
        this.isError = isError;
        this.hasCustomColor = hasCustomColor;
        this.customColor = customColor;
        this.modifier = modifier;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q0.p composer = (q0.p) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer is only type-checked. Because the value is built from the constant
        // 1, every invoke passes the same changed value, whatever the caller sends.
        int updatedChanged = q0.q_2.x(1);
        VpnScreensKt.statusLine(this.title, this.isActive, this.isError, this.hasCustomColor, this.customColor, this.modifier, this.subtitle, composer, updatedChanged);
        return q8.w_2.a;
    }
}
