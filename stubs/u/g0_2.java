// Stand-in for androidx.compose.animation.core.InfiniteTransition under the obfuscated name u.g0_2.
package u;

public final class g0_2 {
    public final String label;

    public g0_2(String label) {
        this.label = label;
    }

    /** run(composer, changed): nothing runs in the stand-in */
    public void a(q0.p composer, int changed) {
    }
}
