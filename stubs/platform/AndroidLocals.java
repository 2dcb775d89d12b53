// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalView) under the readable name used by ViewModelStoreKt.
package platform;

public final class AndroidLocals {
    /** LocalView: the host view, provided by ComposeHostView. */
    public static final runtime.CompositionLocalKey localView = new runtime.CompositionLocalKey(null);

    private AndroidLocals() {
    }
}
