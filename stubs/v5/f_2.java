// Stand-in for WorkManager's NetworkStateTracker under the obfuscated name v5.f_2: state = State (NetworkState:
// connected, validated, metered, notRoaming), first read from ConnectivityManager.
package v5;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class f_2 extends c_2 {
    public final ConnectivityManager connectivity;
    private app.vpn.engine.NetworkWatcher callback;

    public f_2(Context context) {
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** NetworkStateTracker's log tag (NetworkWatcher's callback logs under it). */
    public static final String TAG = androidx.work.Logger.tagWithPrefix("NetworkStateTracker");

    /** ConnectivityManager.activeNetworkState: the state of the active network now (NetworkWatcher's callback). */
    public Object getActiveNetworkState() {
        return initialState();
    }

    /** addListener; the first listener starts tracking with NetworkStateTracker24's networkCallback (NetworkWatcher kind 1). */
    @Override
    public void a(u5.c_2 listener) {
        super.a(listener);
        synchronized (listeners) {
            if (callback == null && !listeners.isEmpty()) {
                callback = new app.vpn.engine.NetworkWatcher(this, 1);
                connectivity.registerDefaultNetworkCallback(callback);
            }
        }
    }

    /** removeListener; the last listener stops tracking. */
    @Override
    public void b(u5.c_2 listener) {
        super.b(listener);
        synchronized (listeners) {
            if (callback != null && listeners.isEmpty()) {
                connectivity.unregisterNetworkCallback(callback);
                callback = null;
            }
        }
    }

    @Override
    public Object initialState() {
        NetworkCapabilities caps = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // Connected comes from the internet capability here, where WorkManager reads
        // NetworkInfo.isConnected of the active network.
        boolean connected = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        boolean validated = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // With no active network this stub reports not roaming, unlike WorkManager, whose
        // NetworkState then has isNotRoaming false.
        boolean notRoaming = caps == null || caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        return new State(connected, validated, connectivity.isActiveNetworkMetered(), notRoaming);
    }

    public static final class State {
        public final boolean connected;
        public final boolean validated;
        public final boolean metered;
        public final boolean notRoaming;

        public State(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
            this.connected = connected;
            this.validated = validated;
            this.metered = metered;
            this.notRoaming = notRoaming;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof State)) return false;
            State s = (State) o;
            return connected == s.connected && validated == s.validated && metered == s.metered && notRoaming == s.notRoaming;
        }

        @Override
        public int hashCode() {
            return (connected ? 1 : 0) | (validated ? 2 : 0) | (metered ? 4 : 0) | (notRoaming ? 8 : 0);
        }
    }
}
