// Stand-in for the lambda Ktor's HttpClientConfig.install stores per plugin key under the renamed name
// chaining.ChainedCallback (R8-merged, kind 2): { previous?.invoke(this); block(this) }.
package chaining;

import functions.Callback;

public final class ChainedCallback implements Callback {
    public final Callback previous;
    public final Callback block;
    public final int kind;

    public ChainedCallback(Callback previous, Callback block, int kind) {
        this.previous = previous;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (previous != null) {
            previous.invoke(receiver);
        }
        block.invoke(receiver);
        return kotlin.Unit.INSTANCE;
    }
}
