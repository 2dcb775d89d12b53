// Stand-in for androidx.activity.compose.LocalActivityResultRegistryOwner under the obfuscated name e.d_2:
// a = the composition local (nothing provided: callers walk the context chain).
package e;

public final class d_2 {
    public static final app.applier.r2_2 a = new app.applier.r2_2(null);

    private d_2() {
    }
}
