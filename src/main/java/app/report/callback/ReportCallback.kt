package app.report.callback

import app.report.callback.TransactionData as ActionRegistry

/**
 *  Description: 上报Callback
 */
public interface ReportCallback {

    /**
     * The report is never null; the callback may be, when nobody waits for the result.
     */
    fun onReport(actionRegistry: ActionRegistry, datingMessageCallback: DatingMessageCallback?)
}
