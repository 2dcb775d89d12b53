// Stand-in for a Compose DisposableEffectResult whose dispose does nothing, under the renamed name items.EmptyDisposeResult.
package items;

public final class EmptyDisposeResult implements runtime.DisposableResult {
    @Override
    public void dispose() {
    }
}
