// Stand-in for the Compose saveable-state holder (SaveableStateHolderImpl: its parent SaveableStateRegistry).
package app.compose;

public class SaveableStateHolder {
    /** the parent registry, or null */
    public i_2 saveableRegistry;
}
