// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext) under the obfuscated name e2.l0.
package e2;

public final class l0 {
    /** LocalContext: the host view's context, provided by ComposeHostView. */
    public static final app.applier.r2_2 b = new app.applier.r2_2(null);

    private l0() {
    }
}
