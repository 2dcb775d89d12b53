// Stand-in for kotlinx.coroutines.channels.BufferedChannel (a Channel) under the obfuscated name.
package s9;

public interface g_2 extends kotlinx.coroutines.channels.Channel<Object> {
}
