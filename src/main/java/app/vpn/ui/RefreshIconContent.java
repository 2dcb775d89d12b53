/*
 * Draws the refresh mark as text through app.slider.z0_2.b, or calls composer.R instead, depending
 * on the result of composer.O.
 */
package app.vpn.ui;

/** The corner IconButton's content on the main screen (kind 18): a refresh mark. */
public final class RefreshIconContent implements e9.e_2 {
    public final int kind;

    public RefreshIconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q0.p composer = (q0.p) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The second argument is false only when the two low bits of changed are exactly 2;
        // changed 0, 1 or 3 gives true.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            app.slider.z0_2.b("\u21bb", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.R();
        }
        return q8.w_2.a;
    }
}
