// Stand-in for kotlinx.coroutines.channels.ChannelResult statics under the obfuscated name s9.j (d = getOrNull); not reached in this app.
package s9;

public final class j {
    private j() {
    }

    public static Object d(Object result) {
        throw new UnsupportedOperationException("not reached in this app");
    }
}
