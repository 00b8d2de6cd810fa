/*
 * Prepares a solo recording for publishing on top of the base publish presenter. Init feeds the
 * voice-align manager the same file and play-state data as the chorus presenter, unless the
 * recording is acappella or alignment is skipped. Argument checking adds a time-range check for
 * segment recordings before the base checks.
 */
package com.tencent.ralroza.record.module.publish.model

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFileUtil
import com.tencent.ralroza.record.data.RecordingToPreviewData
import com.tencent.ralroza.record.module.preview.audioalign.VoiceAlignManager
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController
import karaoke.songdownload.SongDownloadManager
import service.ServiceLocator2

class SongPublishSoloPresenter(bundleData: RecordingToPreviewData) : SongPublishBasePresenter(bundleData) {

    override fun onPresenterInit() {
        val switches10 = SwordSwitches.switches10
        // When bit 7 of `switches10[98]` is set and the proxy handles the call, the whole init is
        // skipped, including the base init.
        if (switches10 != null && (switches10[98].toInt() shr 7 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 22392).isSupported) {
                return
            }
        }
        super.onPresenterInit()

        // Alignment runs only after the base init, and only for recordings with accompaniment when
        // alignment is not skipped.
        if (isAcappella() || isVoiceAlignSkipped()) {
            return
        }
        val previewController = KaraPreviewController.instance

        //#region 基础歌曲信息
        VoiceAlignManager.updateBaseInfoData(
            previewController.currentSongInfo.obbFilePath,
            RecordFileUtil.getMicPcmFile().absolutePath,
            songId, (ServiceLocator2.getService(SongDownloadManager::class) as SongDownloadManager).getPack(songId)?.fileMidRecord
        )
        //endregion

        //#region 歌曲播放状态
        VoiceAlignManager.updateStateData(previewController.service.getPlayState(),
            previewController.service.getPlayPosition(),
            bundleData.mABSection?.startTime?.toInt() ?: 0, isJoinChorus(), isSegment()
        )
        // This must follow both updates so the calculation sees the current paths and play state;
        // the AB start defaults to 0 with no section.
        VoiceAlignManager.calculateVoiceAlignOffset(this, this)
        //endregion
    }

    override fun processArgs(): Boolean {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[98].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 22386)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // Only segment recordings are checked. The start must be at least 0 and the end must not
        // be before the start: start 30000 with end 20000 gives error 4, while equal times pass on
        // to the base checks.
        if (isSegment() && (bundleData.mRecordStartTime < 0 || bundleData.mRecordEndTime < bundleData.mRecordStartTime)) {
            LogUtil.e(TAG, " processArg -> starttime endtime error")
            showError(4)
            return false
        }
        return super.processArgs()
    }

}
