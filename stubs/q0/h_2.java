// Stand-in for androidx.compose.runtime.ComposeNodeLifecycleCallback under the obfuscated name q0.h_2.
package q0;

public interface h_2 {
}
