/*
 * Runs the chorus stage panel of a party room. It builds one QuariDorChorusLayout on first load,
 * places it in a parent view, and routes the layout's clicks to the room chorus service and to
 * exposure or click reports. Chorus state, apply-list and solo-switch updates go to that layout. A
 * coin TextView found in the provider's root layer shows coins earned during chorus, and stays
 * hidden while KTV is active. The holder joins the chorus service as a listener in
 * onProviderAttached and leaves it in onDestroy, while the layout's attach and detach callbacks
 * show or hide the coin view.
 */
package com.ralroza.party.chorus.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import media.frame.AudioFrame
import chorus.report.ChorusMatchReport
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.removeFromParent
import com.lordaren.base.util.removeViewById
import com.lordaren.base.util.setVisible
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.base.MicroViewHolder
import com.ralroza.party.chorus.ChorusMikeListener
import com.ralroza.party.chorus.data.ApplyDuetSimpleUser
import com.ralroza.party.chorus.data.RoomChorusState
import com.ralroza.party.chorus.ui.QuariDorChorusLayout
import com.ralroza.party.data.RoomCustomGameInfo
import com.belrinor.singpal.R
import dating.room.view.QuariDorViewHolder
import app.party.api.KtvPartyService
import party.room.api.PartyChorusService as RoomChorusService
import app.party2.EvbeRoHub
import zenriza.FriendKtvMikeInfo
import belvedor.HeartDuetClientEvent
import threading.postMain
import util.throttle.Throttle

/**
 * 和唱舞台区域
 */
class ChorusStageAreaViewHolder : MicroViewHolder(), ChorusMikeListener, View.OnAttachStateChangeListener {

    // 视图布局
    private var containerView: ViewGroup? = null

    // 和唱视图对象
    private var chorusLayout: QuariDorChorusLayout? = null

    // 和唱信息
    private var gameInfo: RoomCustomGameInfo? = null
    /**
     * Makes handleSwitchSoloFromMatching act only on its first call. Every onChorusStateChanged
     * resets it to false.
     */
    private var hasChangeToSolo = false
    private val eventHelper = Throttle()

    /**
     * Looked up by id in containerView on provider attach and again after each mike info update.
     * It is null before that, so the calls that use ?. on it do nothing.
     */
    var coinTextView: TextView? = null

    /**
     * Stores the game info that later clicks read. The layout and its click wiring are built once
     * and reused, so the exposure report fires only when the layout is created, not on every load.
     */
    fun loadTargetChorusLayout(parentView: ViewGroup, newChorusGameInfo: RoomCustomGameInfo) {
        gameInfo = newChorusGameInfo
        if (chorusLayout == null) {
            chorusLayout = QuariDorChorusLayout(parentView.context).apply {
                setOnDuetCandidateClickListener {
                    handleChorusCandidateClick(it)
                }
                setOnAvatarRightApplySingClickListener {
                    handleChorusRequestClick(it)
                }
                setOnSwitchSoloClickListener {
                    handleSwitchSoloFromMatching(it)
                }
                // 初始化时，上报申请和唱按钮的曝光
                reportChorusRead()
            }
        }
        chorusLayout?.let { layout ->
            // 尚未加入父布局时才添加
            if (parentView.indexOfChild(layout) == -1) {
                loadTargetView(layout, parentView, R.id.party_room_chorus_layout)
                LogUtil.d(
                    TAG,
                    "loadTargetChorusLayout parentView:" + parentView + "\r\nnewChorusGameInfo:" + newChorusGameInfo
                )
            }
            // Removing before adding keeps a single attach-state registration of this holder, even
            // though this method can run many times.
            layout.removeOnAttachStateChangeListener(this)
            layout.addOnAttachStateChangeListener(this)
        }
    }

    /**
     * 刷新和唱排麦列表
     */
    fun refreshApplyDuetList(applyDuetUsers: List<ApplyDuetSimpleUser>) {
        // The refresh is posted to the main thread, so the layout is touched only there, whatever
        // thread calls this.
        postMain {
            chorusLayout?.refreshApplyDuetList(applyDuetUsers)
        }
    }

    /**
     * 设置solo开关
     */
    fun setSoloSwitch(soloSwitch: Boolean) {
        chorusLayout?.refreshPartnerSlot(soloSwitch)
    }

    fun resetChorusLayout() {
        chorusLayout?.reset()
    }

    // 和唱申请按钮的曝光上报
    private fun reportChorusRead() {
        // The exposure report goes to EvbeRoHub through reportClick. The target uid falls back to
        // -1 when there is no data manager.
        ReportCore.newReadReportBuilder(TAG, 247948411)
            .transformReport { reportBuilder ->
                reportClick(reportBuilder)
            }.setToUID(dataManager?.getCurrentUid() ?: -1)
            .report()
    }

    /**
     * 和唱状态改变时回调
     **/
    fun onChorusStateChanged(@RoomChorusState state: Int, newChorusGameInfo: RoomCustomGameInfo) {
        // Every state change lets the user switch to solo once more.
        hasChangeToSolo = false
        LogUtil.i(TAG, "state=" + state + ", userSingerRoleType=" + dataManager?.userSingerRoleType)
        chorusLayout?.updateChorusState(state, newChorusGameInfo)
        // Coins are pushed only on entering the processing state. A missing LiveData value counts
        // as 0.
        if (state == RoomChorusState.CHORUS_PROCESSING) {
            val coinNum = dataManager?.chorusCoinLiveData?.value ?: 0
            updateChorusCoinEarn(coinNum)
        }
    }

    fun resetChorusLayoutState() {
        chorusLayout?.resetState()
    }

    fun updateChorusCoinEarn(coinNum: Int) {
        // With no data manager the coin view keeps its current text and visibility.
        val dataManager = dataManager ?: return
        val isChorusPlaying = dataManager.isChorus()
        LogUtil.i(TAG, "updateChorusCoinEarn, isChorus=$isChorusPlaying, coinNum=$coinNum")
        // Example: if isChorus is true, coinNum is 12 and KTV is active, the text becomes "12" but
        // the view stays hidden. If isChorus is false, the view is GONE whatever coinNum is.
        if (isChorusPlaying) {
            coinTextView?.text = coinNum.toString()
            val ktvPartyService = QuariDorEventDispatcher.getService(KtvPartyService::class.java)
            val isKtvActive = (ktvPartyService?.isKtvActive() == true)
            coinTextView.setVisible(!isKtvActive)
        } else {
            coinTextView?.visibility = View.GONE
        }
    }

    /**
     * 刷新和唱多人状态的UI
     */
    fun refreshChorusLayout() {
        chorusLayout?.refreshLayout()
    }

    /**
     * 上麦人员更新时回调
     */
    override fun onSingerUidChanged(uid: Long) {
        super.onSingerUidChanged(uid)
        // A singer change can start or end a chorus, so coin visibility is checked again with the
        // current LiveData value.
        val coinNum = dataManager?.chorusCoinLiveData?.value ?: 0
        updateChorusCoinEarn(coinNum)
    }

    override fun onRoleChanged(curRole: String) {
        super.onRoleChanged(curRole)
        refreshChorusLayout()
    }

    override fun onMikeInfoUpdated(
        oldSingerUid: Long,
        newSingerUid: Long,
        oldMikeInfo: FriendKtvMikeInfo?,
        newMikeInfo: FriendKtvMikeInfo?,
        curRole: String
    ) {
        super.onMikeInfoUpdated(oldSingerUid, newSingerUid, oldMikeInfo, newMikeInfo, curRole)
        refreshChorusLayout()
        // The coin view is found again by id, so the field follows whatever view carries that id
        // in the container now.
        coinTextView = containerView?.findViewById<TextView>(R.id.tv_audio_coin_received)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes both registrations, the attach listener added in loadTargetChorusLayout and the
        // chorus listener added in onProviderAttached.
        chorusLayout?.removeOnAttachStateChangeListener(this)
        val chorusService = QuariDorEventDispatcher.getService(RoomChorusService::class.java)
        // 和唱服务响应
        chorusService?.removeChorusListener(this)
    }

    override fun onProviderAttached(parentObj: QuariDorViewHolder?) {
        super.onProviderAttached(parentObj)
        // A null parent leaves containerView null, so coinTextView below is also null.
        containerView = parentObj?.rootLayer
        val chorusService = QuariDorEventDispatcher.getService(RoomChorusService::class.java)
        // 和唱服务响应
        chorusService?.addChorusListener(this)
        coinTextView = containerView?.findViewById<TextView>(R.id.tv_audio_coin_received)
    }

    override fun onAudioFrame(audioFrame: AudioFrame) {
        super.onAudioFrame(audioFrame)
    }

    override fun onReceiveHeartDuetClientEvent(event: HeartDuetClientEvent) {
        super.onReceiveHeartDuetClientEvent(event)
    }

    override fun onSendHeartDuetClientEvent(event: HeartDuetClientEvent) {
        super.onSendHeartDuetClientEvent(event)
    }

    /**
     * When the layout attaches, the coin view is shown unless KTV is active. Chorus state is not
     * checked here.
     */
    override fun onViewAttachedToWindow(v: View) {
        val ktvPartyService = QuariDorEventDispatcher.getService(KtvPartyService::class.java)
        val isKtvActive = (ktvPartyService?.isKtvActive() == true)
        coinTextView.setVisible(!isKtvActive)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // When the layout detaches, the coin view is hidden whatever its earlier state.
        coinTextView?.visibility = View.GONE
    }

    /**
     * Clearing the field makes the next loadTargetChorusLayout build a new layout. That rewires
     * the click handlers and sends the exposure report again.
     */
    fun freeTargetViewById(targetView: ViewGroup, targetViewId: Int) {
        chorusLayout.removeFromParent()
        targetView.removeViewById(targetViewId)
        chorusLayout = null
        LogUtil.d(TAG, "freeTargetViewById removeView:" + targetView)
    }

    /**
     * 点击自己是麦位歌曲，请求和唱对方
     */
    private fun handleChorusCandidateClick(view: View) {
        // Sends a chorus message with the current song ids. Any null gameInfo fields are passed on
        // as null.
        LogUtil.d(TAG, "handleChorusCandidateClickByMajor strMikeSongId:" + gameInfo?.strMikeSongId)
        roomEventDispatcher?.findService(RoomChorusService::class.java)
            ?.sendChorusMsg(gameInfo?.strMikeSongId, gameInfo?.strSongMid)
        // The click report carries fixed long values, 2 in slot 1 and 1 in slot 2.
        ReportCore.newReadReportBuilder(TAG, 248948413)
            .transformReport { reportBuilder ->
                reportRequestClick(reportBuilder)
            }.setLongValue(
                1,
                2L
            ).setLongValue(
                2,
                1L
            ).report()
    }

    /**
     * 点击他人的麦位歌曲，申请主动和唱
     */
    private fun handleChorusRequestClick(view: View) {
        LogUtil.d(TAG, "handleChorusRequestClickByAudience strMikeSongId:" + gameInfo?.strMikeSongId)
        // Both ids must be non-empty before a join request is sent. Otherwise an error is logged
        // and a toast is shown.
        val isSongIdExist = !gameInfo?.strMikeSongId.isNullOrEmpty()
        val isSongMIdExist = !gameInfo?.strSongMid.isNullOrEmpty()
        if (isSongIdExist && isSongMIdExist) {
            roomEventDispatcher?.findService(RoomChorusService::class.java)?.joinRoomChorusWithDefaults(
                strApplyKey = gameInfo?.strMikeSongId,
                strBusinessMid = gameInfo?.strSongMid!!,
                songDuetTemplate = 6528,
                chorusOwnFlag = gameInfo?.uUid,
            )
        } else {
            LogUtil.e(TAG, "handleChorusRequestClickByAudience strMikeSongId:" + gameInfo?.strMikeSongId)
            ToastUtils.show(R.string.params_error)
        }
        // This report is sent in both branches. reportRequestWithUid sets its target to gameInfo's
        // uUid, or 0 when there is none.
        ReportCore.newReadReportBuilder(TAG, 248948411)
            .transformReport { reportBuilder ->
                reportRequestWithUid(this@ChorusStageAreaViewHolder, reportBuilder)
            }.setToUID(dataManager?.getCurrentUid() ?: -1)
            .report()
    }

    // 不能再和转单人
    private fun handleSwitchSoloFromMatching(fromUser: Boolean) {
        LogUtil.d(TAG, "handleSwitchSoloFromMatching -> fromUser = $fromUser, hasChangeToSolo = $hasChangeToSolo")
        // Only the first call after a state change sends the request and the reports. Later calls
        // only log.
        if (!hasChangeToSolo) {
            hasChangeToSolo = true
            val roomChorusService = QuariDorEventDispatcher.getService(RoomChorusService::class.java)
            gameInfo?.let {
                // Example: fromUser false gives changeToSolo 1, and fromUser true gives 0. With no
                // gameInfo nothing is set and an error is logged.
                val changeToSolo = if (!fromUser) 1 else 0
                roomChorusService?.setChorusGameInfo(
                    gameInfo = it, changeToSolo = changeToSolo,
                    logInfo = "handleSwitchSoloFromMatching:" + changeToSolo
                )
            } ?: run {
                LogUtil.e(TAG, "handleSwitchSoloFromMatching ignore fromUser:" + fromUser)
            }
            ReportCore.newReadReportBuilder(TAG, 248948412)
                .transformReport { reportBuilder ->
                    reportSwitchSolo(reportBuilder)
                }.report()
            // The first argument is 2 for a user action and 3 otherwise. Mode defaults to 0 and
            // room id to -1 when the chorus service is missing.
            ChorusMatchReport.reportChorusMatch(
                if (fromUser) 2 else 3,
                roomChorusService?.chorusMode ?: 0,
                -1,
                gameInfo?.strSongMid,
                roomChorusService?.chorusRoomId ?: -1,
                false,
                gameInfo?.strMikeSongId
            )
        }
    }

    /**
     * The helpers here forward report builders to the EvbeRoHub singleton.
     */
    companion object {
        private const val TAG = "ChorusStageAreaViewHolder"

        private fun reportClick(report: AbstractClickReport) {
            EvbeRoHub.get().report(report)
        }

        private fun reportRequestClick(report: AbstractClickReport) {
            EvbeRoHub.get().report(report)
        }

        private fun reportRequestWithUid(holder: ChorusStageAreaViewHolder, report: AbstractClickReport?) {
            // Assumes the builder yields a ReadOperationReport. Any other type makes the cast
            // throw ClassCastException.
            val readReport = report as ReadOperationReport
            // 被点击用户的U值
            readReport.setToUid(holder.gameInfo?.uUid ?: 0L)
            EvbeRoHub.get().report(report)
        }

        private fun reportSwitchSolo(report: AbstractClickReport) {
            EvbeRoHub.get().report(report)
        }
    }
}
