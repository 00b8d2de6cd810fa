/*
 * Runs one save pass for a recorded opus, then routes the result to save-only, publish-now or
 * publish-later handling. It first stamps the cache record with the requested operation, backs up
 * the mic PCM when needed and stores the encoded params on the record. It then waits on
 * OpusSavePublishManager.saveOpus while posting blended progress to the main thread. Afterwards it
 * decrements savingCount, reports, and checks the output file through
 * SavePublishAdapterHolder.adapter, which must already be assigned. UI notifications are launched
 * on Dispatchers.Main in the receiver scope, so they are queued rather than run inline.
 */
package com.tencent.ralroza.savepublishservice

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.ralroza.media.codec.CodecResult
import com.tencent.ralroza.media.codec.ProgressListener
import com.tencent.ralroza.savepublishservice_interface.OpusSingOperate
import com.tencent.ralroza.savepublishservice_interface.SavePublishOperateState
import com.tencent.ralroza.savepublishservice_interface.SavePublishParams
import com.belrinor.singpal.R
import app.report.ScoreFlags
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime as AppRuntime

/**
 * isRetrySaveFlag is a mutable box, so a successful PCM backup can clear it here and the cleared
 * value reaches every later report; isFromParty only changes report arguments.
 */
internal suspend fun CoroutineScope.startOpusSavePublishAction(
    localOpusInfoCacheData: LocalOpusInfoCacheData,
    savePublishOperateState: SavePublishOperateState,
    params: SavePublishParams,
    isRetrySaveFlag: Ref.BooleanRef,
    isFromParty: Boolean
) {
    // Written before saving, so the record carries the requested operation even if the save fails;
    // the publish-now and publish-later success paths overwrite it.
    localOpusInfoCacheData.savePublishOperate = savePublishOperateState.value
    // Only a PCM outside the audio cache dir is backed up, and only a successful backup clears the
    // retry flag; a PCM already in the cache dir keeps the caller's flag.
    if (!TmpRecordFileUtils.isInAudioCacheDir(params.micPcmPath)) {
        if (TmpRecordFileUtils.backupPcm(params)) {
            isRetrySaveFlag.element = false
        }
    }
    localOpusInfoCacheData.tmpVideoFilePath = params.videoPath

    SavePublishReporter.reportSingState(
        localOpusInfoCacheData.songId,
        localOpusInfoCacheData.opusType,
        isRetrySaveFlag.element
    )
    localOpusInfoCacheData.savePublishParams = SavePublishParams.CREATOR.encode(params)

    // Only a null or empty feedClientKey is filled, so an existing key is never replaced.
    if (localOpusInfoCacheData.feedClientKey.isNullOrEmpty()) {
        localOpusInfoCacheData.feedClientKey = SavePublishAdapterHolder.adapter.getCurrentOpusId()
    }
    SavePublishAdapterHolder.adapter.getUploadState(localOpusInfoCacheData.opusId)

    launch(Dispatchers.Main) {
        notifyRetry(localOpusInfoCacheData)
    }
    // SAVE and SAVE_AND_PUBLISH_LATER count upload as complete, so their bar runs from 50% to 100%
    // during the save; other states top out at 50%. Example: now=30, duration=60 gives
    // 0.5*0.5+1*0.5=0.75 for SAVE and 0.25 for SAVE_AND_PUBLISH_NOW.
    val currentUploadProgress = when (savePublishOperateState) {
        SavePublishOperateState.SAVE, SavePublishOperateState.SAVE_AND_PUBLISH_LATER -> 1f
        else -> 0f
    }
    var currentSaveProgress = 0f
    var saveResult: CodecResult
    // Reset before saving; the publish-later branch later sets it to 7.
    localOpusInfoCacheData.sendState = -1
    // 统计合成耗时
    val composeTime = SystemClock.elapsedRealtime()
    saveResult =
        OpusSavePublishManager.saveOpus(params, object : ProgressListener {
            override fun update(
                now: Int,
                duration: Int
            ) {
                // Skips callbacks with zero or negative duration, which avoids dividing by zero;
                // no progress is posted for them.
                if (duration <= 0) {
                    return
                }
                // currentSaveProgress is written inside a Main coroutine, so progress writes
                // happen on the main thread; the nested launch queues the notification after this
                // block.
                launch(Dispatchers.Main) {
                    currentSaveProgress = now.toFloat() / duration
                    // 保存进度与上传进度各占一半
                    val recordProgress = currentSaveProgress * 0.5f + currentUploadProgress * 0.5f
                    launch(Dispatchers.Main) {
                        notifyProgress(
                            recordProgress,
                            localOpusInfoCacheData
                        )
                    }
                }
            }
        })
    // Decremented right after saveOpus returns, whether the save succeeded or not.
    OpusSavePublishManager.savingCount.decrementAndGet()
    // 统计保存合成的耗时
    SystemClock.elapsedRealtime().let {
        // Elapsed milliseconds for the save, reused by the success, failure and composition
        // reports.
        val composeTimeConsuming = it - composeTime

        SavePublishReporter.report(
            "point25",
            "FinishSave",
            code = saveResult.code,
            arg = if (isFromParty) 1 else 0
        )
        LogUtil.i(
            "OpusSavePublishManager",
            "songName:${localOpusInfoCacheData.songName}-SaveResult${saveResult.isSuccess()}"
        )
        // Prefers the path the adapter returns for this opusId and falls back to the record's own
        // filePath when that lookup is null or empty.
        val dataFilePath = SavePublishAdapterHolder.adapter.getOpusInfo(localOpusInfoCacheData.opusId)?.filePath
        val outputFilePath = if (dataFilePath.isNullOrEmpty()) localOpusInfoCacheData.filePath else dataFilePath
        LogUtil.i(
            "OpusSavePublishManager",
            "fromDB filePath:$dataFilePath lastFilePath:${localOpusInfoCacheData.filePath} outputFilePath:$outputFilePath"
        )
        // Success needs both a success code and a valid output file; a success code with an
        // invalid file takes the failure branch.
        if (saveResult.isSuccess() && SavePublishAdapterHolder.adapter.checkMultiMediaFileValid(outputFilePath)) {
            // Temporary recording files are deleted only on this path, so failures leave them in
            // place.
            TmpRecordFileUtils.deleteTmpFiles(localOpusInfoCacheData)
            SavePublishAdapterHolder.adapter.getSaveState(localOpusInfoCacheData)

            launch(Dispatchers.Main) {
                notifyPause(localOpusInfoCacheData)
            }
            // onSaveOnlyFinished runs only for plain SAVE, before the success report.
            if (savePublishOperateState == SavePublishOperateState.SAVE) {
                // 只保存
                OpusSavePublishManager.onSaveOnlyFinished(localOpusInfoCacheData)
            }
            OpusSavePublishManager.reportSaveSuccess(
                opusInfoData = localOpusInfoCacheData,
                composeTime = composeTimeConsuming,
                isAudioAddVideo = (params.singOperate == OpusSingOperate.AUDIO_ADD_VIDEO),
                isPlayOpus = params.isPlayOpus,
                isUvTest = params.isUvTest,
                lastWorkId = params.lastWorkId,
                isSynthesisOpus = ScoreFlags.isNegative(localOpusInfoCacheData.opusType),
                isRetrySave = isRetrySaveFlag.element
            )
            currentSaveProgress = 1f
            // Both publish states share this report and then split. NOW updates the existing
            // upload task with false. LATER adds or updates a task with true.
            if (savePublishOperateState == SavePublishOperateState.SAVE_AND_PUBLISH_NOW ||
                savePublishOperateState == SavePublishOperateState.SAVE_AND_PUBLISH_LATER
            ) {
                OpusSavePublishManager.reportSaveAndPublish(
                    isBit11OfOpusType = ScoreFlags.isBit11Set(localOpusInfoCacheData.opusType),
                    isNegativeOpus = ScoreFlags.isNegative(localOpusInfoCacheData.opusType),
                    isFromParty = isFromParty,
                    isRetrySave = isRetrySaveFlag.element
                )
                if (savePublishOperateState == SavePublishOperateState.SAVE_AND_PUBLISH_NOW) {
                    SavePublishAdapterHolder.adapter.updateUploadTask(
                        localOpusInfoCacheData.opusId,
                        localOpusInfoCacheData.songName,
                        ScoreFlags.isBit11Set(localOpusInfoCacheData.opusType),
                        false,
                        SystemClock.uptimeMillis()
                    )
                    // After saving, the stored operation becomes PUBLISH_NOW, which records that
                    // only the publish step remains; this branch leaves params in pendingParams.
                    localOpusInfoCacheData.savePublishOperate =
                        SavePublishOperateState.PUBLISH_NOW.value
                    SavePublishAdapterHolder.adapter.deleteLorveTia(localOpusInfoCacheData)
                } else {
                    SavePublishAdapterHolder.adapter.addOrUpdateUploadTask(
                        localOpusInfoCacheData.opusId,
                        localOpusInfoCacheData.songName,
                        ScoreFlags.isBit11Set(localOpusInfoCacheData.opusType),
                        true,
                        SystemClock.uptimeMillis()
                    )
                    // Publish-later sets sendState to 7 and the stored operation to PUBLISH_LATER,
                    // and unlike publish-now it removes its params from pendingParams.
                    localOpusInfoCacheData.sendState = 7
                    localOpusInfoCacheData.savePublishOperate = SavePublishOperateState.PUBLISH_LATER.value
                    SavePublishAdapterHolder.adapter.getSaveState(localOpusInfoCacheData)
                    // 移除SavePublishParams
                    OpusSavePublishManager.pendingParams.remove(params)

                    launch(Dispatchers.Main) {
                        notifySuccessAgain(localOpusInfoCacheData)
                    }
                }
            } else {
                // 只保存的情况
                OpusSavePublishManager.notifySaveFinished(true)
                // 移除SavePublishParams
                OpusSavePublishManager.pendingParams.remove(params)
                launch(Dispatchers.Main) {
                    notifySuccess(localOpusInfoCacheData)
                }
            }
        } else {
            // On failure, params are removed from pendingParams whatever the requested operation
            // was.
            OpusSavePublishManager.pendingParams.remove(params)
            // 保存录音文件失败
            OpusSavePublishManager.reportSaveFailed(
                localOpusInfoCacheData,
                saveResult,
                schemeTime = composeTimeConsuming,
                isRetrySave = isRetrySaveFlag.element
            )

            // SAVE and SAVE_AND_PUBLISH_LATER get save_error; SAVE_AND_PUBLISH_NOW and any other
            // state get publish_save_error.
            val errorMsg = AppRuntime.getResources().getString(
                if (savePublishOperateState == SavePublishOperateState.SAVE ||
                    savePublishOperateState == SavePublishOperateState.SAVE_AND_PUBLISH_LATER
                ) {
                    R.string.save_error
                } else {
                    R.string.publish_save_error
                }
            )
            launch(Dispatchers.Main) {
                notifySaved(errorMsg, localOpusInfoCacheData)
            }
        }
        // Composition metrics are recorded after the branch for every outcome, using the same
        // elapsed time.
        SavePublishReporter.recordComposition(
            saveResult.code,
            composeTimeConsuming,
            OpusSavePublishManager.getOpusTypeForReport(localOpusInfoCacheData.opusType)
        )
    }
}
