// Stand-in for the lambda Ktor's HttpClientConfig.install stores per plugin key under the renamed name
// chaining.ChainedCallback (R8-merged, kind 2): { previous?.invoke(this); block(this) }.
package chaining;

import kotlin.jvm.functions.Function1;

public final class ChainedCallback implements Function1 {
    public final Function1 previous;
    public final Function1 block;
    public final int kind;

    public ChainedCallback(Function1 previous, Function1 block, int kind) {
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
