/*
 * Holds a shared formatter for hours, minutes and seconds in the device's default locale.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    static {
        new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
    }
}
