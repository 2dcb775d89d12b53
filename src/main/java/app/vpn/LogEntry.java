/*
 * An immutable log line with an id, a timestamp, a LogLevel and message text; level and message
 * must be non-null. Two entries are equal only when all four fields match, and the hash mixes id,
 * timestamp, level and message with multiplier 31.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import app.result.HashUtils;

public final class LogEntry {
    public final long id;
    public final long timestamp;
    @NotNull
    public final LogLevel level;
    @NotNull
    public final String message;

    public LogEntry(long id, long timestamp, @NotNull LogLevel logLevel, @NotNull String message) {
        Intrinsics.checkNotNullParameter(logLevel, "level");
        Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.timestamp = timestamp;
        this.level = logLevel;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogEntry)) {
            return false;
        }
        LogEntry logEntry = (LogEntry) other;
        // id takes part, so two entries with the same time, level and text but different ids are
        // unequal.
        if (this.id == logEntry.id && this.timestamp == logEntry.timestamp && this.level == logEntry.level && Intrinsics.areEqual(this.message, logEntry.message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + ((this.level.hashCode() + HashUtils.hashLong(Long.hashCode(this.id) * 31, this.timestamp, 31)) * 31);
    }

    @Override
    public final String toString() {
        // Begins with LogEntry(id=, then adds timestamp and level, and appends the message last.
        StringBuilder sb = new StringBuilder("LogEntry(id=");
        sb.append(this.id);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", level=");
        sb.append(this.level);
        return HashUtils.appendValues(sb, ", message=", this.message, ")");
    }
}
