// Stand-in for Ktor's io.ktor.client.plugins.HttpTimeoutConfig (the HttpTimeout install block's receiver) under the renamed name; validate = the real setter's check, applyTo copies the values into a real config.
package http;

import io.ktor.client.plugins.HttpTimeoutConfig;

public final class TimeoutConfig {
    public Long connectTimeoutMillis;
    public Long readTimeoutMillis;
    public Long writeTimeoutMillis;

    /** HttpTimeoutConfig's checkTimeoutValue: null or a positive value, else IllegalArgumentException. */
    public static void validate(Long value) {
        new HttpTimeoutConfig(null, null, null).setConnectTimeoutMillis(value);
    }

    /** Ktor names: connect = connectTimeoutMillis, read = socketTimeoutMillis, write = requestTimeoutMillis (guess, see report). */
    public void applyTo(HttpTimeoutConfig config) {
        config.setConnectTimeoutMillis(connectTimeoutMillis);
        config.setSocketTimeoutMillis(readTimeoutMillis);
        config.setRequestTimeoutMillis(writeTimeoutMillis);
    }
}
