// Stand-in for kotlinx.coroutines.sync.MutexImpl under the obfuscated name y9.c_2: w = its owner field updater,
// d(owner) = unlock; the lock itself is the real kotlinx Mutex.
package y9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class c_2 {
    public static final AtomicReferenceFieldUpdater<c_2, Object> w =
            AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");
    volatile Object owner;
    private final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** unlock(owner) */
    public void d(Object owner) {
        mutex.unlock(owner);
    }
}
