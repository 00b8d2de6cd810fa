/*
 * Callback for an action report by integer event id; also an ErrorListener.
 */
package report5

import base.ErrorListener

interface ActionReportListener : ErrorListener {
    fun onActionReport(eventId: Int)
}
