/*
 * Builds the VPN app's screens and their parts with Jetpack Compose: a preparing screen, the main
 * one-tap screen and a diagnostics log screen, plus the shield, status line, timer, reward and
 * location buttons, tags, dots and panels that they nest. mainScreen reads the OneTapViewModel
 * flows and turns them into connected, busy, failed and searching flags, an accent color and a
 * status text, then passes these to ShieldColumn content, statusLine, notificationPrompt and the
 * animated notices. Every function runs in the same order: open a group with a fixed key, fold
 * change checks into a dirty mask, run the body or R(), then attach a restart object that carries
 * the same arguments. Vector icons are built on first use and kept in static fields, so later
 * calls reuse them.
 */
package app.vpn.ui;

import app.dispatch.l0;
import app.dispatch.v0_2;
import app.dispatch.w0_2;
import app.dispatch.y0_2;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.i0_2;

import app.access.AccessState;
import app.actions.ActionLambda;
import app.core.LocalizedStrings;
import app.dashboard.ActivationUiState;
import app.dashboard.DiagnosticsViewModel;
import app.dashboard.OneTapViewModel;
import app.dashboard.StartupStage;
import app.dashboard.TaskStatus;
import app.effects.StateCoroutine;
import app.preferences.AppSettings;
import app.vpn.theme.AppColors;
import app.connect.ConfigDbTask;
import app.time.TimeFormatter;
import app.vpn.ActiveConnection;
import app.vpn.ConnectionState;
import app.vpn.profile.EndpointFetchCoroutine;

import b2.o0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import l1.b0_2;
import l1.f0_2;
import l1.m0_2;

import app.slider.d1_2;
import app.slider.e1_2;
import app.slider.k0;
import app.slider.x0_2;
import app.slider.z0_2;

import n2.h0_2;

import app.applier.e0_2;
import app.applier.j1_2;
import app.applier.p1_2;
import app.applier.q2_2;
import app.applier.r2_2;
import app.applier.u0_2;

import app.util.DataHelpersKt;

import t.g0_2;

import u.t0_2;

/**
 * Has only static members: six content holders, filled once by the static initializer, and the
 * functions that draw with them.
 */
public abstract class VpnScreensKt {

    /**
     * Wraps RefreshIconContent variant 18. mainScreen passes it as the content of the corner
     * button that is shown only while autoFlag is true.
     */
    public static final y0.d_2 emptyContent;

    /**
     * Wraps TextButtonLambda variant 0. Its name aside, its only use in this file is in vpnTimer,
     * as the block shown while a reward is available and time has not expired.
     */
    public static final y0.d_2 logIconDebug;

    /**
     * Content of the first diagnostics button, wrapping TextButtonLambda variant 1. It is paired
     * with DiagnosticsActions variant 0 in diagnosticsScreen.
     */
    public static final y0.d_2 logIconInfo;

    /**
     * Content of the second diagnostics button (TextButtonLambda variant 2), paired with
     * DiagnosticsActions variant 1.
     */
    public static final y0.d_2 logIconWarn;

    /**
     * Content of the third diagnostics button (TextButtonLambda variant 3), paired with
     * DiagnosticsActions variant 2.
     */
    public static final y0.d_2 logIconError;

    /**
     * Content of the fourth diagnostics button (TextButtonLambda variant 4), paired with
     * DiagnosticsActions variant 3.
     */
    public static final y0.d_2 logIconVerbose;

    /**
     * Runs once when the class loads, so every composition reuses the same six holders and does
     * not allocate their lambdas again. Each holder takes a fixed integer key, false and its
     * lambda. The lambdas differ only in the integer variant given to their constructor.
     */
    static
    {
        RefreshIconContent contentLambda = new RefreshIconContent(18);
        emptyContent = new y0.d_2(-604907133, false, contentLambda);
        TextButtonLambda debugContent = new TextButtonLambda(0);
        logIconDebug = new y0.d_2(1424297295, false, debugContent);
        TextButtonLambda infoContent = new TextButtonLambda(1);
        logIconInfo = new y0.d_2(696397500, false, infoContent);
        TextButtonLambda warnContent = new TextButtonLambda(2);
        logIconWarn = new y0.d_2(697551155, false, warnContent);
        TextButtonLambda errorContent = new TextButtonLambda(3);
        logIconError = new y0.d_2(1704473844, false, errorContent);
        TextButtonLambda verboseContent = new TextButtonLambda(4);
        logIconVerbose = new y0.d_2(-1583570763, false, verboseContent);
    }

    /**
     * Full-screen preparing view: a centered column with the title, a progress indicator, a
     * localized preparing label and an error block that animates in when the import state carries
     * an errorMessage. The arguments come in the order changed, modifier, view model, composer.
     * The restart object receives the view model first, while mainScreen builds the same restart
     * class with the modifier first.
     */
    public static final void preparingScreen(
            int changed, e1.o_2 modifier, OneTapViewModel oneTapVm, q0.p composer) {
        composer.X(-328098826);
        // Builds the dirty mask. When the caller left bits 1–2 empty, the view model check adds 4
        // if it reports a change and 2 if not. 0x30 is always added for the modifier field.
        // Example: changed = 0 and an unchanged view model give 2 | 0x30 = 0x32.
        int dirty = ((changed & 6) == 0 ? changed | (composer.h(oneTapVm) ? 4 : 2) : changed) | 0x30;
        e1.o_2 resultModifier;
        // The second argument is false only when dirty & 0x13 equals 18. Because 0x30 always sets
        // bit 4, that needs bit 1 set and bit 0 clear. Example: 0x32 gives 0x12 = 18 (false),
        // while a changed view model gives 0x34, and 0x34 & 0x13 = 0x10 (true).
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // importState follows oneTapVm.importStateView. The errorMessage reads below take its
            // value at the time of this run.
            q2_2 importState = fa.b_2.j(oneTapVm.importStateView, composer);
            boolean changedVm = composer.h(oneTapVm);
            Object lambda0 = composer.L();
            q0.e_2 empty = q0.l_2.a;
            // StateCoroutine variant 1 is rebuilt only when the view model reports a change or
            // when L() returns the empty marker. Its key is the constant q8.w_2.a, so this call
            // site never supplies a new key.
            if (changedVm || lambda0 == empty) {
                lambda0 = new StateCoroutine(oneTapVm, null, 1);
                composer.g0(lambda0);
            }
            q0.q_2.d((e9.e_2) lambda0, q8.w_2.a, composer);
            String err = ((ActivationUiState) importState.getValue()).errorMessage;
            // The second effect captures both importState and the view model, so a change in
            // either forces a new i0_2. Its key is the current errorMessage, and that key is null
            // while there is no error.
            boolean changedImport = composer.f(importState) | composer.h(oneTapVm);
            Object launcher = composer.L();
            if (changedImport || launcher == empty) {
                launcher = new i0_2(oneTapVm, importState, null, 10);
                composer.g0(launcher);
            }
            q0.q_2.d(
                    (e9.e_2) launcher,
                    err,
                    composer);
            // The outer box fills with padding y0_2.b and is aligned by e1.c_2.t. The node
            // sequence that follows (k(factory) when composer.S is true, j0() otherwise, then the
            // setters for measure policy, locals, key hash and modifier, in that order) is
            // repeated for every layout node in this file.
            a0.a0_2 padding = y0_2.b;
            o0_2 policy = a0.o_2.d(e1.c_2.t, false);
            int hash = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            e1.o_2 materialize = a.a_2.K(padding, composer);
            d2.g_2.f.getClass();
            d2.y_2 factory = d2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.f_2.e;
            q0.q_2.v(setMeasurePolicy, policy, composer);
            d2.e_2 setLocals = d2.f_2.d;
            q0.q_2.v(setLocals, locals, composer);
            Integer keyHash = hash;
            d2.e_2 setKeyHash = d2.f_2.f;
            q0.q_2.o(composer, keyHash, setKeyHash);
            d2.d_2 applyKeyHash = d2.f_2.g;
            q0.q_2.s(composer, applyKeyHash);
            d2.e_2 setModifier = d2.f_2.c;
            q0.q_2.v(setModifier, materialize, composer);

            e1.d_2 align = e1.c_2.C;
            e1.l_2 modifierRoot = e1.l_2.a;
            // The inner column starts from the root modifier with l0.i(…, 32, 0.0F, 2) and a
            // centered policy. Its node goes through the same setter order as the outer one,
            // reusing factory and the setters captured above.
            e1.o_2 column = l0.i(modifierRoot, 32, 0.0F, 2);
            a0.y_2 policyCol = a0.w_2.a(a0.i_2.b, align, composer, 48);
            int hashCol = Long.hashCode(composer.T);
            j1_2 localsCol = composer.l();
            e1.o_2 materializeCol = a.a_2.K(column, composer);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            q0.q_2.v(setMeasurePolicy, policyCol, composer);
            q0.q_2.v(setLocals, localsCol, composer);
            q0.q_2.o(composer, hashCol, setKeyHash);
            q0.q_2.s(composer, applyKeyHash);
            q0.q_2.v(setModifier, materializeCol, composer);

            r2_2 localTypography = e1_2.a;
            h0_2 style = ((d1_2) composer.j(localTypography)).e;
            q2.j weight = q2.j.v;
            // The title letter spacing comes from DataHelpersKt.fromInt(2). The title color takes
            // the scheme's q color with factor 0.95, the same styling mainScreen uses for its
            // title.
            long spacing = DataHelpersKt.fromInt(2);
            r2_2 localColors = n0.j.a;
            long color = l1.r_2.b(((n0.i_2) composer.j(localColors)).q, 0.95F);
            // When the body runs, resultModifier is set to the plain root modifier rather than the
            // caller's modifier, and this is the value the restart object receives.
            resultModifier = modifierRoot;
            z0_2.b("ORBITNET", null, color, 0L, weight, null, spacing, null,
                    0L, 0, false, 0, 0, style, composer, 102236166, 130746);
            l0.b(y0_2.b(26), composer);

            // The indicator uses a fixed color literal and size 44. It sits between spacers of 26
            // and 22. mainScreen uses the same literal for its accent outside the connected and
            // idle cases.
            long progressColor = l1.o_2.c(4284190191L);
            n0.i0_2.a(y0_2.d(resultModifier, 44), progressColor,
                    3,
                    0L, 0, 0.0F, composer, 438);
            l0.b(y0_2.b(22), composer);
            // The label reads "Preparing the application…". It is drawn with the labelLarge style
            // and the scheme's q color at factor 0.8.
            String text = LocalizedStrings.localize("Подготавливаем приложение…");
            h0_2 labelLarge = ((d1_2) composer.j(localTypography)).j_2;
            long color1 = l1.r_2.b(((n0.i_2) composer.j(localColors)).q, 0.8F);
            z0_2.b(text, null, color1, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelLarge, composer, 0, 131066);
            // The error block is visible exactly when errorMessage is non-null. MultiActionLambda
            // variant 0 receives the whole importState, not the message string.
            boolean visible = ((ActivationUiState) importState.getValue()).errorMessage !=
                    null;
            t.k_2.b(
                    visible,
                    null,
                    null,
                    null,
                    null,
                    y0.i_2.c(477224394, new MultiActionLambda(importState, 0),
                            composer),
                    composer,
                    1572870,
                    30);
            // Two p(true) calls close the inner column and then the outer box, in reverse order of
            // opening.
            composer.p(true);
            composer.p(true);
        }
        else {
            // When O returns false, R() runs instead of the body, and the caller's modifier is
            // kept for the restart object.
            composer.R();
            resultModifier = modifier;
        }
        // The restart object is attached only when r() returns a non-null p1_2. It is stored in
        // its field d and holds the same view model and changed value this call received.
        p1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d =
                    new PreparingOrMainScreenRestart(
                            oneTapVm,
                            resultModifier,
                            changed);
        }
    }

    /**
     * Rounded panel telling the user that the free time is over and how to get more. Its border
     * derives from seed, its background from the scheme's p color at factor 0.72, and its text is
     * a title plus a hint in a centered column.
     */
    public static final void timeExpiredScreen(
            long seed, e1.o_2 modifier, q0.p composer, int changed) {
        composer.X(-1138821490);
        // Only seed is checked; modifier adds no bits, although the body uses it. For dirty & 0x13
        // to equal 18, bit 1 must be set (for example seed unchanged gives 2), bit 4 must come
        // from the caller, and bit 0 must be clear.
        int dirty =
                changed
                        | (composer.e(seed)
                        ? 4
                        : 2);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            e1.d_2 align = e1.c_2.C;
            // corner 16 is used for the first rounded shape, for the border shape and as the first
            // padding argument of l0.h(…, corner, 10).
            float corner = 16;
            e1.o_2 modifier2 =
                    i1.g_2.a(modifier, g0.e_2.a(corner));
            r2_2 localColors = n0.j.a;
            e1.o_2 modifier3 =
                    w.q_2.d(modifier2, l1.r_2.b(((n0.i_2) composer.j(localColors)).p, 0.72F), l1.o_2.b);
            // The border color is seed with factor 0.3, wrapped in m0_2 and passed to w.x_2 with
            // width 1 and the same rounded shape.
            long borderColor = l1.r_2.b(seed, 0.3F);
            g0.d_2 cornerShape = g0.e_2.a(corner);
            m0_2 brushed = new m0_2(borderColor);
            e1.o_2 modifier4 =
                    l0.h(modifier3.c(new w.x_2(1, brushed, cornerShape)), corner, 10);

            a0.y_2 policy = a0.w_2.a(a0.i_2.b, align, composer, 48);
            int hash = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            e1.o_2 materialize = a.a_2.K(modifier4, composer);
            d2.g_2.f.getClass();
            d2.y_2 factory = d2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            q0.q_2.v(d2.f_2.e, policy, composer);
            q0.q_2.v(d2.f_2.d, locals, composer);
            q0.q_2.o(composer, hash, d2.f_2.f);
            q0.q_2.s(composer, d2.f_2.g);
            q0.q_2.v(d2.f_2.c, materialize, composer);

            // The title reads "Free time is over". It uses the titleMedium style with weight
            // q2.j.t and the q color at factor 0.9.
            String title = LocalizedStrings.localize("Бесплатное время закончилось");
            r2_2 localTypography = e1_2.a;
            h0_2 titleMedium = ((d1_2) composer.j(localTypography)).m;
            q2.j medium = q2.j.t;
            z0_2.b(title, null, l1.r_2.b(((n0.i_2) composer.j(localColors)).q, 0.9F), 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, titleMedium, composer, 1572864, 131002);
            l0.b(y0_2.b(3), composer);

            // The hint asks the user to close the app and sign in again to get extra time after
            // watching an ad. x2.k_2(3) is the same value passed for the version line in
            // mainScreen and the hint in statusLine.
            String hint = LocalizedStrings.localize("Закройте приложение и войдите снова, чтобы получить дополнительное время после просмотра рекламы");
            h0_2 bodyMedium = ((d1_2) composer.j(localTypography)).l;
            z0_2.b(hint, null, l1.r_2.b(((n0.i_2) composer.j(localColors)).s, 0.75F), 0L, null, null, 0L, new x2.k_2(3), 0L, 0, false, 0, 0, bodyMedium, composer, 0, 130042);
            composer.p(true);
        }
        else {
            composer.R();
        }
        p1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // PanelLambda variant 0 carries seed, the caller's modifier and changed. featureTags
            // uses the same class with variant 1.
            endRestartGroup.d = new PanelLambda(seed, modifier, changed, 0);
        }
    }

    /** The animated prompt asking about VPN-time notifications, shown while enabled: "Да" runs onConfirm, "Нет" onDismiss. */
    public static final void notificationPrompt(
            boolean enabled,
            long accentColor,
            e9.a_2 onConfirm,
            e9.a_2 onDismiss,
            e1.o_2 modifier,
            q0.p composer,
            int changed) {
        composer.X(-338211322);
        // Each check writes a two-bit field: enabled in bits 1–2, accentColor in 4–5, onConfirm in
        // 7–8 and onDismiss in 10–11. 0x6000 always fills the modifier field at bits 13–14.
        int dirty =
                changed
                        | (composer.g(enabled)
                        ? 4
                        : 2)
                        | (composer.e(accentColor) ? 32 : 16)
                        | (composer.h(onConfirm) ? 256 : 128)
                        | (composer.h(onDismiss) ? 2048 : 1024)
                        | 0x6000;
        e1.o_2 modifier2;
        // 0x2493 keeps bit 0 and the low bit of five fields. 9362 (0x2492) is reached only when
        // enabled, accentColor, onConfirm and onDismiss all gave the false-check value, because
        // 0x6000 always sets the modifier field's low bit.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            // t.k_2.c receives enabled and two values, each built by combining t.w_2 results.
            // dirty & 0xe forwards enabled's field, and 0x30db0 supplies fixed bits.
            // VpnTimeAlertDialog captures onConfirm, accentColor and onDismiss.
            t.k_2.c(enabled, t.w_2.b().a(t.w_2.a()), t.w_2.c().a(t.w_2.d()), null, y0.i_2.c(228105950, new VpnTimeAlertDialog(onConfirm, accentColor, onDismiss),
                    composer), composer, dirty & 0xe | 0x30db0);
            // When the body runs, the restart object gets the root modifier, not the caller's, as
            // in preparingScreen.
            modifier2 = e1.l_2.a;
        }
        else {
            composer.R();
            modifier2 = modifier;
        }
        p1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TimerOrPromptRestart(enabled, accentColor, onConfirm, onDismiss, modifier2, changed);
        }
    }

    /**
     * Main one-tap screen. It follows seven view model flows and derives status flags, an accent
     * color and a status text. It runs the endpoint fetch, message cycling and reward count-up
     * effects, and registers an activity-result launcher. It then lays out a gradient box with
     * glows, an optional corner button, the title column, the weighted shield area, the reminder,
     * the status line, the expired notice, the notification prompt and the version line.
     */
    public static final void mainScreen(
            int changed, e1.o_2 modifier, OneTapViewModel oneTapVm, q0.p composer) {
        // zero is boxed once and shared as the start value of both reward counters.
        Long zero = 0L;
        composer.X(-721570236);
        int dirty;
        // Each slot is checked only when the caller left its field empty: modifier adds 4 or 2,
        // and the view model adds 32 or 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(oneTapVm) ? 32 : 16;
        }
        // dirty & 0x13 equals 18, making the second argument false, when bit 0 is clear and bits 1
        // and 4 are set. Example: changed = 0 with modifier and view model unchanged gives 2 | 16
        // = 0x12.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // connection, startupStage and fetchState drive the flags below. access and selected
            // go into ShieldColumn and the reward logic. promptRequested and autoFlag control the
            // prompt and the corner button.
            q2_2 connection = fa.b_2.j(oneTapVm.connectionStatus, composer);
            q2_2 startupStage = fa.b_2.j(oneTapVm.startupStageView, composer);
            q2_2 fetchState = fa.b_2.j(oneTapVm.fetchStateView, composer);
            u0_2 access = fa.b_2.j(oneTapVm.profileFlow, composer);
            u0_2 selected = fa.b_2.j(oneTapVm.selectedFlow, composer);
            q2_2 promptRequested = fa.b_2.j(oneTapVm.notificationPromptView, composer);
            q2_2 autoFlag = fa.b_2.j(oneTapVm.autoFlagView, composer);
            r2_2 localContext = e2.l0.b;
            // context comes from e2.l0.b. The endpoint fetch, switch-location and corner-button
            // actions capture it, so each of them is rebuilt when h(context) reports a change.
            Context context = (Context) composer.j(localContext);
            boolean changed2 = composer.h(oneTapVm) | composer.h(context);
            Object lambda0 = composer.L();
            q0.e_2 empty = q0.l_2.a;
            if (changed2 || lambda0 == empty) {
                // EndpointFetchCoroutine variant 2 is keyed on the constant q8.w_2.a, like the
                // startup effect in preparingScreen.
                lambda0 = new EndpointFetchCoroutine(oneTapVm, context, null, 2);
                composer.g0(lambda0);
            }
            q0.q_2.d((e9.e_2) lambda0, q8.w_2.a, composer);

            boolean connected;
            if (((ActiveConnection) connection.getValue()).state == ConnectionState.CONNECTED) {
                connected = true;
            } else {
                connected = false;
            }
            // busyStates lists ten connection states that count as in progress, DISCONNECTING
            // included. CONNECTED, FAILED and IDLE are not among them. Several entries are also
            // kept in locals for the status text chain below.
            ConnectionState[] busyStates = new ConnectionState[10];
            ConnectionState disconnecting = ConnectionState.DISCONNECTING;
            busyStates[0] = ConnectionState.PREPARING;
            ConnectionState checking = busyStates[1] = ConnectionState.CHECKING;
            ConnectionState selectingServer = busyStates[2] = ConnectionState.SELECTING_SERVER;
            busyStates[3] = ConnectionState.CONNECTING;
            busyStates[4] = ConnectionState.AUTHENTICATING;
            busyStates[5] = ConnectionState.ESTABLISHING_TUNNEL;
            ConnectionState verifyingInternet = busyStates[6] = ConnectionState.VERIFYING_INTERNET;
            ConnectionState failover = busyStates[7] = ConnectionState.FAILOVER;
            ConnectionState emergencyRecovery = busyStates[8] = ConnectionState.EMERGENCY_RECOVERY;
            busyStates[9] = disconnecting;
            boolean connecting = r8.j.M(busyStates).contains(((ActiveConnection) connection.getValue()).state);
            // starting is true during CHECKING_NETWORK, FETCHING_CONFIGS and STARTING_VPN. busy
            // ORs it with connecting, so a running startup stage counts as busy even while the
            // connection state is IDLE.
            StartupStage[] startupStages = new StartupStage[3];
            StartupStage checkingNetwork = startupStages[0] = StartupStage.CHECKING_NETWORK;
            StartupStage fetchingConfigs = startupStages[1] = StartupStage.FETCHING_CONFIGS;
            StartupStage startingVpn = startupStages[2] = StartupStage.STARTING_VPN;
            boolean starting = r8.j.M(startupStages).contains((StartupStage) startupStage.getValue());
            boolean busy = connecting || starting;
            ConnectionState currentState = ((ActiveConnection) connection.getValue()).state;
            StartupStage errorStage = StartupStage.ERROR;
            ConnectionState failedState = ConnectionState.FAILED;
            boolean failed;
            // failed is true when the connection is FAILED or the startup stage is ERROR; either
            // source alone is enough.
            if (currentState != failedState && (StartupStage) startupStage.getValue() != errorStage) {
                failed = false;
            } else {
                failed = true;
            }
            boolean searching;
            // searching means a fetch is running with nothing else going on: fetchState RUNNING,
            // not connected, not in a busy connection state, and stage IDLE. Example: a RUNNING
            // fetch with state IDLE and stage IDLE gives true; the same with stage
            // FETCHING_CONFIGS gives false.
            if ((TaskStatus) fetchState.getValue() == TaskStatus.RUNNING && !connected && !connecting
                    && (StartupStage) startupStage.getValue() == StartupStage.IDLE) {
                searching = true;
            } else {
                searching = false;
            }
            boolean expired = ((AccessState) access.getValue()).expired;

            // The three rotating messages ("establishing a secure connection", "checking server
            // availability", "trying to enable stealth mode") are built only when L() returns the
            // empty marker, with no change check.
            Object next = composer.L();
            if (next == empty) {
                next = r8.j.t(new String[]{LocalizedStrings.localize("Устанавливаем защищённое соединение…"),
                        LocalizedStrings.localize("Проверяем доступность серверов…"),
                        LocalizedStrings.localize("Пытаемся включить режим стелс…")});
                composer.g0(next);
            }
            List list = (List) next;
            Object next2 = composer.L();
            if (next2 == empty) {
                next2 = q0.q_2.q(0);
                composer.g0(next2);
            }
            // messageIndex starts at 0 and IndexCycler updates it. list.get below throws unless it
            // stays within 0..2.
            u0_2 messageIndex = (u0_2) next2;
            boolean cycling;
            // cycling leaves out FAILOVER and EMERGENCY_RECOVERY even though both count as busy,
            // so those states reach the chain below and show the restoring text. Failed and
            // searching cases are also left out.
            if (busy && !failed && !searching && ((ActiveConnection) connection.getValue()).state != failover
                    && ((ActiveConnection) connection.getValue()).state != emergencyRecovery) {
                cycling = true;
            } else {
                cycling = false;
            }
            Boolean boolValueOf = cycling;
            // IndexCycler is rebuilt when cycling or the list reports a change. Its key is the
            // boxed cycling value, so turning cycling on or off restarts it.
            boolean changed3 = composer.g(cycling) | composer.h(list);
            Object lambda02 = composer.L();
            if (changed3 || lambda02 == empty) {
                lambda02 = new IndexCycler(cycling, list, messageIndex, null);
                composer.g0(lambda02);
            }
            q0.q_2.d((e9.e_2) lambda02, boolValueOf, composer);
            // accent takes three values: one literal while connected, a second when idle (not
            // busy, not failed, not in failover or recovery), and a third for all other cases,
            // which include failed, busy and recovery states.
            long accent = connected ? l1.o_2.c(4279806072L)
                    : !busy && !failed && ((ActiveConnection) connection.getValue()).state != failover
                    && ((ActiveConnection) connection.getValue()).state != emergencyRecovery
                    ? l1.o_2.c(4284181372L) : l1.o_2.c(4284190191L);

            // Text priority: connected first, then searching, then a cycling message, then the
            // chain in the else branch.
            String strValue;
            if (connected) {
                strValue = LocalizedStrings.localize("Ваше местоположение скрыто");
            }
            else if (searching) {
                strValue = LocalizedStrings.localize("Ищем оптимальные настройки");
            }
            else if (cycling) {
                strValue = (String) list.get(((Number) messageIndex.getValue()).intValue());
            }
            else {
                ConnectionState state = ((ActiveConnection) connection.getValue()).state;
                StartupStage stage = (StartupStage) startupStage.getValue();
                // Chain: ERROR stage or FAILED state gives "secure connection unavailable";
                // CHECKING_NETWORK or STARTING_VPN gives "checking"; FETCHING_CONFIGS gives
                // "establishing"; CHECKING, SELECTING_SERVER or VERIFYING_INTERNET gives
                // "checking"; FAILOVER or EMERGENCY_RECOVERY gives "restoring"; IDLE gives "tap
                // the shield to connect"; any other case gives "establishing". Example: stage IDLE
                // with state FAILOVER gives the restoring text.
                strValue = connected ? LocalizedStrings.localize("Ваше местоположение скрыто")
                        : stage != errorStage && state != failedState
                        ? stage == checkingNetwork
                        ? LocalizedStrings.localize("Проверяем защищённое соединение…")
                        : stage == fetchingConfigs
                        ? LocalizedStrings.localize("Устанавливаем защищённое соединение…")
                        : stage == startingVpn
                        ? LocalizedStrings.localize("Проверяем защищённое соединение…")
                        : state != checking && state != selectingServer
                        ? state == verifyingInternet
                        ? LocalizedStrings.localize("Проверяем защищённое соединение…")
                        : state != failover && state != emergencyRecovery
                        ? state == ConnectionState.IDLE
                        ? LocalizedStrings.localize("Нажмите на щит, чтобы подключить")
                        : LocalizedStrings.localize("Устанавливаем защищённое соединение…")
                        : LocalizedStrings.localize("Восстанавливаем защищённое соединение…")
                        : LocalizedStrings.localize("Проверяем защищённое соединение…")
                        : LocalizedStrings.localize("Защищённое соединение недоступно");
            }

            Object next3 = composer.L();
            if (next3 == empty) {
                next3 = q0.q_2.q(zero);
                composer.g0(next3);
            }
            // rewardFrom, rewardTo and rewardAnimating are created once and are filled by the RewardCountUpEffect
            // effect below.
            q2_2 rewardFrom = (u0_2) next3;
            Object next4 = composer.L();
            if (next4 == empty) {
                next4 = q0.q_2.q(zero);
                composer.g0(next4);
            }
            q2_2 rewardTo = (u0_2) next4;
            Object next5 = composer.L();
            if (next5 == empty) {
                next5 = q0.q_2.q(Boolean.FALSE);
                composer.g0(next5);
            }
            q2_2 rewardAnimating = (u0_2) next5;

            // RewardCountUpEffect variant 4 captures access and the three reward states. It is
            // rebuilt when access reports a change, and its key is access.rewardEvent, so each new
            // event value gives it a new key.
            Long rewardEvent = ((AccessState) access.getValue()).rewardEvent;
            boolean changed4 = composer.f(access);
            Object remembered = composer.L();
            Object lambda03;
            if (!changed4 && remembered != empty) {
                lambda03 = remembered;
            } else {
                lambda03 = new RewardCountUpEffect(access, rewardFrom, rewardTo, rewardAnimating, null, 4);
                composer.g0(lambda03);
            }
            q0.q_2.d((e9.e_2) lambda03, rewardEvent, composer);
            // target switches between 0 and 1 with rewardAnimating. progress animates toward it
            // using a 1500 ms spec with easing u.x_2.a.
            float target = ((Boolean) rewardAnimating.getValue()).booleanValue() ? 1.0F : 0.0F;
            u.j animationSpec = u.d_2.n(1500, u.x_2.a, 2);
            t0_2 defaultSpring = u.e_2.a;
            Float threshold = 0.01F;
            // The test succeeds only if u.d_2.n returned the same instance as u.e_2.a. In that
            // case a spec with threshold 0.01 built by u.d_2.m takes its place. Each branch opens
            // W with its own key and closes it with p(false).
            if (animationSpec == defaultSpring) {
                composer.W(1144089983);
                boolean changed5 = composer.c(0.01F);
                Object next6 = composer.L();
                if (changed5 || next6 == empty) {
                    next6 = u.d_2.m(0.0F, 0.0F, threshold, 3);
                    composer.g0(next6);
                }
                animationSpec = (t0_2) next6;
                composer.p(false);
            } else {
                composer.W(1144199909);
                composer.p(false);
            }
            q2_2 progress = u.e_2.a(target, u.d_2.j_2, animationSpec, threshold, "rewardCountUp", composer, 24576, 0);
            Long displayedTime;
            // displayedTime interpolates only while animating and only when to exceeds from.
            // Example: from 600000, to 4200000 and progress 0.5 give range 3600000 and 1800000 +
            // 600000 = 2400000. Otherwise it is null, and ShieldColumn receives null.
            if ((Boolean) rewardAnimating.getValue()
                    && ((Number) rewardTo.getValue()).longValue() > ((Number) rewardFrom.getValue()).longValue()) {
                long from = ((Number) rewardFrom.getValue()).longValue();
                float range = ((Number) rewardTo.getValue()).longValue() - ((Number) rewardFrom.getValue()).longValue();
                displayedTime = h9.a_2.F(((Number) progress.getValue()).floatValue() * range) + from;
            } else {
                displayedTime = null;
            }

            // SwitchLocationAction variant 2 captures the view model, context and selected. It is
            // rebuilt when any of the three reports a change.
            boolean changed6 = composer.f(selected) | composer.h(oneTapVm) | composer.h(context);
            Object lambda04 = composer.L();
            if (changed6 || lambda04 == empty) {
                lambda04 = new SwitchLocationAction(oneTapVm, context, selected, 2);
                composer.g0(lambda04);
            }
            e9.a_2 onSwitchLocation = (e9.a_2) lambda04;

            // The contract h.b_2(0) is a new object on every body run. OneTapLambda variant 0 is
            // the result callback, and the registration captures the wrapped currentOnResult, not
            // onResult.
            h.b_2 contract = new h.b_2(0);
            boolean changedVm2 = composer.h(oneTapVm);
            Object lambda05 = composer.L();
            if (changedVm2 || lambda05 == empty) {
                lambda05 = new OneTapLambda(oneTapVm, 0);
                composer.g0(lambda05);
            }
            e9.c_2 onResult = (e9.c_2) lambda05;
            q0.q_2.t(contract, composer);
            u0_2 currentOnResult = q0.q_2.t(onResult, composer);

            Object[] inputs = new Object[0];
            Object next8 = composer.L();
            if (next8 == empty) {
                next8 = new a5.a_2(8);
                composer.g0(next8);
            }
            e9.a_2 keyFactory = (e9.a_2) next8;
            // launcherKey comes from b1.n_2.b with an empty input array and the a5.a_2(8) factory,
            // which is built only once. No input here changes the key.
            String launcherKey = (String) b1.n_2.b(Arrays.copyOf(inputs, 0), b1.n_2.a, keyFactory, composer, 3456);

            // The owner comes from e.d_2.a first. The context chain is consulted only when that
            // gives null, and each path opens W with its own key before the shared p(false).
            g.i_2 registryOwner = (g.i_2) composer.j(e.d_2.a);
            if (registryOwner == null) {
                composer.W(1213380307);
                // Walk the context chain up to the first registry owner.
                Context current = (Context) composer.j(localContext);
                // The loop stops at the first ContextWrapper that is also a g.i_2. It yields null
                // as soon as it reaches a context that is not a ContextWrapper, so only wrappers
                // are examined.
                while (true) {
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof g.i_2)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        current = null;
                    }
                    registryOwner = (g.i_2) current;
                    break;
                }
            } else {
                composer.W(1213379439);
            }
            composer.p(false);
            // Without an owner, composition ends with IllegalStateException; there is no other
            // path.
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }

            // registryOwner is cast to d.m_2 to read its registry x, so it must be that type as
            // well as g.i_2, or a ClassCastException is thrown.
            d.l_2 activityResultRegistry = ((d.m_2) registryOwner).x;

            Object next9 = composer.L();
            if (next9 == empty) {
                next9 = new e.a_2();
                composer.g0(next9);
            }
            // launcherRef and rememberedLauncher are built only when L() returns the empty marker,
            // with no change check. The confirm action further down captures rememberedLauncher.
            e.a_2 launcherRef = (e.a_2) next9;

            Object lambda06 = composer.L();
            if (lambda06 == empty) {
                lambda06 = new e.e_2(launcherRef);
                composer.g0(lambda06);
            }
            e.e_2 rememberedLauncher = (e.e_2) lambda06;

            // The registration is rebuilt when any of launcherRef, the registry, launcherKey,
            // contract or currentOnResult reports a change.
            boolean changed7 = composer.h(launcherRef) | composer.h(activityResultRegistry) | composer.f(launcherKey) | composer.h(contract) | composer.f(currentOnResult);
            Object obj = composer.L();
            if (changed7 || obj == empty) {
                obj = new e.b_2(launcherRef, activityResultRegistry, launcherKey, contract, currentOnResult, 0);
                composer.g0(obj);
            }
            e9.c_2 register = (e9.c_2) obj;
            // The e0_2 wrapper uses a narrower set: registry, key and contract, ORed step by step
            // into contractChanged.
            boolean registryChanged = composer.f(activityResultRegistry);
            boolean keyChanged = composer.f(launcherKey) | registryChanged;
            boolean contractChanged = composer.f(contract) | keyChanged;
            Object obj2 = composer.L();
            if (contractChanged || obj2 == empty) {
                obj2 = new e0_2(register);
                composer.g0(obj2);
            }
            e0_2 registration = (e0_2) obj2;

            a0.a0_2 fillMaxSize = y0_2.b;
            e1.o_2 modifier4 = modifier.c(fillMaxSize);
            // Three gradient stops: the scheme's n color at both ends and accent with factor 0.1
            // in the middle, so the tint follows the connection state through accent.
            l1.r_2[] gradientColors = new l1.r_2[3];
            r2_2 localColors = n0.j.a;
            long topColor = ((n0.i_2) composer.j(localColors)).n;
            l1.r_2 top = new l1.r_2(topColor);
            long tint = l1.r_2.b(accent, 0.1F);
            l1.r_2 middle = new l1.r_2(tint);
            long bottomColor = ((n0.i_2) composer.j(localColors)).n;
            l1.r_2 bottom = new l1.r_2(bottomColor);
            gradientColors[0] = top;
            gradientColors[1] = middle;
            gradientColors[2] = bottom;
            List rest = r8.j.t(gradientColors);
            // Gradient offsets packed as two floats (x in the high bits, y in the low bits).
            long packedValue = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // The end point is (0, +infinity), so the gradient runs down from the top edge and
            // does not move sideways.
            long packedValue2 = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            e1.o_2 modifierC = w.q_2.c(modifier4, new b0_2(rest, packedValue, packedValue2));
            e1.f_2 topCenter = e1.c_2.p;
            o0_2 measurePolicyBoxPolicy = a0.o_2.d(topCenter, false);
            int hash = Long.hashCode(composer.T);
            j1_2 localsCurrentCompositionLocalMap = composer.l();
            e1.o_2 materialize = a.a_2.K(modifierC, composer);
            d2.g_2.f.getClass();
            d2.y_2 factory = d2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.f_2.e;
            q0.q_2.v(setMeasurePolicy, measurePolicyBoxPolicy, composer);
            d2.e_2 setLocals = d2.f_2.d;
            q0.q_2.v(setLocals, localsCurrentCompositionLocalMap, composer);
            Integer keyHash = hash;
            d2.e_2 setKeyHash = d2.f_2.f;
            q0.q_2.o(composer, keyHash, setKeyHash);
            d2.d_2 applyKeyHash = d2.f_2.g;
            q0.q_2.s(composer, applyKeyHash);
            d2.e_2 setModifier = d2.f_2.c;
            q0.q_2.v(setModifier, materialize, composer);
            a0.s_2 boxScope = a0.s_2.b;
            // Two circular glows: one 190 in size, aligned top-center with 54 passed to l0.j, and
            // one 230 in size at e1.c_2.x with 42 passed to l0.j. They use accent with factors
            // 0.06 and 0.05.
            e1.o_2 glowModifier = y0_2.d(l0.j(boxScope.e(topCenter), 0.0F, 54, 0.0F, 0.0F, 13), 190);
            long glowColor = l1.r_2.b(accent, 0.06F);
            g0.d_2 circle = g0.e_2.a;
            a0.o_2.a(w.q_2.d(glowModifier, glowColor, circle), composer, 0);
            a0.o_2.a(w.q_2.d(y0_2.d(l0.j(boxScope.e(e1.c_2.x), 0.0F, 0.0F, 0.0F, 42, 7), 230), l1.r_2.b(accent, 0.05F), circle), composer,
                    0);
            // The 44-sized corner button exists only while autoFlag is true. It runs ActionLambda
            // variant 4 with the view model and context and shows emptyContent. Each branch opens
            // W with its own key.
            if ((Boolean) autoFlag.getValue()) {
                composer.W(-891714166);
                boolean changedInstance = composer.h(oneTapVm) | composer.h(context);
                Object lambda07 = composer.L();
                if (changedInstance || lambda07 == empty) {
                    lambda07 = new ActionLambda(4, oneTapVm, context);
                    composer.g0(lambda07);
                }
                k0.b((e9.a_2) lambda07, y0_2.d(l0.j(boxScope.e(e1.c_2.r), 0.0F, 12, 10, 0.0F, 9), 44), false, null, null, emptyContent,
                        composer, 1572864, 60);
                composer.p(false);
            }
            else {
                composer.W(-891147176);
                composer.p(false);
            }
            // verticalPadding 18 is also the first padding value of the version line at the
            // bottom.
            float verticalPadding = 18;
            e1.o_2 modifier5 = l0.h(fillMaxSize, 20, verticalPadding);
            e1.d_2 align = e1.c_2.C;
            a0.s_2 spacedArrangement = a0.i_2.b;
            a0.y_2 policy = a0.w_2.a(spacedArrangement, align, composer, 48);
            int hash2 = Long.hashCode(composer.T);
            j1_2 localsCurrentCompositionLocalMap2 = composer.l();
            e1.o_2 materialize2 = a.a_2.K(modifier5, composer);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            q0.q_2.v(setMeasurePolicy, policy, composer);
            q0.q_2.v(setLocals, localsCurrentCompositionLocalMap2, composer);
            q0.q_2.o(composer, hash2, setKeyHash);
            q0.q_2.s(composer, applyKeyHash);
            q0.q_2.v(setModifier, materialize2, composer);
            // A second column nested in the first holds the title and featureTags. It is closed by
            // the p(true) right after featureTags.
            a0.y_2 policy2 = a0.w_2.a(spacedArrangement, align, composer, 48);
            int hash3 = Long.hashCode(composer.T);
            j1_2 localsCurrentCompositionLocalMap3 = composer.l();
            e1.l_2 modifierCompanion = e1.l_2.a;
            e1.o_2 materialize3 = a.a_2.K(modifierCompanion, composer);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            q0.q_2.v(setMeasurePolicy, policy2, composer);
            q0.q_2.v(setLocals, localsCurrentCompositionLocalMap3, composer);
            q0.q_2.o(composer, hash3, setKeyHash);
            q0.q_2.s(composer, applyKeyHash);
            q0.q_2.v(setModifier, materialize3, composer);
            r2_2 localTypography = e1_2.a;
            h0_2 titleLarge = ((d1_2) composer.j(localTypography)).e;
            q2.j fontWeight2 = q2.j.v;
            long jFromInt = DataHelpersKt.fromInt(2);
            z0_2.b("ORBITNET", null, l1.r_2.b(((n0.i_2) composer.j(localColors)).q, 0.95F), 0L, fontWeight2, null, jFromInt, null, 0L, 0, false, 0, 0,
                    titleLarge, composer, 102236166, 130746);
            float tagsPadding = 10;
            // featureTags receives the accent, so its highlighted words follow the connection
            // color. The changed value 48 sets both bits of featureTags' modifier field.
            featureTags(accent, l0.j(modifierCompanion, 0.0F, tagsPadding, 0.0F, 0.0F, 13), composer, 48);
            composer.p(true);

            // The shield area gets weight 1.0; the literal check 1.0 > 0 always passes.
            // ShieldColumn receives the flags, accent, view model, context, displayedTime, access,
            // selected and the switch-location action.
            e1.f_2 center = e1.c_2.t;
            e1.o_2 fillMaxWidth = y0_2.a;
            if (!(1.0F > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero");
            }
            l0.a(fillMaxWidth.c(new a0.i0_2(1.0F)), center,
                    y0.i_2.c(461090582, new ShieldColumn(connected, busy, failed, accent, searching, oneTapVm, context, displayedTime, access, selected, onSwitchLocation),
                    composer), composer, 3120);
            // The reminder is shown only while connected and not busy. ReminderContent captures
            // accent and the view model.
            t.k_2.b(connected && !busy, null, t.w_2.b().a(t.w_2.a()), t.w_2.c().a(t.w_2.d()), null,
                    y0.i_2.c(542178072, new ReminderContent(accent, oneTapVm), composer), composer, 1600518, 18);

            l0.b(y0_2.b(8), composer);
            // The hint "please wait a little…" is passed only while searching. With a hint
            // present, statusLine shows its dots even when busy is false.
            statusLine(strValue, connected, failed, busy, accent, null,
                    searching
                    ? LocalizedStrings.localize("Немного подождите…")
                    : null, composer, 0);
            l0.b(y0_2.b(tagsPadding), composer);
            // The expired notice is shown only when access has expired and the user is neither
            // connected nor busy.
            t.k_2.b(expired && !connected && !busy, null, t.w_2.b().a(t.w_2.a()), t.w_2.c().a(t.w_2.d()), null,
                    y0.i_2.c(798997647, new ExpiredNotice(accent), composer), composer, 1600518, 18);
            boolean promptVisible = (Boolean) promptRequested.getValue();
            // The confirm action captures the remembered launcher and the view model, so it is
            // rebuilt when either reports a change.
            boolean changed8 = composer.h(rememberedLauncher) | composer.h(oneTapVm);
            Object lambda08 = composer.L();
            if (changed8 || lambda08 == empty) {
                lambda08 = new ActionLambda(5, rememberedLauncher, oneTapVm);
                composer.g0(lambda08);
            }
            e9.a_2 onConfirm = (e9.a_2) lambda08;
            boolean changedVm3 = composer.h(oneTapVm);
            Object lambda09 = composer.L();
            if (changedVm3 || lambda09 == empty) {
                // DeferredActionLambda variant 1 is the dismiss action and is rebuilt only when
                // the view model reports a change.
                lambda09 = new DeferredActionLambda(oneTapVm, 1);
                composer.g0(lambda09);
            }
            // The prompt gets a null modifier and 0 as changed, so all of its bits come from its
            // own checks.
            notificationPrompt(promptVisible, accent, onConfirm, (e9.a_2) lambda09, null, composer, 0);
            l0.b(y0_2.b(6), composer);

            // The version line is formatted from a fixed version string and drawn in the
            // bodyMedium style with the s color at factor 0.62.
            String versionText = LocalizedStrings.format("Версия %s", "2.0.68");
            h0_2 bodyMedium = ((d1_2) composer.j(localTypography)).l;
            long jCopy3 = l1.r_2.b(((n0.i_2) composer.j(localColors)).s, 0.62F);
            z0_2.b(versionText, l0.i(modifierCompanion, verticalPadding, 0.0F, 2), jCopy3, 0L, null, null, 0L, new x2.k_2(3), 0L, 0, false, 0, 0, bodyMedium, composer, 48,
                    130040);

            // The two p(true) calls close the outer column and then the gradient box.
            composer.p(true);
            composer.p(true);
        }

        else {
            composer.R();
        }
        p1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // The restart object is built with modifier, view model and changed, in that order,
            // which differs from the order preparingScreen uses.
            endRestartGroup.d = new PreparingOrMainScreenRestart(modifier, oneTapVm, changed);
        }
    }

    /**
     * Three bullet characters whose alpha pulses between 0.25 and 1.0. The pulse repeats from a
     * 650 ms spec with easing u.x_2.a and tints color.
     */
    public static final void loadingDots(long color, e1.o_2 modifier, q0.p composer, int changed) {
        composer.X(-1113788145);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.e(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The color slot is checked only when the caller left bits 1–2 empty, and modifier only
        // when bits 4–5 are empty.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The current alpha is read inline and applied to color, so the text color changes
            // with each animation value. dirty & 0x70 forwards the modifier field, and 6 fills the
            // text field.
            z0_2.b("\u2022  \u2022  \u2022", modifier,
                    l1.r_2.b(color,
                    ((Number) u.d_2.d(u.d_2.l("loadingDots", composer, 0), 0.25F, 1.0F, u.d_2.k(u.d_2.n(650, u.x_2.a, 2), 4),
                    "loadingDotsAlpha", composer, 29112, 0).r.getValue()).floatValue()), 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((d1_2) composer.j(e1_2.a)).h, composer, dirty & 0x70 | 6, 131064);
        } else {
            composer.R();
        }
        p1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LoadingDotsRestart(color, modifier, changed);
        }
    }

    /**
     * Diagnostics screen: a header with the title and a logging switch, four action buttons,
     * optional notices, and either an empty note or a list of log entries. An effect given
     * listState and entries runs whenever the entry list changes.
     */
    public static final void diagnosticsScreen(e1.o_2 modifier, DiagnosticsViewModel viewModel, q0.p composer, int changed) {
        composer.X(1100287854);
        // Only 0x10 is added and no argument is checked, so whether dirty & 0x13 equals 18 depends
        // only on the caller's bits 0 and 1.
        int dirty = changed | 0x10;
        DiagnosticsViewModel resolvedViewModel;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            composer.T();
            // The passed viewModel is kept only when bit 0 of changed is set and y() is false.
            // Otherwise a DiagnosticsViewModel is obtained from the current ViewModelStoreOwner,
            // using the owner's default creation extras when it is an androidx.lifecycle.j and
            // h4.a_2.b when it is not.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                resolvedViewModel = viewModel;
            } else {
                composer.W(-1614864554);
                androidx.lifecycle.d1_2 storeOwner = app.compose.viewmodel.ViewModelStoreKt.currentViewModelStoreOwner(composer);
                if (storeOwner == null) {
                    // Composition stops with IllegalStateException when there is no
                    // ViewModelStoreOwner.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                h4.b_2 extras = storeOwner instanceof androidx.lifecycle.j
                        ? ((androidx.lifecycle.j) storeOwner).getDefaultViewModelCreationExtras() : h4.a_2.b;
                xa.a_2 scope = ja.b_2.a(composer);
                // The class, the owner's store, the extras and a scope from ja.b_2.a go to
                // h9.a_2.D; the result is cast to DiagnosticsViewModel.
                androidx.lifecycle.z0_2 created = h9.a_2.D(f9.u_2.a(DiagnosticsViewModel.class), storeOwner.getViewModelStore(), extras, scope);
                composer.p(false);
                resolvedViewModel = (DiagnosticsViewModel) created;
            }
            composer.q();
            q2_2 entries = fa.b_2.j(resolvedViewModel.logFlow, composer);
            q2_2 status = fa.b_2.j(resolvedViewModel.statusMessage, composer);
            q2_2 settings = fa.b_2.j(resolvedViewModel.settings, composer);
            c0.x_2 listState = c0.z_2.a(composer);
            Object flagValue = composer.L();
            q0.e_2 empty = q0.l_2.a;
            if (flagValue == empty) {
                flagValue = q0.q_2.q(Boolean.FALSE);
                composer.g0(flagValue);
            }
            u0_2 flagState = (u0_2) flagValue;
            AppSettings currentSettings = (AppSettings) settings.getValue();
            // Logging counts as enabled while settings are null, so the switch starts on and the
            // logging-off warning stays hidden until settings arrive.
            boolean loggingEnabled = currentSettings != null ? currentSettings.logsEnabled : true;
            List currentEntries = (List) entries.getValue();
            // The list effect i0_2 variant 11 captures listState and entries. It is rebuilt when
            // either reports a change, and its key is the current entry list.
            boolean scrollChanged = composer.f(entries) | composer.f(listState);
            Object scrollEffect = composer.L();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new i0_2(listState, entries, null, 11);
                composer.g0(scrollEffect);
            }
            q0.q_2.d((e9.e_2) scrollEffect, currentEntries, composer);
            a0.a0_2 fillMaxSize = y0_2.b;
            e1.o_2 filled = modifier.c(fillMaxSize);
            float horizontalPadding = 16;
            e1.o_2 padded = l0.i(filled, horizontalPadding, 0.0F, 2);
            a0.g_2 rowArrangement = a0.i_2.a;
            // The main column spaces its children by 10 and aligns them with e1.c_2.B. It is
            // padded 16 on the horizontal axis through l0.i(…, 2).
            a0.y_2 columnPolicy = a0.w_2.a(new a0.f_2(10, new a0.c_2(0)), e1.c_2.B, composer, 6);
            int hash = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            e1.o_2 materialize = a.a_2.K(padded, composer);
            d2.g_2.f.getClass();
            d2.y_2 factory = d2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.f_2.e;
            q0.q_2.v(setMeasurePolicy, columnPolicy, composer);
            d2.e_2 setLocals = d2.f_2.d;
            q0.q_2.v(setLocals, locals, composer);
            Integer keyHash = hash;
            d2.e_2 setKeyHash = d2.f_2.f;
            q0.q_2.o(composer, keyHash, setKeyHash);
            d2.d_2 applyKeyHash = d2.f_2.g;
            q0.q_2.s(composer, applyKeyHash);
            d2.e_2 setModifier = d2.f_2.c;
            q0.q_2.v(setModifier, materialize, composer);
            a0.a0_2 fillMaxWidth = y0_2.a;
            e1.e_2 centerVertically = e1.c_2.z;
            a0.g_2 start = a0.i_2.a;
            // The header row places the title, the "Keep logs" label and the switch, centered
            // vertically.
            v0_2 headerPolicy = a0.t0_2.a(start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            j1_2 headerLocals = composer.l();
            e1.o_2 headerModifier = a.a_2.K(fillMaxWidth, composer);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            q0.q_2.v(setMeasurePolicy, headerPolicy, composer);
            q0.q_2.v(setLocals, headerLocals, composer);
            q0.q_2.o(composer, headerHash, setKeyHash);
            q0.q_2.s(composer, applyKeyHash);
            q0.q_2.v(setModifier, headerModifier, composer);
            String title = LocalizedStrings.localize("Диагностика");
            r2_2 localTypography = e1_2.a;
            h0_2 titleStyle = ((d1_2) composer.j(localTypography)).e;
            e1.l_2 modifierRoot = e1.l_2.a;
            z0_2.b(title, w0_2.a(l0.j(modifierRoot, 0.0F, 12, 0.0F, 0.0F, 13)), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 131068);
            z0_2.b(LocalizedStrings.localize("Вести логи"), null, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, ((d1_2) composer.j(localTypography)).k, composer, 0, 131070);
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object toggleValue = composer.L();
            if (viewModelChanged || toggleValue == empty) {
                // OneArgLambda variant 14 is the switch's change callback. It holds the resolved
                // view model and is rebuilt when that view model reports a change.
                toggleValue = new app.compose.OneArgLambda(resolvedViewModel, 14);
                composer.g0(toggleValue);
            }
            e9.c_2 onLoggingChanged = (e9.c_2) toggleValue;
            float spacing = 8;
            // The switch shows loggingEnabled, so its starting state follows the null-settings
            // default above.
            x0_2.a(loggingEnabled, onLoggingChanged, l0.j(modifierRoot, spacing, spacing, 0.0F, 0.0F, 12), false, null, composer, 0);
            composer.p(true);
            // Four buttons follow one pattern: DiagnosticsActions variants 0 to 3, each cached per
            // view model, paired with logIconInfo, logIconWarn, logIconError and logIconVerbose in
            // that order.
            v0_2 buttonsPolicy = a0.t0_2.a(start, e1.c_2.y, composer, 0);
            int buttonsHash = Long.hashCode(composer.T);
            j1_2 buttonsLocals = composer.l();
            e1.o_2 buttonsModifier = a.a_2.K(fillMaxWidth, composer);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            q0.q_2.v(setMeasurePolicy, buttonsPolicy, composer);
            q0.q_2.v(setLocals, buttonsLocals, composer);
            q0.q_2.o(composer, buttonsHash, setKeyHash);
            q0.q_2.s(composer, applyKeyHash);
            q0.q_2.v(setModifier, buttonsModifier, composer);
            boolean firstChanged = composer.h(resolvedViewModel);
            Object firstAction = composer.L();
            if (firstChanged || firstAction == empty) {
                firstAction = new DiagnosticsActions(resolvedViewModel, 0);
                composer.g0(firstAction);
            }
            k0.d((e9.a_2) firstAction, l0.j(modifierRoot, 0.0F, spacing, 0.0F, 0.0F, 13), false, null, null, null, logIconInfo, composer, 805306416);
            boolean secondChanged = composer.h(resolvedViewModel);
            Object secondAction = composer.L();
            if (secondChanged || secondAction == empty) {
                secondAction = new DiagnosticsActions(resolvedViewModel, 1);
                composer.g0(secondAction);
            }
            k0.d((e9.a_2) secondAction, l0.j(modifierRoot, 0.0F, spacing, 0.0F, 0.0F, 13), false, null, null, null, logIconWarn, composer, 805306416);
            boolean thirdChanged = composer.h(resolvedViewModel);
            Object thirdAction = composer.L();
            if (thirdChanged || thirdAction == empty) {
                thirdAction = new DiagnosticsActions(resolvedViewModel, 2);
                composer.g0(thirdAction);
            }
            k0.d((e9.a_2) thirdAction, l0.j(modifierRoot, 0.0F, spacing, 0.0F, 0.0F, 13), false, null, null, null, logIconError, composer, 805306416);
            boolean fourthChanged = composer.h(resolvedViewModel);
            Object fourthAction = composer.L();
            if (fourthChanged || fourthAction == empty) {
                fourthAction = new DiagnosticsActions(resolvedViewModel, 3);
                composer.g0(fourthAction);
            }
            k0.d((e9.a_2) fourthAction, l0.j(modifierRoot, 0.0F, spacing, 0.0F, 0.0F, 13), false, null, null, null, logIconVerbose, composer, 805306416);
            composer.p(true);
            // The warning "Logging is off. New entries will not be saved." appears only while
            // logging is disabled and uses AppColors.warningColor.
            if (!loggingEnabled) {
                composer.W(-928724586);
                String disabledText = LocalizedStrings.localize("Логирование выключено. Новые записи не будут сохраняться.");
                h0_2 bodyStyle = ((d1_2) composer.j(localTypography)).k;
                long warningColor = AppColors.warningColor;
                z0_2.b(disabledText, l0.i(modifierRoot, 0.0F, spacing, 1), warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 432, 131064);
                composer.p(false);
            } else {
                composer.W(-928460962);
                composer.p(false);
            }
            // The status message is drawn in the scheme's a color only when it is non-null. Each
            // branch opens W with its own key.
            String statusText = (String) status.getValue();
            if (statusText == null) {
                composer.W(-928429095);
                composer.p(false);
            } else {
                composer.W(-928429094);
                h0_2 statusStyle = ((d1_2) composer.j(localTypography)).l;
                long statusColor = ((n0.i_2) composer.j(n0.j.a)).a;
                z0_2.b(statusText, l0.j(modifierRoot, 0.0F, 0.0F, 0.0F, 4, 7), statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                        composer, 48, 131064);
                composer.p(false);
            }
            // An empty list shows "No entries yet." Otherwise OneArgLambda variant 15 receives
            // entries to build the items and is rebuilt when entries reports a change. The list
            // uses spacing 6 and passes 16 again as a padding value.
            if (((List) entries.getValue()).isEmpty()) {
                composer.W(-928127650);
                String emptyText = LocalizedStrings.localize("Записей пока нет.");
                h0_2 bodyStyle = ((d1_2) composer.j(localTypography)).k;
                long emptyColor = ((n0.i_2) composer.j(n0.j.a)).s;
                z0_2.b(emptyText, l0.i(modifierRoot, 0.0F, 24, 1), emptyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 131064);
                composer.p(false);
            } else {
                composer.W(-927799143);
                a0.f_2 itemSpacing = new a0.f_2(6, new a0.c_2(0));
                e1.o_2 listModifier = l0.j(fillMaxSize, 0.0F, 0.0F, 0.0F, horizontalPadding, 7);
                boolean entriesChanged = composer.f(entries);
                Object itemsValue = composer.L();
                if (entriesChanged || itemsValue == empty) {
                    itemsValue = new app.compose.OneArgLambda(entries, 15);
                    composer.g0(itemsValue);
                }
                t4.z_2.a(listModifier, listState, null, itemSpacing, null, null, false, null, (e9.c_2) itemsValue, composer, 24582);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
            resolvedViewModel = viewModel;
        }
        p1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // The restart object receives resolvedViewModel with variant 5, so a later call reuses
            // the instance obtained from the store.
            endRestartGroup.d = new DiagnosticsScreenRestart(modifier, resolvedViewModel, changed, 5);
        }
    }

    /**
     * Rounded button offering "+60 MIN" "for an ad": a gift icon, the bonus text and a caption.
     * Its border strength follows a glow animation, and clicking it runs onClick.
     */
    public static final void rewardButton(long color, e9.a_2 onClick, e1.o_2 modifier, q0.p composer, int changed) {
        composer.X(-1974021490);
        // color fills bits 1–2, onClick bits 4–5, and 0x180 always fills the modifier field.
        // Example: both unchanged gives 2 | 16 | 0x180 = 0x192, and 0x192 & 0x93 = 0x92 = 146, so
        // the second argument is false.
        int dirty = changed | (composer.e(color) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | 0x180;
        e1.o_2 resultModifier;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The glow alpha moves between 0.3 and 0.85 on a repeating 2200 ms spec.
            u.d0_2 glow = u.d_2.d(u.d_2.l("rewardGlow", composer, 0), 0.3F, 0.85F, u.d_2.k(u.d_2.n(2200, u.x_2.a, 2), 4),
                    "rewardGlowAlpha", composer, 29112, 0);
            e1.d_2 align = e1.c_2.C;
            // NonCapturingLambda variant 28 captures nothing, so it is built only once.
            Object semanticsValue = composer.L();
            if (semanticsValue == q0.l_2.a) {
                semanticsValue = new app.dispatch.NonCapturingLambda(28);
                composer.g0(semanticsValue);
            }
            e9.c_2 semantics = (e9.c_2) semanticsValue;
            e1.l_2 modifierRoot = e1.l_2.a;
            e1.o_2 withSemantics = k2.m_2.a(modifierRoot, semantics);
            float corner = 18;
            e1.o_2 clipped = i1.g_2.a(withSemantics, g0.e_2.a(corner));
            r2_2 localColors = n0.j.a;
            e1.o_2 withBackground = w.q_2.d(clipped, l1.r_2.b(((n0.i_2) composer.j(localColors)).p, 0.82F), l1.o_2.b);
            // The border factor is glow × 0.55, which ranges from 0.165 to 0.4675 as the glow runs
            // from 0.3 to 0.85.
            long borderColor = l1.r_2.b(color, ((Number) glow.r.getValue()).floatValue() * 0.55F);
            g0.d_2 shape = g0.e_2.a(corner);
            m0_2 borderBrush = new m0_2(borderColor);
            e1.o_2 content = l0.h(w.q_2.f(withBackground.c(new w.x_2(1, borderBrush, shape)), false, onClick, 15), 16, 10);
            a0.y_2 policy = a0.w_2.a(a0.i_2.b, align, composer, 48);
            int hash = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            e1.o_2 materialize = a.a_2.K(content, composer);
            d2.g_2.f.getClass();
            d2.y_2 factory = d2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            q0.q_2.v(d2.f_2.e, policy, composer);
            q0.q_2.v(d2.f_2.d, locals, composer);
            q0.q_2.o(composer, hash, d2.f_2.f);
            q0.q_2.s(composer, d2.f_2.g);
            q0.q_2.v(d2.f_2.c, materialize, composer);
            // The gift icon is built once and cached.
            r1.e_2 giftIcon = a.a_2.b;
            if (giftIcon == null) {
                // The path nodes collect in path.q and are added to the builder with an m0_2 fill
                // of l1.r_2.b. The built icon is then stored in a.a_2.b.
                r1.d_2 builder = new r1.d_2("Filled.CardGiftcard", false);
                int fillType = r1.a0_2.a;
                m0_2 fill = new m0_2(l1.r_2.b);
                b8.a_2 path = new b8.a_2(21);
                path.D(20.0F, 6.0F);
                path.z(-2.18F);
                path.w(0.11F, -0.31F, 0.18F, -0.65F, 0.18F, -1.0F);
                path.w(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                path.w(-1.05F, 0.0F, -1.96F, 0.54F, -2.5F, 1.35F);
                path.C(-0.5F, 0.67F);
                path.C(-0.5F, -0.68F);
                path.u(10.96F, 2.54F, 10.05F, 2.0F, 9.0F, 2.0F);
                path.u(7.34F, 2.0F, 6.0F, 3.34F, 6.0F, 5.0F);
                path.w(0.0F, 0.35F, 0.07F, 0.69F, 0.18F, 1.0F);
                path.B(4.0F, 6.0F);
                path.w(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                path.B(2.0F, 19.0F);
                path.w(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.z(16.0F);
                path.w(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                path.B(22.0F, 8.0F);
                path.w(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                path.r();
                path.D(15.0F, 4.0F);
                path.w(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.J(-0.45F, 1.0F, -1.0F, 1.0F);
                path.J(-1.0F, -0.45F, -1.0F, -1.0F);
                path.J(0.45F, -1.0F, 1.0F, -1.0F);
                path.r();
                path.D(9.0F, 4.0F);
                path.w(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.J(-0.45F, 1.0F, -1.0F, 1.0F);
                path.J(-1.0F, -0.45F, -1.0F, -1.0F);
                path.J(0.45F, -1.0F, 1.0F, -1.0F);
                path.r();
                path.D(20.0F, 19.0F);
                path.B(4.0F, 19.0F);
                path.M(-2.0F);
                path.z(16.0F);
                path.M(2.0F);
                path.r();
                path.D(20.0F, 14.0F);
                path.B(4.0F, 14.0F);
                path.B(4.0F, 8.0F);
                path.z(5.08F);
                path.B(7.0F, 10.83F);
                path.B(8.62F, 12.0F);
                path.B(11.0F, 8.76F);
                path.C(1.0F, -1.36F);
                path.C(1.0F, 1.36F);
                path.B(15.38F, 12.0F);
                path.B(17.0F, 10.83F);
                path.B(14.92F, 8.0F);
                path.B(20.0F, 8.0F);
                path.M(6.0F);
                path.r();
                r1.d_2.a(builder, (ArrayList) path.q, fill);
                giftIcon = builder.b();
                a.a_2.b = giftIcon;
            }
            // dirty << 9 & 0x1c00 moves color's field from bits 1–3 to bits 10–12 of the icon
            // call's mask, so the icon gets color's change state for its tint.
            n0.t_2.a(giftIcon, null, y0_2.d(modifierRoot, 17), color, composer, dirty << 9 & 0x1c00 | 0x1b0, 0);
            l0.b(y0_2.b(5), composer);
            String bonusText = LocalizedStrings.localize("+60 МИН");
            h0_2 titleStyle = ((d1_2) composer.j(e1_2.a)).m;
            q2.j semiBold = q2.j.u;
            long bonusColor = l1.r_2.b(((n0.i_2) composer.j(localColors)).q, 0.9F);
            // When the body runs, resultModifier is set to the root modifier, and that value
            // reaches the restart object.
            resultModifier = modifierRoot;
            z0_2.b(bonusText, null, bonusColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 131002);
            String captionText = LocalizedStrings.localize("за рекламу");
            long fontSize = DataHelpersKt.fromInt(9);
            long letterSpacing = DataHelpersKt.fromInt(1);
            z0_2.b(captionText, null, l1.r_2.b(((n0.i_2) composer.j(localColors)).s, 0.6F), fontSize, null, null, letterSpacing, null, 0L, 0, false, 0, 0, null,
                    composer, 100687872, 261866);
            composer.p(true);
        } else {
            composer.R();
            resultModifier = modifier;
        }
        p1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // ComposeActionLambda variant 1 carries the arguments. switchLocationButton uses
            // variant 0 of the same class.
            endRestartGroup.d = new ComposeActionLambda(color, onClick, resultModifier, changed, 1);
        }
    }

    /**
     * Round animated shield used as the connect control: a pulsing halo, an inner glow, a rotating
     * sweep, dot rings, a breathing gradient core with an emblem, and a check badge while
     * connected. Clicks are allowed only while it is not locked.
     */
    public static final void shieldButton(float size, boolean connected, boolean connecting, boolean failed, long color, boolean locked, e9.a_2 onClick, e1.o_2 modifier,
            q0.p composer, int changed) {
        e1.f_2 center = e1.c_2.t;
        composer.X(1938056292);
        // Fields: size in bits 1–2, connected 4–5, connecting 7–8, failed 10–11 (caller bits
        // only), color 13–14, locked 16–17 and onClick 19–20. 0xc00000 always fills the modifier
        // field at 22–23.
        int dirty = changed | (composer.c(size) ? 4 : 2) | (composer.g(connected) ? 32 : 16) | (composer.g(connecting) ? 256 : 128) | (composer.e(color) ? 16384 : 8192)
                | (composer.g(locked) ? 131072 : 65536) | (composer.h(onClick) ? 1048576 : 524288) | 0xc00000;
        e1.o_2 resultModifier;
        if (composer.O(dirty & 1, (0x492093 & dirty) != 4792466)) {
            // color is animated under the label "shieldColor". dirty >> 12 & 0xe moves color's
            // field down to the first field.
            q2_2 animatedColor = g0_2.a(color, "shieldColor", composer, dirty >> 12 & 0xe | 0x180);
            u.g0_2 motion = u.d_2.l("shieldMotion", composer, 0);
            // The pulse grows from 0.96 to 1.1 while connecting or connected, to 1.025 when idle
            // and to 1.0 when locked. Its duration is 900 ms while connecting, 4200 when locked
            // and 1900 otherwise.
            float pulseTarget = !connecting && !connected ? locked ? 1.0F : 1.025F : 1.1F;
            int pulseDuration = connecting ? 900 : locked ? 4200 : 1900;
            u.s_2 easing = u.x_2.a;
            u.d0_2 pulse = u.d_2.d(motion, 0.96F, pulseTarget, u.d_2.k(u.d_2.n(pulseDuration, easing, 2), 4), "shieldPulse", composer, 28728, 0);
            u.d0_2 breathe = u.d_2.d(motion, 0.96F, 1.035F, u.d_2.k(u.d_2.n(1700, easing, 2), 4), "shieldBreathe", composer, 29112, 0);
            // The orbit, counter-orbit and sweep all run faster while connecting: 5200, 7400 and
            // 2400 ms against 11000, 15000 and 5400.
            int orbitDuration = connecting ? 5200 : 11000;
            b2.y_2 linear = u.x_2.b;
            u.d0_2 orbit = u.d_2.d(motion, 0.0F, 360.0F, u.d_2.k(u.d_2.n(orbitDuration, linear, 2), 6), "shieldOrbit", composer, 29112, 0);
            u.d0_2 counterOrbit = u.d_2.d(motion, 360.0F, 0.0F, u.d_2.k(u.d_2.n(connecting ? 7400 : 15000, linear, 2), 6),
                    "shieldCounterOrbit", composer, 29112, 0);
            u.d0_2 sweep = u.d_2.d(motion, 0.0F, 360.0F, u.d_2.k(u.d_2.n(connecting ? 2400 : 5400, linear, 2), 6), "shieldSweep", composer,
                    29112, 0);
            e1.l_2 modifierRoot = e1.l_2.a;
            e1.o_2 sized = y0_2.d(modifierRoot, size);
            int lockedBits = 0x70000 & dirty;
            // lockedBits == 131072 means locked's field holds the value written by a true check.
            // HighlightDrawLambda variant 0 captures locked, so it is rebuilt then.
            int lockedChanged = lockedBits == 131072 ? 1 : 0;
            Object outerLayer = composer.L();
            q0.e_2 empty = q0.l_2.a;
            if (lockedChanged != 0 || outerLayer == empty) {
                outerLayer = new HighlightDrawLambda(locked, 0);
                composer.g0(outerLayer);
            }
            e1.o_2 outerModifier = l1.o_2.m(sized, (e9.c_2) outerLayer);
            o0_2 outerPolicy = a0.o_2.d(center, false);
            int hash = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            e1.o_2 materialize = a.a_2.K(outerModifier, composer);
            d2.g_2.f.getClass();
            d2.y_2 outerFactory = d2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(outerFactory);
            } else {
                composer.j0();
            }
            q0.q_2.v(d2.f_2.e, outerPolicy, composer);
            q0.q_2.v(d2.f_2.d, locals, composer);
            q0.q_2.o(composer, hash, d2.f_2.f);
            q0.q_2.s(composer, d2.f_2.g);
            q0.q_2.v(d2.f_2.c, materialize, composer);
            // The halo is 0.96 × size scaled by pulse. Example: size 200 gives 192, and pulse 1.1
            // gives about 211. Its alpha factor is 0.055 when idle and 0.11 while connecting or
            // connected.
            float haloSize = 0.96F * size;
            e1.o_2 halo = i1.g_2.d(y0_2.d(modifierRoot, haloSize), ((Number) pulse.r.getValue()).floatValue());
            long haloColor = l1.r_2.b(((l1.r_2) animatedColor.getValue()).a, !connecting && !connected ? 0.055F : 0.11F);
            g0.d_2 circle = g0.e_2.a;
            a0.o_2.a(w.q_2.d(halo, haloColor, circle), composer, 0);
            // The inner glow is 0.82 × size, scaled by the mean of pulse and 1, so it moves half
            // as far. Example: pulse 1.1 gives 1.05.
            a0.o_2.a(w.q_2.d(i1.g_2.d(y0_2.d(modifierRoot, 0.82F * size), (((Number) pulse.r.getValue()).floatValue() + 1.0F) / 2.0F),
                    l1.r_2.b(((l1.r_2) animatedColor.getValue()).a, 0.09F), circle), composer, 0);
            e1.o_2 sweepModifier = y0_2.d(modifierRoot, haloSize);
            boolean colorChanged = composer.f(animatedColor);
            int connectingBits = dirty & 0x380;
            // The sweep draw is rebuilt when animatedColor or sweep reports a change or when
            // connecting's field shows a true check, since ProgressCanvasLambda captures all
            // three.
            boolean sweepChanged = colorChanged | connectingBits == 256 | composer.f(sweep);
            Object sweepDraw = composer.L();
            if (sweepChanged || sweepDraw == empty) {
                sweepDraw = new ProgressCanvasLambda(connecting, animatedColor, sweep);
                composer.g0(sweepDraw);
            }
            w.q_2.a(sweepModifier, (e9.c_2) sweepDraw, composer, 0);
            // The dot ring is 0.995 × size. DotRingLambda variant 0 captures connecting,
            // connected, counterOrbit and animatedColor, and the ring is rebuilt on any of them.
            e1.o_2 ringModifier = y0_2.d(modifierRoot, 0.995F * size);
            int connectedBits = dirty & 0x70;
            boolean ringChanged = connectingBits == 256 | connectedBits == 32 | composer.f(counterOrbit) | composer.f(animatedColor);
            Object rememberedRing = composer.L();
            Object ringDraw;
            if (!ringChanged && rememberedRing != empty) {
                ringDraw = rememberedRing;
            } else {
                ringDraw = new DotRingLambda(connecting, connected, counterOrbit, animatedColor, 0);
                composer.g0(ringDraw);
            }
            w.q_2.a(ringModifier, (e9.c_2) ringDraw, composer, 0);
            // The orbit layer is 0.93 × size, turned by PathIconDrawLambda variant 1 over orbit.
            // Its dots come from DotCircleLambda, which depends on connecting, connected and the
            // color.
            e1.o_2 orbitBase = y0_2.d(modifierRoot, 0.93F * size);
            boolean orbitChanged = composer.f(orbit);
            Object orbitRotation = composer.L();
            if (orbitChanged || orbitRotation == empty) {
                orbitRotation = new PathIconDrawLambda(orbit, 1);
                composer.g0(orbitRotation);
            }
            e1.o_2 orbitModifier = l1.o_2.m(orbitBase, (e9.c_2) orbitRotation);
            boolean orbitDrawChanged = connectingBits == 256 | connectedBits == 32 | composer.f(animatedColor);
            Object orbitDraw = composer.L();
            if (orbitDrawChanged || orbitDraw == empty) {
                orbitDraw = new DotCircleLambda(connecting, connected, animatedColor);
                composer.g0(orbitDraw);
            }
            w.q_2.a(orbitModifier, (e9.c_2) orbitDraw, composer, 0);
            // The counter layer is 0.8 × size, turned by PathIconDrawLambda variant 2 over
            // counterOrbit. It is drawn by HighlightDrawLambda variant 1, which captures
            // connecting.
            e1.o_2 counterBase = y0_2.d(modifierRoot, 0.8F * size);
            boolean counterChanged = composer.f(counterOrbit);
            Object counterRotation = composer.L();
            if (counterChanged || counterRotation == empty) {
                counterRotation = new PathIconDrawLambda(counterOrbit, 2);
                composer.g0(counterRotation);
            }
            e1.o_2 counterModifier = l1.o_2.m(counterBase, (e9.c_2) counterRotation);
            int connectingChanged = connectingBits == 256 ? 1 : 0;
            Object dashDraw = composer.L();
            if (connectingChanged != 0 || dashDraw == empty) {
                dashDraw = new HighlightDrawLambda(connecting, 1);
                composer.g0(dashDraw);
            }
            w.q_2.a(counterModifier, (e9.c_2) dashDraw, composer, 0);
            // The core is 0.88 × size, scaled by breathe, which runs between 0.96 and 1.035 over
            // 1700 ms.
            e1.o_2 coreBase = i1.g_2.d(y0_2.d(modifierRoot, 0.88F * size), ((Number) breathe.r.getValue()).floatValue());
            // The semantics block is rebuilt when any of the connected, locked or connecting
            // fields shows the value written by a true check, because ShieldSemantics captures all
            // three.
            int semanticsChanged = (connectedBits == 32 ? 1 : 0) | (lockedBits == 131072 ? 1 : 0) | (connectingBits == 256 ? 1 : 0);
            Object semanticsValue = composer.L();
            if (semanticsChanged != 0 || semanticsValue == empty) {
                semanticsValue = new ShieldSemantics(locked, connected, connecting);
                composer.g0(semanticsValue);
            }
            e1.o_2 coreModifier = i1.g_2.a(k2.m_2.a(coreBase, (e9.c_2) semanticsValue), circle);
            // Four stops at 0, 0.28, 0.72 and 1: l1.r_2.c at factor 0.22, then the animated color
            // at 0.92, at full and at 0.74. The two loops split them into parallel color and
            // offset lists for f0_2.
            q8.g_2[] stops = new q8.g_2[4];
            Float firstOffset = 0.0F;
            long firstColor = l1.r_2.b(l1.r_2.c, 0.22F);
            l1.r_2 firstStop = new l1.r_2(firstColor);
            stops[0] = new q8.g_2(firstOffset, firstStop);
            Float secondOffset = 0.28F;
            long secondColor = l1.r_2.b(((l1.r_2) animatedColor.getValue()).a, 0.92F);
            l1.r_2 secondStop = new l1.r_2(secondColor);
            stops[1] = new q8.g_2(secondOffset, secondStop);
            Float thirdOffset = 0.72F;
            long thirdColor = ((l1.r_2) animatedColor.getValue()).a;
            l1.r_2 thirdStop = new l1.r_2(thirdColor);
            stops[2] = new q8.g_2(thirdOffset, thirdStop);
            Float fourthOffset = 1.0F;
            long fourthColor = l1.r_2.b(((l1.r_2) animatedColor.getValue()).a, 0.74F);
            l1.r_2 fourthStop = new l1.r_2(fourthColor);
            stops[3] = new q8.g_2(fourthOffset, fourthStop);
            ArrayList colors = new ArrayList<>(4);
            for (int index = 0; index < 4; index++) {
                long stopColor = ((l1.r_2) stops[index].q).a;
                colors.add(new l1.r_2(stopColor));
            }
            ArrayList offsets = new ArrayList<>(4);
            for (int index = 0; index < 4; index++) {
                offsets.add(Float.valueOf(((Number) stops[index].p).floatValue()));
            }
            // w.q_2.f receives !locked together with onClick, so a locked shield passes false
            // there.
            e1.o_2 clickable = w.q_2.f(w.q_2.c(coreModifier, new f0_2(colors, offsets)), !locked, onClick, 14);
            o0_2 corePolicy = a0.o_2.d(center, false);
            int coreHash = Long.hashCode(composer.T);
            j1_2 coreLocals = composer.l();
            e1.o_2 coreMaterialized = a.a_2.K(clickable, composer);
            d2.g_2.f.getClass();
            d2.y_2 factory = d2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.f_2.e;
            q0.q_2.v(setMeasurePolicy, corePolicy, composer);
            d2.e_2 setLocals = d2.f_2.d;
            q0.q_2.v(setLocals, coreLocals, composer);
            Integer keyHash = coreHash;
            d2.e_2 setKeyHash = d2.f_2.f;
            q0.q_2.o(composer, keyHash, setKeyHash);
            d2.d_2 applyKeyHash = d2.f_2.g;
            q0.q_2.s(composer, applyKeyHash);
            d2.e_2 setModifier = d2.f_2.c;
            q0.q_2.v(setModifier, coreMaterialized, composer);
            // The emblem is 0.52 × size, drawn by PathIconDrawLambda variant 3, which captures
            // animatedColor and is rebuilt when it reports a change.
            e1.o_2 emblemModifier = y0_2.d(modifierRoot, 0.52F * size);
            boolean emblemChanged = composer.f(animatedColor);
            Object emblemDraw = composer.L();
            if (emblemChanged || emblemDraw == empty) {
                emblemDraw = new PathIconDrawLambda(animatedColor, 3);
                composer.g0(emblemDraw);
            }
            w.q_2.a(emblemModifier, (e9.c_2) emblemDraw, composer, 0);
            // The badge exists only while connected: a circle of 0.16 × size at e1.c_2.x with 0.09
            // × size passed to l0.g, holding a 0.1 × size check icon in the animated color.
            // Example: size 200 gives a badge of 32, an icon of 20 and 18 for l0.g.
            if (connected) {
                composer.W(404499764);
                e1.f_2 bottomEnd = e1.c_2.x;
                e1.o_2 badgeModifier = w.q_2.d(y0_2.d(l0.g(a0.s_2.b.e(bottomEnd), size * 0.09F), 0.16F * size), l1.r_2.c, g0.e_2.a);
                o0_2 badgePolicy = a0.o_2.d(center, false);
                int badgeHash = Long.hashCode(composer.T);
                j1_2 badgeLocals = composer.l();
                e1.o_2 badgeMaterialized = a.a_2.K(badgeModifier, composer);
                composer.Z();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }
                q0.q_2.v(setMeasurePolicy, badgePolicy, composer);
                q0.q_2.v(setLocals, badgeLocals, composer);
                q0.q_2.o(composer, badgeHash, setKeyHash);
                q0.q_2.s(composer, applyKeyHash);
                q0.q_2.v(setModifier, badgeMaterialized, composer);
                // The check icon is built once and cached.
                r1.e_2 checkIcon = fa.b_2.d_3;
                if (checkIcon == null) {
                    r1.d_2 builder = new r1.d_2("Filled.Check", false);
                    int fillType = r1.a0_2.a;
                    m0_2 fill = new m0_2(l1.r_2.b);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new r1.l_2(9.0F, 16.17F));
                    nodes.add(new r1.k_2(4.83F, 12.0F));
                    nodes.add(new r1.p(-1.42F, 1.41F));
                    nodes.add(new r1.k_2(9.0F, 19.0F));
                    nodes.add(new r1.k_2(21.0F, 7.0F));
                    nodes.add(new r1.p(-1.41F, -1.41F));
                    nodes.add(r1.h_2.b);
                    r1.d_2.a(builder, nodes, fill);
                    checkIcon = builder.b();
                    fa.b_2.d_3 = checkIcon;
                }
                long checkColor = ((l1.r_2) animatedColor.getValue()).a;
                n0.t_2.a(checkIcon, null, y0_2.d(modifierRoot, 0.1F * size), checkColor, composer, 48, 0);
                // p(true) closes the badge node and p(false) closes the connected group opened by
                // W.
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(405111394);
                composer.p(false);
            }
            // These calls close the core box and then the outer box.
            composer.p(true);
            composer.p(true);
            resultModifier = modifierRoot;
        } else {
            composer.R();
            resultModifier = modifier;
        }
        p1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShieldButtonRestart(size, connected, connecting, failed, color, locked, onClick, resultModifier, changed);
        }
    }

    /**
     * Centered column with the status text animated through t.k_2.e under the label
     * "connectionStatus", an optional hint, and loading dots.
     */
    public static final void statusLine(String text, boolean connected, boolean failed, boolean busy, long color, e1.o_2 modifier, String hint, q0.p composer,
            int changed) {
        composer.X(565042528);
        // Fields: text in bits 1–2, connected 4–5, failed 7–8, busy 10–11, color 13–14, modifier
        // always filled by 0x30000 at 16–17, and hint at 19–20. Example: all unchanged with bit 0
        // clear gives 0x92492, and 0x92492 & 0x92493 = 599186, so the second argument is false.
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.g(connected) ? 32 : 16) | (composer.g(failed) ? 256 : 128) | (composer.g(busy) ? 2048 : 1024)
                | (composer.e(color) ? 16384 : 8192) | 0x30000 | (composer.f(hint) ? 1048576 : 524288);
        e1.o_2 resultModifier;
        if (composer.O(dirty & 1, (dirty & 0x92493) != 599186)) {
            e1.d_2 align = e1.c_2.C;
            a0.a0_2 fillMaxWidth = y0_2.a;
            a0.y_2 policy = a0.w_2.a(a0.i_2.b, align, composer, 48);
            int hash = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            e1.o_2 materialize = a.a_2.K(fillMaxWidth, composer);
            d2.g_2.f.getClass();
            d2.y_2 factory = d2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            q0.q_2.v(d2.f_2.e, policy, composer);
            q0.q_2.v(d2.f_2.d, locals, composer);
            q0.q_2.o(composer, hash, d2.f_2.f);
            q0.q_2.s(composer, d2.f_2.g);
            q0.q_2.v(d2.f_2.c, materialize, composer);
            // dirty & 0xe forwards text's field. StatusTextLabel captures connected, failed, busy
            // and color for the animated label.
            t.k_2.e(text, null, null, "connectionStatus", y0.i_2.c(1784684564, new StatusTextLabel(connected, failed, busy, color), composer), composer,
                    dirty & 0xe | 0x6c00);
            e1.l_2 modifierRoot = e1.l_2.a;
            if (hint != null) {
                composer.W(-755584002);
                h0_2 hintStyle = ((d1_2) composer.j(e1_2.a)).l;
                long hintColor = l1.r_2.b(((n0.i_2) composer.j(n0.j.a)).s, 0.65F);
                // dirty >> 18 & 0xe moves hint's field from bits 19–20 down to the first field,
                // and 0x30 fills the modifier field.
                z0_2.b(hint, l0.j(modifierRoot, 0.0F, 2, 0.0F, 0.0F, 13), hintColor, 0L, null, null, 0L, new x2.k_2(3), 0L, 0, false, 0, 0,
                        hintStyle, composer, dirty >> 18 & 0xe | 0x30, 130040);
                composer.p(false);
            } else {
                composer.W(-755283860);
                composer.p(false);
            }
            // The dots are left out only when busy is false and there is no hint. Any other
            // combination draws loadingDots in color, with dirty >> 12 & 0xe moving color's field
            // down to the first field.
            if (!busy && hint == null) {
                composer.W(-755153908);
                composer.p(false);
            } else {
                composer.W(-755243281);
                loadingDots(color, l0.j(modifierRoot, 0.0F, 6, 0.0F, 0.0F, 13), composer, dirty >> 12 & 0xe | 0x30);
                composer.p(false);
            }
            composer.p(true);
            // When the body runs, resultModifier is set to the root modifier, and the restart
            // object receives that value.
            resultModifier = modifierRoot;
        } else {
            composer.R();
            resultModifier = modifier;
        }
        p1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StatusLineRestart(text, connected, failed, busy, color, resultModifier, hint, changed);
        }
    }

    /**
     * Column of five localized words ("YOUR", "DOOR", "TO", "FREE", "INTERNET"), each indented
     * further than the one before it. All use the same style, weight q2.j.s and letter spacing.
     */
    public static final void featureTags(long color, e1.o_2 modifier, q0.p composer, int changed) {
        composer.X(-1052355521);
        // Only color is checked. modifier adds no bits, although it is the column's modifier.
        int dirty = changed | (composer.e(color) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Iterable words = r8.j.t(new String[]{LocalizedStrings.localize("ВАША"),
                    LocalizedStrings.localize("ДВЕРЬ"), LocalizedStrings.localize("В"),
                    LocalizedStrings.localize("СВОБОДНЫЙ"),
                    LocalizedStrings.localize("ИНТЕРНЕТ")});
            e1.d_2 align = e1.c_2.B;
            a0.y_2 policy = a0.w_2.a(a0.i_2.b, align, composer, 48);
            int hash = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            e1.o_2 materialize = a.a_2.K(modifier, composer);
            d2.g_2.f.getClass();
            d2.y_2 factory = d2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            q0.q_2.v(d2.f_2.e, policy, composer);
            q0.q_2.v(d2.f_2.d, locals, composer);
            q0.q_2.o(composer, hash, d2.f_2.f);
            q0.q_2.s(composer, d2.f_2.g);
            q0.q_2.v(d2.f_2.c, materialize, composer);
            // W with key 533064161 wraps the whole loop and is closed by the p(false) after it.
            composer.W(533064161);
            int index = 0;
            for (Object item : words) {
                int nextIndex = index + 1;
                // The index < 0 guard can only trigger after int overflow, which five words do not
                // reach. It calls r1.u_2.G() and throws null.
                if (index < 0) {
                    r1.u_2.G();
                    throw null;
                }
                String word = (String) item;
                h0_2 style = ((d1_2) composer.j(e1_2.a)).n;
                q2.j weight = q2.j.s;
                long letterSpacing = DataHelpersKt.fromInt(5);
                long wordColor;
                // The last words are highlighted with the accent color.
                if (index >= 3) {
                    composer.W(-96809795);
                    composer.p(false);
                    wordColor = l1.r_2.b(color, 0.95F);
                } else {
                    composer.W(-96737255);
                    wordColor = l1.r_2.b(((n0.i_2) composer.j(n0.j.a)).s, 0.72F);
                    composer.p(false);
                }
                // The indent grows by 26 per word: index 0 to 4 gives 0, 26, 52, 78 and 104.
                float indent = index * 26;
                z0_2.b(word, l0.j(e1.l_2.a, indent, 0.0F, 0.0F, 0.0F, 14), wordColor, 0L, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, style,
                        composer, 102236160, 130744);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        p1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PanelLambda(color, modifier, changed, 1);
        }
    }

    /**
     * Pill-shaped button with a spinning renew icon and the label "Bad speed? Change location".
     * Its border strength follows a glow animation, and onClick runs on click.
     */
    public static final void switchLocationButton(long color, e9.a_2 onClick, e1.o_2 modifier, q0.p composer, int changed) {
        composer.X(1885770450);
        // The mask layout matches rewardButton: color in bits 1–2, onClick in 4–5, and 0x180 fixed
        // for the modifier field.
        int dirty = changed | (composer.e(color) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | 0x180;
        e1.o_2 resultModifier;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            u.g0_2 transition = u.d_2.l("switchLocation", composer, 0);
            // The spin runs from 0 to 360 over 4200 ms with u.x_2.b, the same easing shieldButton
            // uses for its orbits. The glow runs from 0.45 to 1.0 over 1500 ms.
            u.d0_2 spin = u.d_2.d(transition, 0.0F, 360.0F, u.d_2.k(u.d_2.n(4200, u.x_2.b, 2), 6), "switchSpin", composer, 29112, 0);
            u.d0_2 glow = u.d_2.d(transition, 0.45F, 1.0F, u.d_2.k(u.d_2.n(1500, u.x_2.a, 2), 4), "switchGlow", composer, 29112, 0);
            e1.e_2 centerVertically = e1.c_2.z;
            Object semanticsValue = composer.L();
            q0.e_2 empty = q0.l_2.a;
            if (semanticsValue == empty) {
                semanticsValue = new app.dispatch.NonCapturingLambda(27);
                composer.g0(semanticsValue);
            }
            e9.c_2 semantics = (e9.c_2) semanticsValue;
            e1.l_2 modifierRoot = e1.l_2.a;
            e1.o_2 withSemantics = k2.m_2.a(modifierRoot, semantics);
            g0.d_2 circle = g0.e_2.a;
            // percent 50 sets the same corner size on all four corners of both the first shape and
            // the border shape.
            float percent = 50;
            g0.c_2 cornerSize = new g0.c_2(percent);
            e1.o_2 clipped = i1.g_2.a(withSemantics, new g0.d_2(cornerSize, cornerSize, cornerSize, cornerSize));
            r2_2 localColors = n0.j.a;
            e1.o_2 withBackground = w.q_2.d(clipped, l1.r_2.b(((n0.i_2) composer.j(localColors)).p, 0.92F), l1.o_2.b);
            // The border factor is glow × 0.55, ranging from 0.2475 to 0.55.
            long borderColor = l1.r_2.b(color, ((Number) glow.r.getValue()).floatValue() * 0.55F);
            g0.c_2 borderCorner = new g0.c_2(percent);
            g0.d_2 borderShape = new g0.d_2(borderCorner, borderCorner, borderCorner, borderCorner);
            m0_2 borderBrush = new m0_2(borderColor);
            e1.o_2 content = l0.h(w.q_2.f(withBackground.c(new w.x_2(1, borderBrush, borderShape)), false, onClick, 15), 16, 9);
            v0_2 policy = a0.t0_2.a(a0.i_2.a, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            e1.o_2 materialize = a.a_2.K(content, composer);
            d2.g_2.f.getClass();
            d2.y_2 factory = d2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            q0.q_2.v(d2.f_2.e, policy, composer);
            q0.q_2.v(d2.f_2.d, locals, composer);
            q0.q_2.o(composer, hash, d2.f_2.f);
            q0.q_2.s(composer, d2.f_2.g);
            q0.q_2.v(d2.f_2.c, materialize, composer);
            // The renew icon is built once and cached.
            r1.e_2 renewIcon = t4.z_2.b;
            if (renewIcon == null) {
                r1.d_2 builder = new r1.d_2("Filled.Autorenew", false);
                int fillType = r1.a0_2.a;
                m0_2 fill = new m0_2(l1.r_2.b);
                b8.a_2 path = new b8.a_2(21);
                path.D(12.0F, 6.0F);
                path.M(3.0F);
                path.C(4.0F, -4.0F);
                path.C(-4.0F, -4.0F);
                path.M(3.0F);
                path.w(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                path.w(0.0F, 1.57F, 0.46F, 3.03F, 1.24F, 4.26F);
                path.B(6.7F, 14.8F);
                path.w(-0.45F, -0.83F, -0.7F, -1.79F, -0.7F, -2.8F);
                path.w(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F);
                path.r();
                path.D(18.76F, 7.74F);
                path.B(17.3F, 9.2F);
                path.w(0.44F, 0.84F, 0.7F, 1.79F, 0.7F, 2.8F);
                path.w(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                path.M(-3.0F);
                path.C(-4.0F, 4.0F);
                path.C(4.0F, 4.0F);
                path.M(-3.0F);
                path.w(4.42F, 0.0F, 8.0F, -3.58F, 8.0F, -8.0F);
                path.w(0.0F, -1.57F, -0.46F, -3.03F, -1.24F, -4.26F);
                path.r();
                r1.d_2.a(builder, (ArrayList) path.q, fill);
                renewIcon = builder.b();
                t4.z_2.b = renewIcon;
            }
            // The icon is 15 in size and turned by PathIconDrawLambda variant 0 over spin, which
            // is rebuilt when spin reports a change.
            e1.o_2 iconSize = y0_2.d(modifierRoot, 15);
            boolean spinChanged = composer.f(spin);
            Object rotation = composer.L();
            if (spinChanged || rotation == empty) {
                rotation = new PathIconDrawLambda(spin, 0);
                composer.g0(rotation);
            }
            // The shift moves color's field to bits 10–12 as in rewardButton, and 0x30 fills the
            // icon call's second field.
            n0.t_2.a(renewIcon, null, l1.o_2.m(iconSize, (e9.c_2) rotation), color, composer, dirty << 9 & 0x1c00 | 0x30, 0);
            l0.b(y0_2.f(8), composer);
            String label = LocalizedStrings.localize("Плохая скорость? Сменить локацию");
            h0_2 labelStyle = ((d1_2) composer.j(e1_2.a)).m;
            z0_2.b(label, null, l1.r_2.b(((n0.i_2) composer.j(localColors)).q, 0.85F), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 0, 131066);
            composer.p(true);
            resultModifier = modifierRoot;
        } else {
            composer.R();
            resultModifier = modifier;
        }
        p1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeActionLambda(color, onClick, resultModifier, changed, 0);
        }
    }

    /**
     * Time indicator drawn only when access.enabled is true: a ring, a clock icon, the "VPN TIME"
     * label, the formatted remaining time and an optional reward block, colored by the connected,
     * expired, critical or low state. A non-null remainingOverride replaces access.remainingMs.
     */
    public static final void vpnTimer(AccessState access, long color, boolean connected, Long remainingOverride, e1.o_2 modifier, q0.p composer, int changed) {
        composer.X(-840998924);
        // Fields: access in bits 1–2, color 4–5, connected 7–8 and remainingOverride 10–11. 0x6000
        // always fills the modifier field.
        int dirty = changed | (composer.f(access) ? 4 : 2) | (composer.e(color) ? 32 : 16) | (composer.g(connected) ? 256 : 128) | (composer.f(remainingOverride) ? 2048 : 1024)
                | 0x6000;
        p1_2 endRestartGroup;
        TimerOrPromptRestart restart;
        e1.o_2 resultModifier;
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean enabled = access.enabled;
            e1.l_2 modifierRoot = e1.l_2.a;
            // When disabled, the function returns early and draws nothing. It still attaches a
            // restart object with variant 0, while the normal exit uses variant 1.
            if (!enabled) {
                endRestartGroup = composer.r();
                if (endRestartGroup != null) {
                    restart = new TimerOrPromptRestart(access, color, connected, remainingOverride, modifierRoot, changed, 0);
                    endRestartGroup.d = restart;
                    return;
                }
                return;
            }
            boolean expired = access.expired;
            long remaining;
            if (remainingOverride != null) {
                remaining = remainingOverride;
            } else {
                remaining = access.remainingMs;
            }
            // Under five minutes left.
            boolean critical;
            // 1 <= remaining leaves out zero and negative values. Examples: 120000 ms is critical,
            // 600000 is low, and 3600000 or 0 is neither.
            if (!expired && 1L <= remaining && remaining < 300000L) {
                critical = true;
            } else {
                critical = false;
            }
            // Between five and thirty minutes left.
            int low = !expired && 300000L <= remaining && remaining < 1800000L ? 1 : 0;
            // The pulse alpha runs from 0.55 to 1.0, over 700 ms when critical and 2200 ms
            // otherwise.
            u.d0_2 pulse = u.d_2.d(u.d_2.l("timerPulse", composer, 0), 0.55F, 1.0F,
                    u.d_2.k(u.d_2.n(critical ? 700 : 2200, u.x_2.a, 2), 4), "timerPulseAlpha", composer, 29112, 0);
            long glowColor;
            // The branch order sets the priority: connected over expired over critical over low,
            // and the caller's color otherwise. Example: connected with 2 minutes left still uses
            // the connected literal.
            if (connected) {
                composer.W(-746084379);
                composer.p(false);
                glowColor = l1.o_2.c(4279806072L);
            } else if (expired) {
                composer.W(-746081689);
                glowColor = l1.r_2.b(((n0.i_2) composer.j(n0.j.a)).s, 0.45F);
                composer.p(false);
            } else if (critical) {
                composer.W(-746080283);
                composer.p(false);
                glowColor = l1.o_2.c(4292892235L);
            } else if (low != 0) {
                composer.W(-746079099);
                composer.p(false);
                glowColor = l1.o_2.c(4293239099L);
            } else {
                composer.W(-746077894);
                composer.p(false);
                glowColor = color;
            }
            q2_2 animatedColor = g0_2.a(glowColor, "timerGlowColor", composer, 384);
            // The text alpha stays at 0.95 unless the state is critical or connected. Then it is
            // pulse × 0.32 + 0.68, which ranges from 0.856 to 1.0.
            float textAlpha = !critical && !connected ? 0.95F : ((Number) pulse.getValue()).floatValue() * 0.32F + 0.68F;
            // The ring draw is rebuilt when connected's field shows a true check or when critical,
            // animatedColor or pulse changes. DotRingLambda variant 1 captures all four.
            boolean ringChanged = (dirty & 0x380) == 256 | composer.g(critical) | composer.f(animatedColor) | composer.f(pulse);
            Object ringValue = composer.L();
            q0.e_2 empty = q0.l_2.a;
            if (ringChanged || ringValue == empty) {
                DotRingLambda ring = new DotRingLambda(connected, critical, animatedColor, pulse, 1);
                composer.g0(ring);
                ringValue = ring;
            }
            e1.o_2 withRing = i1.g_2.b(modifierRoot, (e9.c_2) ringValue);
            // ConfigDbTask with remaining and variant 2 supplies the semantics block and is
            // rebuilt when remaining changes.
            boolean remainingChanged = composer.e(remaining);
            Object semanticsValue = composer.L();
            if (remainingChanged || semanticsValue == empty) {
                semanticsValue = new ConfigDbTask(remaining, 2);
                composer.g0(semanticsValue);
            }
            e1.o_2 withSemantics = k2.m_2.a(withRing, (e9.c_2) semanticsValue);
            a0.y_2 policy = a0.w_2.a(a0.i_2.b, e1.c_2.B, composer, 0);
            int hash = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            e1.o_2 materialize = a.a_2.K(withSemantics, composer);
            d2.g_2.f.getClass();
            d2.y_2 factory = d2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.f_2.e;
            q0.q_2.v(setMeasurePolicy, policy, composer);
            d2.e_2 setLocals = d2.f_2.d;
            q0.q_2.v(setLocals, locals, composer);
            Integer keyHash = hash;
            d2.e_2 setKeyHash = d2.f_2.f;
            q0.q_2.o(composer, keyHash, setKeyHash);
            d2.d_2 applyKeyHash = d2.f_2.g;
            q0.q_2.s(composer, applyKeyHash);
            d2.e_2 setModifier = d2.f_2.c;
            q0.q_2.v(setModifier, materialize, composer);
            // The connected-only block uses MultiActionLambda variant 1 over pulse. dirty >> 3 &
            // 0x70 moves connected's field from bits 7–8 to bits 4–5.
            t.k_2.b(connected, null, t.w_2.b(), t.w_2.c(), null, y0.i_2.c(-2145176346, new MultiActionLambda(pulse, 1), composer), composer,
                    0x186c06 | dirty >> 3 & 0x70, 18);
            e1.e_2 centerVertically = e1.c_2.z;
            v0_2 rowPolicy = a0.t0_2.a(a0.i_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            j1_2 rowLocals = composer.l();
            e1.o_2 rowModifier = a.a_2.K(modifierRoot, composer);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            q0.q_2.v(setMeasurePolicy, rowPolicy, composer);
            q0.q_2.v(setLocals, rowLocals, composer);
            q0.q_2.o(composer, rowHash, setKeyHash);
            q0.q_2.s(composer, applyKeyHash);
            q0.q_2.v(setModifier, rowModifier, composer);
            // The clock icon is built once and cached.
            r1.e_2 scheduleIcon = pa.c_2.b;
            if (scheduleIcon == null) {
                r1.d_2 builder = new r1.d_2("Filled.Schedule", false);
                int fillType = r1.a0_2.a;
                long black;
                m0_2 fill = new m0_2(black = l1.r_2.b);
                b8.a_2 path = new b8.a_2(21);
                // The outline nodes collect in path.q, with an r1.m_2(2) node added directly. The
                // hands form a second node list with its own fill of the same color, added to the
                // same builder.
                ArrayList nodes = (ArrayList) path.q;
                path.D(11.99F, 2.0F);
                path.u(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.J(4.47F, 10.0F, 9.99F, 10.0F);
                path.u(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                nodes.add(new r1.m_2(2));
                path.r();
                path.D(12.0F, 20.0F);
                path.w(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                path.J(3.58F, -8.0F, 8.0F, -8.0F);
                path.J(8.0F, 3.58F, 8.0F, 8.0F);
                path.J(-3.58F, 8.0F, -8.0F, 8.0F);
                path.r();
                r1.d_2.a(builder, nodes, fill);
                m0_2 handFill = new m0_2(black);
                ArrayList handNodes = new ArrayList<>(32);
                handNodes.add(new r1.l_2(12.5F, 7.0F));
                handNodes.add(new r1.j(11.0F));
                handNodes.add(new r1.r_2(6.0F));
                handNodes.add(new r1.p(5.25F, 3.15F));
                handNodes.add(new r1.p(0.75F, -1.23F));
                handNodes.add(new r1.p(-4.5F, -2.67F));
                handNodes.add(r1.h_2.b);
                r1.d_2.a(builder, handNodes, handFill);
                scheduleIcon = builder.b();
                pa.c_2.b = scheduleIcon;
            }
            long iconColor = l1.r_2.b(((l1.r_2) animatedColor.getValue()).a, 0.9F);
            n0.t_2.a(scheduleIcon, null, y0_2.d(modifierRoot, 13), iconColor, composer, 432, 0);
            l0.b(y0_2.f(5), composer);
            long labelSize = DataHelpersKt.fromInt(9);
            long labelSpacing = DataHelpersKt.fromInt(2);
            q2.j labelWeight = q2.j.s;
            long labelColor = l1.r_2.b(((l1.r_2) animatedColor.getValue()).a, 0.72F);
            // When the body runs, resultModifier is set to the root modifier, and the restart
            // object at the end receives that value.
            resultModifier = modifierRoot;
            z0_2.b("VPN TIME", null, labelColor, labelSize, labelWeight, null, labelSpacing, null, 0L, 0, false, 0, 0, null, composer, 102260742, 261802);
            composer.p(true);
            // The time text comes from TimeFormatter.formatRemaining with the override-aware
            // remaining. It is tinted by the animated color at textAlpha.
            String timeText = TimeFormatter.formatRemaining(remaining);
            long timeSize = DataHelpersKt.fromInt(20);
            q2.j timeWeight = q2.j.u;
            long timeSpacing = DataHelpersKt.fromInt(1);
            z0_2.b(timeText, null, l1.r_2.b(((l1.r_2) animatedColor.getValue()).a, textAlpha), timeSize, timeWeight, null, timeSpacing, null, 0L, 0, false, 0, 0,
                    null, composer, 102260736, 261802);
            // The reward block is shown only when a reward is available and access has not
            // expired, with logIconDebug as its content.
            t.k_2.b(access.rewardAvailable && !expired, null, t.w_2.b(), t.w_2.c(), null, logIconDebug, composer, 1600518, 18);
            composer.p(true);
        } else {
            composer.R();
            resultModifier = modifier;
        }
        endRestartGroup = composer.r();
        if (endRestartGroup == null) {
            return;
        }
        // The normal exit uses variant 1 of TimerOrPromptRestart, which tells it apart from the
        // disabled exit above.
        restart = new TimerOrPromptRestart(access, color, connected, remainingOverride, resultModifier, changed, 1);
        endRestartGroup.d = restart;
    }
}
