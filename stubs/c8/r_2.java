// Stand-in for Ktor's io.ktor.http.HttpMessage (an HttpResponse in the retry delay context) under the obfuscated name c8.r_2: holds the real one; a = headers.
package c8;

import io.ktor.http.HttpMessage;

public final class r_2 {
    public final HttpMessage message;

    public r_2(HttpMessage message) {
        this.message = message;
    }

    public g8.k_2 a() {
        return new g8.k_2(message.getHeaders());
    }
}
