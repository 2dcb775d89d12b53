package app.dashboard;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.s0_2;

import app.core.LogExporter;
import app.dispatch.NonCapturingLambda;
import app.preferences.PreferencesRepository;

import kotlin.collections.EmptyList;

import flow.MutableState;
import flow.SharingStrategy;
import flow.StateFlowFactory;
import flow.StateFlowView;

import room.RoomFlows;

/**
 * The diagnostics screen's view model: the stored settings (logging switch), the log list, a status
 * message for the log actions and the last exported log file.
 */
public final class DiagnosticsViewModel extends a_2 {
    public final Application application;
    public final LogExporter logExporter;
    public final PreferencesRepository preferences;
    public final StateFlowView settings;
    public final StateFlowView logFlow;
    public final MutableState statusMessageFlow;
    public final StateFlowView statusMessage;
    public final MutableState exportedLogUri;

    public DiagnosticsViewModel(Application application, LogExporter logExporter, PreferencesRepository preferencesRepository) {
        super(application);
        this.application = application;
        this.logExporter = logExporter;
        this.preferences = preferencesRepository;
        // Holds null until the preferences flow emits, and is shared in the scope from
        // s0_2.h(this).
        this.settings = StateFlowFactory.stateIn(preferencesRepository.flow, s0_2.h(this), SharingStrategy.of(2), null);
        // Starts as EmptyList.INSTANCE rather than null, so the log list can be read before the
        // first query result arrives.
        this.logFlow = StateFlowFactory.stateIn(RoomFlows.createFlow(logExporter.logEntryDao.database, new String[]{"log_entries"}, new NonCapturingLambda(logExporter.logEntryDao, 15)), s0_2.h(this), SharingStrategy.of(2), EmptyList.INSTANCE);
        MutableState stateFlow = StateFlowFactory.create(null);
        this.statusMessageFlow = stateFlow;
        // Read-only view of statusMessageFlow; all writes go through statusMessageFlow.
        this.statusMessage = new StateFlowView(stateFlow);
        this.exportedLogUri = StateFlowFactory.create(null);
    }
}
