/*
 * Drives entry into recording. gotoRecord resets playback and float-window state, validates
 * RecordEntryData into EnterRecordingData, records flow state, refuses entry while a work is
 * saving and checks free storage. It then sends sponsor requests through a song-download
 * confirmation and all others through a network confirmation, before finishing RecordingActivity
 * and starting the bridge or record fragment. When storage is short, a non-cancellable loading
 * dialog runs a clean with an extra strategy that deletes two cached directories, and the failed
 * check is re-run from the clean callback. Most methods and callbacks first return early when a
 * SwordSwitches bit is set and the SwordProxy call reports isSupported; value-returning ones then
 * return the proxy's result.
 */
package com.tencent.ralroza.record.util

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import app.cleanup.CleanStrategy
import app.cleanup.TimeoutCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.karaoke.common.performance.storage.CleanType
import com.tencent.karaoke.util.FileUtil2
import com.tencent.karaoke.util.WhitelistChecker
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonLoadingDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.record.data.EnterRecordingData
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.relativeBridgeFragment
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordContainerViewModel
import com.tencent.ralroza.record.module.recording.ui.main.RecordingActivity
import com.tencent.ralroza.record.module.recording.ui.main.fragment.RecordFragment
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.DispatchingFragmentJumper
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import component.ComponentProvider
import app.songdownload.DownloadDialogApi
import app.floatwindow3.FloatWindowApi
import java.io.File
import app.monitor.api.PerformanceMonitorWrapper
import app.ralroza.switches.NetworkUtil
import ui.network.NoWifiDialog
import karaoke.opussave.OpusPublishView
import karaoke.player.KaraokePlayerController
import braneno.SongInfo
import app.recording.bridge.RecordEntryData
import app.recording.bridge.RecordService2
import report.NoWifiReporter
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.songdownload.SongDownloadManager
import taskpool.TaskExecutor
import taskpool.ThreadPools

/**
 * [EnterRecordHandler] 录音进入流程处理单例
 */
object EnterRecordHandler {
    /**
     * Log tag shared by every log call here, including those in the nested classes.
     */
    private const val TAG = "EnterRecordHandler"

    /**
     * Extra clean step that is registered with PerformanceMonitorWrapper only for the length of
     * one cleanStorageAndRetry run. On a lack-of-space clean it removes two fixed subdirectories
     * of the base file path.
     */
    private class StorageCleanStrategy : CleanStrategy {
        override suspend fun cleanWhenLackOfSpace(cleanType: CleanType) {
            // Both directories sit under FileUtil2.getFilePathString(0). A missing path, or a
            // plain file with that name, is left alone because of the exists and isDirectory
            // checks.
            val giftZipDir = File(FileUtil2.getFilePathString(0), "gifts")

            if (giftZipDir.exists() && giftZipDir.isDirectory) {
                // deleteRecursively returns false if any entry could not be removed. The result is
                // only logged, so a partial delete does not stop the second directory from being
                // tried.
                val deleteResult = giftZipDir.deleteRecursively()
                LogUtil.i(TAG, "cleanWhenLackOfSpace delete giftZipDir result $deleteResult")
            }
            // The directory name is used exactly as written; changing its spelling would point the
            // delete at a different path.
            val anythinkInternalResouceDir = File(FileUtil2.getFilePathString(0), "anythink_internal_resouce")
            if (anythinkInternalResouceDir.exists() && anythinkInternalResouceDir.isDirectory) {
                val deleteResult = anythinkInternalResouceDir.deleteRecursively()
                LogUtil.i(TAG, "cleanWhenLackOfSpace delete anythink_internal_resouce result $deleteResult")
            }
        }

        override suspend fun cleanWhenLaunch() {
        }
    }

    /**
     * Completion callback for one clean run. It holds the strategy to unregister and the loading
     * dialog to close, and carries the continuation that resumes entry.
     */
    private class StorageCleanCallback(private val cleanStrategy: StorageCleanStrategy,
                                       private val dialog: CommonLoadingDialog,
                                       private val onDone: (() -> Unit)?) : TimeoutCallback {
        /**
         * Called through cleanStorageAndRetry's cleanStorageWhenLackOfSpace call with the elapsed
         * time, and used here as the end of the clean. The strategy is unregistered first, then
         * the dialog closes and the continuation runs.
         */
        override fun onTimeout(costTime: Long) {
            // Guard pattern repeated across the object: when the switch bit is set and the proxy
            // reports isSupported, the whole body is skipped.
            if (
                SwordSwitches.switches11?.get(147)?.toInt()?.let {
                    it shr 2 and 1 > 0
                } == true && com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(
                    costTime,
                    this,
                    25179
                ).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "onCleanFinish costTime $costTime")
            PerformanceMonitorWrapper.unregisterStorageCleanStrategy(cleanStrategy)
            // onDone runs only while the dialog is still showing, so if something else has already
            // closed it, the recheck and the re-entry do not happen.
            if (dialog.isShowing) {
                dialog.dismiss()
                onDone?.invoke()
            }
        }
    }

    /**
     * Called by checkStorageAvailable with the same predicate that just failed. It reports the
     * attempt, cleans storage, then re-runs that predicate to choose between resuming entry and
     * showing the clear-cache dialog.
     */
    fun handleInsufficientStorage(params: RecordEntryData, isAvailableStorage: (() -> Boolean)) {
        if (
            SwordSwitches.switches11?.get(163)?.toInt()?.let {
                it shr 2 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(
                arrayOf(params, isAvailableStorage),
                this,
                25307
            ).isSupported
        ) {
            return
        }
        // These reports are sent before the clean starts, so they go out even when no activity
        // exists and the clean is skipped.
        KaraokeProvider.reporter().setEnterScene(9)
        KaraokeProvider.reporter().reportEnterResult(1)
        // The lambda runs either from StorageCleanCallback.onTimeout after the clean, or at once
        // when cleanStorageAndRetry finds no top activity.
        cleanStorageAndRetry(onDone = {
            if (
                SwordSwitches.switches11?.get(148)?.toInt()?.let {
                    it shr 1 and 1 > 0
                } == true && com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(
                    null,
                    this,
                    25186
                ).isSupported
            ) {
                return@cleanStorageAndRetry
            }
            val recheck = isAvailableStorage()
            LogUtil.i(TAG, "handleInsufficientStorage after auto clean ,isAvailableStorage: $recheck")

            if (!recheck) {
                // Still short after cleaning, so the user is asked to clear cache by hand.
                postInsufficientStorageDialog()
            } else {
                // On success, EnterRecordingData is rebuilt from params and control goes straight
                // to doEnterRecord. This skips resetRecordingState, RecordFlowState.onEnter and
                // the saving check that gotoRecord ran earlier.
                val data = buildRecordingData(params)!!
                doEnterRecord(params, data)
            }
            PerformanceMonitorWrapper.reportFileStorageInfo(1)
        })
    }

    /**
     * Last step when automatic cleaning did not free enough space. The positive button opens
     * system storage settings and the negative button only closes the dialog.
     */
    private fun showClearCacheDialog(activity: Activity) {
        if (
            SwordSwitches.switches11?.get(183)?.toInt()?.let {
                it shr 7 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(
                activity,
                null,
                25472
            ).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "handleInsufficientStorage showClearCacheDialog")
        KaraCommonDialog.Builder(activity)
            .setTitle(R.string.karaoke_storage_space_error)
            .setMessage(R.string.cant_start_record_without_enough_storage)
            .setPositiveButton(R.string.clear_cache) { dialog, which ->
                if (
                    SwordSwitches.switches11?.get(182)?.toInt()?.let {
                        it shr 3 and 1 > 0
                    } == true && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(
                        arrayOf(activity, dialog, which),
                        null,
                        25460
                    ).isSupported
                ) {
                    return@setPositiveButton
                }
                LogUtil.i(TAG, "showClearCacheDialog click clear cache")
                // Entry is not resumed from this path. After the user frees space, recording has
                // to be started again through gotoRecord.
                dialog.dismiss()
                gotoStorageSetting(activity)
            }
            .setNegativeButton(R.string.cancel) { dialog, which ->
                dismissDialog(dialog, which)
            }
            .create()
            .show()
    }

    /**
     * Negative-button handler kept as its own method so it carries its own guard. Its only action
     * is to dismiss the dialog.
     */
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        if (
            SwordSwitches.switches11?.get(183)?.toInt()?.let {
                it shr 1 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(
                arrayOf(dialog, which),
                null,
                25466
            ).isSupported
        ) {
            return
        }
        dialog.dismiss()
    }

    /**
     * Shows a blocking loading dialog on the top activity and starts the clean. onDone is resumed
     * from StorageCleanCallback when the clean reports back.
     */
    private fun cleanStorageAndRetry(onDone: (() -> Unit)?) {
        if (
            SwordSwitches.switches11?.get(167)?.toInt()?.let {
                it shr 1 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(
                onDone,
                this,
                25338
            ).isSupported
        ) {
            return
        }
        val activity = com.lordaren.base.util.ActivityUtil.getTopActivity()
        if (activity != null) {
            // Back presses and outside touches cannot close this dialog. That keeps it showing
            // until onTimeout, which calls onDone only while the dialog is visible.
            val commonLoadingDialog = CommonLoadingDialog(activity, false)
            commonLoadingDialog.setCancelable(false)
            commonLoadingDialog.setCanceledOnTouchOutside(false)
            commonLoadingDialog.show()

            val cleanStrategy = StorageCleanStrategy()
            // Registered before the clean starts. StorageCleanCallback unregisters this same
            // instance when the run ends.
            PerformanceMonitorWrapper.registerStorageCleanStrategy(cleanStrategy)

            PerformanceMonitorWrapper.cleanStorageWhenLackOfSpace(
                CleanType.ALL,
                StorageCleanCallback(cleanStrategy, commonLoadingDialog, onDone)
            )
        } else {
            // Without an activity no dialog can be shown. The clean is skipped and onDone runs at
            // once, letting the recheck decide.
            onDone?.invoke()
        }
    }

    /**
     * Runs at the very start of gotoRecord, before validation. Float-window sizes are reset and
     * the player is stopped even if entry later fails.
     */
    private fun resetRecordingState() {
        if (
            SwordSwitches.switches11?.get(160)?.toInt()?.let {
                it shr 0 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(
                null,
                this,
                25281
            ).isSupported
        ) {
            return
        }
        ServiceLocator.getInstance().get(FloatWindowApi::class.java).setWindowSize(1, 2)
        ServiceLocator.getInstance().get(FloatWindowApi::class.java).setWindowSize(2, 2)
        ServiceLocator2.get(KaraokePlayerController::class).stop(101)
    }

    /**
     * True when the request joins a chorus or RecordFlowState reports a first-time recording. The
     * result picks the video storage check, is passed to RecordFlowState.onEnter and becomes
     * skipBridgePage in doEnterRecord.
     */
    fun isJoinChorusOrFirstTime(enterRecordingData: EnterRecordingData): Boolean {
        if (
            SwordSwitches.switches11?.get(158)?.toInt()?.let {
                it shr 4 and 1 > 0
            } == true
        ) {
            // Value-returning guard: the proxy's result replaces the computed answer.
            val proxyOneArg = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(enterRecordingData, this, 25269)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        return enterRecordingData.requestWorkType.isJoinChorus || RecordFlowState.isFirstTimeRecord()
    }

    /**
     * Final step of entry. It closes any RecordingActivity, chooses the fragment, reports the
     * pre-record page and starts the fragment with an empty Bundle, so nothing from data is passed
     * as fragment arguments.
     */
    private fun toRecordBridgePage(data: EnterRecordingData, skipBridgePage: Boolean) {
        if (
            SwordSwitches.switches11?.get(169)?.toInt()?.let {
                it shr 4 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(
                arrayOf(data, skipBridgePage),
                this,
                25357
            ).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "toRecordBridge $data, skipBridgePage $skipBridgePage")
        // Any open RecordingActivity is finished before the new page starts.
        ActivityUtil.finishActivity(RecordingActivity::class.java)
        // Example: a join-chorus request gives skipBridgePage true and goes straight to
        // RecordFragment. A non-chorus request on a later recording goes to the bridge fragment
        // for its work type.
        val clazz = if (skipBridgePage) {
            RecordFragment::class.java
        } else {
            data.requestWorkType.relativeBridgeFragment()
        }
        LogUtil.i(TAG, "redirect to class ${clazz.name}, recordType ${data.requestWorkType}")
        // Page timing starts only for the bridge page, not when jumping directly to
        // RecordFragment.
        if (!skipBridgePage) {
            PerformanceMonitorWrapper.startPage(Page.PRE_RECORD)
        }
        // The report uses the current prerecord tab group and type key read from
        // PrerecordContainerViewModel at this moment.
        val groupName = PrerecordContainerViewModel.getTabGroupName()
        val typeKey = PrerecordContainerViewModel.tabTypeKey
        RecordReport.PRE_RECORD.reportPreRecordPage(
            type = data.requestWorkType,
            songId = data.songId,
            ugcId = data.chorusUgcId,
            tabGroupName = groupName,
            tabTypeKey = typeKey
        )
        DispatchingFragmentJumper(GlobalRuntime.getContext()).startFragment(clazz, Bundle())
    }

    /**
     * Returns null when checkParamsValid rejects params; that check has already reported the
     * failure and shown a toast. Otherwise it wraps params in a new EnterRecordingData.
     */
    private fun buildRecordingData(params: RecordEntryData): EnterRecordingData? {
        if (
            SwordSwitches.switches11?.get(171)?.toInt()?.let {
                it shr 4 and 1 > 0
            } == true
        ) {
            val proxyOneArg = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(params, this, 25373)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as EnterRecordingData?
            }
        }
        if (!checkParamsValid(params)) return null
        return EnterRecordingData(params)
    }

    /**
     * When called on the main thread, the work moves to the default thread pool; from any other
     * thread it runs inline. Either way checkOpusAndRun decides whether onConfirmed runs now or
     * after a dialog.
     */
    fun enterRecordOnMainThread(params: RecordEntryData, onConfirmed: () -> Unit) {
        if (
            SwordSwitches.switches11?.get(179)?.toInt()?.let {
                it shr 7 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(
                arrayOf(params, onConfirmed),
                this,
                25440
            ).isSupported
        ) {
            return
        }
        // The thread test decides where checkOpusAndRun runs. When no dialog is needed,
        // onConfirmed and the page jump then run on that same pool or caller thread.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            ThreadPools.getDefaultThreadPool().submit(object : TaskExecutor.Job<Void> {
                override fun run(token: TaskExecutor.Token): Void? {
                    if (
                        SwordSwitches.switches11?.get(142)?.toInt()?.let {
                            it shr 0 and 1 > 0
                        } == true
                    ) {
                        val proxyOneArg = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(token, this, 25137)
                        if (proxyOneArg.isSupported) {
                            return proxyOneArg.result as Void?
                        }
                    }
                    checkOpusAndRun(params, onConfirmed)
                    return null
                }
            })
        } else {
            checkOpusAndRun(params, onConfirmed)
        }
    }

    /**
     * Solo requests need a songId. All other requests need a ugcId that is not the text undefined,
     * and then pass a chorus check. Each rejection reports its own failure code, 1 to 4, and shows
     * a toast before returning false.
     */
    private fun checkParamsValid(params: RecordEntryData): Boolean {
        if (
            SwordSwitches.switches11?.get(173)?.toInt()?.let {
                it shr 0 and 1 > 0
            } == true
        ) {
            val proxyOneArg = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(params, this, 25385)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        when {
            params.isSolo -> {
                // isNullOrEmpty treats null and an empty string alike. Empty strings go to the
                // report as ids because no song is known.
                if (params.songId.isNullOrEmpty()) {
                    RecordReport.PRE_RECORD.reportEnterFailed("", "", RecordReport.Page.Enter, null, 1)
                    ToastUtils.showShortRes(R.string.recording_fragment_error_no_comp_id)
                    return false
                }
            }

            else -> {
                // Two separate when blocks: the first validates ugcId, and the second is reached
                // only if ugcId passed.
                when {
                    params.ugcId.isNullOrEmpty() -> {
                        RecordReport.PRE_RECORD.reportEnterFailed("", "", RecordReport.Page.Enter, null, 2)
                        ToastUtils.showLongRes(R.string.opus_deleted_tips)
                        return false
                    }

                    // Example: a ugcId of "Undefined" or "UNDEFINED" also fails here, because
                    // equals ignores case.
                    params.ugcId.equals("undefined", true) -> {
                        LogUtil.e(TAG, "ugcId is illegal")
                        RecordReport.PRE_RECORD.reportEnterFailed(
                            params.songId,
                            params.ugcId,
                            RecordReport.Page.Enter,
                            null,
                            3
                        )
                        ToastUtils.showShortRes(R.string.recording_fragment_error_duet_ugc_incorrect)
                        return false
                    }
                }
                when {
                    params.isChorus && params.chorusData?.isEmpty != true -> {
                        LogUtil.e(TAG, "chorusFromNormalData is illegal, ${params.chorusData}.")    //检查chorus参数错误
                        RecordReport.PRE_RECORD.reportEnterFailed(
                            params.chorusData?.songId,
                            params.chorusData?.ugcId,
                            RecordReport.Page.Enter,
                            null,
                            4
                        )
                        ToastUtils.showShortRes(R.string.recording_download_chorus_deleted)
                        return false
                    }
                }
            }
        }
        // Solo requests reach here with any ugcId, and non-solo requests with any songId.
        return true
    }

    /**
     * Gate for sponsor requests. A whitelisted songId skips every check and confirms on the
     * calling thread. Otherwise the song-info check runs off the main thread in the same way as
     * enterRecordOnMainThread.
     */
    fun runIfSongAvailable(params: RecordEntryData, onConfirmed: () -> Unit) {
        if (
            SwordSwitches.switches11?.get(175)?.toInt()?.let {
                it shr 7 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(
                arrayOf(params, onConfirmed),
                this,
                25408
            ).isSupported
        ) {
            return
        }
        if (WhitelistChecker.isWhitelisted(params.songId)) {
            onConfirmed()
            return
        }
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            ThreadPools.getDefaultThreadPool().submit(object : TaskExecutor.Job<Void> {
                override fun run(token: TaskExecutor.Token): Void? {
                    if (
                        SwordSwitches.switches11?.get(143)?.toInt()?.let {
                            it shr 7 and 1 > 0
                        } == true
                    ) {
                        val proxyOneArg = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(token, this, 25152)
                        if (proxyOneArg.isSupported) {
                            return proxyOneArg.result as Void?
                        }
                    }
                    checkSongInfoAndConfirm(params, onConfirmed)
                    return null
                }
            })
        } else {
            checkSongInfoAndConfirm(params, onConfirmed)
        }
    }

    /**
     * Returns true only when there is enough audio space and, for a video request that joins a
     * chorus or is a first recording, enough video space too. Otherwise it starts
     * handleInsufficientStorage with the check that failed and returns false, so the caller must
     * stop and let the clean path resume entry.
     */
    fun checkStorageAvailable(params: RecordEntryData, enterRecordingData: EnterRecordingData): Boolean {
        if (
            SwordSwitches.switches11?.get(161)?.toInt()?.let {
                it shr 3 and 1 > 0
            } == true
        ) {
            val proxyMoreArgs = com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(arrayOf(params, enterRecordingData), this, 25292)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        // The audio-size check is kept as a lambda so it can be handed to
        // handleInsufficientStorage and called again after cleaning.
        val isAudioRecordAvailable = {
            if (
                SwordSwitches.switches11?.get(145)?.toInt()?.let {
                    it shr 2 and 1 > 0
                } == true
            ) {
                val proxyOneArg = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(null, this, 25163)
                if (proxyOneArg.isSupported) {
                    proxyOneArg.result as Boolean
                } else {
                    ServiceLocator2.get(RecordService2::class).isAvailSizeToRecordAudio
                }
            } else {
                ServiceLocator2.get(RecordService2::class).isAvailSizeToRecordAudio
            }
        }
        // 存储检查失败时，清理后用同一个检查再次确认
        var isAvailableStorage: () -> Boolean = isAudioRecordAvailable
        // reason is reached only on failure; the success path returns from inside the else branch.
        val reason = if (!isAudioRecordAvailable.invoke()) {
            "checkStorage isAvailSizeToRecord false"
        } else {
            // Example: a first-time video request checks both sizes. A non-chorus video request on
            // a later recording checks audio only, because the video lambda then returns true.
            val isRecordVideo = isJoinChorusOrFirstTime(enterRecordingData) && enterRecordingData.requestWorkType.isVideo
            val isVideoRecordAvailable = {
                if (
                    SwordSwitches.switches11?.get(144)?.toInt()?.let {
                        it shr 6 and 1 > 0
                    } == true
                ) {
                    val proxyOneArg = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(null, this, 25159)
                    if (proxyOneArg.isSupported) {
                        proxyOneArg.result as Boolean
                    } else {
                        if (isRecordVideo) {
                            ServiceLocator2.get(RecordService2::class).isAvailSizeToRecordVideo
                        } else {
                            true
                        }
                    }
                } else {
                    if (isRecordVideo) {
                        ServiceLocator2.get(RecordService2::class).isAvailSizeToRecordVideo
                    } else {
                        true
                    }
                }
            }
            // Assigned before the check, so a video failure hands the video predicate, not the
            // audio one, to the recheck.
            isAvailableStorage = isVideoRecordAvailable
            if (isVideoRecordAvailable.invoke()) {
                return true
            }
            "checkStorage isAvailableRecordVideo false"
        }
        LogUtil.w(TAG, reason)
        // The recheck after cleaning re-runs only the predicate that failed. When the video one is
        // rechecked, audio space is not checked again.
        handleInsufficientStorage(params, isAvailableStorage = isAvailableStorage)
        return false
    }

    /**
     * Looks up download state by ugcId. If NoWifiDialog.checkNetworkConfirm allows it, onConfirmed
     * runs at once on the current thread; otherwise the network dialog is posted to the main
     * handler.
     */
    private fun checkOpusAndRun(params: RecordEntryData, onConfirmed: () -> Unit) {
        if (
            SwordSwitches.switches11?.get(181)?.toInt()?.let {
                it shr 0 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(
                arrayOf(params, onConfirmed),
                this,
                25449
            ).isSupported
        ) {
            return
        }
        val song = ServiceLocator2.get(SongDownloadManager::class).isDownloading(params.ugcId)
        // hasObbligato gets an empty string when ugcId is null, while isDownloading receives the
        // nullable value as it is.
        val pod = ServiceLocator2.get(SongDownloadManager::class).hasObbligato(params.ugcId.orEmpty())

        if (NoWifiDialog.checkNetworkConfirm(1, song, pod)) {
            onConfirmed()
            return
        }
        ThreadPools.getMainHandler().post {
            showNetworkConfirmDialog(params, onConfirmed)
        }
    }

    /**
     * Same network gate as checkOpusAndRun but keyed on songId. When a dialog is needed it builds
     * a SongInfo from params and posts checkSponsorNetwork to the main handler. With no top
     * activity it confirms without any dialog.
     */
    private fun checkSongInfoAndConfirm(params: RecordEntryData, onConfirmed: () -> Unit) {
        if (
            SwordSwitches.switches11?.get(177)?.toInt()?.let {
                it shr 1 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(
                arrayOf(params, onConfirmed),
                this,
                25418
            ).isSupported
        ) {
            return
        }
        val song = ServiceLocator2.get(SongDownloadManager::class).isDownloading(params.songId)
        val pod = ServiceLocator2.get(SongDownloadManager::class).hasObbligato(params.songId.orEmpty())

        if (NoWifiDialog.checkNetworkConfirm(1, song, pod)) {
            onConfirmed()
            return
        }
        // api may be null; checkSponsorNetwork then confirms without a dialog.
        val api = ComponentProvider.getCurrentComponent(DownloadDialogApi::class.java)
        val activity = ActivityUtil.getTopActivity()
        if (activity == null) {
            onConfirmed()
            return
        }
        // A null fileSize or hasMidi becomes 0; the other fields are copied from params as they
        // are.
        val songInfo = SongInfo().apply {
            strPriviNixMid = params.songId
            strSongName = params.songName
            strAlbumMid = params.albumMid
            strSingerMid = params.singerMid
            iMusicFileSize = params.fileSize ?: 0
            strSingerName = params.singerName
            strSingerMid = params.singerMid
            lSongMask = params.songMask
            iIsHaveMidi = params.hasMidi ?: 0
        }
        ThreadPools.getMainHandler().post {
            checkSponsorNetwork(api, activity, params, songInfo, onConfirmed)
        }
    }

    /**
     * Shows the component's download dialog when one can be created, wires onConfirmed to its
     * confirm action and reports the outcome. Without an api or a dialog, entry continues at once.
     */
    private fun checkSponsorNetwork(
        api: DownloadDialogApi?,
        activity: Activity,
        params: RecordEntryData,
        songInfo: SongInfo,
        onConfirmed: () -> Unit
    ) {
        if (
            SwordSwitches.switches11?.get(185)?.toInt()?.let {
                it shr 4 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(
                arrayOf(api, activity, params, songInfo, onConfirmed),
                null,
                25485
            ).isSupported
        ) {
            return
        }
        val dialog = api?.createDownloadDialog(activity, params.recordMode, songInfo, params.fromPage)
        if (dialog != null) {
            dialog.setOnConfirm(onConfirmed)
            dialog.setOnResult { first, second ->
                if (
                    SwordSwitches.switches11?.get(145)?.toInt()?.let {
                        it shr 4 and 1 > 0
                    } == true && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(
                        arrayOf(first, second),
                        this,
                        25165
                    ).isSupported
                ) {
                    return@setOnResult
                }
                // Example: first false gives 3 whatever second is; first true with second false
                // gives 4; both true gives 2.
                val result = if (!first) {
                    3
                } else if (!second) {
                    4
                } else {
                    2
                }
                KaraokeProvider.reporter().reportEnterResult(result)
            }
            dialog.show()
            // Returning here leaves onConfirmed to the dialog; it is not called directly.
            return
        }
        onConfirmed()
    }

    /**
     * Routes entry by work type. Sponsor requests go through runIfSongAvailable (songId,
     * whitelist, download dialog) and all others through enterRecordOnMainThread (ugcId, network
     * dialog). Both end in toRecordBridgePage, with the join-chorus or first-time flag as
     * skipBridgePage.
     */
    private fun doEnterRecord(params: RecordEntryData, data: EnterRecordingData) {
        if (
            SwordSwitches.switches11?.get(157)?.toInt()?.let {
                it shr 0 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(
                arrayOf(params, data),
                this,
                25257
            ).isSupported
        ) {
            return
        }
        // Computed once before the asynchronous checks, so both continuations use the value as it
        // was at this call.
        val isJoinChorusOrFirstTime = isJoinChorusOrFirstTime(data)
        if (data.requestWorkType.isSponsor) {
            runIfSongAvailable(params) {
                if (
                    SwordSwitches.switches11?.get(145)?.toInt()?.let {
                        it shr 5 and 1 > 0
                    } == true && com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(
                        null,
                        this,
                        25166
                    ).isSupported
                ) {
                    return@runIfSongAvailable
                }
                toRecordBridgePage(data, isJoinChorusOrFirstTime)
            }
        } else {
            enterRecordOnMainThread(params) {
                if (
                    SwordSwitches.switches11?.get(146)?.toInt()?.let {
                        it shr 0 and 1 > 0
                    } == true && com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(
                        null,
                        this,
                        25169
                    ).isSupported
                ) {
                    return@enterRecordOnMainThread
                }
                toRecordBridgePage(data, isJoinChorusOrFirstTime)
            }
        }
    }

    /**
     * 进入录音流程的入口函数
     */
    fun gotoRecord(params: RecordEntryData) {
        if (
            SwordSwitches.switches11?.get(155)?.toInt()?.let {
                it shr 0 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(
                params,
                this,
                25241
            ).isSupported
        ) {
            return
        }
        // Order matters: state is reset first, then params are validated, then flow state and the
        // entry report are recorded, and only after that can saving or storage still stop entry.
        resetRecordingState()

        // Invalid params end entry here; checkParamsValid has already shown the reason to the
        // user.
        val enterRecordingData = buildRecordingData(params) ?: run {
            LogUtil.w(TAG, "gotoRecord build failed: $params")
            return
        }
        val isJoinChorusOrFirstTime = isJoinChorusOrFirstTime(enterRecordingData)
        // onEnter runs before the saving and storage checks, so flow state is recorded even for
        // attempts those checks stop.
        RecordFlowState.onEnter(enterRecordingData, isJoinChorusOrFirstTime)
        // Whitelisted song ids are not reported as entering, just as runIfSongAvailable lets them
        // skip the song checks.
        if (!WhitelistChecker.isWhitelisted(params.songId)) {
            RecordReport.PRE_RECORD.reportEnterRecord(enterRecordingData)
        }
        // While a work is being saved, entry is refused with a toast and nothing is retried.
        if (ServiceLocator.getInstance().get(OpusPublishView::class.java).isSaving()) {
            ToastUtils.showShortRes(R.string.work_saving_cannot_record)
            return
        }
        // false means handleInsufficientStorage has taken over and may call doEnterRecord itself
        // after cleaning.
        if (!checkStorageAvailable(params, enterRecordingData)) return
        doEnterRecord(params, enterRecordingData)
    }

    /**
     * With no network at all, entry ends with a toast and result 3. Otherwise the no-Wi-Fi dialog
     * asks the user; confirming continues entry and cancelling reports result 2.
     */
    private fun showNetworkConfirmDialog(params: RecordEntryData, onConfirmed: () -> Unit) {
        if (
            SwordSwitches.switches11?.get(186)?.toInt()?.let {
                it shr 1 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(
                arrayOf(params, onConfirmed),
                null,
                25490
            ).isSupported
        ) {
            return
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.reporter().reportEnterResult(3)
            ToastUtils.showShortRes(R.string.wns_error_code_10)
            return
        }
        // The dialog's page id comes from params.recordMode through
        // NoWifiReporter.mapSourceToPageId.
        NoWifiDialog(
            ActivityUtil.getTopActivity(),
            NoWifiReporter.mapSourceToPageId(params.recordMode)
        ).showNoWifiDialog(
            object : NoWifiDialog.Callback {
                override fun onConfirm() {
                    if (
                        SwordSwitches.switches11?.get(145)?.toInt()?.let {
                            it shr 1 and 1 > 0
                        } == true && com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(
                            null,
                            this,
                            25162
                        ).isSupported
                    ) {
                        return
                    }
                    onConfirmed()
                }

                override fun onCancel() {
                    if (
                        SwordSwitches.switches11?.get(146)?.toInt()?.let {
                            it shr 2 and 1 > 0
                        } == true && com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(
                            null,
                            this,
                            25171
                        ).isSupported
                    ) {
                        return
                    }
                    KaraokeProvider.reporter().reportEnterResult(2)
                }
            })
    }

    /**
     * Opens the system internal storage settings screen. If it cannot be started, for example
     * because no activity handles the action, the exception is only logged.
     */
    private fun gotoStorageSetting(activity: Activity) {
        if (
            SwordSwitches.switches11?.get(165)?.toInt()?.let {
                it shr 6 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(
                activity,
                this,
                25327
            ).isSupported
        ) {
            return
        }
        try {
            (Intent()).apply {
                action = Settings.ACTION_INTERNAL_STORAGE_SETTINGS
                activity.startActivity(this)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "gotoStorageSetting exception: $e")
        }
    }

    /**
     * Needs a top activity to show the clear-cache dialog, which is posted through
     * KaraokeProvider's worker handler. With no activity it falls back to a storage-error toast.
     */
    private fun postInsufficientStorageDialog() {
        if (
            SwordSwitches.switches11?.get(164)?.toInt()?.let {
                it shr 4 and 1 > 0
            } == true && com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(
                null,
                this,
                25317
            ).isSupported
        ) {
            return
        }
        val activity = ActivityUtil.getTopActivity()
        if (activity != null) {
            KaraokeProvider.getWorkerHandler().post {
                showClearCacheDialog(activity)
            }
        } else {
            LogUtil.w(TAG, "handleInsufficientStorage currentActivity is null")
            ToastUtils.showShortRes(R.string.karaoke_storage_space_error_tips)
        }
    }

}
