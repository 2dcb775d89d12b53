// Stand-in for kotlinx.coroutines.Dispatchers (Default) under the renamed name used by the ktor engine code.
package coroutines;

public final class DispatcherHolder {
    public static final dispatch.SharedScheduler defaultDispatcher = dispatch.SharedScheduler.INSTANCE;

    private DispatcherHolder() {
    }
}
