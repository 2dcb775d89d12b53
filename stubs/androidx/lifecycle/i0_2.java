// Stand-in for an R8-merged class of suspend-lambda bodies under the obfuscated name androidx.lifecycle.i0_2.
// Only the library body is here: kind 24 = androidx.datastore DataMigrationInitializer.getInitializer(migrations), run by the real DataStore.
// Kind 2 (StateCollector) is an app body and is not written here; kind 16 is ConnectionJob's network-change flow; kinds 10 and 11 are the
// effects of VpnScreensKt's preparing and diagnostics screens (10: keyed on the activation error, nothing to run;
// 11: the log list scrolls to its newest entry).
package androidx.lifecycle;

import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.InitializerApi;

import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i0_2 implements e9.e_2 {
    public final Object a;
    public final Object b;
    public final int kind;

    public i0_2(Object a, Continuation<?> completion, int kind) {
        this(a, null, completion, kind);
    }

    public i0_2(Object a, Object b, Continuation<?> completion, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        switch (kind) {
            case 24:
                return DataMigrationInitializer.Companion.getInitializer((List) a).invoke((InitializerApi) receiver, (Continuation) continuation);
            case 16: {
                // ConnectionJob kind 5's callbackFlow: NetworkWatcher sends the default network's handle (null when it
                // is lost) until the flow closes.
                android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) a;
                kotlinx.coroutines.channels.ProducerScope producer = (kotlinx.coroutines.channels.ProducerScope) receiver;
                app.vpn.engine.NetworkWatcher watcher = new app.vpn.engine.NetworkWatcher(channels.ChannelAccess.of(producer), 0);
                connectivity.registerDefaultNetworkCallback(watcher);
                return kotlinx.coroutines.channels.ProduceKt.awaitClose(producer, () -> {
                    connectivity.unregisterNetworkCallback(watcher);
                    return kotlin.Unit.INSTANCE;
                }, (Continuation) continuation);
            }
            case 10:
                // The preparing screen shows the error text itself; the effect has nothing more to do here.
                return kotlin.Unit.INSTANCE;
            case 11: {
                List entries = (List) ((app.applier.q2_2) b).getValue();
                if (!entries.isEmpty()) ((c0.x_2) a).scrollToItem(entries.size() - 1);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("i0_2 kind " + kind + " is an app body, not part of this library stand-in");
        }
    }
}
