/*
 * Abstract base for the report agents, adding nothing to ReportCallback.
 */
package reporting;

import app.report.callback.ReportCallback;

public abstract class ReportAgentBase implements ReportCallback {
}
