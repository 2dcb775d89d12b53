/*
 * View model that keeps the preferences repository and the log exporter. On construction it starts
 * one background task in the scope returned by s0_2.h for this instance, and hands that task the
 * view model itself.
 */
package app.dashboard;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.z0_2;

import app.connect.VpnConfigDao;
import app.core.LogExporter;
import app.coroutines.SuspendTaskLambda;
import app.preferences.PreferencesRepository;
import app.preferences.SettingsStore;
import app.vpn.profile.SyncRepository;
import app.vpn.engine.ConfigImporter;
import app.vpn.engine.ConnectionManager;
import app.vpn.engine.InternetHealthChecker;

import coroutine.CoroutineKt;

import flow.SharingStrategy;
import flow.StateFlowFactory;

public final class MainViewModel extends z0_2 {
    public final LogExporter logger;
    public final PreferencesRepository preferences;

    public MainViewModel(PreferencesRepository preferencesRepository, SettingsStore settingsStore, SyncRepository syncRepository, ConfigImporter configImporter, VpnConfigDao vpnConfigDao, InternetHealthChecker internetHealthChecker, ConnectionManager connectionManager, LogExporter logExporter) {
        // Both fields are assigned before the launch below, so they are already set when the task
        // first runs.
        this.preferences = preferencesRepository;
        this.logger = logExporter;
        // The task receives this view model, so it can reach preferences and logger, the only
        // constructor arguments kept as fields.
        CoroutineKt.launch(s0_2.h(this), null, new SuspendTaskLambda(this, null, 6), 3);
        StateFlowFactory.create(IdleState.INSTANCE);
        StateFlowFactory.create(IdleState.INSTANCE);
        StateFlowFactory.stateIn(preferencesRepository.flow, s0_2.h(this), SharingStrategy.of(2), null);
    }
}
