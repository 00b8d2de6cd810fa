package monitor;

import statistic.StatReporter;

/**
 * Sends the result of a payment under its report key, with its code and message, as a statistics
 * event (success and failure alike).
 */
public final class PayResultMonitor {
    private PayResultMonitor() {
    }

    public static void report(String cmd, int code, String message) {
        StatReporter.createEvent(cmd).setCode(code).setDetail(message).send();
    }
}
