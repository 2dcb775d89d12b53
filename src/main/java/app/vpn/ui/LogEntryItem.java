/*
 * Renders one row of a log list: the item at the given index of entries becomes a row holding a
 * formatted time and the entry's message, with the message colored by the entry's level. f reads
 * its four arguments as the item scope, the index, the composer and the changed flags. It derives
 * flags from them and then either emits the row or calls composer.R() instead. The row node is
 * opened with composer.Z(), filled through the q0.q_2 setters and closed with composer.p(true),
 * the same sequence VpnTimeAlertDialog uses.
 */
package app.vpn.ui;

import app.dispatch.l0;
import app.dispatch.t0_2;
import app.dispatch.v0_2;
import app.dispatch.y0_2;

import androidx.fragment.app.f0_2;

import app.vpn.LogEntry;
import app.vpn.theme.AppColors;
import app.core.DateFormats;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.slider.d1_2;
import app.slider.e1_2;
import app.slider.z0_2;

import n2.h0_2;

import app.applier.j1_2;
import app.applier.r2_2;

public final class LogEntryItem implements e9.g_2 {
    /**
     * Read only by index in f. An index outside its size makes List.get throw, and each item must
     * be a LogEntry.
     */
    public final List entries;

    public LogEntryItem(List entries) {
        this.entries = entries;
    }

    @Override
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        c0.c_2 itemScope = (c0.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        q0.p composer = (q0.p) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // Flags start from changed. 4 or 2 is added from composer.f(itemScope) only when changed
        // has no bits in mask 6, and 32 or 16 from composer.d(index) only when mask 48 is clear.
        if ((changed & 6) == 0) {
            flags = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        // The row is drawn unless flags masked with 147 equal exactly 146. For example, changed 0
        // with both checks false gives 2 | 16 = 18, and 18 & 147 = 18, so the row is drawn.
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            LogEntry entry = (LogEntry) this.entries.get(index);
            composer.W(-1852206644);
            int levelOrdinal = entry.level.ordinal();
            long messageColor;
            // The message color follows the entry's level
            if (levelOrdinal != 0) {
                if (levelOrdinal != 1) {
                    if (levelOrdinal != 2) {
                        composer.W(494439988);
                        composer.p(false);
                        // A level ordinal above 2 has no color and throws f0_2 after closing its
                        // group.
                        throw new f0_2();
                    }
                    composer.W(494445949);
                    composer.p(false);
                    messageColor = AppColors.errorColor;
                } else {
                    composer.W(494444223);
                    composer.p(false);
                    messageColor = AppColors.warningColor;
                }
            } else {
                composer.W(494442589);
                messageColor = ((n0.i_2) composer.j(n0.j.a)).q;
                composer.p(false);
            }
            a0.a0_2 fillWidth = y0_2.a;
            // The row background is the theme's r color at half alpha, and padding 10 is reused
            // for the shape, the l0.h call and the row arrangement.
            long backgroundColor = l1.r_2.b(((n0.i_2) composer.j(n0.j.a)).r, 0.5F);
            float padding = 10;
            e1.o_2 modifier = l0.h(w.q_2.d(fillWidth, backgroundColor, g0.e_2.a(padding)), padding, 8);
            a0.g_2 arrangement = a0.i_2.a;
            v0_2 measurePolicy = t0_2.a(new a0.f_2(padding, new a0.c_2(0)), e1.c_2.y, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            e1.o_2 materialized = a.a_2.K(modifier, composer);
            d2.g_2.f.getClass();
            d2.y_2 constructor = d2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.q_2.v(d2.f_2.e, measurePolicy, composer);
            q0.q_2.v(d2.f_2.d, localMap, composer);
            q0.q_2.o(composer, compositeKeyHash, d2.f_2.f);
            q0.q_2.s(composer, d2.f_2.g);
            q0.q_2.v(d2.f_2.c, materialized, composer);
            SimpleDateFormat timeFormat = DateFormats.TIME_FORMAT;
            long timestamp = entry.timestamp;
            String strFormat = DateFormats.TIME_FORMAT.format(new Date(timestamp));
            f9.j.d(strFormat, "format(...)");
            r2_2 typography = e1_2.a;
            h0_2 timeStyle = ((d1_2) composer.j(typography)).o;
            long timeColor = AppColors.timestampColor;
            q2.l_2 fontFamily = q2.o_2.c;
            z0_2.b(strFormat, null, timeColor, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 384, 130938);
            z0_2.b(entry.message, null, messageColor, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, ((d1_2) composer.j(typography)).n, composer, 0, 130938);
            composer.p(true);
            composer.p(false);
        } else {
            composer.R();
        }
        return q8.w_2.a;
    }
}
