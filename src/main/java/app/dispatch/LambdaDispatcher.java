/*
 * Bundles many unrelated two-argument callbacks into one e9.e_2 implementation: each instance
 * keeps a fixed kind number and one captured target, and invoke switches on kind to run one body
 * against that target and its two arguments. The bodies include composable calls, a saver that
 * validates list items, set-change observers that feed a pending holder, a recomposer or a
 * channel, delimiter searches that return (index, length) pairs, a coroutine-context check for
 * flow emissions, and a retry delay taken from a Retry-After header. Both fields are final, so an
 * instance runs the same body on every call. Cases 1, 2, 11, 12, 19 and 20 and the default return
 * computed values; the rest return q8.w_2.a.
 */
package app.dispatch;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.mail.Part;

import app.dispatch.i_2;
import app.dispatch.o_2;
import app.dispatch.t0_2;
import app.dispatch.v0_2;
import app.dispatch.w_2;
import app.dispatch.y0_2;
import app.dispatch.y_2;
import app.core.LocalizedStrings;
import app.dashboard.OneTapViewModel;
import app.onetap.OneTapScreenKt;
import app.vpn.profile.GmailAttachmentCollector;
import app.vpn.profile.MailClient;
import app.vpn.ui.VpnScreensKt;
import app.applier.j1_2;
import app.applier.p;
import app.applier.p1_2;
import app.applier.q_2;
import app.applier.r1_2;
import app.applier.u1_2;
import app.applier.y1_2;
import q9.m1_2;

/**
 * Two-argument lambdas with a captured target, merged into one class (composable restart and content
 * lambdas, header and attachment callbacks, snapshot observers...); kind selects which body runs.
 */
public final class LambdaDispatcher
        implements e9.e_2 {

    /**
     * Chooses the body in invoke; any value outside 0 to 20 falls through to the default branch.
     */
    public final int kind;
    /**
     * The captured receiver, cast by each case to the type that case expects, so a kind paired
     * with a target of another type fails with ClassCastException on first use.
     */
    public final Object target;

    /**
     * The first argument is never stored or read; only kind and target shape the behaviour.
     */
    public LambdaDispatcher(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case casts p1 and p2 to the types its body needs, so callers must pass arguments that
     * match the kind chosen at construction.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {

            case 0: {
                // Calls o_2.a with the captured target, the composer and q_2.x(1); p2 is not read.
                e1.o_2 m = (e1.o_2) this.target;
                p composer = (p) p1;
                o_2.a(m, composer, q_2.x(1));
                return q8.w_2.a;
            }

            case 1: {
                e1.f_2 m = (e1.f_2) this.target;
                // The long from m.a, given zero, the density's a field and the layout direction,
                // is wrapped in a new y2.i_2 before it is returned.
                y2.k_2 density = (y2.k_2) p1;
                y2.l_2 dir = (y2.l_2) p2;
                long delta = m.a(0L, density.a, dir);
                return new y2.i_2(delta);
            }

            case 2: {
                DefinitionDispatcher arbitrary = (DefinitionDispatcher) this.target;
                b1.b_2 saveable = (b1.b_2) p1;
                Object scope = p2;
                // The captured dispatcher produces the list to save; every non-null entry is then
                // checked against the saveable's registry.
                List list = (List) arbitrary.invoke(saveable, scope);
                int n = list.size();
                for (int i = 0; i < n; i++) {
                    Object item = list.get(i);
                    // Nulls are never checked; a null registry lets every item pass.
                    if (item != null) {
                        b1.i_2 registry = saveable.q;
                        if (registry != null && !registry.a(item)) {
                            // For a list [a, null, b] whose registry rejects b, the message reads
                            // "item at index 2 can't be saved: b".
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + item);
                        }
                    }
                }
                // An empty list is returned as null, and a non-empty one as a fresh ArrayList
                // holding the same items.
                return list.isEmpty() ? null : new ArrayList(list);
            }

            case 3: {
                c1.a0_2 host = (c1.a0_2) this.target;
                Set newContent = (Set) p1;
                c1.i_2 references = (c1.i_2) p2;
                AtomicReference holder = host.b;
                Object current;
                Object updated;
                // Lock-free merge: the new set is combined with whatever is pending, and the loop
                // retries if another thread replaced the holder value between get and
                // compareAndSet.
                do {
                    current = holder.get();
                    // Nothing pending yet, so the incoming set is stored as it is.
                    if (current == null) {
                        updated = newContent;
                    } else if (current instanceof Set) {
                        // One set already pending: it and the new set are combined by r8.j.t into
                        // the value to store.
                        updated = r8.j.t(new Set[]{(Set) current, newContent});
                    } else if (current instanceof List) {
                        Collection cur = (Collection) current;
                        Collection neu = r1.u_2.t(newContent);
                        // Several changes already pending as a list: the new set is combined with
                        // that list by r8.k_2.Z.
                        updated = r8.k_2.Z(neu, cur);
                    } else {
                        // Any other holder content is treated as an error and ends in a thrown
                        // exception.
                        q0.r_2.b("Unexpected notification");
                        throw new androidx.fragment.app.f0_2();
                    }
                } while (!holder.compareAndSet(current, updated));
                // The follow-up NoArgLambda of kind 4 is handed to host.a.d only when host.a()
                // returns true, and only after the compareAndSet has succeeded.
                if (host.a()) {
                    host.a.d(new NoArgLambda(host, 4));
                }
                return q8.w_2.a;
            }

            case 4: {
                c8.a0_2 requestLine = (c8.a0_2) this.target;
                String key = (String) p1;
                List values = (List) p2;
                // Both arguments are checked as non-null under the names key and values before the
                // pair is passed on to requestLine.i.f.
                f9.j.e(key, "key");
                f9.j.e(values, "values");
                requestLine.i.f(key, values);
                return q8.w_2.a;
            }

            case 5: {
                y0.d_2 t = (y0.d_2) this.target;
                p composer = (p) p1;
                // Calls d0.m_2.c with the captured target, the composer and q_2.x(7).
                d0.m_2.c(t, composer, q_2.x(7));
                return q8.w_2.a;
            }

            case 6: {
                d1.b_2 builder = (d1.b_2) this.target;
                String key = (String) p1;
                List values = (List) p2;
                // Same checks as kind 4, but the pair goes straight to the captured builder's f
                // method.
                f9.j.e(key, "key");
                f9.j.e(values, "values");
                builder.f(key, values);
                return q8.w_2.a;
            }

            case 7: {
                GmailAttachmentCollector collector = (GmailAttachmentCollector) this.target;
                Part leaf = (Part) p1;
                String filename = (String) p2;
                f9.j.e(leaf, "leaf");
                f9.j.e(filename, "name");
                try {
                    // The part's whole content is read into memory before the collector is called,
                    // so the collector gets a finished byte array and not a live stream.
                    InputStream in = leaf.getInputStream();
                    byte[] content;
                    try {
                        f9.j.b(in);
                        content = a.a_2.O(in);
                    } catch (Throwable it) {
                        try {
                            throw it;
                        } finally {
                            fa.b_2.h(in, it);
                        }
                    }
                    // On the success path the stream is closed before the collector runs, so the
                    // collector never sees it open.
                    in.close();
                    collector.invoke(filename, content);
                } catch (Exception e) {
                    // Checked exceptions from getInputStream, reading or the collector escape
                    // unwrapped through sneakyThrow, since invoke declares none.
                    throw sneakyThrow(e);
                }
                return q8.w_2.a;
            }

            case 8: {
                q0.u0_2 source = (q0.u0_2) this.target;
                p composer = (p) p1;
                int i = (Integer) p2;
                // The body runs only when composer.O, given bit 0 of i and whether the low two
                // bits differ from 2, returns true; otherwise composer.R() is called instead.
                if (composer.O(i & 1, (i & 3) != 2)) {
                    e1.l_2 mod = e1.l_2.a;
                    // The outer node is set up first: its measure policy comes from w_2.a, and the
                    // composite key and the j1_2 from composer.l() are read before composer.Z() is
                    // called.
                    y_2 measurePolicy = w_2.a(i_2.b, e1.c_2.B, composer, 0);
                    long compositeKey = composer.T;
                    j1_2 k0 = composer.l();
                    e1.o_2 modifier = a.a_2.K(mod, composer);
                    d2.y_2 a2 = d2.f_2.b;
                    composer.Z();
                    // Each node is created with k(a2) while composer.S is true; otherwise j0() is
                    // called, and in both cases the same setters then run.
                    if (composer.S) {
                        composer.k(a2);
                    } else {
                        composer.j0();
                    }
                    d2.e_2 e2 = d2.f_2.e;
                    // Sets the measure policy, the j1_2 from composer.l(), the hashed composite
                    // key and the modifier, in that order, through the d2.f_2 keys.
                    q_2.v(e2, measurePolicy, composer);
                    d2.e_2 e22 = d2.f_2.d;
                    q_2.v(e22, k0, composer);
                    d2.e_2 e23 = d2.f_2.f;
                    // The long composite key is folded to an int with Long.hashCode before being
                    // stored.
                    int i2 = Long.hashCode(compositeKey);
                    Integer valueOf = i2;
                    q_2.o(composer, valueOf, e23);
                    d2.d_2 d2o = d2.f_2.g;
                    q_2.s(composer, d2o);
                    d2.e_2 e24 = d2.f_2.c;
                    q_2.v(e24, modifier, composer);
                    // The inner node repeats the same create-then-set steps, with the policy from
                    // t0_2.a and the y0_2.a modifier.
                    v0_2 v0 = t0_2.a(i_2.a, e1.c_2.z, composer, 48);
                    long compositeKey2 = composer.T;
                    j1_2 k00 = composer.l();
                    e1.o_2 modifier2 = a.a_2.K(y0_2.a, composer);
                    composer.Z();
                    if (composer.S) {
                        composer.k(a2);
                    } else {
                        composer.j0();
                    }
                    q_2.v(e2, v0, composer);
                    q_2.v(e22, k00, composer);
                    int i3 = Long.hashCode(compositeKey2);
                    q_2.o(composer, i3, e23);
                    q_2.s(composer, d2o);
                    q_2.v(e24, modifier2, composer);
                    Object u02 = composer.L();
                    Object empty = q0.l_2.a;
                    // The click handler is built only while the slot holds the q0.l_2.a marker;
                    // after g0 stores it, later passes read the same c0.j instance back from L().
                    if (u02 == empty) {
                        u02 = new c0.j(source, 2);
                        composer.g0(u02);
                    }
                    // Draws the icon button, using the cached handler and the icon content from
                    // OneTapScreenKt.
                    n0.k0.b((e9.a_2) u02, null, false, null, null, OneTapScreenKt.iconButtonContent, composer, 1572870, 62);
                    final String str = LocalizedStrings.localize("Диагностика");
                    n0.z0_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((n0.d1_2) composer.j(n0.e1_2.a)).h, composer, 0, 131070);
                    // Closes the inner node opened at the second Z call, so the diagnostics screen
                    // that follows belongs to the outer node only.
                    composer.p(true);
                    VpnScreensKt.diagnosticsScreen(y0_2.b, null, composer, 6);
                    // Closes the outer node, matching the first Z call.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return q8.w_2.a;
            }

            case 9: {
                OneTapViewModel viewModel = (OneTapViewModel) this.target;
                p composer = (p) p1;
                // Calls OneTapScreenKt.oneTapScreen with the captured view model, the composer and
                // q_2.x(1).
                OneTapScreenKt.oneTapScreen(viewModel, composer, q_2.x(1));
                return q8.w_2.a;
            }

            case 10: {
                n2.h0_2 state = (n2.h0_2) this.target;
                p composer = (p) p1;
                // Calls n0.z0_2.a with the captured state, the composer and q_2.x(1).
                n0.z0_2.a(state, composer, q_2.x(1));
                return q8.w_2.a;
            }

            case 11: {
                List delimiters = (List) this.target;
                CharSequence seq = (CharSequence) p1;
                int startIndex = (Integer) p2;
                f9.j.e(seq, "$this$DelimitedRangesSequence");
                q8.g_2 result = null;
                // A single delimiter is searched with n9.h_2.s0; for two or more delimiters, each
                // position is tried in turn.
                if (delimiters.size() == 1) {
                    int n = delimiters.size();
                    if (n == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (n != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    String delim = (String) delimiters.get(0);
                    // A negative result from s0 means no match, which leaves result null.
                    int idx = n9.h_2.s0(seq, delim, startIndex, 4);
                    if (idx >= 0) {
                        result = new q8.g_2((Object) idx, delim);
                    }
                } else {
                    // A negative start index is clamped to 0, so a start of -3 searches from the
                    // first character.
                    int idx; if (startIndex < 0) { idx = 0; } else { idx = startIndex; }
                    k9.e_2 range = new k9.g_2(idx, seq.length(), 1);
                    int step = range.r;
                    int last = range.q;
                    if (seq instanceof String) {
                        // The position loop runs only when the range, stepping by r, can reach q
                        // from idx.
                        if (step > 0 && idx <= last || step < 0 && last <= idx) {
                            while (true) {
                                // At each position the delimiters are tried in list order and the
                                // first match wins; with [",", ", "], the text "a, b" gives "," at
                                // index 1 and not ", ".
                                Iterator it = delimiters.iterator();
                                Object found = null;
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Object cand = it.next();
                                    String ds = (String) cand;
                                    // String input is compared with n9.o_2.g0, case-sensitively,
                                    // since the last argument is false.
                                    if (n9.o_2.g0(0, idx, ds.length(), ds, (String) seq, false)) {
                                        found = cand;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    result = new q8.g_2((Object) idx, (String) found);
                                    break;
                                }
                                // The walk stops once idx reaches q, and each later position is
                                // idx plus step.
                                if (idx == last) break;
                                idx += step;
                            }
                        }
                    } else if (step > 0 && idx <= last || step < 0 && last <= idx) {
                        while (true) {
                            Iterator it2 = delimiters.iterator();
                            Object found = null;
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                Object cand = it2.next();
                                String ds = (String) cand;
                                if (n9.h_2.y0(ds, 0, seq, idx, ds.length(), false)) {
                                    found = cand;
                                    break;
                                }
                            }
                            if (found != null) {
                                result = new q8.g_2((Object) idx, (String) found);
                                break;
                            }
                            if (idx == last) break;
                            idx += step;
                        }
                    }
                }
                // (start, delimiter) becomes (start, delimiter length)
                if (result != null) {
                    // A match of ";" at 5 comes back as (5, 1), and null means no delimiter was
                    // found from startIndex on.
                    return new q8.g_2(result.p, ((String) result.q).length());
                }
                return null;
            }

            case 12: {
                char[] chars = (char[]) this.target;
                CharSequence seq = (CharSequence) p1;
                int startIndex = (Integer) p2;
                f9.j.e(seq, "$this$DelimitedRangesSequence");
                // Finds the first of the captured chars at or after startIndex, case-sensitively;
                // a hit at 4 returns (4, 1), since each match is one character long.
                int idx = n9.h_2.t0(seq, chars, startIndex, false);
                if (idx >= 0) {
                    return new q8.g_2(idx, 1);
                }
                return null;
            }

            case 13: {
                y0.j tracker = (y0.j) this.target;
                // Only p2 is inspected; p1 is ignored.
                Object item = p2;
                // The checks below are independent ifs, so one item matching several types gets
                // every matching treatment.
                if (item instanceof q0.h_2) {
                    q0.h_2 observer = (q0.h_2) item;
                    r.h0_2 effects = tracker.h;
                    // The set in tracker.h is created on first use and then kept in the tracker
                    // for later items.
                    if (effects == null) {
                        r.h0_2 prefabbed = r.o0_2.a;
                        effects = new r.h0_2();
                        tracker.h = effects;
                    }
                    // Each observer is recorded both in tracker.h and, through b, in tracker.f.
                    effects.j(observer);
                    tracker.f.b(observer);
                }
                if (item instanceof y1_2) {
                    tracker.e((y1_2) item);
                }
                if (item instanceof p1_2) {
                    ((p1_2) item).d();
                }
                return q8.w_2.a;
            }

            case 14: {
                u1_2 recomposer = (u1_2) this.target;
                Set<Object> content = (Set<Object>) p1;
                c1.i_2 modifierLocal = (c1.i_2) p2;
                q9.l_2 liveCont = null;
                // The changed objects are queued under the recomposer's c lock; nothing is queued
                // when its state compares below Idle.
                synchronized (recomposer.c) {
                    if (((r1_2) recomposer.u.getValue()).compareTo(r1_2.Idle) >= 0) {
                        r.h0_2 invAdd = recomposer.h;
                        // A s0.g_2 set is walked straight through its backing arrays, b for keys
                        // and a for metadata, instead of through an iterator.
                        if (content instanceof s0.g_2) {
                            Object key;
                            r.h0_2 state = ((s0.g_2) content).p;
                            Object[] keys = state.b;
                            long[] metas = state.a;
                            // A metadata array of length 1 gives last = -1, so nothing is walked.
                            int last = metas.length - 2;
                            // walk the occupied slots of the scatter set, eight per metadata word
                            if (last >= 0) {
                                int idx2 = 0;
                                while (true) {
                                    long meta = metas[idx2];
                                    // A word is skipped when this test finds every one of its
                                    // eight bytes empty or deleted.
                                    if ((~meta << 7 & meta & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // mask is 1 only for the final word: with last = 2, idx2 =
                                        // 2 gives ~0 >>> 31 = 1 and a count of 7, while idx2 = 0
                                        // gives ~(-2) >>> 31 = 0 and a count of 8.
                                        int mask = ~(idx2 - last) >>> 31;
                                        int count = 8 - mask;
                                        int lowest = 0;
                                        while (true) {
                                            if (lowest >= count) {
                                                // mask is always 0 or 1 here, so the inner loop ends
                                                // once count bytes are read.
                                                if (mask != 8) {
                                                    break;
                                                }
                                            } else {
                                                // A low byte under 128 marks an occupied slot, whose
                                                // key sits at index word * 8 + byte position.
                                                if ((meta & 255L) < 128L) {
                                                    key = keys[(idx2 << 3) + lowest];
                                                    // A c1.f0_2 key is queued only when c(1) returns
                                                    // true, and every other key is always queued.
                                                    if (key instanceof c1.f0_2) {
                                                        c1.f0_2 rem = (c1.f0_2) key;
                                                        if (rem.c(1)) {
                                                            invAdd.a(key);
                                                        }
                                                    } else {
                                                        invAdd.a(key);
                                                    }
                                                }
                                                // Shifting by 8 brings the next slot's metadata byte
                                                // into the low bits.
                                                meta >>= 8;
                                                lowest += 1;
                                            }
                                        }
                                    }
                                    if (idx2 == last) break;
                                    idx2 += 1;
                                }
                            }
                        } else {
                            for (Object item : content) {
                                // The same rule for any other Set: c1.f0_2 items whose c(1) is
                                // false are skipped.
                                if (item instanceof c1.f0_2 && !((c1.f0_2) item).c(1)) {
                                    continue;
                                }
                                invAdd.a(item);
                            }
                        }
                        // The continuation is read from recomposer.y() while the lock is still
                        // held.
                        liveCont = recomposer.y();
                    }
                }
                // It is resumed only after the synchronized block ends, so the resumed code does
                // not run inside the lock.
                if (liveCont != null) {
                    kotlin.Unit result = q8.w_2.a;
                    liveCont.resumeWith(result);
                }
                return q8.w_2.a;
            }

            case 15: {
                s9.r_2 channel = (s9.c_2) this.target;
                Set items = (Set) p1;
                c1.i_2 modifierLocal = (c1.i_2) p2;
                outer:
                if (!(items instanceof s0.g_2)) {
                    Iterable iterable = (Iterable) items;
                    // The set is sent to the channel once if any item is not a c1.f0_2 or is one
                    // whose c(4) is true; an empty set sends nothing.
                    boolean no = false;
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        no = false;
                    } else {
                        for (Object item : iterable) {
                            if (item instanceof c1.f0_2) {
                                c1.f0_2 n = (c1.f0_2) item;
                                if (n.c(4)) {
                                    no = true;
                                    break;
                                }
                            } else {
                                no = true;
                                break;
                            }
                        }
                    }
                    // A set of c1.f0_2 items that all return false from c(4) is dropped.
                    if (no) {
                        channel.m(items);
                    }
                } else {
                    Object[] keys = ((s0.g_2) items).p.b;
                    long[] metas = ((s0.g_2) items).p.a;
                    int last = metas.length - 2;
                    // walk the occupied slots of the scatter set, eight per metadata word
                    if (last >= 0) {
                        int idx = 0;
                        while (true) {
                            long meta = metas[idx];
                            // Same slot walk as kind 14: skip a word whose bytes are all empty or
                            // deleted, and read 7 bytes in the final word and 8 in the others.
                            if ((~meta << 7 & meta & 0x8080808080808080L) != 0x8080808080808080L) {
                                int mask = ~(idx - last) >>> 31;
                                int count = 8 - mask;
                                int lowest = 0;
                                while (true) {
                                    if (lowest >= count) {
                                        if (mask != 8) {
                                            break;
                                        }
                                    } else {
                                        if ((meta & 255L) < 128L) {
                                            Object item = keys[(idx << 3) + lowest];
                                            if (item instanceof c1.f0_2) {
                                                c1.f0_2 n = (c1.f0_2) item;
                                                if (n.c(4)) {
                                                    channel.m(items);
                                                    // The labelled break leaves the whole walk after the
                                                    // first qualifying item, so the set is sent at most
                                                    // once.
                                                    break outer;
                                                }
                                            } else {
                                                channel.m(items);
                                                break outer;
                                            }
                                        }
                                        meta >>= 8;
                                        lowest += 1;
                                    }
                                }
                            }
                            if (idx == last) break;
                            idx += 1;
                        }
                    }
                }
                return q8.w_2.a;
            }

            case 16: {
                e9.c_2 sink = (e9.c_2) this.target;
                q8.w_2 unit = (q8.w_2) p2;
                // Only p1 reaches the sink; the q8.w_2 in p2 is cast and then never used.
                sink.d(p1);
                return q8.w_2.a;
            }

            case 17: {
                t7.b_2 forward = (t7.b_2) this.target;
                String key = (String) p1;
                Iterable values = (List) p2;
                f9.j.e(key, "key");
                f9.j.e(values, "values");
                // Content-Length and Content-Type are dropped and never forwarded.
                if ("Content-Length".equals(key) || "Content-Type".equals(key)) {
                } else if (s7.j.a.contains(key)) {
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        forward.invoke(key, (String) it.next());
                    }
                } else {
                    // Other keys are joined into one value: [a, b] becomes "a,b", while Cookie
                    // [x=1, y=2] becomes "x=1; y=2".
                    forward.invoke(key, r8.k_2.W(values, "Cookie".equals(key) ? "; " : ",", null, null, null, 62));
                }
                return q8.w_2.a;
            }

            case 18: {
                u.g0_2 indicator = (u.g0_2) this.target;
                p composer = (p) p1;
                // Calls indicator.a with the composer and q_2.x(1).
                indicator.a(composer, q_2.x(1));
                return q8.w_2.a;
            }

            case 19: {
                u9.q_2 query = (u9.q_2) this.target;
                // Folds over the emitting context: count is the running total, and next is the
                // element whose key is looked up with J in the collector's context held in
                // query.q.
                int count = (Integer) p1;
                u8.f_2 next = (u8.f_2) p2;
                u8.g_2 elem = next.getKey();
                u8.f_2 minus = query.q.J(elem);
                // For the element keyed by q9.y_2.q both sides are treated as Jobs, and the
                // emitter's Job must descend from the collector's.
                if ((Object) elem == q9.y_2.q) {
                    kotlinx.coroutines.Job bodyJob = (kotlinx.coroutines.Job) minus;
                    kotlinx.coroutines.Job paramJob = (kotlinx.coroutines.Job) next;
                    // climb the parents of the emitting job until the collector's job is met
                    while (true) {
                        // Running out of parents leaves paramJob null, which then fails the check
                        // below unless the collector has no Job either.
                        if (paramJob == null) { paramJob = null; break; }
                        boolean match = false;
                        if (paramJob == bodyJob) {
                            match = true;
                        } else {
                            // A v9.p job is skipped over: the walk moves to the parent of the
                            // q9.o_2 that m1_2.q holds for it, or to null when there is none.
                            if (paramJob instanceof v9.p) {
                                v9.p partial = (v9.p) paramJob;
                                q9.o_2 inner = (q9.o_2) m1_2.q.get(partial);
                                if (inner != null) {
                                    paramJob = inner.getParent();
                                    continue;
                                }
                                paramJob = null;
                                continue;
                            }
                            // Any other job that is not the collector's Job also ends the walk, so
                            // the check below fails for it.
                            match = true;
                        }
                        if (match) {
                            break;
                        }
                    }
                    if (paramJob != bodyJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + ((Object) paramJob) + ", expected child of " + ((Object) bodyJob) + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A match counts 1, except when both Jobs are null, which leaves the count as
                    // it was.
                    return bodyJob != null ? count + 1 : count;
                } else if (next == minus) {
                    // Other elements count 1 only when the collector's context holds the very same
                    // instance under that key.
                    return count + 1;
                } else {
                    // Integer.MIN_VALUE marks a mismatch; adding further counts to it keeps the
                    // total far below any real count.
                    return Integer.MIN_VALUE;
                }
            }

            case 20: {
                u9.p delaySpec = (u9.p) this.target;
                v7.q0_2 response = (v7.q0_2) p1;
                int retryCount = (Integer) p2;
                f9.j.e(response, "<this>");
                long millis = 0;
                c8.r_2 body = response.a;
                // Any missing level, whether body, headers or header, leaves the header delay at
                // 0.
                if (body != null) {
                    g8.k_2 hdrs = body.a();
                    if (hdrs != null) {
                        String val2 = hdrs.e("Retry-After");
                        if (val2 != null) {
                            // Retry-After is given in seconds
                            Long seconds2 = n9.o_2.l0(val2);
                            // A value that n9.o_2.l0 cannot parse as a whole number gives null,
                            // which also leaves the delay at 0.
                            if (seconds2 != null) {
                                millis = seconds2.longValue() * 1000L;
                            }
                        }
                    }
                }
                long base = ((Number) delaySpec.invoke(response, Integer.valueOf(retryCount))).longValue();
                long candidate = millis;
                // The longer delay wins: "Retry-After: 3" gives 3000 ms, and against a base of
                // 1000 ms the result is 3000.
                return Math.max(base, candidate);
            }

            default: {
                x.j1_2 handler = (x.j1_2) this.target;
                float px = (Float) p1;
                float py = (Float) p2;
                // Starts an x.i1_2 job through q9.d0_2.w on handler.m0(), carrying both floats,
                // then reports TRUE.
                q9.d0_2.w(handler.m0(), null, new x.i1_2(handler, px, py, null), 3);
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Always builds the attachment kind 7 around the collector; the client argument is not stored.
     */
    public LambdaDispatcher(GmailAttachmentCollector collector, MailClient client) {
        this.kind = 7;
        this.target = collector;
    }

    /**
     * Same as the three-argument constructor, without the unused leading argument.
     */
    public LambdaDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails and the original throwable propagates; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
