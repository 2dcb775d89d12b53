// Stand-in for kotlinx.coroutines.sync.SemaphoreImpl under the obfuscated name y9.h_2: e() = release, handed on to the real Semaphore.
package y9;

public class h_2 {
    private final kotlinx.coroutines.sync.Semaphore semaphore;

    public h_2(int permits) {
        this.semaphore = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(permits, 0);
    }

    /** release() */
    public void e() {
        semaphore.release();
    }
}
