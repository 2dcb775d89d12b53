// Stand-in for the R8-merged Compose runtime statics under their second obfuscated name app.applier.q_2 (same as q0.q_2).
package app.applier;

public final class q_2 extends q0.q_2 {
    private q_2() {
    }
}
