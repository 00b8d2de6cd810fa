package app.report.callback

/**
 *  Description: 上报Callback
 */
public interface ReportCallback {

    /**
     * Both parameters are non-null types, so implementations receive no null arguments.
     */
    fun onReport(actionRegistry: ActionRegistry, datingMessageCallback: DatingMessageCallback)
}
