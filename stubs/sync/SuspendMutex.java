// Stand-in for kotlinx.coroutines.sync.Mutex under the renamed name.
package sync;

public interface SuspendMutex extends kotlinx.coroutines.sync.Mutex {
}
