// Stand-in for androidx.tracing.Trace (isEnabled, beginSection), handed to the platform android.os.Trace it wraps.
package tracing;

public final class CoroutineResultKt {
    private CoroutineResultKt() {
    }

    public static boolean isTraceEnabled() {
        return android.os.Trace.isEnabled();
    }

    public static void beginSection(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }
}
