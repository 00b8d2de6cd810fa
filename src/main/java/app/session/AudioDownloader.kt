/*
 * Reports an audio download statistic by sending the given Int under a fixed event name. The
 * report is skipped when a switch bit is set and SwordProxy says it supports the call.
 */
package app.session

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import statistic.StatReporter

/**
 * 音频下载上报
 */
object AudioDownloader {
    fun download(preDownloadReportBean: Int) {
        val switches14 = SwordSwitches.switches14
        // The proxy is asked only when the switch table exists and bit 0 of entry 121 is set.
        if (switches14 != null && ((switches14[121].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                preDownloadReportBean, this, 32169
            ).isSupported
        ) {
            return
        }
        // Reports the given value under the ralroza.download.audio event.
        StatReporter.createEvent("ralroza.download.audio")
            .report(preDownloadReportBean)
    }
}
