// Stand-in for an R8-merged static helper class under the obfuscated name fa.b_2 — ONLY the Compose members
// (collectAsState j, cached Check icon d_3); the kotlin/androidx members (h closeFinally, g checkSelfPermission,
// N lazy) belong to whoever writes the rest of this class.
package fa;

public final class b_2 {
    /** cached Filled.Check icon */
    public static r1.e_2 d_3;

    private b_2() {
    }

    /** ContextCompat.checkSelfPermission (the real androidx.core one). */
    public static int g(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** StateFlow.collectAsState() */
    public static app.applier.u0_2 j(Object flow, q0.p composer) {
        return runtime.Flows.collectAsState(flow, composer);
    }

    /** kotlin.io.closeFinally (the real one). */
    public static void h(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** kotlin lazy(initializer) (synchronized) */
    public static kotlin.Lazy N(e9.a_2 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
