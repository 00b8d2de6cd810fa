/*
 * Builds click-report beans for horn and message events and hands them to ClickReportManager. Each
 * method creates a ReadOperationReport from one of four three-id arrays. It copies fields from an
 * IxriTixInfo2 into the bean's generic int and string slots, then reports it. The gift horn show
 * method also sends a second operation report through the party reporter. The other three methods
 * send only the one bean.
 */
package ixritix.report

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.reporter.click.report.ReportTransform
import com.tencent.karaoke.common.reporter.click.report.orDefault
import com.tencent.karaoke.util.StringUtil
import com.ralroza.module_partylive_common.ixritix.IxriTixInfo2
import java.net.URLEncoder
import report.AppConfig2

object IxriTixReporter {
    /**
     * Each array supplies the three ids passed, in order, to the ReadOperationReport constructor.
     * The gift and ixriTix arrays differ only in their last entry.
     */
    private val giftShowIds = intArrayOf(247, 247954, 247954998)
    private val giftClickIds = intArrayOf(248, 248954, 248954998)
    private val ixriTixShowIds = intArrayOf(247, 247954, 247954995)
    private val ixriTixClickIds = intArrayOf(248, 248954, 248954995)

    fun reportGiftHornShow(info: IxriTixInfo2) {
        LogUtil.d("IxriTixReporter", "reportGiftHornShow")
        val reportBean = ReadOperationReport(giftShowIds[0], giftShowIds[1], giftShowIds[2])
        reportBean.showtype = info.messageType.toString()
        // Displayable is sent as 1 for true and 0 for false. The ixriTix reports use 1 and 2
        // instead.
        val displayable = if (info.isDisplayable) 1 else 0
        val time: Long = info.delay
        // toUid carries the delay value, not a user id.
        reportBean.toUid = time
        reportBean.fieldsInt1 = displayable.toLong()
        reportBean.fieldsStr1 = info.senderName
        reportBean.fieldsStr2 = info.message
        ClickReportManager.getInstance().report(reportBean)
        // In this second report the key is chosen by isSpecialType. Delay is passed as both the
        // second and the last argument, and queueTimeout is narrowed to Int.
        KaraokeProvider.getClickReportManager().PARTY.reportOperation(
            if (info.isSpecialType) {
                AppConfig2.specialTypeKey()
            } else {
                AppConfig2.normalTypeKey()
            },
            info.delay,
            6099,
            info.senderName,
            info.tipText,
            "",
            info.queueTimeout.toInt(),
            info.delay
        )
    }

    /**
     * Uses the same field mapping as reportGiftHornShow, adds position in fieldsInt4, and sends no
     * party operation report.
     */
    fun reportGiftHornClick(info: IxriTixInfo2, position: Long) {
        LogUtil.d("IxriTixReporter", "reportGiftHornClick")
        val reportBean = ReadOperationReport(giftClickIds[0], giftClickIds[1], giftClickIds[2])
        reportBean.showtype = info.messageType.toString()
        val displayable = if (info.isDisplayable) 1 else 0
        val time: Long = info.delay
        reportBean.toUid = time
        reportBean.fieldsInt1 = displayable.toLong()
        reportBean.fieldsStr1 = info.senderName
        reportBean.fieldsStr2 = info.message
        reportBean.fieldsInt4 = position
        ClickReportManager.getInstance().report(reportBean)
    }

    fun reportIxriTixShow(info: IxriTixInfo2, position: Long, transformer: ReportTransform?) {
        LogUtil.d("IxriTixReporter", "reportIxriTixShow position:$position")
        val reportBean = ReadOperationReport(ixriTixShowIds[0], ixriTixShowIds[1], ixriTixShowIds[2])
        // The transformer runs first so the showtype it sets decides live room versus party room.
        // A null transformer or showtype gives "evbero".
        transformer?.transform(reportBean)
        // Any showtype containing the character 1 counts, so "1" and "12" both give "liveroom"
        // while "2" gives "evbero".
        val type = if (reportBean.showtype?.contains("1") == true) {
            "liveroom"
        } else {
            "evbero"
        }
        reportBean.fieldsStr1 = type
        reportBean.fieldsStr2 = type
        // A null or empty title is sent as the literal text "null". Any other title is URL-encoded
        // first.
        reportBean.fieldsStr3 = if (info.titleText.isNullOrEmpty()) {
            "null"
        } else {
            URLEncoder.encode(info.titleText)
        }
        reportBean.fieldsInt1 = info.displayIndex.toLong()
        reportBean.fieldsInt2 = if (info.isDisplayable) 1 else 2
        reportBean.fieldsInt4 = position
        // Empty content marks a normal message and any content marks a game one. fieldsStr5 then
        // carries the content itself, passed through orDefault.
        reportBean.fieldsStr4 = if (StringUtil.isEmpty(info.content)) {
            "normal"
        } else {
            "game"
        }
        reportBean.fieldsStr5 = info.content.orDefault()
        ClickReportManager.getInstance().report(reportBean)
    }

    /**
     * Must keep reportIxriTixShow's field rules. Changing one method without the other makes show
     * and click events for the same message disagree.
     */
    fun reportIxriTixClick(info: IxriTixInfo2, position: Long, transformer: ReportTransform?) {
        LogUtil.d("IxriTixReporter", "reportIxriTixClick position:$position")
        val reportBean = ReadOperationReport(ixriTixClickIds[0], ixriTixClickIds[1], ixriTixClickIds[2])
        transformer?.transform(reportBean)
        // Same field mapping as reportIxriTixShow. Only the ids and log text differ.
        val type = if (reportBean.showtype?.contains("1") == true) {
            "liveroom"
        } else {
            "evbero"
        }
        reportBean.fieldsStr1 = type
        reportBean.fieldsStr2 = type
        reportBean.fieldsStr3 = if (info.titleText.isNullOrEmpty()) {
            "null"
        } else {
            URLEncoder.encode(info.titleText)
        }
        reportBean.fieldsStr4 = if (StringUtil.isEmpty(info.content)) {
            "normal"
        } else {
            "game"
        }
        reportBean.fieldsStr5 = info.content.orDefault()
        reportBean.fieldsInt1 = info.displayIndex.toLong()
        reportBean.fieldsInt4 = position
        reportBean.fieldsInt2 = if (info.isDisplayable) 1 else 2
        ClickReportManager.getInstance().report(reportBean)
    }
}
