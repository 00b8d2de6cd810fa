/*
 * Reports the result of a mail fetch as a MAIL_REPORT common event, but only when all four values
 * are present; if any value is null, the report is dropped without a log.
 */
package app.mail2

import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object MailReporter {

    fun reportGetMailResult(size: Int?, toUid: Long?, seqNo: Long?, mask: Long?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 == null || (switches15[98].toInt() shr 4 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf<Any?>(size, toUid, seqNo, mask), this, 34389).isSupported) {
            if (size != null) {
                if (toUid != null) {
                    if (seqNo != null) {
                        if (mask != null) {
                            if (GlobalRuntime.isDebug()) {
                                LogUtil.d("MailReporter", "reportGetMailResult size:$size toUid:$toUid seqno:$seqNo mask:$mask")
                            }
                            // The Long values are narrowed with toInt, so values past the Int
                            // range wrap: a toUid of 4294967297 becomes 1. toUid fills ugcId, size
                            // fills songId, seqNo fills type and mask fills fileSize.
                            CRType.MAIL_REPORT.reportCommon(ugcId = toUid.toInt(), songId = size, type = seqNo.toInt(), fileSize = mask.toInt())
                        }
                    }
                }
            }
        }
    }

}
