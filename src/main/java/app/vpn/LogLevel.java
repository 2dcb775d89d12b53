/*
 * Three severities, ordered INFO, WARN, ERROR, carried by LogEntry.
 */
package app.vpn;

public enum LogLevel {
    INFO,
    WARN,
    ERROR;

    LogLevel() {
    }
}
