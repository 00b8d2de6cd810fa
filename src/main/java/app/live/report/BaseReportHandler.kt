/*
 * Base event handler that holds an optional reportAction callback for subclasses.
 */
package app.live.report

import com.lordaren.rtc.report.EventHandler

abstract class BaseReportHandler : EventHandler {

    var reportAction: ((String, Map<String, String>?) -> Unit)? = null
}
