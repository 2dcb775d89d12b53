/*
 * Collects three kinds of values for OneTapViewModel, and the selector picks how each value is
 * handled. Selector 0 passes server lists to updateServers and forwards its suspension marker.
 * Selector 1 reacts to connection changes: it freezes or charges the access timer, refreshes the
 * ads state, rewrites the dashboard status text and resets the start-up stage. Any other selector
 * checks access state and disconnects an expired, non-exempt, connected session. Each path returns
 * Unit unless updateServers suspends.
 */
package app.dashboard;

import androidx.fragment.app.f0_2;

import app.access.AccessState;
import app.access.AccessTimer;
import app.core.LocalizedStrings;
import app.core.LogExporter;
import app.vpn.ActiveConnection;
import app.vpn.ads.AdState;
import app.vpn.ads.AdsManager;
import app.vpn.ConnectionState;
import app.vpn.engine.ConnectionManager;

import base.UnitValue;

import collect.ArrayCollections;

import continuation.ResumeCallback;

import coroutine.LazyJob;

import flow.MutableState;
import flow.ValueCollector;

import intrinsic.SuspendMarker;

import java.util.List;

public final class StateCollector implements ValueCollector {
    /**
     * 0, 1 or any other value chooses the branch in emit; the value type must match, since each
     * branch casts obj without checking.
     */
    public final int selector;
    public final OneTapViewModel this$0;

    public StateCollector(OneTapViewModel oneTapViewModel, int selector) {
        this.selector = selector;
        this.this$0 = oneTapViewModel;
    }

    @Override
    public final Object emit(Object obj, ResumeCallback callback) {
        int mode = this.selector;
        OneTapViewModel oneTapViewModel = this.this$0;
        switch (mode) {
            case 0:
                Object updateServers = OneTapViewModel.updateServers(oneTapViewModel, (List) obj, callback);
                // Returning the marker unchanged lets the caller suspend; any other result is
                // replaced by Unit.
                return updateServers == SuspendMarker.COROUTINE_SUSPENDED ? updateServers : UnitValue.INSTANCE;
            case 1:
                ActiveConnection activeConnection = (ActiveConnection) obj;
                AccessTimer accessTimer = oneTapViewModel.preferences;
                ConnectionState connectionState = activeConnection.state;
                ConnectionState connectedState = ConnectionState.CONNECTED;
                boolean connected = connectionState == connectedState;
                // frozen is non-zero while a connection is up and being charged (after its grace period)
                if (connected != (accessTimer.frozen != 0)) {
                    if (connected) {
                        accessTimer.frozen = System.currentTimeMillis();
                        // Connecting starts a 300000 ms grace window; time spent before
                        // frozenUntil is never charged.
                        accessTimer.frozenUntil = accessTimer.frozen + 300000;
                    } else {
                        // Example: expiry 600000 and a disconnect 420000 ms after connecting gives
                        // elapsed 120000, so expiry becomes 480000. A disconnect inside the grace
                        // window clamps elapsed to 0 and leaves expiry unchanged.
                        long elapsed = System.currentTimeMillis() - accessTimer.frozenUntil;
                        if (elapsed < 0) {
                            elapsed = 0;
                        }
                        Long expiry = accessTimer.expiry;
                        // A null expiry counts as 0, and the result is clamped so it never goes
                        // negative.
                        long remaining = (expiry != null ? expiry.longValue() : 0L) - elapsed;
                        if (remaining < 0) {
                            remaining = 0;
                        }
                        accessTimer.expiry = Long.valueOf(remaining);
                        accessTimer.frozen = 0L;
                        accessTimer.frozenUntil = 0L;
                        Long updatedExpiry = accessTimer.expiry;
                        if (updatedExpiry != null) {
                            accessTimer.persist(updatedExpiry);
                        }
                    }
                    // Published only when the freeze status changed.
                    accessTimer.publishState();
                }
                AdsManager displayController = oneTapViewModel.serverLister;
                boolean nowConnected = activeConnection.state == connectedState;
                displayController.connected = nowConnected;
                LazyJob pendingJob = displayController.loadJob;
                if (pendingJob != null) {
                    // Any pending ad load is cancelled on every connection emission, connected or
                    // not, before the new state decides what to do.
                    pendingJob.cancel(null);
                }
                displayController.loadJob = null;
                if (nowConnected) {
                    displayController.start();
                } else if (displayController.adState.getValue() != AdState.SHOWING) {
                    MutableState displayState = displayController.adState;
                    displayState.update(null, displayController.loadedAd != null ? AdState.READY : AdState.IDLE);
                }
                MutableState listState = oneTapViewModel.listState;
                DashboardState dashboardState = (DashboardState) listState.getValue();
                ConnectionState currentState = activeConnection.state;
                ConnectionState idleState = ConnectionState.IDLE;
                String str;
                if (currentState != idleState) {
                    // Labels are chosen by ordinal, so reordering the ConnectionState constants
                    // changes which label each state shows; an ordinal past 12 throws f0_2.
                    switch (currentState.ordinal()) {
                        case 0:
                            str = LocalizedStrings.localize("Отключено");
                            break;
                        case 1:
                            str = LocalizedStrings.localize("Подготовка");
                            break;
                        case 2:
                            str = LocalizedStrings.localize("Проверка серверов");
                            break;
                        case 3:
                            str = LocalizedStrings.localize("Выбор сервера");
                            break;
                        case 4:
                            str = LocalizedStrings.localize("Подключение");
                            break;
                        case 5:
                            str = LocalizedStrings.localize("Аутентификация");
                            break;
                        case 6:
                            str = LocalizedStrings.localize("Создание туннеля");
                            break;
                        case 7:
                            str = LocalizedStrings.localize("Проверка интернета");
                            break;
                        case 8:
                            str = LocalizedStrings.localize("Подключено");
                            break;
                        case 9:
                            str = LocalizedStrings.localize("Отключение");
                            break;
                        case 10:
                            str = LocalizedStrings.localize("Аварийное переключение");
                            break;
                        case 11:
                            str = LocalizedStrings.localize("Экстренное восстановление");
                            break;
                        case 12:
                            str = LocalizedStrings.localize("Ошибка");
                            break;
                        default:
                            throw new f0_2();
                    }
                } else {
                    // The idle state shows an empty status.
                    str = "";
                }
                // Mask 1022 keeps every field except syncStatus, so the zeros and nulls passed
                // here are ignored and only the status text changes.
                listState.update(null, DashboardState.copy$default(dashboardState, str, null, 0, 0, 0, 0, null, null, 1022));
                // Only the idle, connected and failed states reset the start-up stage; any other
                // state leaves it as it was.
                if (ArrayCollections.asList(new ConnectionState[]{idleState, connectedState, ConnectionState.FAILED}).contains(activeConnection.state)) {
                    MutableState connectStateFlow = oneTapViewModel.connectStateFlow;
                    StartupStage startupStage = StartupStage.IDLE;
                    connectStateFlow.update(null, startupStage);
                }
                return UnitValue.INSTANCE;
            default:
                AccessState accessState = (AccessState) obj;
                ConnectionManager pingRunner = oneTapViewModel.repository;
                if (accessState.expired && !accessState.exempt) {
                    // Disconnects only a session that is currently connected; an expired timer
                    // while idle or connecting does nothing here.
                    if (((ActiveConnection) pingRunner.getConnection().getValue()).state == ConnectionState.CONNECTED) {
                        MutableState timerStateFlow = oneTapViewModel.connectStateFlow;
                        StartupStage startupStage2 = StartupStage.IDLE;
                        // The stage is reset before disconnecting, so it is already IDLE even if
                        // disconnect throws.
                        timerStateFlow.update(null, startupStage2);
                        try {
                            pingRunner.disconnect();
                        } catch (Exception exception) {
                            // A failed disconnect is logged and swallowed, so the collector keeps
                            // receiving later access states.
                            LogExporter.logInfo("Не удалось отключиться по таймеру: " + exception.getMessage());
                        }
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
