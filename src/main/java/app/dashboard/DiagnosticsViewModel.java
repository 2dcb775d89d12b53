package app.dashboard;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.s0_2;

import app.core.LogExporter;
import app.dispatch.NonCapturingLambda;
import app.preferences.PreferencesRepository;

import collect.EmptyLists;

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
    public final LogExporter repository;
    public final PreferencesRepository container;
    public final StateFlowView statusFlow;
    public final StateFlowView logFlow;
    public final MutableState mutableState;
    public final StateFlowView state;
    public final MutableState mutableActivation;

    public DiagnosticsViewModel(Application application, LogExporter logExporter, PreferencesRepository preferencesRepository) {
        super(application);
        this.application = application;
        this.repository = logExporter;
        this.container = preferencesRepository;
        // Holds null until the preferences flow emits, and is shared in the scope from
        // s0_2.h(this).
        this.statusFlow = StateFlowFactory.stateIn(preferencesRepository.flow, s0_2.h(this), SharingStrategy.of(2), null);
        // Starts as EmptyLists.EMPTY rather than null, so the log list can be read before the
        // first query result arrives.
        this.logFlow = StateFlowFactory.stateIn(RoomFlows.createFlow(logExporter.repository.database, new String[]{"log_entries"}, new NonCapturingLambda(logExporter.repository, 15)), s0_2.h(this), SharingStrategy.of(2), EmptyLists.EMPTY);
        MutableState stateFlow = StateFlowFactory.create(null);
        this.mutableState = stateFlow;
        // Read-only view of mutableState; all writes go through mutableState.
        this.state = new StateFlowView(stateFlow);
        this.mutableActivation = StateFlowFactory.create(null);
    }
}
