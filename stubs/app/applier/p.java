// Stand-in for androidx.compose.runtime.ComposerImpl under its second obfuscated name app.applier.p (same class as q0.p).
package app.applier;

public class p extends q0.p {
    public p(runtime.Composition composition) {
        super(composition);
    }
}
