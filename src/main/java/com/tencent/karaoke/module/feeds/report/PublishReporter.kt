/*
 * Turns events from the publish flow into ReportItems and passes each one to the page record
 * service that the Router provides. reportPoint, reportWithInfo and the one-line wrappers all end
 * in reportPublishProcess, which adds a prefix that depends on login state. reportWithIds builds
 * its item directly from the ids. Each method that checks a switches12 bit returns early when
 * SwordProxy handles the call, and in that case nothing is reported.
 */
package com.tencent.karaoke.module.feeds.report

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.recordservice.IPageRecordService
import app.model.UploadView
import service.ServiceLocator
import router.Router

object PublishReporter {
    fun report(item: ReportItem) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[79].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(item, this, 27040).isSupported
        ) {
            return
        }
            // When the Router returns no IPageRecordService, the item is dropped and only an error
            // is logged. Nothing retries or keeps the item.
            Router.getInstance().getService(IPageRecordService::class.java)?.report(item)
                ?: LogUtil.e("FeedsPublishReporter", "report(): service is null")
    }

    fun reportPoint(point: String) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[82].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(point, this, 27064).isSupported
        ) {
            return
        }
        // The point is sent with every extra at its default: empty strings, zero ints, and no
        // immediate report.
        reportPublishProcess(point)
    }

    fun reportWithInfo(point: String, extInfo1: String) {
        val switches12 = SwordSwitches.switches12
        // reportPoint uses bit 7 of switches12[82] and this method uses bit 1 of the same byte, so
        // each one can be proxied separately.
        if (switches12 != null && (switches12[82].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(point, extInfo1), this, 27058).isSupported
        ) {
            return
        }
        reportPublishProcess(point, extInfo1)
    }

    fun reportPublishProcess(
        point: String,
        extInfo1: String = "",
        extInfo2: String = "",
        extInt1: Int? = 0,
        extInt2: Int? = 0,
        shouldReportNow: Boolean = false
    ) {
        // extInt1 and extInt2 accept null and pass it through unchanged into the item.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[77].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(point, extInfo1, extInfo2, extInt1, extInt2, shouldReportNow), this, 27020).isSupported
        ) {
            return
        }
            // Login state decides the prefix: logged out gives "ByOkHttp-" and logged in gives
            // "ByQnu-".
            val loggedIn = ServiceLocator.getInstance().getService(UploadView::class.java).isLoggedIn
            val item = if (!loggedIn) {
                // This local shadows the parameter, so both the log line and extInfo1 carry the
                // prefixed point.
                val point = "ByOkHttp-$point"
                LogUtil.d("FeedsPublishReporter", "reportPublishProcess():$point")
                // The caller's extras move over by one slot: extInfo1 becomes the item's extInfo2
                // and extInfo2 becomes its extInfo3. For example, point "start" with extInfo1 "a"
                // while logged out gives extInfo1 "ByOkHttp-start" and extInfo2 "a".
                ReportItem(
                    240008510,
                    extInfo1 = point,
                    extInfo2 = extInfo1,
                    extInfo3 = extInfo2,
                    extInt1 = extInt1,
                    extInt2 = extInt2,
                    needClickReport = shouldReportNow
                )
            } else {
                val qnuPoint = "ByQnu-$point"
                // This branch logs the point without the prefix, while the item holds qnuPoint.
                LogUtil.d("FeedsPublishReporter", "reportPublishProcess():$point")
                ReportItem(
                    240008510,
                    extInfo1 = qnuPoint,
                    extInfo2 = extInfo1,
                    extInfo3 = extInfo2,
                    extInt1 = extInt1,
                    extInt2 = extInt2,
                    needClickReport = shouldReportNow
                )
            }

        report(item)
    }

    fun reportWithIds(extInt1: Int, extInt2: Int, extInt3: Int, extInfo1: String) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[79].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(extInt1, extInt2, extInt3, extInfo1), this, 27034).isSupported
        ) {
            return
        }
        // There is no login check and no prefix here. The four arguments map straight onto the
        // item's extInt1, extInt2, extInt3 and extInfo1.
        val item = ReportItem(
            248008506,
            extInt1 = extInt1,
            extInt2 = extInt2,
            extInt3 = extInt3,
            extInfo1 = extInfo1
        )
        report(item)
    }

    /** A publish result: code (0 done, 1 failed), publish status, progress and error message, as reportWithIds sends them. */
    fun reportResult(code: Int, publishStatus: Int, progress: Int, errMsg: String?) =
        reportWithIds(code, publishStatus, progress, errMsg ?: "")

    /** A process point with its extras, as reportPublishProcess sends them; a null extra goes as empty. */
    fun reportPointWithExtra(point: String, extInfo1: String?, extInfo2: String?, extInt1: Int, extInt2: Int, shouldReportNow: Boolean) =
        reportPublishProcess(point, extInfo1 ?: "", extInfo2 ?: "", extInt1, extInt2, shouldReportNow)

    /** A process point with the opus kind ("party" or "normal") in its first extra. */
    fun reportPointWithType(point: String, type: String) = reportWithInfo(point, type)
}
