// Part of the plain Compose stand-in: androidx.compose.runtime.DisposableEffectResult (what a DisposableEffect body hands back).
package runtime;

public interface DisposableResult {
    void dispose();
}
