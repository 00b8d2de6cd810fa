/*
 * Prepares a chorus recording for publishing on top of the base publish presenter. On init, after
 * the base init, it gives the voice-align manager the song's file paths and current play state,
 * then starts an offset calculation. Argument checking adds the chorus rules before the base
 * checks run. Building the opus info starts from the base result and adds the hook and chorus
 * fields, taken from the bundle data and `RecordFlowState.userData`. Applying audio effects lets
 * the base run first, then sets chorus flag bits on `opusType`.
 */
package com.tencent.ralroza.record.module.publish.model

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFileUtil
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordingToPreviewData
import com.tencent.ralroza.record.module.preview.audioalign.VoiceAlignManager
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.report.ScoreFlags
import karaoke.songdownload.SongDownloadManager
import service.ServiceLocator2

class SongPublishChorusPresenter(bundleData: RecordingToPreviewData) : SongPublishBasePresenter(bundleData) {
    override fun onPresenterInit() {
        // When bit 0 of `switches10[100]` is set and the proxy reports the call as supported, the
        // whole method is skipped, including the base init.
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[100].toInt() shr 0 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 22401).isSupported) {
                return
            }
        }
        super.onPresenterInit()

        // Only recordings with accompaniment run alignment, and only when alignment is not
        // skipped; the base init has already run by this point.
        if (isAcappella() || isVoiceAlignSkipped()) {
            return
        }
        val previewController = KaraPreviewController.instance

        //#region 基础歌曲信息
        VoiceAlignManager.updateBaseInfoData(
            previewController.currentSongInfo.obbFilePath,
            RecordFileUtil.getMicPcmFile().absolutePath,
            songId,
            (ServiceLocator2.getService(SongDownloadManager::class) as SongDownloadManager).getPack(songId)?.fileMidRecord
        )
        //endregion

        //#region 歌曲播放状态
        VoiceAlignManager.updateStateData(
            previewController.service.getPlayState(),
            previewController.service.getPlayPosition(),
            bundleData.mABSection?.startTime?.toInt() ?: 0,
            isJoinChorus(),
            isSegment()
        )
        // This runs after both update calls, so the calculation sees the base info and play state
        // just stored, including an AB start of 0 when there is no section; this presenter is
        // passed as both arguments.
        VoiceAlignManager.calculateVoiceAlignOffset(this, this)
        //endregion
    }

    override fun processArgs(): Boolean {
        val switches10 = SwordSwitches.switches10
        // If the proxy handles the call, its result is cast to `Boolean` and replaces every check
        // below.
        if (switches10 != null && (switches10[97].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 22380)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // A sponsor chorus must carry a role title; a missing one fails with error 5 before any
        // join or base check runs.
        if (isSponsorChorus() && TextUtils.isEmpty(bundleData.mRoleTitle)) {
            LogUtil.e(TAG, "processArg -> mBundleData.mRoleTitle is empty")
            showError(5)
            return false
        }
        // Joining needs a UGC id and a locally stored chorus detail for it: a missing id gives
        // error 6, and a missing detail gives a toast plus error 7. The base checks run only when
        // every chorus check passes.
        if (isJoinChorus()) {
            if (TextUtils.isEmpty(bundleData.mUgcId)) {
                LogUtil.e(TAG, "processArg -> mBundleData.mUgcId is empty")
                showError(6)
                return false
            }
            val localChorus = (ServiceLocator2.getService(SongDownloadManager::class) as SongDownloadManager).getUgcDetail(bundleData.mUgcId)
            if (localChorus == null) {
                ToastUtils.showWithResId(0, R.string.local_no_chorus)
                LogUtil.e(TAG, "processArg -> LocalChorus not exist")
                showError(7)
                return false
            }
        }
        return super.processArgs()
    }

    override suspend fun buildSongInfo(): LocalOpusInfoCacheData {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[102].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 22420)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as LocalOpusInfoCacheData
            }
        }
        return fillSongInfoWhenSavingImpl()
    }

    /**
     * Hook start and end copy the segment bounds widened to `Long`, so a `segmentStart` of 12000
     * becomes a `hookRelativeStart` of 12000L.
     */
    private suspend fun fillSongInfoWhenSavingImpl(): LocalOpusInfoCacheData {
        val opusInfo = super.buildSongInfo()
        opusInfo.hookRelativeStart = opusInfo.segmentStart.toLong()
        opusInfo.hookRelativeEnd = opusInfo.segmentEnd.toLong()
        opusInfo.hookRecordEffectId = bundleData.hookDuetFilterId
        opusInfo.hookRecordEvent = RecordFlowState.userData.chorusRecordEventList
        opusInfo.hookVcConfigType = RecordFlowState.userData.hookVcConfType.toLong()
        opusInfo.hookVcConfigVersion = RecordFlowState.userData.hookVcConfVersion
        // The chorus UGC id is copied for every chorus type. The pass-back value is replaced only
        // when a local detail exists and its pass-back is non-null; otherwise the base value
        // stays.
        opusInfo.chorusUgcId = bundleData.mUgcId
        LogUtil.i(TAG, "mBundleData.mUgcId:${bundleData.mUgcId}")
        val localChorus = (ServiceLocator2.getService(SongDownloadManager::class) as SongDownloadManager).getUgcDetail(bundleData.mUgcId)
        localChorus?.chorusPassBack?.let {
            opusInfo.chorusPassBack = it
        }
        // Only a sponsor chorus records the role title and the reverb from the current tuning
        // data.
        if (isSponsorChorus()) {
            opusInfo.chorusTitle = bundleData.mRoleTitle
            opusInfo.chorusReverb = RecordFlowState.userData.tuningData.reverb
        }
        return opusInfo
    }

    override fun applyAudioEffects(songInfo: LocalOpusInfoCacheData) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[106].toInt() shr 1 and 1) > 0) {
            if (SwordProxy.proxyOneArg(songInfo, this, 22450).isSupported) {
                return
            }
        }
        super.applyAudioEffects(songInfo)
        // The base effects are applied first, so these bits are added on top of the base value.
        // Every chorus gets bit 3, a join also gets bit 4, and a chorus started from a normal
        // recording also gets bit 8. For example, a joined chorus started from normal ends with
        // bits 3, 4 and 8 all set.
        songInfo.opusType = ScoreFlags.setBit3(songInfo.opusType, true)
        if (isJoinChorus()) {
            songInfo.opusType = ScoreFlags.setBit4(songInfo.opusType, true)
        }
        if (bundleData.mRecordType.isChorusFromNormal) {
            songInfo.opusType = ScoreFlags.setBit8(songInfo.opusType, true)
        }
    }
}
