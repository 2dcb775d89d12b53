/*
 * A ConnectivityManager callback with two modes, chosen by kind. Kind 0 pushes the network handle
 * to a SendChannel when a network appears or its capabilities change, and pushes null when it is
 * lost. Any other kind logs capability changes and losses and then resets the tracker's state from
 * its active network state. target is cast on each callback, so its type has to match kind.
 */
package app.vpn.engine;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.Logger;

import channels.SendChannel;

import v5.f_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 sends the current network handle (or null when lost) to a channel;
 * any other kind refreshes a {@link f_2} (WorkManager's NetworkStateTracker).
 */
public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    /**
     * Read by every callback to pick a branch. If target is not a SendChannel for 0 (or not the
     * tracker type for other values), the cast fails on the first callback, not at construction.
     */
    public final int kind;
    public final Object target;

    public NetworkWatcher(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                ((SendChannel) this.target).trySend(Long.valueOf(network.getNetworkHandle()));
                return;
            default:
                // For non-zero kinds, availability adds nothing here; the platform's default
                // handler does nothing.
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(capabilities, "capabilities");
                ((SendChannel) this.target).trySend(Long.valueOf(network.getNetworkHandle()));
                return;
            default:
                Logger.get().debug(f_2.TAG, "Network capabilities changed: " + capabilities);
                f_2 networkState = (f_2) this.target;
                // Re-reads the current active state instead of working it out from the network
                // passed to this callback.
                networkState.setState(networkState.getActiveNetworkState());
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                ((SendChannel) this.target).trySend(null);
                return;
            default:
                Logger.get().debug(f_2.TAG, "Network connection lost");
                f_2 networkState = (f_2) this.target;
                networkState.setState(networkState.getActiveNetworkState());
                return;
        }
    }
}
