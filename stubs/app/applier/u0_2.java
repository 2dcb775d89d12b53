// Stand-in for androidx.compose.runtime.MutableState under its second obfuscated name app.applier.u0_2.
package app.applier;

public interface u0_2 extends q0.u0_2 {
}
