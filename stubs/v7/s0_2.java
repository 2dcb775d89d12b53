// Stand-in for Ktor's io.ktor.client.plugins.HttpRetryShouldRetryContext under the obfuscated name v7.s0_2: holds the real one.
package v7;

import io.ktor.client.plugins.HttpRetryShouldRetryContext;

public final class s0_2 {
    public final HttpRetryShouldRetryContext context;

    public s0_2(HttpRetryShouldRetryContext context) {
        this.context = context;
    }
}
