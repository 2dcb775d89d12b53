/*
 * Supplies five callbacks over one captured state, chosen by kind. Kinds 0, 1 and 2 are identical:
 * each reads valueState as a Number and passes it to e on an l1.h0_2 graphics layer. Kind 3 builds
 * a closed outline scaled to the canvas and passes it to n1.d_2.k with a two-color b0_2 brush,
 * then to scope.U. It then calls scope.u with a vertical segment whose color comes from valueState
 * read as an r_2. Any other kind passes -6 × (1 − value) to the layer's l method, so the state
 * type must match the kind.
 */
package app.vpn.ui;

import l1.b0_2;
import l1.h0_2;
import l1.i_2;
import l1.k_2;
import l1.o_2;
import l1.r_2;

import n1.g_2;

import app.applier.q2_2;

public final class PathIconDrawLambda implements e9.c_2 {
    public final int kind;
    public final q2_2 valueState;

    public PathIconDrawLambda(q2_2 valueState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override // e9.c_2
    public final Object d(Object obj) {
        switch (this.kind) {
            case 0: {
                h0_2 layer = (h0_2) obj;
                f9.j.e(layer, "$this$graphicsLayer");
                layer.e(((Number) this.valueState.getValue()).floatValue());
                return q8.w_2.a;
            }
            case 1: {
                h0_2 layer = (h0_2) obj;
                f9.j.e(layer, "$this$graphicsLayer");
                layer.e(((Number) this.valueState.getValue()).floatValue());
                return q8.w_2.a;
            }
            case 2: {
                h0_2 layer = (h0_2) obj;
                f9.j.e(layer, "$this$graphicsLayer");
                layer.e(((Number) this.valueState.getValue()).floatValue());
                return q8.w_2.a;
            }
            case 3: {
                n1.d_2 scope = (n1.d_2) obj;
                f9.j.e(scope, "$this$Canvas");
                // closed outline, every point scaled by the canvas width and height
                i_2 path = k_2.a();
                // Coordinates are fractions of the width (high 32 bits of scope.c()) and the
                // height (low 32 bits). The outline starts at (0.5w, 0.04h), for example (50, 4)
                // on a 100×100 canvas. Each path.c call takes three points as six coordinates.
                path.a.moveTo(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.5f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.04f);
                path.c(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.4f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.12f, Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.25f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.18f, Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.12f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.2f);
                // The left side runs straight at x = 0.12w from y = 0.2h down to 0.52h. Two curves
                // then meet at the bottom point (0.5w, 0.98h).
                path.a.lineTo(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.12f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.52f);
                path.c(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.12f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.74f, Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.3f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.91f, Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.5f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.98f);
                path.c(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.7f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.91f, Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.88f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.74f, Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.88f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.52f);
                // The right side mirrors the left about x = 0.5w, with 0.88w pairing with 0.12w.
                // The last curve returns to the start point (0.5w, 0.04h) before close.
                path.a.lineTo(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.88f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.2f);
                path.c(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.75f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.18f, Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.6f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.12f, Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.5f, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.04f);
                path.a.close();
                // gradient end point is the canvas size packed as (width << 32 | height)
                b0_2 brush = new b0_2(r8.j.t(new r_2[]{new r_2(r_2.c), new r_2(o_2.c(4292411377L))}), 0L, (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() & 4294967295L))) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32))) << 32));
                long baseColor = r_2.c;
                // The outline is used twice. It goes first with the brush, then with r_2.c at
                // factor 0.82 and a g_2 whose first value is 0.035 of the width, for example 3.5
                // on a 100-wide canvas.
                n1.d_2.k(scope, path, brush, 0.0f, null, 60);
                scope.U(path, r_2.b(baseColor, 0.82f), new g_2(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.035f, 0.0f, 0, 0, 30));
                long lineColor = r_2.b(((r_2) this.valueState.getValue()).a, 0.24f);
                // Both end points have x = 0.5w, while y runs from 0.18h to 0.8h. On a 100×100
                // canvas the segment goes from (50, 18) to (50, 80) with width 2.5, and only its
                // color follows valueState.
                scope.u(lineColor, (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.18f) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.5f) << 32), (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.8f) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.5f) << 32), 0.025f * Float.intBitsToFloat((int) (scope.c() >> 32)));
                return q8.w_2.a;
            }
            default: {
                h0_2 layer = (h0_2) obj;
                f9.j.e(layer, "$this$graphicsLayer");
                // A value of 1 gives 0, a value of 0 gives -6, and 0.5 gives -3.
                layer.l((1.0f - ((Number) this.valueState.getValue()).floatValue()) * (-6.0f));
                return q8.w_2.a;
            }
        }
    }
}
