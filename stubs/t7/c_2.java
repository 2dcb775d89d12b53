// Stand-in for Ktor's io.ktor.client.engine.HttpClientEngine as HttpClient(engineFactory) closes it, under the obfuscated name t7.c_2: holds the real engine.
package t7;

import io.ktor.client.engine.HttpClientEngine;

public final class c_2 {
    public HttpClientEngine engine;

    public void close() throws java.io.IOException {
        engine.close();
    }
}
