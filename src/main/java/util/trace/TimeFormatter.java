/*
 * Formats a millisecond timestamp in the default time zone with one shared SimpleDateFormat using
 * the pattern yyyy-MM-dd-HHmmss.
 */
package util.trace;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {
    public static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.CHINA);

    public static String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        return DATE_FORMAT.format(date);
    }
}
