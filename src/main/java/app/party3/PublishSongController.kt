/*
 * Queues local song uploads and runs them one at a time. startPublish marks the stored record as
 * sending through publishSong2, appends the returned WorkUploader to uploadQueue, and
 * tryTriggerWorkFromQueue2 moves the head into currentTask and starts it with this object as
 * listener. The callbacks onResult, onProgress and onStateChanged update the stored record through
 * PublishServiceHolder.serviceAdapter, notify the progress listeners and send reports; the end
 * callbacks then pull the next task, so the queue advances only from those callbacks or a cancel.
 * A server cool-down from code -8004 is kept in uploadCoolDownTime, uploadErrorMsg and errorCode,
 * and while it lasts, triggering fails the whole queue instead of uploading.
 */
package app.party3

import android.os.Bundle
import android.os.SystemClock
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.photo.task.PhotoTaskListener
import app.photo.task.PhotoTaskState
import app.photo.task.WorkUploader
import app.report2.OpusTypeResolver
import app.upload.adapter.AbstractPublishController
import app.upload.adapter.PublishServiceHolder
import app.upload.adapter.UploadErrorChecker
import app.upload6.ProxyUploadCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uploadservice.business.raw.RawSoundPublishController
import com.tencent.ralroza.uploadservice.upload.okhttp.UploadService
import com.tencent.ralroza.uploadservice.upload.task.manager.ProxyUploadManager
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.report.isBit11Set
import app.report.isBit12Set
import app.report.isBit3Set
import app.report.isBit4Set
import app.report.isBit9Set
import app.report.isNegative
import app.report.isNonNegative
import app.report.packFlags
import karaoke.report.ReportHelper
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import user.CurrentUserManager

/**
 * 管理歌曲的发表（上传）过程
 */
object PublishSongController : AbstractPublishController<LocalOpusInfoCacheData>(), PhotoTaskListener {
    private const val TAG = "PublishSongController"

    /**
     * Holds uploads waiting to start; the running one is taken out of it into currentTask, so
     * lookups by opusId must check both places, as isPublishing and cancelPublishSong do.
     */
    private val uploadQueue: ConcurrentLinkedQueue<WorkUploader> = ConcurrentLinkedQueue()

    /**
     * Set only when tryTriggerWorkFromQueue2 polls and starts a task; cleared by a cancel, an
     * empty queue or a cool-down drain, and isRunning is nothing more than this being non-null.
     */
    var currentTask: WorkUploader? = null

    /**
     * Compared against System.currentTimeMillis(), so it is a wall-clock instant; it stays 0 until
     * a -8004 result carries UPLOAD_COOL_DOWN_TIME, so by default no cool-down applies. Example: a
     * bundle value of now + 60000 makes every trigger in the next minute fail the queue.
     */
    var uploadCoolDownTime: Long = 0 //上传操作冷却时间点
    /**
     * Written by both -9014 and -8004 results, but errorCode only by -8004; both are replayed to
     * the listeners for every task drained during a cool-down.
     */
    var uploadErrorMsg: String = ""
    var errorCode: Int = 0

    // 当前是否有任务在上传
    override val isRunning: Boolean
        get() {
            return currentTask != null
        }

    override fun cancelPublishSong(song: LocalOpusInfoCacheData) {
        // Every method here starts with this guard: when the chosen bit of switches22 is 1, the
        // call is handed to SwordProxy with a fixed id, and a supported result ends the method
        // early, returning the proxy's value where the method has one.
        if (SwordSwitches.switches22?.let { it[19].toInt() shr 6 and 1 } ?: 0 > 0) {
            val result = SwordProxy.proxyOneArg(song, this, 50559)
            if (result.isSupported) {
                return
            }
        }

        LogUtil.i(
            TAG,
            "文件： ${song.filePath} 停止监控"
        )
        LogUtil.i(
            TAG, "cancelPublishSong, OpusId -> ${song.opusId}"
        )
        // Every queued entry with a matching opusId is removed, not just the first. A cancelled
        // current task is replaced by the next queued item, if any.
        if (song.opusId == currentTask?.opusInfo?.opusId) {
            // The uploader is stopped before its reference is dropped, and the following trigger
            // either starts the next item or, during a cool-down, drains the queue.
            currentTask?.cancelTasks()
            currentTask = null
            tryTriggerWorkFromQueue2()
        } else {
            // An explicit iterator is used so entries can be removed while walking; the iterator
            // of ConcurrentLinkedQueue is weakly consistent, so concurrent adds do not throw here.
            val iterator = uploadQueue.iterator()
            while (iterator.hasNext()) {
                val workUploader = iterator.next()
                if (song.opusId == workUploader?.opusInfo?.opusId) {
                    workUploader?.cancelTasks()
                    iterator.remove()
                }
            }
        }

        // The stored record is reset to sendState 0 whether or not a matching task was found;
        // nothing is written when no stored record exists.
        PublishServiceHolder.serviceAdapter.getLocalOpus(song.opusId)?.also {
            it.sendState = 0
            PublishServiceHolder.serviceAdapter.updateLocalOpus(it)
        }
    }

    //开始上传
    fun publishSong2(song: LocalOpusInfoCacheData) : WorkUploader {
        if (SwordSwitches.switches22?.let { it[37].toInt() shr 0 and 1 } ?: 0 > 0) {
            val result = SwordProxy.proxyOneArg(song, this, 50697)
            if (result.isSupported) {
                return result.result as WorkUploader
            }
        }
        LogUtil.i(
            TAG,
            "publishSong(), song.OpusId: ${song.opusId} song.SendState: ${song?.sendState} " +
                    "song.OpusCoverPath: ${song.opusCoverPath}" +
                    "song.OpusCoverUrl: ${song.opusCoverUrl} 活动ID: ${song.activityId}"
        )

        //从数据库加入上传队列，更新数据
        val dbSong = PublishServiceHolder.serviceAdapter.getLocalOpus(song.opusId)
        // mapExt is taken from the stored record and overwrites the caller's value, becoming null
        // when no record is stored; reportChorusPublish2 later reads its "hq_ugc" entry.
        song.mapExt = dbSong?.mapExt
        song.sendState = 1
        PublishServiceHolder.serviceAdapter.updateLocalOpus(song)

        ReportHelper.reportBlank()
        // The uploader is only built here, not started; startPublish queues it and
        // tryTriggerWorkFromQueue2 starts it.
        return WorkUploader(song)
    }

    /**
     * 判断是否在上传中
     *
     * @param song 要判断的歌曲
     * @return true 对应的歌曲存在上传队列中
     */
    override fun isPublishing(song: LocalOpusInfoCacheData): Boolean {
        if (SwordSwitches.switches22?.let { it[22].toInt() shr 1 and 1} ?: 0 > 0) {
            val result = SwordProxy.proxyOneArg(song, this, 50578)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Two independent checks: UploadService matches by file path, and this controller's own
        // current task and queue match by opusId; either one being true counts as publishing.
        val isUploadingByOkHttp = UploadService.INSTANCE.isFileUploading(song.filePath)
        var isUploadingByQnu = false
        if (song.opusId == currentTask?.opusInfo?.opusId) {
            isUploadingByQnu = true
        } else {
            for ( workUploader in uploadQueue ) {
                if (song.opusId == workUploader?.opusInfo?.opusId) {
                    isUploadingByQnu = true
                    break
                }
            }
        }
        if (isUploadingByOkHttp) LogUtil.i(TAG, "isPublishing-isUploadingByOkHttp is true")
        if (isUploadingByQnu) LogUtil.i(TAG, "isPublishing-isUploadingByQnu is true")
        return isUploadingByOkHttp || isUploadingByQnu
    }

    fun reportChorusPublish2(opusInfo: LocalOpusInfoCacheData?) {
        if (SwordSwitches.switches22?.let { it[40].toInt() shr 3 and 1} ?: 0 > 0) {
            val result = SwordProxy.proxyOneArg(opusInfo, this, 50724)
            if (result.isSupported) {
                return
            }
        }
        if (opusInfo == null) {
            LogUtil.w(
                TAG,
                "reportChorusPublish() >>> data is null!"
            )
            return
        }
        // The opusType bits choose one chorus report. Example: isBit3Set and isBit4Set both true
        // with a negative opusType gives reportChorusJoin; isBit3Set true, isBit4Set false and a
        // non-negative type gives reportMessage; isBit3Set false and non-negative sends no chorus
        // report here.
        if (isBit3Set(opusInfo.opusType)) {
            if (isBit4Set(opusInfo.opusType)) {
                if (isNegative(opusInfo.opusType)) {
                    KaraokeProvider.getReporter().publishReporter.reportChorusJoin(
                        opusInfo.chorusUgcId,
                        opusInfo.songId,
                        opusInfo.filterModeId
                    )
                } else {
                    ReportHelper.reportPair(
                        opusInfo.chorusUgcId,
                        opusInfo.songId
                    )
                }
            } else if (isNegative(opusInfo.opusType)) {
                KaraokeProvider.getReporter().publishReporter.reportChorusStart(
                    opusInfo.songId,
                    opusInfo.filterModeId
                )
            } else {
                ReportHelper.reportMessage(
                    opusInfo.songId
                )
            }
        } else if (isNegative(opusInfo.opusType)) {
            KaraokeProvider.getReporter().publishReporter.reportSolo(
                opusInfo.totalScore,
                opusInfo.filterModeId
            )
        }
        // Tests bit value 8 of songMask; the same flag is later passed to reportPublish.
        val hasOpenMulManInteractive = (opusInfo.songMask and 8L) > 0
        if (hasOpenMulManInteractive) ReportHelper.reportWithCode(opusInfo.songId, opusInfo.filterModeId)
        val effectIdStr = opusInfo.reverb.toString() + "#" + opusInfo.voiceType
        // Example: reverb 3, voiceType 5 and a negative opusType with filterModeId 2 give "3#5#2";
        // a non-negative opusType gives "3#5#-1".
        val cutFilterIdStr = effectIdStr + "#" + (if (isNegative(opusInfo.opusType)) opusInfo.filterModeId else -1)

        //美颜参数，未开启时上报特殊值
        var beautyStr = "-1#-1#-1#-1#-1"
        // The beauty string replaces the placeholder only when isNonNegative is false and beauty
        // was on.
        if (!isNonNegative(opusInfo.opusType) && opusInfo.isBeautyOn) {
            beautyStr = opusInfo.beautyReportStr
        }

        //模板ID号
        val templateIdStr: Int = opusInfo.photoTemplateReportId

        //贴纸ID和特效ID上报
        val hookStickerAndEccectIdStr =
            opusInfo.stickerId.toString() + "#" + opusInfo.hookRecordEffectId

        //派对发布信息的实体
        val partyOpusData = PartyOpusData(
            opusInfo.partyId,
            opusInfo.roomOwner,
            opusInfo.roomType,
            opusInfo.roomShowType
        )

        //多轨上报type： 1：表示HQ  2：多轨上报  3：普通
        var multiTrackReportType = 1
        // Example trace: bit 0x1000 set with an "hq_ugc" entry gives 2, set without the entry (or
        // with a null mapExt) keeps 1, and the bit clear gives 3.
        if ((opusInfo.songMask and 0x1000L) > 0) {
            multiTrackReportType = if (opusInfo.mapExt?.get("hq_ugc") != null) 2 else 1 //拥有多轨道数据，上报type=2
        } else {
            multiTrackReportType = 3 //如果没有HQ 音频，那么一定没有多轨道，则type=3
        }
        // The length argument is in seconds: with isBit9Set it is (hookRelativeEnd -
        // hookRelativeStart) / 1000, e.g. 15500 and 500 give 15; otherwise it is obbSeconds.
        ReportHelper.reportPublish(
            opusInfo.ugcId,
            opusInfo.songId,
            opusInfo.totalScore,
            opusInfo.scoreRank,
            opusInfo.isPublishFromLocal,
            isBit11Set(opusInfo.opusType),
            hasOpenMulManInteractive,
            opusInfo.duration,
            opusInfo.opusType,
            opusInfo.hcUid,
            opusInfo.vocalSeconds,
            opusInfo.isSaveAfterPublish,
            opusInfo.scoreSentenceCount,
            opusInfo.scoreWeight,
            ((if (isBit9Set(opusInfo.opusType)) (opusInfo.hookRelativeEnd - opusInfo.hookRelativeStart) / 1000 else opusInfo.obbSeconds).toLong()),
            cutFilterIdStr.toString(),
            opusInfo.audioOfficePics,
            beautyStr,
            opusInfo.chorusUgcId,
            opusInfo.songName,
            opusInfo.searchId,
            templateIdStr,
            hookStickerAndEccectIdStr,
            partyOpusData,
            opusInfo.multiScore,
            multiTrackReportType //多轨上报type： 1：表示HQ  2：多轨上报  3：普通
        )
    }

    /**
     * 开启一个歌曲上传的流程
     *
     * @param data 要上传的歌曲
     */
    override fun startPublish(data: LocalOpusInfoCacheData) {
        if (SwordSwitches.switches22?.let { it[17].toInt() shr 5 and 1} ?: 0 > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 50542)
            if (result.isSupported) {
                return
            }
        }

        // This flag only picks the "party" or "normal" label of the report.
        val bSendFromPartyTmp: Boolean = isBit12Set(data.opusType)
        ReportHelper.reportEvent(
            "point15",
            if (isNegative(data.opusType)) "1" else "0",
            if (bSendFromPartyTmp) "party" else "normal"
        )

        LogUtil.i(
            TAG, "PublishProcess(startPublish)：SongName->${data.songName}, SongId->${data.songId}"
        )
        // When isLocked is true the method returns before the raw-sound upload is cancelled and
        // before anything is queued.
        val isGestLogin = AccountFacade.isLocked
        if (isGestLogin) {
            ReportHelper.reportEvent("point19", if (isNegative(data.opusType)) "1" else "0")
            LogUtil.i(
                TAG, "Guest Login ! Can't publish Song!"
            )
            return
        }

        //有新的歌曲需要上传时，取消原声上传
        RawSoundPublishController.cancelUpload()

        // A song already running or queued (same opusId) or already uploading in UploadService
        // (same file) is not queued again and only reports point20.
        if (!isPublishing(data)) {
            LogUtil.i(
                TAG, "文件： ${data.filePath} 开始监控"
            )
            ReportHelper.reportEvent(
                "point8", if (isNegative(data.opusType)) "1" else "0"
            )

            uploadQueue.add(publishSong2(data))
            // While a task runs, the new one waits until a callback pulls it. During a cool-down,
            // this trigger fails it straight away with sendState 4, which is why point22 is then
            // reported.
            if ( !isRunning) {
                tryTriggerWorkFromQueue2()
            }
            if (System.currentTimeMillis() < uploadCoolDownTime) { //处于上传操作冷却时间中
                val scopeType = if (isNegative(data.opusType)) "1" else "0"
                ReportHelper.reportEvent("point22", scopeType)
            }
        } else {
            val scopeType = if (isNegative(data.opusType)) "1" else "0"
            ReportHelper.reportEvent("point20", scopeType)
        }
    }

    //取队列第一个元素，然后触发上传
    fun tryTriggerWorkFromQueue2() {
        if (SwordSwitches.switches22?.let { it[38].toInt() shr 3 and 1 } ?: 0 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 50708)
            if (result.isSupported) {
                return
            }
        }
        // During a cool-down nothing starts: currentTask is cleared and every queued task is
        // marked sendState 4, saved, and reported to listeners with the stored errorCode and
        // uploadErrorMsg, leaving the queue empty.
        if (System.currentTimeMillis() < uploadCoolDownTime) { //处于上传操作冷却时间中
            LogUtil.i(
                TAG,
                "PublishProcess(tryTriggerWorkFromQueue)：, currentTimeMillis: ${System.currentTimeMillis()} " +
                        ", uploadCountDownTime: ${uploadCoolDownTime}"
            )
            ReportHelper.reportEvent("point21")
            currentTask = null
            while (true) {
                val workUploader = uploadQueue.poll() ?: break
                workUploader.opusInfo!!.sendState = 4
                PublishServiceHolder.serviceAdapter.updateLocalOpus(workUploader.opusInfo!!)
                notifyProgressListenerError(errorCode, uploadErrorMsg, workUploader.opusInfo, null)
            }
            return
        } else {
            val workUploader = uploadQueue.poll()
            if (workUploader != null) {
                currentTask = workUploader
                // The listener is attached before startUpload so that no callback from the upload
                // is missed.
                workUploader.setListener(this)
                workUploader.startUpload()
                LogUtil.i(TAG, "PublishProcess(beginUpload)")
                ReportHelper.reportEvent("point9", if (isNegative(workUploader.opusInfo?.opusType ?: 0)) "1" else "0")
            } else {
                currentTask = null
                LogUtil.e(
                    TAG, "tryTriggerWorkFromQueue(), first == null"
                )
            }
        }
    }

    // 上传grove文件，有noteFileId时优先使用
    fun uploadGroveFile(grovePath: String, result: PhotoTaskState) {
        if (SwordSwitches.switches22?.let { it[35].toInt() shr 6 and 1} ?: 0 > 0) {
            val result2 = SwordProxy.proxyMoreArgs(arrayOf(grovePath, result), this, 50687)
            if (result2.isSupported) {
                return
            }
        }
        if (result.taskData == null) return

        // noteFileId takes priority when it is non-null and non-empty; otherwise songUgcId is
        // used, e.g. noteFileId null and songUgcId "a" give "a".
        var fileId = result.taskData!!.songUgcId
        val noteFileId = result.taskData!!.noteFileId
        LogUtil.i(TAG, "uploadGroveFile filePath: $grovePath, ugcId: $fileId, noteFileId: $noteFileId")
        fileId = if (!noteFileId.isNullOrEmpty()) noteFileId else fileId

        LogUtil.i(TAG, "uploadGroveFile fileId: $fileId")
        // A null fileId is passed as an empty string; the result is only reported by
        // GroveUploadListener and never changes the song's record or the queue.
        ProxyUploadManager.uploadGroveFile(grovePath, fileId?:"", GroveUploadListener())
    }

    override fun onResult(task: WorkUploader, code: Int, msg: String?, resultMap: Bundle?) {
        if (SwordSwitches.switches22?.let { it[30].toInt() shr 2 and 1} ?: 0 > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(task, code, msg, resultMap), this, 50643)
            if (result.isSupported) {
                return
            }
        }

        LogUtil.i(
            TAG,
            " PublishProcess: SongName： ${task.opusInfo?.songName}  SongId: ${task.opusInfo?.songId}  Upload Failed !!!"
        )

        ReportHelper.reportEvent(
            "point11", code.toString(), msg ?: ""
        )

        var newErrorMsg = msg
        // Each known code replaces the message shown to the user. Note that -9014 stores
        // uploadErrorMsg but does not touch uploadCoolDownTime or errorCode.
        if (code == -9014) { //上传超过冷却上限
            newErrorMsg = resultMap?.getString("UPLOAD_ERROR_MSG", null)
                ?: GlobalRuntime.getResources()
                    .getString(R.string.upload_service_fault_default_tips)

            uploadErrorMsg = newErrorMsg
            ReportHelper.reportEvent("point17")
        } else if (code == -9001) { //本地敏感词检查
            newErrorMsg = GlobalRuntime.getResources().getString(R.string.upload_sensitive_error)
            ToastUtils.showShortRes(R.string.upload_sensitive_error)

            ReportHelper.reportEvent("point16")
        } else if (code == -9007) { //视频格式错误
            newErrorMsg = GlobalRuntime.getResources().getString(R.string.file_format_error)
        } else if (code == -8004) { //处于上传冷却状态
            // A null bundle or a missing key yields 0, which is always earlier than the current
            // time and so ends any earlier cool-down.
            uploadCoolDownTime = resultMap?.getLong(
                "UPLOAD_COOL_DOWN_TIME", 0L
            ) ?: 0L
            newErrorMsg = resultMap?.getString("UPLOAD_ERROR_MSG", null)
                ?: GlobalRuntime.getResources()
                    .getString(R.string.upload_service_fault_default_tips)

            uploadErrorMsg = newErrorMsg
            errorCode = code
            ReportHelper.reportEvent("point12")
        } else if (code == -8003) { //服务端异常
            newErrorMsg = GlobalRuntime.getResources().getString(R.string.wns_error_code_12)
            ReportHelper.reportEvent("point18")
        } else if (code == 802) { //wns异常
            // subCode is null when resultMap is null. For a sub-code that is not retryable,
            // newErrorMsg keeps the original msg.
            val subCode = resultMap?.getInt("FlowWrapper_ERR_SUB_CODE")

            if (UploadErrorChecker.isRetryableSubError(subCode)) {
                newErrorMsg = GlobalRuntime.getResources().getString(R.string.wns_error_code_12)
                ReportHelper.reportEvent("point19")
            }
        } else {
            newErrorMsg = GlobalRuntime.getResources().getString(R.string.retry_upload_when_fine)
        }

        LogUtil.i(
            TAG,
            "onUploadError -> obbligatoId: ${task.opusInfo?.songId}  opusId: ${task.opusInfo?.opusId} " +
                    "errorCode: $code  newErrorMsg:$msg"
        )
        val currentUploadCacheData: LocalOpusInfoCacheData = task.opusInfo!!
        LogUtil.i(
            TAG,
            " PublishProcess: onUploadError currentUploadCacheData:$currentUploadCacheData"
        )
        // Used only for its size, reported in KiB (length / 1024), or 0 when the file does not
        // exist.
        val fileLength = File(currentUploadCacheData.filePath ?: "")

        // A first argument of 1 marks a failed upload (the success path passes 0). The duration is
        // in seconds on the uptime clock, counted from task.lastProgressTime.
        ReportHelper.reportUpload(
            1,
            (SystemClock.uptimeMillis() - task.lastProgressTime) / 1000,
            isNegative(currentUploadCacheData.opusType),
            OpusTypeResolver.resolveOpusTypeCode(currentUploadCacheData.opusType),
            (if (fileLength.exists()) fileLength.length() / 1024 else 0).toInt(),
            0,
            false,
            currentUploadCacheData.songId,
            currentUploadCacheData.songName,
            msg,
            null,
            currentUploadCacheData.scoreRank,
            packFlags(currentUploadCacheData.opusType),
            isBit12Set(currentUploadCacheData.opusType)
        )

        // Precedence: -8004 always gives 4; otherwise a recoverable code or an available uploader
        // from isUploadByQnuAvailable gives 6; everything else stays 3.
        var newSendState = 3 //上传最终失败的状态
        if (code == -8004) {
            newSendState = 4 //处于服务器下发的上传冷却状态
        } else if (UploadErrorChecker.isRecoverableError(code)
            || ProxyUploadManager.isUploadByQnuAvailable()) { // 可重试的上传错误，或QNU上传可用
            newSendState = 6
        }

        currentUploadCacheData.sendState = newSendState
        currentUploadCacheData.uploadErrorMsg = newErrorMsg
        currentUploadCacheData.showCount = 1
        // The record is saved before the listeners are notified, so a listener that reloads it
        // sees the new state and message.
        PublishServiceHolder.serviceAdapter.updateLocalOpus(currentUploadCacheData)

        notifyProgressListenerError(
            code,
            newErrorMsg ?: "",
            currentUploadCacheData,
            resultMap
        )

        LogUtil.i(
            TAG,
            "文件： ${currentUploadCacheData.filePath} 停止监控"
        )

        //处理下一首歌曲的上传
        tryTriggerWorkFromQueue2()
    }

    override fun onProgress(task: WorkUploader, total: Long, sent: Long) {
        if (SwordSwitches.switches22?.let { it[24].toInt() shr 1 and 1 } ?: 0 > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(task, total, sent), this, 50594)
            if (result.isSupported) {
                return
            }
        }

        // This guard avoids dividing by zero. Example: sent 512 of total 2048 gives 0.25, passed
        // on as a Float.
        if (total == 0L) {
            LogUtil.e(TAG, "上传总大小为0")
            return
        }
        val progress = sent.toDouble() / total

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(
                TAG,
                " PublishProcess:  SongName： ${task.opusInfo!!.songName} UploadProgress: $progress"
            )
        }
        notifyProgressListenerProgress(
            progress.toFloat(), task.opusInfo!!
        )
    }

    /**
     * 上传成功回调
     *
     * @param task 上传任务
     * @param result 上传结果，taskData中带有vid、ugcId和shareId
     */
    override fun onStateChanged(task: WorkUploader, result: PhotoTaskState) {
        if (SwordSwitches.switches22?.let { it[25].toInt() shr 1 and 1} ?: 0 > 0) {
            val result2 = SwordProxy.proxyMoreArgs(arrayOf(task, result), this, 50602)
            if (result2.isSupported) {
                return
            }
        }

        ReportHelper.reportEvent("point10")
        LogUtil.i(
            TAG, " PublishProcess: SongName： ${task.opusInfo?.songName}  SongId: ${task.opusInfo?.songId}  Upload Success !!!"
        )

        // With a null opusInfo, the record updates and reports are skipped, but the queue still
        // advances and the user's opus count is still raised.
        val sendSongInfo = task.opusInfo
        if (sendSongInfo != null) {
            val  bIsBit12Set: Boolean = isBit12Set(sendSongInfo.opusType)
            val file = File(sendSongInfo.filePath ?: "")

            LogUtil.i(TAG, "vid: ${result.taskData?.songVid}  sUgcId: ${result.taskData?.songUgcId}  sShareId：${result.taskData?.songShareId}")
            // The server ids are written onto the in-memory record. ugcId is
            // later the first argument of reportPublish.
            sendSongInfo.apply {
                vid = result.taskData?.songVid
                shareId = result.taskData?.songShareId
                ugcId = result.taskData?.songUgcId
                opusCoverUrl = result.filePath
            }

            LogUtil.i(TAG, "needUploadGrove -> ${sendSongInfo.needUploadGrove}")
            // The grove upload is started and not waited for; its outcome is only reported and
            // does not change sendState.
            if (isNonNegative(sendSongInfo.opusType) && sendSongInfo.needUploadGrove) {
                PublishSongController.uploadGroveFile(sendSongInfo.groveFilePath ?: "", result)
            }

            ReportHelper.reportUpload(
                0,
                ((SystemClock.uptimeMillis() - task.lastProgressTime) / 1000),
                isNegative(sendSongInfo.opusType),
                OpusTypeResolver.resolveOpusTypeCode(sendSongInfo.opusType),
                (if (!file.exists()) 0 else file.length() / 1024).toInt(),
                sendSongInfo.totalScore,
                sendSongInfo.reservedFlag,
                sendSongInfo.songId,
                sendSongInfo.songName,
                null,
                result.taskData?.songUgcId,
                sendSongInfo.scoreRank,
                packFlags(sendSongInfo.opusType),
                bIsBit12Set
            )

            // Keeping the record sets sendState 2 and lastPublishTime. Otherwise the file is
            // deleted (the result of delete is ignored) and the stored record is removed by
            // opusId.
            if (sendSongInfo.isSaveAfterPublish) { //发表后完全保留数据库和文件
                LogUtil.i(TAG, "将本地文件和数据库保留！")
                sendSongInfo.sendState = 2
                sendSongInfo.lastPublishTime = System.currentTimeMillis()
                PublishServiceHolder.serviceAdapter.updateLocalOpus(sendSongInfo)
            } else { //否则数据库和文件都清除
                LogUtil.i(TAG, "将本地文件和数据库记录删除！")
                if (file.exists()) file.delete()
                PublishServiceHolder.serviceAdapter.deleteLocalOpus(sendSongInfo.opusId)
            }

            // Listeners and the publish report get the in-memory record, which now holds the
            // server ids even when the stored record was just deleted.
            notifyProgressListenerSuccess(
                sendSongInfo
            )

            //上传完毕，上报
            reportChorusPublish2(
                sendSongInfo
            )
        }

        LogUtil.i(
            TAG, "文件： ${task.opusInfo?.filePath} 停止监控"
        )

        //处理下一首歌曲的上传
        tryTriggerWorkFromQueue2()
        // Runs after the next upload has been triggered, once for every success callback.
        val userInfo = CurrentUserManager.getCurrentUser()
        userInfo.increaseOpusCount()
    }

    /**
     * Handles callbacks for grove uploads only. Progress is ignored, success reports point31 with
     * 1, and an error reports point31 with 2 and the error code; none of them touch the queue or
     * the song record.
     */
    private class GroveUploadListener : ProxyUploadCallback() {
        override fun onProxyUploadProgress(filePath: String, total: Long, uploaded: Long) {
            if (SwordSwitches.switches22?.let { it[12].toInt() shr 4 and 1 } ?: 0 > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(filePath, total, uploaded), this, 50501)
                if (result.isSupported) {
                    return
                }
            }
        }

        override fun onProxyUploadSucceed(filePath: String, result: Any?) {
            if (SwordSwitches.switches22?.let { it[13].toInt() shr 7 and 1 } ?: 0 > 0) {
                val result2 = SwordProxy.proxyMoreArgs(arrayOf(filePath, result), this, 50512)
                if (result2.isSupported) {
                    return
                }
            }

            LogUtil.i(TAG, "上传grove文件成功")
            // The 1 is the success flag; the error path passes 2 in the same position.
            ReportHelper.reportUploadChannel("point31", null, null, 1/*是否成功*/ )
        }

        override fun onProxyUploadError(
            filePath: String,
            errorCode: Int,
            errorMsg: String?,
            resultMap: Bundle?
        ) {
            if (SwordSwitches.switches22?.let { it[10].toInt() shr 5 and 1} ?: 0 > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(filePath, errorCode, errorMsg, resultMap), this, 50486)
                if (result.isSupported) {
                    return
                }
            }
            LogUtil.i(TAG, "uploadGroveFile onProxyUploadError filePath: $filePath errorCode: $errorCode errorMsg: $errorMsg")
            ReportHelper.reportUploadChannel(
                "point31",
                errorMsg,
                null,
                2, /*是否成功*/
                errorCode
            )
        }
    }
}
