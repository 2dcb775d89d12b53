// Stand-in for the Compose saveable-state holder (its parent SaveableStateRegistry) under the readable name app.compose.StartupState.
package app.compose;

public class StartupState {
    /** the parent registry, or null */
    public i_2 saveableRegistry;
}
