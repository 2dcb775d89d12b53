// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the obfuscated name app.applier.p1_2.
package app.applier;

public final class p1_2 {
    /** updateScope block (composer, changed) -> Unit; the stand-in recomposes from the root and never calls it. */
    public e9.e_2 d;

    /** release(): the stand-in scope has no owner to release from. */
    public void d() {
    }
}
