/*
 * Builds one report request from a list of ReportModel objects and sends it with the command
 * "interface.report.Report/Report". The report method passes the list to convertToPBList. That
 * method stamps every model with a single current time and turns each one into a proto Event. The
 * request is then handed to SenderManager together with the caller's listener. Each method first
 * checks a bit of SwordSwitches.switches23. When that bit is set and SwordProxy reports the call
 * as supported, the method returns at once, and its own body never runs.
 */
package com.tencent.karaoke.common.reportsdk.send

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.RequestException
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.SenderManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.cynora.interface_.report.ReportOuterClass
import app.report4.ReportModel

/**
 * Report上报
 */
object ReportBusiness {
    private const val TAG: String = "ReportBusiness"

    /**
     * 透传kotlin的model到pb
     */
    private fun convertToPBList(eventList: List<ReportModel>): List<ReportOuterClass.Event> {
        val switches23 = SwordSwitches.switches23
        // If bit 1 of switches23[3] is set and the proxy supports call 52826, the proxy's list is
        // returned in place of the conversion.
        if (switches23 != null && (switches23[3].toInt() shr 1 and 1) > 0) {
            val dispatch = SwordProxy.proxyOneArg(eventList, this, 52826)
            if (dispatch.isSupported) {
                return dispatch.result as List<ReportOuterClass.Event>
            }
        }
        val result: MutableList<ReportOuterClass.Event> = ArrayList()
        // The time is read once before the loop, so every event in one batch carries the same
        // reportTime.
        val currentTime = System.currentTimeMillis()

        eventList.forEach {
            // This writes to the caller's own models, so reportTime stays set on them after the
            // call.
            it.reportTime = currentTime
            result.add(it.toProto())
        }
        return result
    }

    /**
     * 批量上报埋点数据
     *
     * @param listener 上报结果的监听
     */
    fun report(eventList: List<ReportModel>, listener: RequestListener2) {
        val switches23 = SwordSwitches.switches23
        // When the proxy handles the call, nothing is built or sent, and this method never touches
        // the listener.
        if (switches23 != null && (switches23[1].toInt() shr 2 and 1) > 0) {
            val dispatch = SwordProxy.proxyMoreArgs(arrayOf(eventList, listener), this, 52811)
            if (dispatch.isSupported) {
                return
            }
        }
        // The conversion runs outside the try, so an exception thrown by toProto is not caught by
        // the RequestException handler below.
        val report = ReportOuterClass.ReportReq
            .newBuilder()
            .addAllEvents(convertToPBList(eventList))
            .build()

        try {
            LogUtil.i(TAG, "sendData cmd: interface.report.Report/Report")
            val rb = RequestKt(
                "interface.report.Report/Report",
                report,
                false,
                false
            )
            SenderManager
                .sendRequestWithCheck(rb, listener)
        } catch (e: RequestException) {
            // Only RequestException is caught here. It is logged with its code and message, and
            // this method does not notify the listener.
            LogUtil.e(TAG, "report RequestException, errCode: ${e.errorCode}, errMsg: ${e.errMsg}")
            e.printStackTrace()
        }
    }

}
