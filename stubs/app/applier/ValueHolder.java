// Stand-in for androidx.compose.runtime.State (a read-only value holder) under the renamed name.
package app.applier;

public interface ValueHolder {
    Object getValue();
}
