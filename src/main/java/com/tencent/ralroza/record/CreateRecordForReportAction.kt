/*
 * Works as a one-argument function that stores a report's title suffix, body and headset status,
 * and sends them to SongReporter together with the file at the path it is given.
 */
package com.tencent.ralroza.record

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.File

internal class CreateRecordForReportAction(
    private val titleExt: String,
    private val content: String,
    private val headSetStatus: Int
): (String?) -> Unit {

    override fun invoke(fileName: String?) {
        if (SwordSwitches.switches19?.get(235)?.toInt()?.and(1 shl 2) ?: 0 > 0) {
            val result = SwordProxy.proxyOneArg(fileName, this, 45083)
            if (result.isSupported) {
                return
            }
        }
        // A null path ends the call with no report and no fallback file.
        if (fileName != null) {
            SongReporter.sendReport(SongReporter, titleExt, content, headSetStatus, File(fileName))
        }
    }

}
