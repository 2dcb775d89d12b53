// Stand-in for androidx.compose.runtime.snapshots.Snapshot under the obfuscated name c1.i_2 (only passed along here).
package c1;

public abstract class i_2 {
}
