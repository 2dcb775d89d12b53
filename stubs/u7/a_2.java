// Stand-in for io.ktor.client.network.sockets.ConnectTimeoutException under the obfuscated name u7.a_2 (type checks only).
package u7;

public class a_2 extends java.io.IOException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
