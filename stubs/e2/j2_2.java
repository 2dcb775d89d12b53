// Stand-in for the merged FlowCollector lambda e2.j2_2 (kind 1: VpnForegroundService state, kind 3: MainViewModel
// settings). Kind 3 hands the logging switch of each settings value to the view model's logger (the only field
// besides the settings source that MainViewModel keeps); kind 1's body is not in the decompiled tree, so its
// values are taken and nothing is done with them.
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
        if (kind == 3) {
            ((app.dashboard.MainViewModel) owner).logger.enabled = ((app.preferences.AppSettings) value).logsEnabled;
        }
        return kotlin.Unit.INSTANCE;
    }
}
