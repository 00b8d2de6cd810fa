/*
 * Decides whether a daily-task entrance appears in a room layer and keeps it up to date.
 * onEnterRoom marks the manager active and requests entrance data. A successful reply is cached
 * and handed to judgeShowDailyTaskEntrance, which switches to the main thread and either builds or
 * refreshes a DailyTaskEntranceView in the layer or removes it. onExitRoom clears the active flag
 * first, so replies or queued main-thread work arriving later are dropped, and then removes the
 * view. The layer and the view are held weakly, so once the layer is collected nothing is shown.
 */
package com.lordaren.ralroza.party.dailytask

import android.annotation.SuppressLint
import android.view.ViewGroup
import app.business.listener.BusinessNormalListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.orDefault
import com.tencent.karaoke.util.StringUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.reporter.ReportCore
import app.privorix.QuariDorBusiness
import app.url.EvvivoUrlConfig
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.party2.EvbeRoHub
import drarinex.GetEntranceReq
import drarinex.GetEntranceRsp

/**
 *多人约唱厅玩家侧每日任务入口管理类
 */
class PartyDailyTaskManager(
    dailyTaskLayer: ViewGroup?,
    private val roomId: String,
    private val callback: EvbeRoDailyTaskService,
) {

    private val layerRef = WeakReference(dailyTaskLayer)
    private var entranceViewRef: WeakReference<DailyTaskEntranceView>? = null
    private var cachedRsp: GetEntranceRsp? = null

    /**
     * Volatile because it is written by the room calls and read both in the reply callback and in
     * the main-thread coroutine.
     */
    @Volatile
    private var active = true

    fun onEnterRoom() {
        LogUtil.i(TAG, "onEnterRoom roomId: $roomId ")
        active = true
        queryPartyDailyTask()
    }

    fun onSwitchGame(gameType: Int) {
        LogUtil.i(TAG, "onSwitchGame gameType: $gameType")
    }

    fun onExitRoom() {
        LogUtil.i(TAG, "onExitRoom roomId: $roomId ")
        active = false
        removeTaskEntrance()
        cachedRsp = null
    }

    fun queryPartyDailyTask() {
        LogUtil.i(TAG, "queryPartyDailyTask strRoomId: $roomId")
        val req = GetEntranceReq().apply {
            strRoomId = roomId
        }
        // The business layer gets only a weak reference, and the field below keeps the listener
        // alive as long as this manager exists.
        QuariDorBusiness.getDailyTaskEntrance(req, WeakReference(dailyTaskListener))
    }

    private val dailyTaskListener =
        object : BusinessNormalListener<GetEntranceRsp, GetEntranceReq>() {
            override fun onSuccess(response: GetEntranceRsp, request: GetEntranceReq, msg: String?) {
                LogUtil.i(
                    "BusinessNormalListener",
                    "mGetDailyTaskListener onSuccess isOpen: ${response.uOpen}  count: ${response.uCanOpenBoxesNum}  url: ${response.strBoxLogoUrl}"
                )
                // Replies that arrive after onExitRoom are ignored, so the entrance isn't added
                // back to a room that was left.
                if (!active) return
                cachedRsp = response
                judgeShowDailyTaskEntrance(response)
            }

            override fun onError(errCode: Int, errMsg: String?) {
                super.onError(errCode, errMsg)
                LogUtil.i("BusinessNormalListener", "mGetDailyTaskListener  onError errCode: $errCode  errMsg: $errMsg")
            }
        }

    private fun removeTaskEntrance() {
        LogUtil.i(TAG, "removeTaskEntrance")
        ViewUtils.removeFromParent(entranceViewRef?.get())
        entranceViewRef = null
        // Hides the whole layer as well as detaching the view.
        ViewUtils.setVisibleOrGone(layerRef.get(), false)
    }

    //判断是否需要展示入口
    private fun judgeShowDailyTaskEntrance(rsp: GetEntranceRsp?) {
        if (rsp == null) return
        GlobalScope.launch(Dispatchers.Main) {
            // Checked again here because onExitRoom may run between the reply and this main-thread
            // block.
            if (!active) return@launch
            // The entrance is shown only when uOpen is positive and a logo URL is present, so
            // uOpen 1 with an empty URL removes it.
            if (rsp.uOpen > 0 && !StringUtil.isEmpty(rsp.strBoxLogoUrl)) {
                showTaskEntrance(rsp)
            } else {
                removeTaskEntrance()
            }
        }
    }

    /**
     * 用于判断约唱厅血战对局入口状态变更
     * [isActivity] 是否是正在血战状态
     */
    fun onCymeTixStateChanged(isActivity: Boolean) {
        // Only logs, and only while the entrance view is still reachable.
        if (entranceViewRef?.get() != null) {
            LogUtil.i(TAG, "onCymeTixEntranceStateChanged isActivity: ${isActivity}")
        }
    }

    @SuppressLint("NewApi")
    private fun showTaskEntrance(rsp: GetEntranceRsp) {
        LogUtil.i(TAG, "showTaskEntrance")
        layerRef.get()?.let { parent ->
            ViewUtils.setVisibleOrGone(parent, true)
            // The view, its click handler and the exposure report are created only when no view
            // reference exists, and later replies only reach setData below.
            if (entranceViewRef == null) {
                val context = parent.context
                val entranceView = DailyTaskEntranceView(context)
                entranceViewRef = WeakReference(entranceView)
                LogUtil.i(
                    TAG,
                    "showTaskEntrance need add entranceView isCymeTixActivity: ${callback.isCymeTixActivity()}"
                )
                parent.addView(entranceView)
                val datingEventDispatcher = QuariDorEventDispatcher.dispatcher
                val dataManager: QuariDorDataManager? = datingEventDispatcher?.dataManager
                entranceView.setOnClickListener { v ->
                    //回调点击事件
                    callback.registerEventObservers()
                    EvbeRoHub.getReporter().reportDailyTaskEntranceClick()
                    // Field 5 is "game" when the data manager has PvP game info and "normal"
                    // otherwise, and field 6 carries that game's app id.
                    ReportCore.newReadReportBuilder(TAG, 248954599).setStrValue(1, "evbero")
                        .setLongValue(1,1).setLongValue(2,0)
                        .setStrValue(5,if(dataManager?.getPvpGameInfo() != null) "game" else "normal")
                        .setStrValue(6, dataManager?.getPvpGameInfo()?.getGameAppid())
                        .transformReport {
                        EvbeRoHub.getReporter().report(it)
                        }.report()
                }
                EvbeRoHub.getReporter().reportDailyTaskEntranceExposure()
                // 上报 曝光事件
                val roomId = dataManager?.getRoomInfo()?.strRoomId
                // With no data manager the room id is null and the user counts as not the owner
                // when the task URL is built.
                val isOwner = dataManager?.isOwner()?:false
                val url = EvvivoUrlConfig.getKtvDailyTaskUrl(roomId, isOwner)
                ReportCore.newReadReportBuilder(TAG, 247954599).setStrValue(1, "evbero")
                    .setLongValue(1,1).setLongValue(2,0)
                    .setStrValue(2, "null")
                    .setStrValue(3, url)
                    .setStrValue(5,if(dataManager?.getPvpGameInfo() != null) "game" else "normal")
                    .setStrValue(6, dataManager?.getPvpGameInfo()?.getGameAppid().orDefault())
                    .transformReport {
                    EvbeRoHub.getReporter().report(it)
                }.report()
            }
            // Runs for every reply that is shown, so the icon and the count badge follow the
            // latest data.
            entranceViewRef?.get()?.setData(rsp)
        }
    }

    companion object {
        const val TAG = "PartyDailyTaskManager"
    }
}
