package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import app.core.LogExporter;
import app.dashboard.MainViewModel;
import app.vpn.viewmodel.VpnPhase;

import com.obnovik.mail.MainActivity;

import q9.m1_2;

import t9.p0_2;

/**
 * Starts the VPN when neither connected nor connecting, otherwise stops it. Both flags are fixed
 * at construction, so they reflect state when this action was built.
 */
public final class ToggleVpnAction implements e9.a_2 {
    public final boolean isConnected;
    public final boolean isConnecting;
    public final MainViewModel viewModel;
    public final Context context;

    public ToggleVpnAction(boolean isConnected, boolean isConnecting, MainViewModel viewModel, Context context) {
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
                LogExporter logger = (LogExporter) ((q8.d_2) mainActivity.logger).getValue();
                String message = "VpnService.prepare returned ".concat(intentPrepare == null ? "null" : "intent");
                logger.getClass();
                LogExporter.logInfo(message);
            }
            // A non-null intent means the user still has to grant VPN permission
            if (intentPrepare != null) {
                MainViewModel model = this.viewModel;
                // permissionRequested is set before the launcher receives the intent.
                model.permissionRequested = true;
                model.vpnPermissionLauncher.d(intentPrepare);
            } else {
                this.viewModel.startVpn();
            }
        } else {
            // The stop path cancels and clears connectJob, sets the phase to IDLE, then stops
            // pingRunner. A failure in stop is only logged, and the earlier steps stay done.
            MainViewModel model = this.viewModel;
            m1_2 connectJob = model.connectJob;
            if (connectJob != null) {
                connectJob.h(null);
            }
            model.connectJob = null;
            p0_2 phaseFlow = model.vpnPhase;
            phaseFlow.getClass();
            phaseFlow.j(null, VpnPhase.IDLE);
            try {
                model.pingRunner.stop();
            } catch (Exception e) {
                LogExporter logger = model.logger;
                logger.getClass();
                LogExporter.logError("Не удалось отключиться: " + e.getMessage());
            }
        }
        return q8.w_2.a;
    }
}
