// Stand-in for an R8-renamed Compose composable that wraps a content lambda, under the obfuscated name d0.m_2
// (only reached from a restart lambda); the stand-in runs the content as is.
package d0;

public final class m_2 {
    private m_2() {
    }

    public static void c(y0.d_2 content, q0.p composer, int changed) {
        content.invoke(composer, changed & 14);
    }
}
