// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow) under the renamed name: a read-only view of a StateFlow.
package flow;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Forwards value, replay cache and collect to the wrapped StateFlow, whose reference stays public
 * here.
 */
public class StateFlowView implements StateFlow<Object> {
    public final StateFlow<Object> delegate;

    public StateFlowView(StateFlow<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
