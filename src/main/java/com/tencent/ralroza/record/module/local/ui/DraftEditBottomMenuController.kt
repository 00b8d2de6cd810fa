/*
 * Wires the restart and publish buttons of a local draft's edit screen to re-recording and
 * publishing for one LocalOpusInfoCacheData. The init block attaches one login-aware hard-click
 * listener that routes both buttons through ButtonClickHandler, which throttles taps and
 * dispatches by view id. Publishing passes a network check and PublishNetworkCheckDialogHelper
 * before publish(), which checks the network again and enforces a 30-minute repeat window. It then
 * validates the media file asynchronously before queueing the upload and jumping to the feed tab.
 * Re-recording either starts from the song directly or first fetches a UGC topic, guarded by the
 * reRecording flag.
 */
package com.tencent.ralroza.record.module.local.ui

import BRIVERO.GetUgcDetailRsp
import BRIVERO.UgcTopic
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.ralroza.record.module.publish.ui.PublishNetworkCheckDialogHelper
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.savepublishservice_interface.SavePublishOperateState
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import guide2.GuideTipsManager
import anonymous.interceptor.ViewClickCallback
import app.jump.MainJumpUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import app.login.LoginApi
import app.ralroza.switches.NetworkUtil
import opus.export.OpusExporter
import karaoke.opussave.OpusPublishView
import app.report2.OpusTypeResolver
import karaoke.player.KaraokePlayerController
import app.recording.bridge.RecordService2
import app.recording.bridge.ResultCallback
import app.report.ScoreFlags
import service.ServiceLocator
import service.ServiceLocator2
import util.throttle.Throttle
import ugc.callback.TopicDetailListener
import ugc.comment.UgcCommentPresenter
import app.model.UploadView
import java.lang.ref.WeakReference

/**
 * songInfo is changed in place during publish (sendState, savePublishOperate), so the caller's
 * instance sees those updates.
 */
class DraftEditBottomMenuController(
    val fragment: LocalDraftEditFragment,
    val songInfo: LocalOpusInfoCacheData,
) : CoroutineScope by MainScope() {
    companion object {
        private const val TAG = "DraftEditBottomMenuController"
    }

    /**
     * Strong reference to the listener built in requestTopic; the presenter only gets a
     * WeakReference, so without this field the listener could be collected before the reply
     * arrives.
     */
    private var topicCallback: TopicDetailListener? = null

    //防止重唱按钮重复下载等待Rsp造成重复进入录制
    private var reRecording: Boolean = false

    /**
     * Runs at construction, so fragment.view must already exist; if it is null, neither button
     * gets a listener and nothing here tries again.
     */
    init {
        val clickHandler = ButtonClickHandler()
        val clickListener = ServiceLocator.getInstance().getService(LoginApi::class.java).createHardClickListener(clickHandler)

        fragment.view?.findViewById<View>(R.id.karaoke_songedit_btn_restart)?.setOnClickListener(clickListener)
        fragment.view?.findViewById<View>(R.id.karaoke_songedit_btn_publish)?.setOnClickListener(clickListener)
    }

    /**
     * isPublishNow comes from the network check dialog: true queues the upload as uploading now,
     * false marks the draft for later publishing.
     */
    private fun publish(isPublishNow: Boolean) {
        LogUtil.i(TAG, "SongEdit-Publish")
        // Through the setter, so guide 59 is also sent to the server as done.
        GuideTipsManager.getInstance().setMissingGuide59(false)
        fragment.resetPublishController()

        val scoreReportInfo = ScoreFlags.packFlags(songInfo.opusType)
        RecordReport.LOCAL.reportPublishClick(scoreReportInfo, OpusTypeResolver.resolveOpusTypeCode(songInfo.opusType))

        // Checked again because publish runs from the dialog callback, some time after the click
        // handler's own check.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.wns_network_unavailable));
            return
        }

        val nowTime = System.currentTimeMillis()
        val interval = nowTime - songInfo.lastPublishTime
        LogUtil.i(TAG, "publish interval:$interval")
        // 1800000 ms is 30 minutes: a draft last published 10 minutes ago gives interval 600000
        // and is rejected with a toast, while lastPublishTime 0 gives a huge interval and passes.
        if (interval < 1800000) {
            LogUtil.i(TAG, "can't publish nowTime:$nowTime ,lastPublishTime:" + songInfo.lastPublishTime + " ,interval:$interval")
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.repeat_publish_warning))
            return
        }
        // Validation reports back through a callback; every later step, including the songInfo
        // changes and navigation, runs only when success is true.
        ServiceLocator.getInstance().getService(RecordService2::class.java).checkMultiMediaFileValid(songInfo.filePath, object : ResultCallback{
            override fun onResult(success: Boolean) {
                if (success) {
                    ServiceLocator2.getService(KaraokePlayerController::class).setBufferDelay(113)

                    ServiceLocator.getInstance().getService(OpusPublishView::class.java).updatePublishOptions(
                        ScoreFlags.isBit11Set(songInfo.opusType),
                        ScoreFlags.isNegative(songInfo.opusType),
                        ScoreFlags.isBit12Set(songInfo.opusType)
                    );

                    // The fourth argument is !isPublishNow and isUploading is isPublishNow, so one
                    // of the two flags is always true and the other false.
                    ServiceLocator.getInstance().getService(UploadView::class.java).uploadTaskManager.addOrUpdateUploadTask(
                        songInfo.opusId,
                        songInfo.songName,
                        ScoreFlags.isBit11Set(songInfo.opusType),
                        !isPublishNow,
                        SystemClock.uptimeMillis(),
                        isUploading = isPublishNow,
                    );

                    // Only the publish-now path notifies songUploadCallback; sendState becomes 1
                    // here and 7 for publish-later.
                    if (isPublishNow) {
                        songInfo.sendState = 1;
                        songInfo.savePublishOperate = SavePublishOperateState.PUBLISH_NOW.value;
                        ServiceLocator.getInstance().getService(UploadView::class.java).songUploadCallback.onSongChanged(songInfo);
                    } else {
                        songInfo.sendState = 7;
                    }

                    if (isPublishNow) {
                        songInfo.savePublishOperate = SavePublishOperateState.PUBLISH_NOW.value;
                    } else {
                        songInfo.savePublishOperate = SavePublishOperateState.PUBLISH_LATER.value;
                    }
                    // Called after sendState and savePublishOperate are set, so getOpusIndex
                    // receives the updated songInfo.
                    ServiceLocator.getInstance().getService(OpusExporter::class.java).getOpusIndex(songInfo);
                    RecordReport.LOCAL.reportPublishConfirm()
                    val bundle = Bundle()
                    MainJumpUtil.toFeedTab(fragment.activity, bundle, 64);
                } else {
                    ToastUtils.show(R.string.file_format_error)
                }
            }

        })

    }

    /**
     * reRecording blocks another entry once a recording or topic request has started; only the
     * topic error callbacks clear it.
     */
    private fun reRecord() {
        LogUtil.i(TAG, "SongEdit-ReRecord")
        if (reRecording) return
        RecordReport.LOCAL.reportReRecordClick(songInfo.songId)

        ServiceLocator2.getService(KaraokePlayerController::class).setBufferDelay(101)
        // The topic path is taken only when bits 3 and 4 of opusType are set and bit 12 is not;
        // bit 8 then chooses between building from the whole topic and building from four of its
        // fields.
        if (ScoreFlags.isBit3Set(songInfo.opusType) && ScoreFlags.isBit4Set(songInfo.opusType) && !ScoreFlags.isBit12Set(songInfo.opusType)) {
            // Asynchronous: the builder and fragment.finish run only when a topic arrives, and if
            // rsp or its topic is null the lambda is never called and the screen stays open.
            requestTopic { ugcTopic ->

                val isBit8Set = ScoreFlags.isBit8Set(songInfo.opusType)
                val builder =
                    ServiceLocator2.getService(RecordService2::class).let {
                        if (isBit8Set) {
                            it.enterRecord().buildFromUgcTopic(ugcTopic)
                        } else {
                            it.enterRecord()
                                .buildUgcRecord(
                                    ugcTopic.privinix_mid,
                                    ugcTopic.ugc_id,
                                    ugcTopic.song_info.name,
                                    ugcTopic.ugc_mask
                                )
                        }
                    }.withActivityId(songInfo.activityId)
                builder.buildSolo()
                fragment.finish()
            }
        } else {
            val builder = ServiceLocator2.getService(RecordService2::class)
                .enterRecord().buildFromSong(songInfo.songId, songInfo.songName).withActivityId(songInfo.activityId)
            builder.buildSolo()

            fragment.finish()
        }
        // Reached on both branches once the builder has run or the topic request has been sent.
        reRecording = true
    }

    /**
     * Requests details for songInfo.chorusUgcId; on success rsp.topic goes to onTopicSelected, and
     * either error overload shows the message and clears reRecording so restart works again.
     */
    private fun requestTopic(onTopicSelected: (UgcTopic) -> Unit) {
        val listener: TopicDetailListener = object : TopicDetailListener {
            override fun sendErrorMessage(errMsg: String?) {
                ToastUtils.showShort(errMsg)
                reRecording = false
            }

            override fun sendErrorMessage(errTag: String?, wnsCode: Int, errMsg: String?) {
                ToastUtils.showShort(errMsg)
                reRecording = false
            }

            override fun setTopicContent(rsp: GetUgcDetailRsp?, topicKid: String?, isUgcTopic: Boolean) {
                rsp?.topic?.let { onTopicSelected.invoke(it) }
            }
        }
        topicCallback = listener

        ServiceLocator2.getService(UgcCommentPresenter::class)
            .refreshComments(
                WeakReference(listener),
                songInfo.chorusUgcId
            )
    }

    /**
     * One instance serves both buttons, so its Throttle limits taps on restart and publish
     * together.
     */
    private inner class ButtonClickHandler : ViewClickCallback {
        private val clickFilter = Throttle()

        override fun dismissDialog() {}

        override fun handleAnonymous(view: View) {
            // A tap rejected by the throttle is dropped without any feedback.
            if (!clickFilter.tryAcquire()) {
                return
            }
            when (view.id) {
                R.id.karaoke_songedit_btn_restart -> reRecord()
                R.id.karaoke_songedit_btn_publish -> {
                    // Checked before the dialog opens; publish checks again in case the network
                    // drops while the dialog is showing.
                    if (!NetworkUtil.isNetworkAvailable()) {
                        ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.wns_network_unavailable))
                        return
                    }

                    PublishNetworkCheckDialogHelper.checkPublish(
                        fragment.activity,
                        true,
                        songInfo,
                        object : PublishNetworkCheckDialogHelper.PublishCheckListener {
                            override fun onCheckFinished(result: Boolean, isPublishNow: Boolean) {
                                publish(isPublishNow)
                            }
                        })
                }
            }
        }

        /**
         * Returns false only for the publish button, and view!! throws if the caller passes null.
         */
        override fun ignore(view: View?): Boolean {
            return view!!.id != R.id.karaoke_songedit_btn_publish
        }
    }
}
