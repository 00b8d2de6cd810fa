/*
 * Receives reported events with their string parameters, and errors tied to an event.
 */
package app.report6

import java.util.HashMap

interface ReportCallback {
    /**
     * 上报回调
     */
    fun onReport(event: String, params: HashMap<String, String>)
    /**
     * 异常回调
     */
    fun onError(throwable: Throwable, event: String)
}
