/*
 * Groups seven three-argument callbacks selected by variant. Variants 0 to 4 each draw one
 * localized text: 0 a small "Free period" label checked against "$this$AnimatedVisibility", and 1
 * to 4 the labels Copy, Save, Send and Clear checked against "$this$TextButton". Variant 5 and the
 * default are retry predicates that return a Boolean instead of q8.w_2.a: one judges a thrown
 * cause and the other a response status code. A caller must therefore know which variant it holds
 * before using the result.
 */
package app.vpn.ui;

import app.dispatch.w0_2;

import app.core.LocalizedStrings;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import app.slider.z0_2;

import app.util.DataHelpersKt;

import v7.o0_2;
import v7.p0_2;
import v7.s0_2;

public final class TextButtonLambda implements e9.f_2 {
    public final int variant;

    public TextButtonLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a(Object first, Object second, Object third) {
        int currentVariant = this.variant;
        kotlin.Unit unit = q8.w_2.a;
        // z starts false and is shared by every branch. Variants 1 to 4 set it only when changed &
        // 17 is not 16, and variant 5 and the default return it as their false result.
        boolean z = false;
        switch (currentVariant) {
            case 0: {
                t.l_2 scope = (t.l_2) first;
                q0.p composer = (q0.p) second;
                ((Integer) third).getClass();
                f9.j.e(scope, "$this$AnimatedVisibility");
                String label = LocalizedStrings.localize("Бесплатный период");
                // Font size 9 and letter spacing 1 both go through DataHelpersKt.fromInt. The label color is the
                // theme's s at 60% alpha.
                long fontSize = DataHelpersKt.fromInt(9);
                long letterSpacing = DataHelpersKt.fromInt(1);
                z0_2.b(label, null, l1.r_2.b(((n0.i_2) composer.j(n0.j.a)).s, 0.6F), fontSize, null, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 100687872, 261866);
                return unit;
            }
            case 1: {
                w0_2 rowScope = (w0_2) first;
                q0.p composer = (q0.p) second;
                int changed = (Integer) third;
                f9.j.e(rowScope, "$this$TextButton");
                // For example, changed 0 gives 0 & 17 = 0, which is not 16, so z becomes true.
                // changed 16 leaves z false, and composer.O then decides between drawing the label
                // and calling composer.R().
                if ((changed & 17) != 16) {
                    z = true;
                }
                if (composer.O(changed & 1, z)) {
                    // Variants 1 to 4 differ only in the localized label text.
                    z0_2.b(LocalizedStrings.localize("Копировать"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                w0_2 rowScope = (w0_2) first;
                q0.p composer = (q0.p) second;
                int changed = (Integer) third;
                f9.j.e(rowScope, "$this$TextButton");
                if ((changed & 17) != 16) {
                    z = true;
                }
                if (composer.O(changed & 1, z)) {
                    z0_2.b(LocalizedStrings.localize("Сохранить"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                w0_2 rowScope = (w0_2) first;
                q0.p composer = (q0.p) second;
                int changed = (Integer) third;
                f9.j.e(rowScope, "$this$TextButton");
                if ((changed & 17) != 16) {
                    z = true;
                }
                if (composer.O(changed & 1, z)) {
                    z0_2.b(LocalizedStrings.localize("Отправить"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                w0_2 rowScope = (w0_2) first;
                q0.p composer = (q0.p) second;
                int changed = (Integer) third;
                f9.j.e(rowScope, "$this$TextButton");
                if ((changed & 17) != 16) {
                    z = true;
                }
                if (composer.O(changed & 1, z)) {
                    z0_2.b(LocalizedStrings.localize("Очистить"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                s0_2 retryScope = (s0_2) first;
                y7.c_2 request = (y7.c_2) second;
                Throwable th = (Throwable) third;
                f9.j.e(retryScope, "$this$retryOnExceptionIf");
                f9.j.e(request, "<unused var>");
                f9.j.e(th, "cause");
                org.slf4j.Logger retryLogger = o0_2.a;
                // cause is a8.a_2.a applied to th. p0_2, u7.a_2 and SocketTimeoutException are
                // tested on that result, while CancellationException is tested on th itself.
                Throwable cause = a8.a_2.a(th);
                // Retry unless the failure is a timeout or a cancellation
                return !(cause instanceof p0_2) && !(cause instanceof u7.a_2) && !(cause instanceof SocketTimeoutException)
                        && !(th instanceof CancellationException) ? true : z;
            }
            default: {
                s0_2 retryScope = (s0_2) first;
                y7.b_2 request = (y7.b_2) second;
                q7.h_2 response = (q7.h_2) third;
                f9.j.e(retryScope, "$this$retryIf");
                f9.j.e(request, "<unused var>");
                f9.j.e(response, "response");
                int statusCode = response.d().p;
                // Only statuses 500 through 599 are retried: 503 returns true, while 404 and 600
                // return false.
                return 500 <= statusCode && statusCode < 600 ? true : z;
            }
        }
    }
}
