/*
 * Times the steps of entering a party room and reports them, with one shared instance created
 * lazily under a lock. startEnterParty clears earlier data and stamps a start time. addCostEntry
 * then records each named step as milliseconds since that start. endEnterParty sends the
 * performance report and clears the data, but only after a start and at least one step. Failure
 * reports are separate: they use none of the timing state and clear nothing.
 */
package com.ralroza.party.business.enter.report

import app.account.AccountFacade
import app.party2.EvbeRoHub
import app.perf.EnterPartInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.module_partylive_common.reporter.ReportCore
import kotlin.LazyThreadSafetyMode
import party.room.api.RtcService

/**
 * 进房性能上报
 */
class PartyEnterReport {

    companion object {
        private const val TAG = "PartyEnterReport"

        /**
         * Reads the same lazy holder as instance, so both return one object, built on first
         * access.
         */
        fun getInstance(): PartyEnterReport = instanceHolder.value

        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PartyEnterReport() }

        /** The one report, as the room page reads it. */
        val instance: PartyEnterReport
            @JvmName("instanceValue") get() = instanceHolder.value

        /**
         * Casts to ReadOperationReport, so any other report type throws. Needs at least one entry,
         * because first() throws on an empty list.
         */
        fun PartyEnterReport.fillUgcReport(report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            EvbeRoHub.getInstance().fillCommonReport(report)

            // ugcId
            readOperationReport.setUgcId(costs.first().costDesc)

            // enterRtcRoom -> onEnterRTCRoomComplete 耗时
            readOperationReport.setUgcMask1(getCostTime("onEnterRTCRoomComplete") - getCostTime("enterRtcRoom"))
            // sdk进房耗时
            readOperationReport.setUgcMask2(
                QuariDorEventDispatcher.getService(RtcService::class.java)?.getRtcEnterRoomTimeCost() ?: 0L,
            )
        }

        /**
         * A null room or show id is written as an empty string.
         */
        fun PartyEnterReport.fillRoomIds(roomId: String?, showId: String?, report: AbstractClickReport) {
            val readOperationReport = report as ReadOperationReport
            readOperationReport.roomid = roomId ?: ""
            readOperationReport.showid = showId ?: ""
            EvbeRoHub.getInstance().fillCommonReport(report)
        }
    }

    /**
     * 进房耗时记录
     */
    private val costs = mutableListOf<EnterPartInfo>()
    /**
     * Zero means no entry is in progress; addCostEntry and endEnterParty test for this.
     */
    private var startTime = 0L

    /**
     * 进房类型
     */
    private var enterType = 1

    /**
     * 进房状态
     */
    private var enterState = 1

    /**
     * 进房过程是否弹出拦截弹窗
     */
    private var blockDialog = 0

    fun setEnterType(enterType: Int) {
        this.enterType = enterType
    }

    /**
     * 更新进房状态，状态2或3时标记弹窗
     */
    fun setEnterState(state: Int) {
        // Both 2 and 3 mark the block dialog, even when the state stored below becomes 4.
        if (state == 2 || state == 3) {
            markBlockDialog()
        }
        // Only the pair counts: setEnterState(2) then setEnterState(3) stores 4, and a later
        // setEnterState(2) stores 2 again.
        enterState = if (enterState == 2 && state == 3 || enterState == 3 && state == 2) {
            // 状态2和3同时出现
            4
        } else {
            state
        }
    }

    /**
     * 标记弹窗
     */
    fun markBlockDialog() {
        blockDialog = 1
    }

    fun startEnterParty(type: Int = 1) {
        LogUtil.i(TAG, "startEnterRoom type: $type")
        // Clearing first keeps steps from an earlier entry out of this report. reset also sets
        // enterType back to 1 before it is replaced here.
        reset()

        this.enterType = type
        startTime = System.currentTimeMillis()
    }

    fun endEnterParty() {
        // This check also gives reportEnterRoom the entries that maxOf and first() need. The reset
        // afterwards makes a second call do nothing.
        if (startTime > 0 && costs.isNotEmpty()) {
            LogUtil.i(TAG, "endEnterPartyInfo costDesc: ${describeCost()}")

            reportEnterRoom()

            reset()
        }
    }

    /** The entry's start under the name the room switch calls it by. */
    fun startEnterRoom(type: Int = 1) = startEnterParty(type)

    /** A step of the entry, timed like the other cost entries. */
    fun markStep(desc: String) = addCostEntry(desc)

    /** A failed entry, under the names the SDK manager and the room page report it by. */
    fun reportEnterResult(errCode: Int, subCode: Int, errMsg: String?) = reportEnterRoomError(errCode, subCode, errMsg)

    /**
     * Has the same effect as reportEnterResult; room and show ids stay null and are reported as
     * empty strings.
     */
    fun reportEnterFail(errCode: Int, subCode: Int, errMsg: String?) = reportEnterRoomError(errCode, subCode, errMsg)

    fun addCostEntry(desc: String) {
        // Steps recorded before startEnterParty, or after endEnterParty has reset, are dropped.
        if (startTime <= 0) return

        val costInfo = EnterPartInfo()
        costInfo.costDesc = desc
        // Elapsed time since the start: a start at 1000 and a step at 1450 record 450.
        costInfo.costTime = System.currentTimeMillis() - startTime
        costs.add(costInfo)
    }

    /**
     * The first entry with a matching description wins, so later duplicates are ignored; a step
     * that was never recorded gives 0.
     */
    fun getCostTime(desc: String): Long {
        costs.forEach { cost ->
            if (cost.costDesc == desc) return cost.costTime
        }
        return 0
    }

    fun describeCost(): String {
        val builder = StringBuilder()
        builder.append("printlnEnterCost\n")
        builder.append("enterType: $enterType " +
            "enterState: $enterState " +
            "blockDialog: $blockDialog\n")
        costs.forEach { cost ->
            builder.append("costDesc: ${cost.costDesc} costTime: ${cost.costTime}\n")
        }
        return builder.toString()
    }

    /**
     * 进房打点
     */
    fun reportEnterRoom() {
        // Needs at least one entry. Slot 1 takes the largest entry's time.
        ReportCore.newReadReportBuilder(TAG, 240009007)
            .setLongValue(1, costs.maxOf { it.costTime }) // 总耗时
            .setLongValue(2, getCostTime("initController")) // sdk环境初始化
            .setLongValue(3, getCostTime("initView")) // 页面初始化
            .setLongValue(4, getCostTime("onViewCreated")) // 页面加载
            .setLongValue(5, getCostTime("checkJoinRoom")) // 房间体检
            .setLongValue(6, getCostTime("handleRoomInfo")) // 房间数据初始化
            .setLongValue(7, getCostTime("notifyGetRoomInfo")) // 房间数据下发
            .setLongValue(8, getCostTime("setupCenterLayer")) // 中心层初始化
            .setLongValue(9, getCostTime("enterRtcRoom")) // 进入房间

            // 进房类型
            .setStrValue(1, enterType.toString())
            // 进房状态
            .setStrValue(2, enterState.toString())
            // 是否触发拦截弹窗
            .setStrValue(3, blockDialog.toString())
            // 麦位排序耗时
            .setStrValue(4, getCostTime("getMicSequence").toString())
            // 刷新麦位耗时
            .setStrValue(5, getCostTime("updateMic").toString())
            // sdk进房耗时
            .setStrValue(6, getCostTime("onEnterRTCRoomComplete").toString())
            // 麦位小窗展示耗时
            .setStrValue(7, getCostTime("onOpenFloatingMode").toString())
            // 关闭sdk耗时
            .setStrValue(8, getCostTime("exitSdkRoom").toString())
            // 房间内的sdk切换耗时
            .setStrValue(9, getCostTime("onRoomInnerSwitch").toString())
            // ugc
            .transformReport { report -> fillUgcReport(report) }
            .report()
    }

    /**
     * 进房失败上报
     */
    fun reportEnterRoomError(
        errCode: Int,
        subCode: Int,
        errMsg: String?,
        roomId: String? = null,
        showId: String? = null,
    ) {
        // Works whether or not an entry is in progress, and leaves the timing state untouched.
        LogUtil.i(TAG, "reportEnterRoomErrorCode errCode: $errCode " +
            "subCode: $subCode  errMsg: $errMsg " +
            "roomId: $roomId showId: $showId")

        // The event id differs from the performance report, and the last login time is added to
        // the error codes.
        ReportCore.newReadReportBuilder(TAG, 240009008)
            // 主要错误码
            .setLongValue(1, errCode.toLong())
            // 子错误码
            .setLongValue(2, subCode.toLong())
            // 上次登录时间
            .setLongValue(3, AccountFacade.instance.lastLoginTime)
            // 错误信息
            .setStrValue(1, errMsg ?: "")
            // ids
            .transformReport { report -> fillRoomIds(roomId, showId, report) }
            .report()
    }

    /**
     * Restores the defaults of 1 for type and state and 0 for the dialog flag. Clearing startTime
     * also stops later addCostEntry calls.
     */
    private fun reset() {
        costs.clear()
        enterType = 1
        enterState = 1
        startTime = 0L
        blockDialog = 0
    }
}
