/*
 * Turns room lifecycle callbacks into log lines and analytics reports. Each enter, exit,
 * first-frame and error callback records a wall-clock timestamp where needed, then builds a report
 * through ReportBuilder. The timestamp fields are shared between callbacks. Enter and first-frame
 * costs are computed only when onEnterRoomStart ran first, and exit cost only when onExitRoomStart
 * ran first. A successful enter starts observing the active anchor info LiveData forever, and an
 * exit start removes that observer, so the two calls must stay paired. Room errors of type
 * RoomProcessError go through the same report path as enter failures.
 */
package com.lordaren.rif.client.core

import androidx.lifecycle.Observer
import com.lordaren.rif.client.api.LiveClient
import com.lordaren.rif.framework.core.data.DataContext
import com.lordaren.rif.framework.core.data.InternalRoomProcessCallback
import com.lordaren.rif.framework.core.data.RifRoomInfo
import com.lordaren.rif.framework.core.define.RoomProcessError
import com.lordaren.rif.framework.core.define.appendLiveFields
import com.lordaren.rif.service.core.LiveError
import com.lordaren.rif.service.core.UserInfo
import com.lordaren.rif.service.network.NetworkError
import com.lordaren.rif.service.statistics.builder.ReportBuilder
import logging2.AppLog

class GlobalRoomProcessCallback(uuid: String, context: DataContext) : InternalRoomProcessCallback(uuid, context) {
    private val TAG = "GlobalRoomProcessCallback-$uuid"

    companion object {}

    /**
     * Timestamps in milliseconds from System.currentTimeMillis. A value of 0 means not yet
     * recorded, and the cost calculations treat that as missing. The fields are overwritten but
     * never reset, so a later cycle reuses any value that was not refreshed.
     */
    private var enterStartTime: Long = 0L
    private var enterSuccessTime: Long = 0L
    private var firstFrameTime: Long = 0L
    private var exitStartTime: Long = 0L
    private var exitSuccessTime: Long = 0L

    /**
     * Created lazily as a single instance, so the same observer object reaches both observeForever
     * and removeObserver; a new lambda each time would not match on removal.
     */
    private val anchorInfoObserver by lazy {
        Observer<UserInfo> {
            logAnchorInfo(it)
        }
    }

    override fun onEnterRoomFailed(info: RifRoomInfo?, error: Throwable?) {
        AppLog.debug(TAG, "[onEnterRoomFailed] $error")
        reportOnEnterRoomFailed(error)
    }

    override fun onEnterRoomStart(info: RifRoomInfo?) {
        AppLog.debug(TAG, "[onEnterRoomStart]")
        enterStartTime = System.currentTimeMillis()
        reportOnEnterRoomStart()
    }

    override fun onEnterRoomSuccessful(info: RifRoomInfo?) {
        AppLog.debug(TAG, "[onEnterRoomSuccessful]")
        enterSuccessTime = System.currentTimeMillis()
        reportOnEnterRoomSuccessful()

        // The safe call skips observation when no anchor info LiveData exists. observeForever
        // keeps the observer registered until removeObserver runs in onExitRoomStart.
        LiveClient.live().getActiveAnchorInfoLiveData()?.observeForever(anchorInfoObserver)
    }

    override fun onExitRoomFailed(info: RifRoomInfo?, error: Throwable?) {
        AppLog.debug(TAG, "[onExitRoomFailed] $error")
        reportOnExitRoomFailed(error)
    }

    override fun onExitRoomStart(info: RifRoomInfo?) {
        AppLog.debug(TAG, "[onExitRoomStart]")
        exitStartTime = System.currentTimeMillis()
        reportOnExitRoomStart()

        LiveClient.live().getActiveAnchorInfoLiveData()?.removeObserver(anchorInfoObserver)
    }

    override fun onExitRoomSuccessful(info: RifRoomInfo?) {
        AppLog.debug(TAG, "[onExitRoomSuccessful]")
        exitSuccessTime = System.currentTimeMillis()
        reportOnExitRoomSuccessful()
    }

    override fun onFirstFrameReceived() {
        AppLog.debug(TAG, "[onFirstFrameReceived]")
        firstFrameTime = System.currentTimeMillis()
        reportOnFirstFrameReceived()
    }

    override fun onRoomError(info: RifRoomInfo?, error: Throwable?) {
        AppLog.debug(TAG, "[onRoomError] $error")
        // Only RoomProcessError is reported, and it is reported as an enter failure; any other
        // error is only logged.
        when (error) {
            is RoomProcessError -> reportOnEnterRoomFailed(error)
        }
    }

    private fun logAnchorInfo(userInfo: UserInfo?) {
        AppLog.debug("GlobalRoomProcessCallback", "[anchorInfoObserver] $userInfo")
    }

    /**
     * Sends two reports. The first is a detailed tech_write_failed report with live fields. The
     * second is write_kaibo or write_jinfang, chosen by whether the context is the anchor.
     */
    private fun reportOnEnterRoomFailed(error: Throwable?) {
        val failParam = ReportBuilder.page("live_room").mainModule("enter_room").subModule(null)
                .operation("tech_write_failed").build()
                .appendLiveFields(context)
        // A LiveError contributes its type, code and msg, plus wnsCode when it is a NetworkError.
        // Any other throwable, including null, is sent with -1 in int1 and int2 and its message or
        // "unknown" in str1.
        when (error) {
            is LiveError -> {
                failParam.append("int1", error.type.toString())
                failParam.append("int2", error.code.toString())
                if (error is NetworkError) {
                    failParam.append("int3", error.wnsCode.toString())
                }
                failParam.append("str1", error.msg ?: "unknown")
            }
            else -> {
                failParam.append("int1", "-1")
                failParam.append("int2", "-1")
                failParam.append("str1", error?.message ?: "unknown")
            }
        }
        failParam.launch()
        // 开播/进房打点
        val writeParam = ReportBuilder.page("all_page").mainModule("all_module").subModule(null)
                .operation(if (context.isAnchor()) "write_kaibo" else "write_jinfang").build()
        // Only a LiveError adds its code as str1 here; for other errors the report is sent without
        // it.
        if (error is LiveError) {
            writeParam.append("str1", error.code.toString())
        }
        writeParam.launch()
    }

    /**
     * Sent at enter start with only identity and processType; unlike the other reports, it does
     * not append live fields.
     */
    private fun reportOnEnterRoomStart() {
        ReportBuilder.page("live_room").mainModule("enter_room").subModule(null).operation("tech_write_trigger")
                .build()
                .append("int1", context.identity().toString())
                .append("int2", context.processType().toString())
                .launch()
    }

    private fun reportOnEnterRoomSuccessful() {
        // -1 marks a missing start or success timestamp. For example, a start of 1000 and a
        // success of 1350 give a cost of 350 ms.
        var enterCost = -1L

        if (enterStartTime > 0 && enterSuccessTime > 0) {
            enterCost = enterSuccessTime - enterStartTime
        }
        AppLog.debug("GlobalRoomProcessCallback", "[reportOnEnterRoomSuccessful] cost:$enterCost")
        ReportBuilder.page("live_room").mainModule("enter_room").subModule(null).operation("tech_write_successful").build()
                .appendLiveFields(context)
                .append("int1", enterCost.toString())
                .launch()
        // A successful enter also sends the write_kaibo or write_jinfang report, this time with
        // live fields and no str1.
        ReportBuilder.page("all_page").mainModule("all_module").subModule(null)
                .operation(if (context.isAnchor()) "write_kaibo" else "write_jinfang").build()
                .appendLiveFields(context)
                .launch()
    }

    private fun reportOnExitRoomFailed(error: Throwable?) {
        val failParam = ReportBuilder.page("live_room").mainModule("exit_room").subModule(null)
                .operation("tech_write_failed").build()
                .appendLiveFields(context)
        when (error) {
            is LiveError -> {
                failParam.append("int1", error.type.toString())
                failParam.append("int2", error.code.toString())
                if (error is NetworkError) {
                    failParam.append("int3", error.wnsCode.toString())
                }
                failParam.append("str1", error.msg ?: "unknown")
            }
            else -> {
                failParam.append("int1", "-1")
                failParam.append("int2", "-1")
                failParam.append("str1", error?.message ?: "unknown")
            }
        }
        failParam.launch()
        // Anchors get only the tech failure report; the write_tuifang report below is sent only
        // for non-anchors.
        if (context.isAnchor()) return
        // The value of context.duration() divided by 1000 is sent as act_times.
        val stayTimeSecond = context.duration() / 1000
        // 退房打点
        val writeParam = ReportBuilder.page("all_page").mainModule("all_module").subModule(null)
                .operation("write_tuifang").build()
                .append("act_times", "$stayTimeSecond")
        if (error is LiveError) {
            writeParam.append("str1", error.code.toString())
        }
        writeParam.launch()
    }

    private fun reportOnExitRoomStart() {
        ReportBuilder.page("live_room").mainModule("exit_room").subModule(null).operation("tech_write_trigger")
                .build()
                .appendLiveFields(context)
                .append("int1", context.identity().toString())
                .launch()
    }

    private fun reportOnExitRoomSuccessful() {
        var exitCost = -1L

        // Uses the same -1 rule as the enter cost, applied to the exit start and success times.
        if (exitStartTime > 0 && exitSuccessTime > 0) {
            exitCost = exitSuccessTime - exitStartTime
        }
        AppLog.debug("GlobalRoomProcessCallback", "[reportOnExitRoomSuccessful] cost:$exitCost")
        ReportBuilder.page("live_room").mainModule("exit_room").subModule(null).operation("tech_write_successful").build()
                .appendLiveFields(context)
                .append("int1", exitCost.toString())
                .launch()
        // 打点
        if (context.isAnchor()) return
        // Anchors have already returned, so only non-anchors send write_tuifang with this stay
        // value.
        val stayTimeSecond = context.duration() / 1000
        ReportBuilder.page("all_page").mainModule("all_module").subModule(null).operation("write_tuifang").build()
                .appendLiveFields(context)
                .append("act_times", "$stayTimeSecond")
                .launch()
    }

    private fun reportOnFirstFrameReceived() {
        // Measured from enter start, not enter success, and set to -1 if either timestamp is
        // missing. For example, a start of 1000 and a first frame at 1800 give 800.
        var time = -1L

        if (enterStartTime > 0 && firstFrameTime > 0) {
            time = firstFrameTime - enterStartTime
        }
        AppLog.debug("GlobalRoomProcessCallback", "[reportOnFirstFrameReceived] cost:$time")
        ReportBuilder.page("live_room").mainModule("enter_room").subModule("first_frame").operation("tech_write_cost").build()
                .appendLiveFields(context)
                .append("int1", time.toString())
                .append("int2", context.processType().toString())
                .launch()
    }
}
