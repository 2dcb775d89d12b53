// Stand-in for Ktor's io.ktor.client.plugins.HttpTimeoutCapability (an engine capability) under the renamed name used by the decompiled engine code.
package timeout;

import io.ktor.client.plugins.HttpTimeoutCapability;

public final class TimeoutKey {
    public static final HttpTimeoutCapability key = HttpTimeoutCapability.INSTANCE;

    private TimeoutKey() {
    }
}
