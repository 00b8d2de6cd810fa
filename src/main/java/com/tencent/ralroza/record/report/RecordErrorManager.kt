/*
 * Reports recording errors: each call to doReportEvent records the error text for the two getters,
 * sends an immediate event through RecordReport, and, when the "RecordErrorCollect" switch is on,
 * packs logs and media into a zip and uploads it through the report helper. The cached event list
 * passed in is shared with the caller and is cleared when collection is off or when an upload
 * callback fires. For code -3006 it also captures the phone call state and the active recording
 * audio sources. All work runs on the object's IO coroutine scope or the calling worker thread.
 */
package com.tencent.ralroza.record.report

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import androidx.annotation.WorkerThread
import app.audio.GlobalRuntime
import app.file.ZipUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.util.CacheFileUtil
import com.tencent.karaoke.util.FileDeleteUtil
import com.lordaren.base.util.ZipUtils as FileZipUtil
import com.tencent.ralroza.media.AudioSaveInfo
import com.tencent.ralroza.record.data.RecordFileUtil
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.publish.model.SongPublishFeedbackHelper
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import opus.export.OpusExporter
import recorderror.IRecordErrorService
import services.Service2
import java.io.File
import java.net.URLEncoder
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 录制云端诊断
 */
object RecordErrorManager : CoroutineScope by CoroutineScope(Dispatchers.IO), IRecordErrorService {

    private const val TAG = "RecordErrorManager"

    /** The song and detail of the last error reported here, read by the recording page's tech error report. */
    @Volatile
    private var errorSongId: String? = null

    /**
     * Full event text from the latest doReportEvent call, stored before any upload so it is set
     * even when collection is switched off.
     */
    @Volatile
    private var errorDetail: String? = null

    override fun getErrorSongId(): String? = errorSongId

    override fun getErrorDetail(): String? = errorDetail

    override fun injectAdapter(adapter: Service2) {
    }

    /**
     * 日志收集半个小时
     */
    private const val LOG_COLLECT_DURATION = 60 * 30 * 1000L

    /**
     * Returns a TelephonyManager call state; any throw (for example a refused permission) yields
     * -1. On API 23+ it then falls back to TelecomManager.isInCall, turning true into
     * CALL_STATE_OFFHOOK. A device that refuses both and is not in a call returns -1.
     */
    @SuppressLint("MissingPermission")
    private fun getPhoneCallState(): Int {
        var phoneCallState: Int = TelephonyManager.CALL_STATE_IDLE
        val context = GlobalRuntime.getContext()
        try {
            @Suppress("DEPRECATION")
            phoneCallState =
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).callState
        } catch (e: Throwable) {
            phoneCallState = -1
        }
        // Only the failure marker triggers the fallback, so a readable CALL_STATE_IDLE is never
        // overridden.
        if (phoneCallState == -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    val telecomManager = context.getSystemService(TelecomManager::class.java)
                    if (telecomManager.isInCall) {
                        phoneCallState = TelephonyManager.CALL_STATE_OFFHOOK
                    }
                } catch (_: Throwable) {
                }
            }
        }
        return phoneCallState
    }

    private fun getActiveRecordingAudioSourceStr(): String {
        // activeRecordingConfigurations needs API 24, so older devices report an empty string.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return ""
        }
        return try {
            val audioManager = GlobalRuntime.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Joins the client source of every active recording with commas. For example, MIC plus
            // VOICE_COMMUNICATION gives "MIC,VOICE_COMMUNICATION", no recordings give "", and
            // unmapped codes give "UNKNOWN".
            audioManager.activeRecordingConfigurations.joinToString(",") { recordingConfig ->
                when (recordingConfig.clientAudioSource) {
                    MediaRecorder.AudioSource.DEFAULT -> "DEFAULT"
                    MediaRecorder.AudioSource.MIC -> "MIC"
                    MediaRecorder.AudioSource.VOICE_UPLINK -> "VOICE_UPLINK"
                    MediaRecorder.AudioSource.VOICE_DOWNLINK -> "VOICE_DOWNLINK"
                    MediaRecorder.AudioSource.VOICE_CALL -> "VOICE_CALL"
                    MediaRecorder.AudioSource.CAMCORDER -> "CAMCORDER"
                    MediaRecorder.AudioSource.VOICE_RECOGNITION -> "VOICE_RECOGNITION"
                    MediaRecorder.AudioSource.VOICE_COMMUNICATION -> "VOICE_COMMUNICATION"
                    MediaRecorder.AudioSource.UNPROCESSED -> "UNPROCESSED"
                    MediaRecorder.AudioSource.VOICE_PERFORMANCE -> "VOICE_PERFORMANCE"
                    else -> "UNKNOWN"
                }
            }
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Does file export, zipping and reading on the calling thread, so it must stay off the main
     * thread. Apart from -3006, whose zip is built inside an async export callback, every branch
     * finishes its file work before returning.
     */
    @WorkerThread
    fun doReportEvent(
        errorCode: Int,
        songId: String?,
        recordCacheEventLst: CopyOnWriteArrayList<RecordEventCollectManager.RecordEvent>
    ) {
        // Header line, then one line per cached event from its toString. Two events for -2006 give
        // "doReportEvent-RecordError_-2006 \n<e1>\n<e2>\n".
        var recordEventStr = "doReportEvent-RecordError_$errorCode \n"
        recordCacheEventLst.forEach { event ->
            recordEventStr += "$event\n"
        }
        errorSongId = songId
        errorDetail = recordEventStr

        // Both diagnostics are gathered only for -3006, and every other code sends null for action
        // and audioSource.
        val phoneCallState: Int? = if (errorCode == -3006) getPhoneCallState() else null
        val activeRecordingAudioSourceStr: String? =
            if (errorCode == -3006) getActiveRecordingAudioSourceStr() else null
        // The ids come from RecordFlowState, not from the songId parameter. The detail is
        // URL-encoded because it holds newlines.
        RecordReport.PRE_RECORD.reportRecordEvent(
            RecordFlowState.songId,
            RecordFlowState.ugcId,
            RecordReport.Page.RecorderEvent,
            null,
            1,
            errorCode = errorCode,
            action = phoneCallState,
            detail = URLEncoder.encode(recordEventStr),
            audioSource = activeRecordingAudioSourceStr
        )

        LogUtil.i(TAG, recordEventStr)
        // The switch defaults to false. When it is off, the events are dropped here and no files
        // are touched.
        if (!KaraokeConfigManager.getInstance()
                .getBoolean(
                    "SwitchConfig",
                    "RecordErrorCollect",
                    false
                )
        ) {
            recordCacheEventLst.clear()
            return
        }
        // Uses LOG_COLLECT_DURATION (30 minutes) and may return null, and each branch checks for
        // that.
        val logFile: File? = CacheFileUtil.createDefaultFile(LOG_COLLECT_DURATION)
        when (errorCode) {
            -3006 -> {
                // Exports the mic PCM as a dry mix. The lambda gets the output path or null, and
                // all the zipping and uploading below runs later inside it.
                val exporter = ServiceLocator.getInstance().getService(OpusExporter::class.java)
                exporter.saveMixedAudio(RecordFileUtil.getMicPcmFile().absolutePath, AudioSaveInfo.MixMode.Dry, null) {
                    val fileList = ArrayList<File>()
                    if (logFile != null && logFile.exists()) {
                        fileList.add(logFile)
                    }
                    // The elapsedRealtime prefix keeps names distinct across reports, and any
                    // leftover file with the same name is removed first.
                    val zipFile = File(KaraokeProvider.getReportHelper().getLogDirPath() + File.separator + SystemClock.elapsedRealtime() + "record_autoreport_log_pack.zip")
                    if (zipFile.exists()) {
                        zipFile.delete()
                    }
                    // The exported audio is zipped into the hum file path. The source file is
                    // deleted and the zip is added only if zipping succeeds, so a failed export or
                    // zip still uploads the log alone.
                    if (it != null && File(it).exists()) {
                        val srcFile = File(it)
                        val outFile = File(SongPublishFeedbackHelper.getHumFilePath())
                        // A stale hum file that cannot be deleted is only logged, and zipping
                        // still proceeds over it.
                        if (outFile.exists() && !outFile.delete()) {
                            LogUtil.w(TAG, "doReportEvent delete File failed: ${outFile.absolutePath}")
                        }
                        if (FileZipUtil.zipFile(srcFile, outFile)) {
                            srcFile.delete()
                            fileList.add(outFile)
                            LogUtil.i(TAG, "doReportEvent mic path:${outFile.absolutePath}")
                        }
                    }
                    // Zip errors are logged, not thrown, and the size check below then skips the
                    // upload.
                    try {
                        ZipUtils.zipFilesToFile(fileList, zipFile)
                    } catch (e: Exception) {
                        LogUtil.e(TAG, "zipFiles", e)
                    }
                    // An empty or missing zip means nothing is sent and the event list is kept.
                    if (zipFile.exists() && zipFile.length() > 0) {
                        KaraokeProvider.getReportHelper().reportLogWithTag(
                            LOG_COLLECT_DURATION,
                            "RecordError",
                            "RecordError_${errorCode}",
                            zipFile
                        ) { error : Int, message: Bundle? ->
                            recordCacheEventLst.clear()
                            // Runs after the upload callback, whatever its error code, and removes
                            // the log file and the zipped audio that went into the pack.
                            fileList.forEach { file ->
                                file.delete()
                            }
                        }
                    }
                }
            }

            -2010, -2006 -> {
                // 日志+歌+伴奏
                val fileList = ArrayList<File>()
                // Join-chorus recordings send the ugc file. Other recordings send every existing
                // downloaded file for songId, and a null path list adds nothing.
                if (RecordFlowState.recordType.isJoinChorus) {
                    val ugcFile = File(FileDeleteUtil.getUgcFilePath(RecordFlowState.ugcId))
                    if (ugcFile.exists()) {
                        fileList.add(ugcFile)
                    }
                } else {
                    // 获取 song file
                    val filePathList = ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getSongFiles(songId)
                    filePathList?.forEach { path ->
                        val songFile = File(path)
                        if (songFile.exists()) {
                            fileList.add(songFile)
                        }
                    }
                }

                // 添加日志文件
                if (logFile != null && logFile.exists()) {
                    fileList.add(logFile)
                }
                // Without the song or the log there is nothing to pack, so this branch sends
                // nothing and keeps the events.
                if (fileList.size > 0) {
                    // 创建 zip 文件
                    val zipFile = File(
                        KaraokeProvider.getReportHelper().getLogDirPath() + File.separator + SystemClock.elapsedRealtime() + "record_autoreport_log_pack.zip"
                    )
                    if (zipFile.exists()) {
                        zipFile.delete()
                    }
                    try {
                        ZipUtils.zipFilesToFile(fileList, zipFile)
                    } catch (e: Exception) {
                        LogUtil.e(TAG, "zipFiles", e)
                    }
                    // Unlike the -3006 branch, the callback here only clears events, and the
                    // packed source files stay on disk.
                    if (zipFile.exists() && zipFile.length() > 0) {
                        KaraokeProvider.getReportHelper().reportLogWithTag(
                            LOG_COLLECT_DURATION,
                            "RecordError",
                            "RecordError_${errorCode}",
                            zipFile
                        ) { error : Int, message: Bundle? ->
                            recordCacheEventLst.clear()
                        }
                    }
                }
            }

            else -> {
                // logFile 为空则不报，没内容
                if (logFile != null) {
                    // Other codes upload the log file directly without zipping. A null log file
                    // sends nothing and keeps the events.
                    KaraokeProvider.getReportHelper().reportLogWithTag(
                        LOG_COLLECT_DURATION, "RecordError", "RecordError_${errorCode}", logFile
                    ) { error : Int, message: Bundle? ->
                        recordCacheEventLst.clear()
                    }
                }
            }
        }
    }
}
