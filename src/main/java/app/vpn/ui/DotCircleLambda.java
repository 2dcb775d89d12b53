/*
 * Draws ten evenly spaced dots on a circle around the canvas center as a canvas callback, with the
 * color read from colorState and a factor set by the active and dark flags.
 */
package app.vpn.ui;

import k1.e_2;
import l1.r_2;
import n1.d_2;

import app.applier.q2_2;

public final class DotCircleLambda implements e9.c_2 {
    public final boolean active;
    public final boolean dark;
    public final q2_2 colorState;

    public DotCircleLambda(boolean active, boolean dark, q2_2 colorState) {
        this.active = active;
        this.dark = dark;
        this.colorState = colorState;
    }

    @Override // e9.c_2
    public final Object d(Object obj) {
        n1.d_2 scope = (n1.d_2) obj;
        f9.j.e(scope, "$this$Canvas");
        // The radius is 0.47 of the value e_2.b gives for scope.c(). For example, 200 gives a
        // radius of 94.
        float radius = e_2.b(scope.c()) * 0.47f;
        for (int i = 0; i < 10; i++) {
            // Steps are 36 degrees, so i = 0..9 covers the circle once. Here sin feeds x and cos
            // feeds y, so dot 0 sits at (center x, center y + radius).
            double radians = Math.toRadians(i * 36.0d);
            // point on the circle around the center, packed as (x << 32 | y)
            long point = (Float.floatToRawIntBits((((float) Math.sin(radians)) * radius) + Float.intBitsToFloat((int) (scope.Y() & 4294967295L))) & 4294967295L) | ((long) Float.floatToRawIntBits((((float) Math.cos(radians)) * radius) + Float.intBitsToFloat((int) (scope.Y() >> 32))) << 32);
            // The factor passed with the color grows with the index. With active or dark set, dot
            // 0 gets 0.65 × 0.45 ≈ 0.29 and dot 9 gets 0.65 × 0.945 ≈ 0.61. Even indices use a
            // size factor of 0.012 and odd ones 0.007.
            d_2.w(scope, r_2.b(((r_2) this.colorState.getValue()).a, ((this.active || this.dark) ? 0.65f : 0.26f) * ((0.055f * i) + 0.45f)), e_2.b(scope.c()) * (i % 2 == 0 ? 0.012f : 0.007f), point, 120);
        }
        return q8.w_2.a;
    }
}
