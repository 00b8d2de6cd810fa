/*
 * Shows a bottom sheet that lists the users who asked to duet on the current mic song and lets the
 * host accept one of them. onCreate sizes the sheet, binds the RecyclerView and adapter, then
 * fetches the list; each later show refetches it and resets the sheet to its empty state until a
 * non-empty result arrives. Tapping an applicant goes through a throttle, then sends an agree
 * request that carries the current voice and music volumes. Both requests are collected on the
 * main thread in GlobalScope. The dialog dismisses itself after a successful agree, after a failed
 * agree, and when room info is missing while loading.
 */
package com.ralroza.party.chorus.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chorus.report.ChorusMatchReport
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import party.room.api.PartyAudioService
import party.room.api.PartyChorusService
import zenriza.FriendKtvDuetApplyAgreeReq
import zenriza.FriendKtvDuetApplyAgreeRsp
import zenriza.FriendKtvDuetApplyListReq
import zenriza.FriendKtvDuetApplyListRsp
import zenriza.FriendKtvDuetUserInfo
import reportcenter.ReportCenter
import app.audio.GlobalRuntime
import util.throttle.Throttle

/**
 * 房间唱 合唱申请列表 弹窗
 */
class EvbeRoChorusRequestDialog(
    private val targetContext: Context,
    private val dataManager: QuariDorDataManager?,
    strMajorMikeSongId: String?,
    strSongMid: String?,
    val isPreMatch: Boolean
) : CommonBaseBottomSheetDialog(targetContext) {

    private var requestListView: RecyclerView? = null
    private var emptyView: View? = null
    private var requestAdapter: DuetRequestAdapter? = null
    /**
     * Public and mutable, so a caller can point the dialog at another song before the next show.
     * Both requests read these values when they are built, not when the dialog is constructed.
     */
    var majorMikeSongId: String? = strMajorMikeSongId
    var songMid: String? = strSongMid


    /**
     * Shared by every applicant row, so that rapid taps on any rows are limited together.
     */
    private val clickThrottle = Throttle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_party_room_chorus_request_layout)
        mContainer?.run {
            layoutParams?.apply {
                // The sheet height is 75% of the real screen height, so a 2400 px screen gives
                // 1800.
                height = (ScreenUtil.getRealScreenHeight() * 0.75f).toInt()
            }
        }
        setupViews()
        loadRequestList()
    }

    /**
     * On the first show the views are still null, so nothing is loaded here; Dialog.show then runs
     * onCreate, which does the load. Later shows reload from this point.
     */
    override fun show() {
        // 每次显示时重新请求申请列表
        if (requestListView != null) {
            loadRequestList()
        }
        // Hides the list so the previous result is not shown while the new request is in flight.
        // Only a non-empty result makes the list visible again.
        requestListView?.isVisible = false
        emptyView?.isVisible = true

        super.show()

    }

    /**
     * Ignores the incoming ids and always applies this dialog's own background and indicator
     * colours.
     */
    override fun setupThemeColor(bgId: Int, idicatorId: Int) {
        super.setupThemeColor(
            ContextCompat.getColor(GlobalRuntime.getContext(), R.color.new_dialog_bg_color),
            ContextCompat.getColor(GlobalRuntime.getContext(), R.color.new_dialog_indicator_color)
        )
    }

    /**
     * 上报 请求合唱进入的合唱申请列表
     */
    private fun reportRequestCount(count: Int) {
        ReportCore.newReadReportBuilder(TAG, 247948698).setLongValue(1, count.toLong())
            .transformReport { report: AbstractClickReport ->
                val readReport = report as ReadOperationReport
                readReport.setSongId(songMid)
                // The from-page value is picked by isPreMatch.
                readReport.setFromPage(if (isPreMatch) 6530 else 6528)
                // Sends the group id as text, or the literal "null" when there is no group tag.
                report.setFieldsStr8(dataManager?.getGroupTag()?.uGroupId?.toString() ?: "null")
                ReportCenter.getReportManager().report(report)
            }.report()
    }

    private fun loadRequestList() {
        val roomInfo = dataManager?.roomInfo
        // The list cannot be requested without the room and show ids, so the dialog closes instead
        // of staying empty.
        if (roomInfo == null) {
            LogUtil.e(TAG, "setupRequestList ignore roomInfo is null")
            dismiss()
            return
        }
        val request = FriendKtvDuetApplyListReq(
            roomInfo?.strRoomId, roomInfo?.strShowId, majorMikeSongId
        )
        LogUtil.d(
            TAG,
            "setupRequestList strRoomId:${request.strRoomId} strShowId:${request.strShowId} strMikeSongId:${majorMikeSongId}"
        )
        // Errors are only logged, so a failed load leaves the sheet in its empty state.
        NetClientHolder.client.request("friend_ktv.duet_apply_list", request)
            .toFlow(FriendKtvDuetApplyListRsp::class.java)
            .catchResult {
                LogUtil.e(TAG, "catchResult $it")
            }.let { flow ->
                GlobalScope.launch(Dispatchers.Main) {
                    flow.collect {
                        // The response is cast to the list type here; the logged size is null when
                        // the server returns no list.
                        val vctUserInfo = (it.response as FriendKtvDuetApplyListRsp).vctUserInfo
                        LogUtil.d(TAG, "collectResult...size:${vctUserInfo?.size}")
                        requestAdapter?.apply {
                            setItems(vctUserInfo)
                            notifyDataSetChanged()

                            // A zero count leaves the empty view showing. The count is still
                            // reported below, so a report is sent even when there are no
                            // applicants.
                            if (itemCount > 0) {
                                requestListView?.isVisible = true
                                emptyView?.isVisible = false
                            }
                            // 上报显示的申请人数
                            reportRequestCount(itemCount)
                        }
                    }
                }
            }
    }

    private fun setupViews() {
        requestListView = findViewById(R.id.room_chorus_request_list_view)
        emptyView = findViewById(R.id.room_chorus_request_list_empty_view)
        requestListView?.layoutManager = LinearLayoutManager(targetContext, RecyclerView.VERTICAL, false)
        // Rows call back into handleApplyRequestClick, which means every tap enters through the
        // throttle.
        requestAdapter = DuetRequestAdapter(::handleApplyRequestClick)
        requestListView?.adapter = requestAdapter
    }

    private fun reportUserClick(uid: Long) {
        ReportCore.newReadReportBuilder(TAG, 248948604).setToUID(uid)
            .transformReport { report: AbstractClickReport ->
                (report as ReadOperationReport).setSongId(songMid)
                ReportCenter.getReportManager().report(report)
            }.report()
    }

    private fun handleApplyRequestClick(info: FriendKtvDuetUserInfo) {
        // When the throttle refuses, the tap is dropped without any feedback.
        if (!clickThrottle.tryAcquire()) {
            return
        }

        val roomInfo = dataManager?.roomInfo
        if (roomInfo == null) {
            LogUtil.e(TAG, "handleApplyRequestClick ignore roomInfo is null")
            return
        }

        val voiceService = QuariDorEventDispatcher.getService(PartyAudioService::class.java)
        val tunerConfig = voiceService?.tunerConfig
        // If the audio service or its tuner config is missing, both volumes fall back to 0. They
        // are sent as strings, so a voice volume of 60 becomes "60" under the "voice" key.
        val voiceVolume = tunerConfig?.voiceFloatVolume ?: 0
        val obbVolume = tunerConfig?.obbFloatVolume ?: 0
        val tunerConfigMap = HashMap<String, String>().apply {
            set("voice", "$voiceVolume")
            set("music", "$obbVolume")
        }

        val request = FriendKtvDuetApplyAgreeReq(
            roomInfo.strRoomId, roomInfo.strShowId, majorMikeSongId, info.uUid, tunerConfigMap
        )
        LogUtil.d(
            TAG,
            "handleApplyRequestClick before strRoomId:${roomInfo.strRoomId} strShowId:${roomInfo.strShowId} strMikeSongId:${majorMikeSongId} duetUserId:${info.uUid}  voice: $voiceVolume  obbVolume: $obbVolume"
        )
        // 上报一下点击数据
        reportUserClick(info.uUid)
        // A failure shows the server's error message and closes the dialog. On success the dialog
        // is dismissed before the match is reported.
        NetClientHolder.client.request("friend_ktv.duet_apply_agree", request)
            .toFlow(FriendKtvDuetApplyAgreeRsp::class.java).catchResult {
                LogUtil.e(TAG, "handleApplyRequestClick catchResult error:${it}")
                ToastUtils.showShort(it.errorMsg)
                dismiss()
            }.let { flow ->
                GlobalScope.launch(Dispatchers.Main) {
                    flow.collect {
                        LogUtil.d(TAG, "handleApplyRequestClick collectResult strMikeSongId:${majorMikeSongId}")
                        dismiss()
                        // The count sent here is the adapter size at the moment of success. The
                        // chorus room id falls back to -1 when the chorus service is unavailable.
                        ChorusMatchReport.reportChorusMatch(
                            1, requestAdapter?.itemCount ?: 0, info.uUid, songMid,
                            QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.chorusRoomId
                                ?: -1L, isPreMatch, majorMikeSongId
                        )
                    }
                }
            }
    }

    private companion object {
        /**
         * Used as the log tag and as the key for both report builders.
         */
        const val TAG = "EvbeRoChorusRequestDialog"
    }
}
