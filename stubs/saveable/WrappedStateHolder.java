// Stand-in for androidx.compose.runtime.saveable SaveableStateHolderImpl under the renamed name saveable.WrappedStateHolder.
package saveable;

public class WrappedStateHolder {
}
