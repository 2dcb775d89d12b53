/*
 * Draws a status string in a color picked from four constructor values. isActive is checked first,
 * then isError, then hasCustomColor, and otherwise the theme's q color at 78% alpha is used.
 */
package app.vpn.ui;

import app.slider.d1_2;
import app.slider.e1_2;
import app.slider.z0_2;

import n2.h0_2;

public final class StatusTextLabel implements e9.f_2 {
    public final boolean isActive;
    public final boolean isError;
    public final boolean hasCustomColor;
    public final long customColor;

    public StatusTextLabel(boolean isActive, boolean isError, boolean hasCustomColor, long customColor) {
        this.isActive = isActive;
        this.isError = isError;
        this.hasCustomColor = hasCustomColor;
        this.customColor = customColor;
    }

    @Override
    public final Object a(Object textArg, Object composerArg, Object changedArg) {
        String str = (String) textArg;
        q0.p composer = (q0.p) composerArg;
        int changed = (Integer) changedArg;
        f9.j.e(str, "text");
        // Bits in mask 6 are filled from composer.f(str) only when none are set. The text is then
        // drawn unless changed & 19 equals 18: changed 18 goes to composer.R(), while changed 0
        // becomes 2 and is drawn.
        if ((changed & 6) == 0) {
            changed |= composer.f(str) ? 4 : 2;
        }
        if (composer.O(changed & 1, (changed & 19) != 18)) {
            h0_2 style = ((d1_2) composer.j(e1_2.a)).h;
            q2.j fontWeight = q2.j.s;
            long color;
            // isActive wins even when isError is also set, and customColor is used only when both
            // are false.
            if (this.isActive) {
                composer.W(1389923781);
                composer.p(false);
                color = l1.o_2.c(4279604843L);
            } else if (this.isError) {
                composer.W(1389926137);
                color = ((n0.i_2) composer.j(n0.j.a)).w_3;
                composer.p(false);
            } else if (this.hasCustomColor) {
                composer.W(1389927226);
                composer.p(false);
                color = this.customColor;
            } else {
                composer.W(1389929511);
                color = l1.r_2.b(((n0.i_2) composer.j(n0.j.a)).q, 0.78F);
                composer.p(false);
            }
            // Only the text's own bits (changed & 14) are forwarded, combined with 1572864.
            z0_2.b(str, null, color, 0L, fontWeight, null, 0L, new x2.k_2(3), 0L, 0, false, 0, 0, style, composer, changed & 14 | 1572864, 129978);
        } else {
            composer.R();
        }
        return q8.w_2.a;
    }
}
