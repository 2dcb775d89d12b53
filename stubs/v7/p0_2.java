// Stand-in for Ktor's io.ktor.client.plugins.HttpRequestTimeoutException under the obfuscated name v7.p0_2. The real class is final, so this cannot be it: instanceof p0_2 never matches a real Ktor timeout (see report).
package v7;

public class p0_2 extends java.io.IOException {
    public p0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
