// Stand-in for androidx.compose.runtime.Composer (the readable alias used by ViewModelStoreKt); q0.p is the implementation.
package runtime;

public abstract class Composer {
    /** currentComposer.consume(local) */
    public abstract Object consume(app.applier.r2_2 local);

    /** startReplaceGroup(key) */
    public abstract void startGroup(int key);

    /** endReplaceGroup() (false) or endNode() (true) */
    public abstract void endGroup(boolean node);
}
