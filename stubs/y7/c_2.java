// Stand-in for io.ktor.client.request.HttpRequestBuilder (a final class) under the obfuscated name y7.c_2: holds the
// real builder; f = its attributes.
package y7;

import io.ktor.client.request.HttpRequestBuilder;

public class c_2 {
    public final HttpRequestBuilder builder;
    public final g8.d_2 f;

    public c_2(HttpRequestBuilder builder) {
        this.builder = builder;
        this.f = new g8.d_2(builder.getAttributes());
    }
}
