/*
 * Provides two callbacks chosen by kind. Kind 0 passes 0.5 when active and 1.0 otherwise to d on
 * an l1.h0_2 graphics layer. Any other kind draws six small marks in the r_2.c color on a circle
 * around the canvas center.
 */
package app.vpn.ui;

import k1.e_2;
import l1.h0_2;
import l1.r_2;
import n1.d_2;

public final class HighlightDrawLambda implements e9.c_2 {
    public final int kind;
    public final boolean active;

    public HighlightDrawLambda(boolean active, int kind) {
        this.kind = kind;
        this.active = active;
    }

    @Override // e9.c_2
    public final Object d(Object obj) {
        switch (this.kind) {
            case 0:
                h0_2 layer = (h0_2) obj;
                f9.j.e(layer, "$this$graphicsLayer");
                layer.d(this.active ? 0.5f : 1.0f);
                return q8.w_2.a;
            default:
                n1.d_2 scope = (n1.d_2) obj;
                f9.j.e(scope, "$this$Canvas");
                float radius = e_2.b(scope.c()) * 0.47f;
                for (int i = 0; i < 6; i++) {
                    // Marks are 60 degrees apart starting at 22 degrees, so they fall at 22, 82,
                    // 142, 202, 262 and 322. Unlike DotCircleLambda, cos feeds x and sin feeds y
                    // here.
                    double radians = Math.toRadians((i * 60.0d) + 22.0d);
                    // point on the circle around the center, packed as (x << 32 | y)
                    long point = ((long) Float.floatToRawIntBits((((float) Math.cos(radians)) * radius) + Float.intBitsToFloat((int) (scope.Y() >> 32))) << 32) | (Float.floatToRawIntBits((((float) Math.sin(radians)) * radius) + Float.intBitsToFloat((int) (scope.Y() & 4294967295L))) & 4294967295L);
                    long baseColor = r_2.c;
                    // Only the factor passed with the color depends on active, at 0.55 versus 0.3.
                    // The size factor stays at 0.009 for every mark.
                    d_2.w(scope, r_2.b(baseColor, this.active ? 0.55f : 0.3f), e_2.b(scope.c()) * 0.009f, point, 120);
                }
                return q8.w_2.a;
        }
    }
}
