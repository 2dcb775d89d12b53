// Stand-in for androidx.compose.animation.core.MutableTransitionState (the current and target state):
// currentValue() is its current state, state holds its target state.
package u;

public abstract class MutableTransitionState {
    public app.applier.ValueHolder state;

    public abstract Object currentValue();
}
