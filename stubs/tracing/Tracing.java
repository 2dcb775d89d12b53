// Stand-in for androidx.tracing.Trace (isEnabled, beginSection), handed to the platform android.os.Trace it wraps; named
// Tracing because its caller also imports android.os.Trace.
package tracing;

public final class Tracing {
    private Tracing() {
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }

    public static void beginSection(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }
}
