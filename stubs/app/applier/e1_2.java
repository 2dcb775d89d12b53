// Stand-in for androidx.compose.runtime.State under the obfuscated name app.applier.e1_2.
package app.applier;

public interface e1_2 {
    Object getValue();
}
