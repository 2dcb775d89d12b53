package app.time;

import java.util.Locale;

/** Formats the remaining VPN time for the timer and its description. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /** Remaining milliseconds as H:MM:SS (seconds rounded down); negative values show as 0:00:00. */
    public static String formatRemaining(long remainingMs) {
        long totalSeconds = Math.max(0L, remainingMs) / 1000L;
        return String.format(Locale.US, "%d:%02d:%02d", totalSeconds / 3600L, totalSeconds / 60L % 60L, totalSeconds % 60L);
    }
}
