// Stand-in for the R8-merged Compose onDispose lambdas paired with app.dispatch.SwitchLambda, under the renamed name flow.DisposeCallback:
// kind 0 drops the saveable holder's key, 3 unpins the item, 4 and 6 remove what kinds 11 and 13 added, 5 has nothing to undo.
package flow;

public final class DisposeCallback implements runtime.DisposableResult {
    private final int kind;
    private final Object owner;
    private final Object item;

    public DisposeCallback(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((KeyedStateHolder) owner).composedKeys.remove(item);
                break;
            case 3:
                ((items.PinnedTracker) owner).pinnedItems.unregister((items.PinnedItem) item);
                break;
            case 4:
                ((items.Transition) owner).transitions.remove(item);
                break;
            case 6:
                ((items.Transition) owner).animations.remove(item);
                break;
            default:
                break;
        }
    }
}
