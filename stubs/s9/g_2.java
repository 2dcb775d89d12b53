// Stand-in for kotlinx.coroutines.channels.BufferedChannel (a Channel) under the obfuscated name.
package s9;

public interface g_2 extends kotlinx.coroutines.channels.Channel<Object>, q_2 {
    /** tryReceive; not reached in this app */
    default Object f() {
        throw new UnsupportedOperationException("not reached in this app");
    }
}
