// Stand-in for androidx.compose.runtime.State under the obfuscated name app.applier.q2_2.
package app.applier;

public interface q2_2 {
    Object getValue();
}
