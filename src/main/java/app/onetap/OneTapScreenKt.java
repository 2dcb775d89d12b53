package app.onetap;

import app.applier.p1_2;
import app.applier.u0_2;
import app.core.LocalizedStrings;
import app.dashboard.OneTapViewModel;
import app.dispatch.LambdaDispatcher;
import app.preferences.AppSettings;
import app.vpn.ui.VpnScreensKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The one-tap screen: the preparing screen until the app is activated, then the main screen (which
 * shows the expired card itself), and the diagnostics page while it is open.
 */
public final class OneTapScreenKt {
    /** Content of the diagnostics page's back button: the back arrow. */
    public static final y0.d_2 iconButtonContent = new y0.d_2(-1254712395, false, new OneTapScreenContent(0, null));

    private OneTapScreenKt() {
    }

    public static final void oneTapScreen(OneTapViewModel viewModel, q0.p composer, int changed) {
        composer.X(1893418032);
        int dirty = (changed & 6) == 0 ? changed | (composer.h(viewModel) ? 4 : 2) : changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            q0.e_2 empty = q0.l_2.a;
            // Whether the diagnostics page is open; its back button closes it again.
            Object flag = composer.L();
            if (flag == empty) {
                flag = q0.q_2.q(Boolean.FALSE);
                composer.g0(flag);
            }
            u0_2 diagnosticsOpen = (u0_2) flag;
            // The stored settings, null until the store has been read once.
            Object held = composer.L();
            if (held == empty) {
                held = q0.q_2.q(null);
                composer.g0(held);
            }
            u0_2 settings = (u0_2) held;
            boolean changedVm = composer.h(viewModel);
            Object collect = composer.L();
            if (changedVm || collect == empty) {
                collect = new OneTapScreenContent(1, new Object[]{viewModel, settings});
                composer.g0(collect);
            }
            q0.q_2.d((e9.e_2) collect, viewModel, composer);
            AppSettings current = (AppSettings) settings.getValue();
            if ((Boolean) diagnosticsOpen.getValue()) {
                composer.W(-1560418406);
                new LambdaDispatcher(diagnosticsOpen, 8).invoke(composer, 0);
                composer.p(false);
            } else if (current == null || !current.activationCompleted) {
                // Until activation has been stored, the preparing screen runs it.
                composer.W(-1560414287);
                VpnScreensKt.preparingScreen(0, e1.l_2.a, viewModel, composer);
                composer.p(false);
            } else {
                composer.W(-1560410111);
                VpnScreensKt.mainScreen(0, e1.l_2.a, viewModel, composer);
                Object open = composer.L();
                if (open == empty) {
                    open = new OneTapScreenAction(diagnosticsOpen);
                    composer.g0(open);
                }
                n0.k0.d((e9.a_2) open, e1.l_2.a, false, null, null, null,
                        new y0.d_2(-1020614617, false, new OneTapScreenAction(null)), composer, 805306368);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        p1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LambdaDispatcher(viewModel, 9);
        }
    }

    /**
     * Two-argument lambdas of the screen, chosen by kind: 0 the back-arrow icon (composer,
     * changed), 1 the effect that keeps the settings state up to date (scope, continuation).
     */
    static final class OneTapScreenContent implements e9.e_2 {
        final int kind;
        final Object target;

        OneTapScreenContent(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        // kind 0: (composer, changed) content; kind 1: (scope, continuation) effect
        @Override
        public Object invoke(Object first, Object second) {
            if (this.kind == 1) {
                Object[] captured = (Object[]) this.target;
                OneTapViewModel viewModel = (OneTapViewModel) captured[0];
                final u0_2 settings = (u0_2) captured[1];
                FlowCollector<Object> collector = new FlowCollector<Object>() {
                    @Override
                    public Object emit(Object value, Continuation<? super Unit> continuation) {
                        settings.setValue(value);
                        return Unit.INSTANCE;
                    }
                };
                return ((Flow<Object>) (Object) viewModel.fetcher.flow).collect(collector, (Continuation<? super Unit>) second);
            }
            q0.p composer = (q0.p) first;
            int changed = (Integer) second;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
                r1.e_2 backIcon = arrowBack;
                if (backIcon == null) {
                    r1.d_2 builder = new r1.d_2("AutoMirrored.Filled.ArrowBack", true);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new r1.l_2(20.0F, 11.0F));
                    nodes.add(new r1.k_2(7.83F, 11.0F));
                    nodes.add(new r1.p(5.59F, -5.59F));
                    nodes.add(new r1.k_2(12.0F, 4.0F));
                    nodes.add(new r1.p(-8.0F, 8.0F));
                    nodes.add(new r1.p(8.0F, 8.0F));
                    nodes.add(new r1.p(1.41F, -1.41F));
                    nodes.add(new r1.k_2(7.83F, 13.0F));
                    nodes.add(new r1.k_2(20.0F, 13.0F));
                    nodes.add(new r1.p(0.0F, -2.0F));
                    nodes.add(r1.h_2.b);
                    r1.d_2.a(builder, nodes, new l1.m0_2(l1.r_2.b));
                    backIcon = builder.b();
                    arrowBack = backIcon;
                }
                n0.t_2.a(backIcon, LocalizedStrings.localize("Назад"), null, 0L, composer, 48, 12);
            } else {
                composer.R();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The diagnostics button of the main screen: its click opens the page (the state it holds),
     * its content is the label.
     */
    static final class OneTapScreenAction implements e9.a_2, e9.f_2 {
        final u0_2 target;

        OneTapScreenAction(u0_2 target) {
            this.target = target;
        }

        @Override
        public Object invoke() {
            this.target.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }

        // the label (RowScope, composer, changed)
        @Override
        public Object a(Object scope, Object composerObj, Object changedObj) {
            q0.p composer = (q0.p) composerObj;
            int changed = (Integer) changedObj;
            if (composer.O(changed & 1, (changed & 17) != 16)) {
                n0.z0_2.b(LocalizedStrings.localize("Диагностика"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
            } else {
                composer.R();
            }
            return Unit.INSTANCE;
        }
    }

    /** The back-arrow vector, built once. */
    static r1.e_2 arrowBack;
}
