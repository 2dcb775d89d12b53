/*
 * Engine contract: connect takes a name and an argument list and returns a FailReason; stats come
 * through a SharedFlow, and byte counts come back as a long array.
 */
package app.vpn.engine;

import java.util.ArrayList;

import app.vpn.FailReason;

import kotlinx.coroutines.flow.SharedFlow;

public interface VpnBackend {
    FailReason connect(String name, ArrayList args);

    SharedFlow getStatsFlow();

    boolean isRunning();

    String formatLog(int level, String tag, String message);

    long[] getByteCounts();

    void prepare();

    void stop();
}
