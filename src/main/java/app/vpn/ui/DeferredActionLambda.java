/*
 * Wraps one of three view-model actions behind a single no-argument invoke, chosen by the variant
 * fixed at construction. Each branch reaches through the OneTapViewModel to another object (its
 * repository, its logger or its serverLister) and changes that object's state in place instead of
 * producing a result. invoke returns the same q8.w_2.a value from every branch. Only the location
 * branch and the consent lookup catch exceptions, so anything thrown elsewhere reaches the caller.
 */
package app.vpn.ui;

import androidx.lifecycle.s0_2;

import app.vpn.ads.AdState;
import app.vpn.ads.AdsManager;
import app.vpn.ads.ConsentManager;
import app.vpn.ActiveConnection;
import app.vpn.ConnectionState;
import app.core.LogExporter;
import app.dashboard.OneTapViewModel;
import app.dashboard.VpnStartupTask;

import com.google.android.gms.internal.consent_sdk.zza;

import app.vpn.engine.ConnectionManager;
import app.vpn.engine.RunnerTask;

import q9.d0_2;
import q9.m1_2;

import t9.p0_2;

/**
 * Variant 0 starts a location job, and 1 launches VpnStartupTask 5 in the view model's scope. Any
 * other value drops ad loading when consent does not allow ads.
 */
public final class DeferredActionLambda implements e9.a_2 {
    public final int variant;
    public final OneTapViewModel viewModel;

    public DeferredActionLambda(OneTapViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                OneTapViewModel model = this.viewModel;
                try {
                    ConnectionManager connectionManager = model.repository;
                    m1_2 locationJob = connectionManager.locationJob;
                    // Start a new job only when none is running and the VPN is connected
                    if ((locationJob == null || !locationJob.d())
                            && ((ActiveConnection) connectionManager.getConnection().getValue()).state == ConnectionState.CONNECTED) {
                        // The new job is stored in locationJob, so the guard above checks it on
                        // the next invoke. RunnerTask is built with 6 and launched in the
                        // manager's own scope.
                        connectionManager.locationJob = d0_2.w(connectionManager.scope, null, new RunnerTask(connectionManager, null, 6), 3);
                    }
                } catch (Exception e) {
                    // A failure is only logged, with a message saying the location change failed,
                    // and the method still returns normally.
                    LogExporter logger = model.logger;
                    logger.getClass();
                    LogExporter.logError("Не удалось сменить локацию: " + e.getMessage());
                }
                return q8.w_2.a;
            }
            case 1: {
                OneTapViewModel model = this.viewModel;
                d0_2.w(s0_2.h(model), null, new VpnStartupTask(model, 5), 3);
                return q8.w_2.a;
            }
            default: {
                AdsManager adsManager = this.viewModel.serverLister;
                p0_2 adState = adsManager.adState;
                ConsentManager consentManager = adsManager.consentManager;
                boolean canRequestAds = false;
                try {
                    // Any exception from the consent lookup leaves canRequestAds false, so the
                    // ad-clearing path below runs.
                    canRequestAds = zza.zza(consentManager.context).zzb().canRequestAds();
                } catch (Exception unused) {
                    // Consent information unavailable: treat as not allowed
                }
                if (!canRequestAds) {
                    // Calls h(null) on any pending load job, then forgets it and drops the loaded
                    // ad. When consent allows ads, this branch changes nothing.
                    m1_2 loadJob = adsManager.loadJob;
                    if (loadJob != null) {
                        loadJob.h(null);
                    }
                    adsManager.loadJob = null;
                    adsManager.loadedAd = null;
                    // An ad in SHOWING keeps that state, and every other state is reset to IDLE.
                    if (adState.getValue() != AdState.SHOWING) {
                        adState.j(null, AdState.IDLE);
                    }
                }
                return q8.w_2.a;
            }
        }
    }
}
