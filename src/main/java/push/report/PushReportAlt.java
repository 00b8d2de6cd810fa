package push.report;

import app.report.callback.ReportCallback;

/**
 * Adds nothing to ReportCallback. It carries only what the base class provides.
 */
public class PushReportAlt extends ReportCallback {
}
