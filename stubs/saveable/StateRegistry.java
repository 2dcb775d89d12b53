// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry under the renamed name saveable.StateRegistry.
package saveable;

public interface StateRegistry {
}
