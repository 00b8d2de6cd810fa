package push.report;

import app.report.callback.TransactionData;

/**
 * Adds nothing to TransactionData. It carries only what the base class provides.
 */
public class PushReportAlt extends TransactionData {
}
