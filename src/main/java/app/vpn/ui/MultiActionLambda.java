/*
 * Bundles five three-argument callbacks chosen by variant. Variants 0 and 1 draw a text line and
 * check their first argument against "$this$AnimatedVisibility". Variants 2, 3 and the default act
 * on a captured object with the Throwable they receive. captured holds the one object each branch
 * needs and is cast to that branch's type, so variant and captured must agree or a
 * ClassCastException follows. Every branch returns q8.w_2.a.
 */
package app.vpn.ui;

import app.dispatch.l0;

import app.core.LocalizedStrings;
import app.dashboard.ActivationUiState;

import app.slider.d1_2;
import app.slider.e1_2;
import app.slider.z0_2;

import n2.h0_2;

import app.applier.q2_2;
import app.applier.u0_2;

import u.j1_2;

public final class MultiActionLambda implements e9.f_2 {
    public final int variant;
    public final Object captured;

    public MultiActionLambda(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object a(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0: {
                // The third argument must be an Integer even though only its type is checked. A
                // null or any other value fails before anything is drawn.
                q2_2 state = (u0_2) this.captured;
                t.l_2 scope = (t.l_2) first;
                q0.p composer = (q0.p) second;
                ((Integer) third).getClass();
                f9.j.e(scope, "$this$AnimatedVisibility");
                String message = ((ActivationUiState) state.getValue()).errorMessage;
                // A missing error message shows as an empty string rather than failing.
                String str = message == null ? "" : message;
                h0_2 style = ((d1_2) composer.j(e1_2.a)).l;
                long color = ((n0.i_2) composer.j(n0.j.a)).w_3;
                z0_2.b(str, l0.j(e1.l_2.a, 0.0F, 12, 0.0F, 0.0F, 13), color, 0L, null, null, 0L, new x2.k_2(3), 0L, 0, false, 0, 0, style, composer, 48, 130040);
                break;
            }
            case 1: {
                q2_2 state = (q2_2) this.captured;
                t.l_2 scope = (t.l_2) first;
                q0.p composer = (q0.p) second;
                ((Integer) third).getClass();
                f9.j.e(scope, "$this$AnimatedVisibility");
                String strA = LocalizedStrings.localize("+60 мин");
                h0_2 style = ((d1_2) composer.j(e1_2.a)).n;
                q2.j fontWeight = q2.j.u;
                long color = l1.o_2.c(4279806072L);
                boolean stateChanged = composer.f(state);
                Object cached = composer.L();
                // Remember the modifier callback while the state stays the same
                if (stateChanged || cached == q0.l_2.a) {
                    // A new PathIconDrawLambda with variant 4 is stored when composer.f(state)
                    // returns true or the value from composer.L() is q0.l_2.a. Otherwise the
                    // stored one is reused.
                    cached = new PathIconDrawLambda(state, 4);
                    composer.g0(cached);
                }
                e9.c_2 block = (e9.c_2) cached;
                z0_2.b(strA, l1.o_2.m(e1.l_2.a, block), color, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1573248, 131000);
                break;
            }
            case 2: {
                j1_2 target = (j1_2) this.captured;
                Throwable cause = (Throwable) first;
                u8.h_2 context = (u8.h_2) third;
                target.d(cause);
                break;
            }
            case 3: {
                y9.c_2 mutex = (y9.c_2) this.captured;
                Throwable cause = (Throwable) first;
                kotlin.Unit value = (kotlin.Unit) second;
                u8.h_2 context = (u8.h_2) third;
                // The w field is cleared before d(null) is called on the same object, so that call
                // sees the field already null.
                y9.c_2.w.set(mutex, null);
                mutex.d(null);
                break;
            }
            default: {
                y9.h_2 semaphore = (y9.h_2) this.captured;
                Throwable cause = (Throwable) first;
                kotlin.Unit value = (kotlin.Unit) second;
                u8.h_2 context = (u8.h_2) third;
                semaphore.e();
                break;
            }
        }
        return q8.w_2.a;
    }

    /**
     * Always yields variant 3 with mutex as captured.
     */
    public MultiActionLambda(y9.c_2 mutex, y9.b_2 owner) {
        this.variant = 3;
        this.captured = mutex;
    }
}
