// Stand-in for androidx.compose.animation.core.MutableTransitionState under the renamed name:
// currentValue() is its current state, state holds its target state.
package u;

public abstract class ReadyFlag {
    public app.applier.ValueHolder state;

    public abstract Object currentValue();
}
