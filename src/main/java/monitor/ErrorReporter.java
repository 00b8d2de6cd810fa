package monitor;

import statistic.StatReporter;

/**
 * Sends an error under its report key, with its code and message, as a statistics event.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String cmd, int code, String message) {
        StatReporter.createEvent(cmd).setCode(code).setDetail(message).send();
    }
}
