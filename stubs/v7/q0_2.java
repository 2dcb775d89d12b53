// Stand-in for Ktor's io.ktor.client.plugins.HttpRetryDelayContext under the obfuscated name v7.q0_2: holds the real one; a = its response (null if none).
package v7;

import io.ktor.client.plugins.HttpRetryDelayContext;

public final class q0_2 {
    public final HttpRetryDelayContext context;
    public final c8.r_2 a;

    public q0_2(HttpRetryDelayContext context) {
        this.context = context;
        this.a = context.getResponse() == null ? null : new c8.r_2(context.getResponse());
    }
}
