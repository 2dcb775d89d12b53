/*
 * Builds a three-stop n0_2 brush centered at scope.Y() and hands it to scope.O with the current
 * progressState value and a g_2 sized from the canvas. The middle stop at 0.32 takes colorState's
 * color with factor 0.7 when animated and 0.34 otherwise. Both end stops use r_2.f.
 */
package app.vpn.ui;

import java.util.ArrayList;

import k1.e_2;
import l1.n0_2;
import l1.r_2;

import app.applier.q2_2;

import u.d0_2;

public final class ProgressCanvasLambda implements e9.c_2 {
    public final boolean animated;
    public final q2_2 colorState;
    public final q2_2 progressState;

    public ProgressCanvasLambda(boolean animated, q2_2 colorState, d0_2 progressState) {
        this.animated = animated;
        this.colorState = colorState;
        this.progressState = progressState;
    }

    @Override // e9.c_2
    public final Object d(Object obj) {
        n1.d_2 scope = (n1.d_2) obj;
        f9.j.e(scope, "$this$Canvas");
        // gradient stops as (position, color) pairs
        q8.g_2[] stops = {new q8.g_2(Float.valueOf(0.0f), new r_2(r_2.f)), new q8.g_2(Float.valueOf(0.32f), new r_2(r_2.b(((r_2) this.colorState.getValue()).a, this.animated ? 0.7f : 0.34f))), new q8.g_2(Float.valueOf(1.0f), new r_2(r_2.f))};
        long center = scope.Y();
        // The stop pairs are split into parallel color and position lists in the same order, so
        // index i of each list describes the same stop. Adding a stop means updating the array and
        // both loop bounds of 3.
        ArrayList colors = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            colors.add(new r_2(((r_2) stops[i].q).a));
        }
        ArrayList positions = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            positions.add(Float.valueOf(((Number) stops[i].p).floatValue()));
        }
        n0_2 brush = new n0_2(center, colors, positions);
        float floatValue = ((Number) this.progressState.getValue()).floatValue();
        // The g_2 width is 0.02 of e_2.b(scope.c()), for example 4 when that value is 200.
        n1.g_2 stroke = new n1.g_2(e_2.b(scope.c()) * 0.02f, 0.0f, 1, 0, 26);
        scope.O(brush, floatValue, n1.d_2.F(scope.c(), 0L), stroke);
        return q8.w_2.a;
    }
}
