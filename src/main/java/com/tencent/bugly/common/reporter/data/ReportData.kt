package com.tencent.bugly.common.reporter.data

import org.json.JSONObject
import java.io.File

/**
 * One report of the monitoring SDK: its user, kind, event name and parameters, the files sent with
 * it, and the id of its row in the local cache (-1 while it has none).
 */
class ReportData(
    val uin: String,
    val reportType: Int,
    val eventName: String,
    val params: JSONObject,
) {
    var dbId: Int = -1

    /** The files uploaded with the report. */
    val files = ArrayList<String>()

    /** The upload of the report's files ended: the files are removed whether it succeeded or not. */
    fun checkAndDelFiles(uploaded: Boolean) {
        for (path in files) {
            val file = File(path)
            if (file.exists()) file.delete()
        }
        files.clear()
    }
}
