/*
 * Saves a previewed recording, then reacts to the save service's callbacks. `saveSong` rejects
 * repeat calls and then works on the main-thread scope. It stops playback, gets the opus info from
 * the presenter, and builds `SavePublishParams` from the preview controller and the record config.
 * It then hands the opus info and a `SaveCallback` to `OpusPublishView`, and passes the params on
 * as well. `SaveCallback` holds the activity only weakly. `onPause` and `onSaved` pass the opus on
 * to `publishOpus` with the same callback. `onRetry` closes the activity and jumps to the feed
 * tab.
 */
package com.tencent.ralroza.record.module.publish.model

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.media.AudioSaveInfo
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController
import com.tencent.ralroza.savepublishservice_interface.OpusSingOperate
import com.tencent.ralroza.savepublishservice_interface.SavePublishOperateState
import com.tencent.ralroza.savepublishservice_interface.SavePublishParams
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import karaoke.opussave.OpusPublishView
import karaoke.opussave.OpusSaveListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import service.ServiceLocator2
import java.lang.ref.WeakReference
import app.jump.MainJumpUtil

class SongPublishSaveController(
    private val fragment: Fragment,
    private val presenter: SongPublishBasePresenter,
    private val previewController: KaraPreviewController,
) {

    /**
     * This scope runs on the main dispatcher, so the suspend opus build and the player and UI
     * calls in `saveSong` all run on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    // Guards against saving more than once
    @Volatile
    private var isSaveClicked: Boolean = false

    private fun createSavePublishParams(opusInfo: LocalOpusInfoCacheData): SavePublishParams {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[101].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(opusInfo, this, 22414)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as SavePublishParams
            }
        }
        val currentSongInfo = previewController.currentSongInfo
        // A URL source takes priority over the audio/video choice. For example, with
        // `isUseUrlSource()` false and `isAudio()` true, the operation is `SAVE_AUDIO`.
        val operate = if (previewController.isUseUrlSource()) {
            OpusSingOperate.AUDIO_ADD_VIDEO
        } else {
            if (presenter.isAudio()) {
                OpusSingOperate.SAVE_AUDIO
            } else {
                OpusSingOperate.SAVE_VIDEO
            }
        }

        val saveParams = SavePublishParams(
            opusInfo,
            currentSongInfo?.micFilePath,
            operate
        )
        // Only the presence of `"hq_ugc"` in `mapExt` matters, not its value. The level must be
        // raised before `mBitrate` is read on the next line, or the params would carry the old
        // bitrate.
        if (opusInfo.mapExt?.get("hq_ugc") != null) {
            previewController.setBitrateLevel(2)
        }
        saveParams.bitRate = previewController.mBitrate
        saveParams.localAudioPath = presenter.bundleData.mLocalAudioPath
        saveParams.videoPath = presenter.videoPath
        saveParams.outputWidth = RecordConfigHelper.getRecordConfigNoPath().outputWidth
        saveParams.outputHeight = RecordConfigHelper.getRecordConfigNoPath().outputHeight
        saveParams.fps = RecordConfigHelper.getRecordConfigNoPath().fps
        saveParams.aeConfig = previewController.audioEffectConfig
        saveParams.mixConfig = previewController.buildMixConfig()
        // The chorus mode comes from a fresh `buildPublishInfo()` call on the presenter.
        saveParams.chorusMode = presenter.buildPublishInfo().chorusMode

        // 选择是否分离音轨
        saveParams.mvRecordLevel = RecordConfigHelper.mvRecordLevel.code
        // When there is no current song info, integrity defaults to false, and the obb paths below
        // become null.
        saveParams.obbPcmIntegrity = previewController.currentSongInfo?.obbPcmIntegrity ?: false
        // Whether the accompaniment and mic tracks are kept separate or mixed follows the global
        // record config, not this recording.
        saveParams.setMixMode(
            if (RecordConfigHelper.isObbMicSeparate) {
                AudioSaveInfo.MixMode.Separate
            } else {
                AudioSaveInfo.MixMode.Mix
            }
        )
        saveParams.obbFilePath = currentSongInfo?.obbFilePath
        saveParams.obbPcmPath = currentSongInfo?.obbPcmPath

        LogUtil.i(TAG, "SongName: ${opusInfo.songName} createSavePublishParams:$saveParams")
        return saveParams
    }

    fun saveSong(savePublishOperateState: SavePublishOperateState) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[99].toInt() shr 6 and 1) > 0) {
            if (SwordProxy.proxyOneArg(savePublishOperateState, this, 22399).isSupported) {
                return
            }
        }
        // Because the flag is set before the coroutine is launched, a second tap while the first
        // save is still pending is rejected. Nothing here clears the flag, so one controller
        // starts at most one save.
        if (isSaveClicked) {
            LogUtil.w(TAG, "saveSong: isSaveClicked = true")
            return
        }
        isSaveClicked = true
        LogUtil.i(TAG, "saveSong-savePublishOperateState:$savePublishOperateState")

        scope.launch {
            // Playback is stopped and the state is set before building starts. The current aux
            // delay is stored as the last reverberation for later recordings.
            RecordConfigHelper.lastReverberation = previewController.auxEffectDelay
            previewController.stopPlay()
            previewController.setStatePlaying()

            // `requireActivity()` throws if the fragment is detached by the time the coroutine
            // runs.
            val activity = fragment.requireActivity()
            val listener = SaveCallback(activity, previewController)
            // `savePublishOperate` is set before the params are built, because the params are
            // created from this same opus info object.
            val opusInfo = presenter.buildSongInfo()
            opusInfo.savePublishOperate = savePublishOperateState.value
            val savePublishParams = createSavePublishParams(opusInfo)
            (ServiceLocator2.getService(OpusPublishView::class) as OpusPublishView).saveOpus(opusInfo, listener)
            (ServiceLocator2.getService(OpusPublishView::class) as OpusPublishView).showPublishParams(savePublishParams)
        }
    }

    class SaveCallback(
        activity: Activity,
        private val previewController: KaraPreviewController,
    ) : OpusSaveListener {

        /**
         * The activity is held weakly so a pending save does not keep it alive; `ref.get()`
         * returns null once it has been collected.
         */
        private val ref = WeakReference(activity)
        override fun onProgress(progress: Float, opusData: LocalOpusInfoCacheData?) {
        }

        override fun onError(errorCode: Int, errorMsg: String, opusData: LocalOpusInfoCacheData?) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[101].toInt() shr 2 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, errorMsg, opusData), this, 22411).isSupported) {
                    return
                }
            }
        }

        override fun onCancel(opusData: LocalOpusInfoCacheData?) {
        }

        override fun onSuccess(opusData: LocalOpusInfoCacheData?) {
        }

        /**
         * This marks the preview as finished and then starts publishing with this same callback,
         * so publish events come back through these methods.
         */
        override fun onPause(opusData: LocalOpusInfoCacheData?) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[99].toInt() shr 5 and 1) > 0) {
                if (SwordProxy.proxyOneArg(opusData, this, 22398).isSupported) {
                    return
                }
            }

            LogUtil.i(TAG, "onSaveSuccess")
            previewController.setStateFinished()
            (ServiceLocator2.getService(OpusPublishView::class) as OpusPublishView).publishOpus(opusData, this)
        }

        /**
         * Like `onPause`, this forwards the opus to `publishOpus` with this callback, but it
         * leaves the preview state unchanged.
         */
        override fun onSaved(errorMsg: String, opusData: LocalOpusInfoCacheData?) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[102].toInt() shr 1 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorMsg, opusData), this, 22418).isSupported) {
                    return
                }
            }
            LogUtil.w(TAG, "onSaveError: errorMsg = $errorMsg")
            (ServiceLocator2.getService(OpusPublishView::class) as OpusPublishView).publishOpus(opusData, this)
        }

        override fun onRetry(opusData: LocalOpusInfoCacheData?) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[97].toInt() shr 5 and 1) > 0) {
                if (SwordProxy.proxyOneArg(opusData, this, 22382).isSupported) {
                    return
                }
            }
            // The template id is passed on only when the opus has audio-to-video data.
            if (opusData?.audioToVideo != null) {
                val feedUGCEntity = (ServiceLocator2.getService(UgcPreviewPresenter::class) as UgcPreviewPresenter)
                feedUGCEntity.setPlayDuration(opusData.audioToVideo.uTemplateID)
            }
            // Both the finish and the jump read the weak reference, so if the activity is gone,
            // nothing is finished and the jump receives null with an empty bundle.
            ref.get()?.finish()
            LogUtil.i(TAG, "Goto Feed do publish")
            val args = Bundle()
            MainJumpUtil.toFeedTab(ref.get(), args, 64)
        }
    }

    companion object {
        /**
         * This tag is shared by the controller's logs and `SaveCallback`'s logs.
         */
        private const val TAG = "SongPreviewSaveController"
    }
}
