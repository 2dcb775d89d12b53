// Stand-in for androidx.compose.runtime.RememberObserverHolder under the obfuscated name app.applier.y1_2:
// the remembered observer a slot holds.
package app.applier;

public final class y1_2 {
}
