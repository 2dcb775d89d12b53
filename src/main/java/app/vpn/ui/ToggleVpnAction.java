package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import app.core.LogExporter;
import app.dashboard.OneTapViewModel;
import app.dashboard.StartupStage;

import com.obnovik.mail.MainActivity;

import t9.p0_2;

/**
 * Starts the VPN when neither connected nor connecting, otherwise stops it. Both flags are fixed
 * at construction, so they reflect state when this action was built.
 */
public final class ToggleVpnAction implements e9.a_2 {
    public final boolean isConnected;
    public final boolean isConnecting;
    public final OneTapViewModel viewModel;
    public final Context context;

    public ToggleVpnAction(boolean isConnected, boolean isConnecting, OneTapViewModel viewModel, Context context) {
        this.isConnected = isConnected;
        this.isConnecting = isConnecting;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Intent intentPrepare = null;
        if (!this.isConnected && !this.isConnecting) {
            MainActivity mainActivity;
            // VpnService.prepare runs only for a MainActivity context. For any other context
            // intentPrepare stays null, and startVpn runs with no permission check.
            if (this.context instanceof MainActivity) {
                mainActivity = (MainActivity) this.context;
            } else {
                mainActivity = null;
            }
            if (mainActivity != null) {
                intentPrepare = VpnService.prepare(mainActivity);
                LogExporter logger = (LogExporter) ((kotlin.Lazy) mainActivity.logger).getValue();
                String message = "VpnService.prepare returned ".concat(intentPrepare == null ? "null" : "intent");
                logger.getClass();
                LogExporter.logInfo(message);
            }
            // A non-null intent means the user still has to grant VPN permission
            if (intentPrepare != null) {
                OneTapViewModel model = this.viewModel;
                // active (consent pending) is set before the launcher receives the intent.
                model.active = true;
                model.activityCallback.invoke(intentPrepare);
            } else {
                this.viewModel.tryOneTapConnect();
            }
        } else {
            // The stop path cancels and clears the connect job, sets the startup stage to IDLE, then
            // stops the connection. A failure in stop is only logged, and the earlier steps stay done.
            OneTapViewModel model = this.viewModel;
            kotlinx.coroutines.Job connectJob = model.connectJob;
            if (connectJob != null) {
                connectJob.cancel(null);
            }
            model.connectJob = null;
            p0_2 phaseFlow = model.connectStateFlow;
            phaseFlow.getClass();
            phaseFlow.j(null, StartupStage.IDLE);
            try {
                model.repository.stop();
            } catch (Exception e) {
                LogExporter logger = model.logger;
                logger.getClass();
                LogExporter.logError("Не удалось отключиться: " + e.getMessage());
            }
        }
        return q8.w_2.a;
    }
}
