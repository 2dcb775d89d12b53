// Stand-in for the merged FlowCollector lambda e2.j2_2 (kind 1: VpnForegroundService state, kind 3: MainViewModel
// settings). Its bodies are not in the decompiled tree, so each value is taken and nothing is done with it.
package e2;

import kotlin.coroutines.Continuation;

public final class j2_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final Object owner;
    public final int kind;

    public j2_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
