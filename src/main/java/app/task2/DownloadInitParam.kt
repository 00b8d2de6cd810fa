/*
 * Holds the start-up settings for the download library and turns them into its InitParam through
 * InitParam.Builder. appID, QUA, udid and uid are always set. Each nullable option reaches the
 * builder only when it is non-null, so a null leaves that setting to the library's own default. A
 * supplied LogCallback is wrapped in LogEventForwarder so the library's log events reach it.
 */
package app.task2

import com.tencent.libunifydownload.IDownloadLogEvent
import com.tencent.libunifydownload.InitParam

/**
 * All fields are mutable, and toInitParam reads their values at the moment it is called, so later
 * changes need another call.
 */
data class DownloadInitParam(
    var appID: Int,
    var udId: String,
    var qua: String,
    var uid: String,
    var maxDownloadingTasks: Int? = null,
    var maxDownloadSpeed: Long? = null,
    var logConfigPath: String? = null,
    var logEvent: LogCallback? = null,
    var maxAllTasks: Int? = null,
    var isUseHttpDNS: Boolean? = null,
    var reportSample: Int? = null,
    var isHomeIp: Boolean? = false
)  {

    // Forwards the download library's log events to the supplied callback
    class LogEventForwarder(private val callback: LogCallback) : IDownloadLogEvent {

        override fun debugLog(message: String) {
            callback.debugLog(message)
        }

        override fun errorLog(message: String) {
            callback.errorLog(message)
        }

        override fun infoLog(message: String) {
            callback.infoLog(message)
        }

        override fun traceLog(message: String) {
            callback.traceLog(message)
        }

        override fun warnLog(message: String) {
            callback.warnLog(message)
        }

    }

    fun toInitParam(): InitParam {
        val builder = InitParam.Builder()
        builder.appID(appID).QUA(qua)
        // An empty udId is sent as "0" instead of an empty string, and uid below follows the same
        // rule.
        if (udId.isNotEmpty()) builder.udid(udId)
        else builder.udid("0")
        if (uid.isNotEmpty()) builder.uid(uid)
        else builder.uid("0")
        maxDownloadingTasks?.let {
            builder.maxDownloadingTasks(it)
        }
        maxDownloadSpeed?.let {
            builder.maxDownloadSpeed(it)
        }
        logConfigPath?.let {
            builder.logConfigPath(it)
        }
        // Each call to toInitParam wraps the same callback in a new forwarder.
        logEvent?.let {
            builder.logEvent(LogEventForwarder(it))
        }
        maxAllTasks?.let {
            builder.maxAllTasks(it)
        }
        isUseHttpDNS?.let {
            builder.useHttpDNS(it)
        }
        reportSample?.let {
            builder.reportSample(it)
        }
        // isHomeIp defaults to false, not null, so isHomeIP(false) is passed unless the caller
        // sets it to null.
        isHomeIp?.let {
            builder.isHomeIP(it)
        }
        return builder.build()
    }
}
