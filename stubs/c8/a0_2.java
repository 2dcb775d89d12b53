// Stand-in for Ktor's io.ktor.http.URLBuilder under the obfuscated name c8.a0_2: holds the real one; i = its encodedParameters builder (guess from shape).
package c8;

import io.ktor.http.URLBuilder;

public final class a0_2 {
    public final URLBuilder builder;
    public final d1.b_2 i;

    public a0_2(URLBuilder builder) {
        this.builder = builder;
        this.i = new d1.b_2(builder.getEncodedParameters());
    }
}
