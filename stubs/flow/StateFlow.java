// Stand-in for kotlinx.coroutines.flow.SharedFlow (the stats flow a VPN backend exposes) under the renamed name.
package flow;

public interface StateFlow extends kotlinx.coroutines.flow.SharedFlow<Object> {
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
