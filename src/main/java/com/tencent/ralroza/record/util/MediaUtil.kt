/*
 * Checks media files and free storage for recording, and also handles gallery scanning and
 * reporting. checkMultiMediaFileValidAsync runs checkMultiMediaFileValid on the Default dispatcher
 * and returns the answer on Main. A file counts as valid when getM4aInformation decodes a positive
 * duration, and every check reports 0 or -1 through reportFileFormat. The two storage checks
 * compare the byte count from FileDeleteUtil.getUseMemorySize(true) with a threshold in MB read
 * from RecordConfig.
 */
package com.tencent.ralroza.record.util

import android.media.MediaScannerConnection
import androidx.annotation.WorkerThread
import app.audio.GlobalRuntime
import app.recording.bridge.ResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.decodesdk.M4AInformation
import com.tencent.karaoke.decodesdk.M4aDecoder
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tw.FeedUserUtil

object MediaUtil {
    private const val TAG = "MediaUtil"

    fun checkMultiMediaFileValidAsync(obbPath: String?, listener: ResultCallback) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[242].toInt() shr 7) and 1) > 0) {
            (SwordProxy.proxyMoreArgs(arrayOf<Any?>(obbPath, listener), this, 45144) as? SwordProxyResult)
                ?.takeIf(SwordProxyResult::isSupported)
                ?.let { return }
        }

        // GlobalScope ties the work to no lifecycle, so the listener is called even if its owner
        // has already gone away.
        GlobalScope.launch(Dispatchers.Default) {
            val result = checkMultiMediaFileValid(obbPath)
            // Runs the callback on the main thread.
            launch(Dispatchers.Main) {
                listener.onResult(result)
            }
        }
    }

    @WorkerThread
    fun checkMultiMediaFileValid(obbPath: String?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[241].toInt() shr 3) and 1) > 0) {
            (SwordProxy.proxyOneArg(obbPath, this, 45132) as? SwordProxyResult)
                ?.takeIf(SwordProxyResult::isSupported)
                ?.let { return it.result as Boolean }
        }

        // A null or empty path skips decoding, falls through to the false result and reports -1.
        if (!obbPath.isNullOrEmpty()) {
            val information: M4AInformation?
            information = getM4aInformation(obbPath)
            // The result is false when decoding fails (null information) or when the duration is
            // zero or negative.
            information?.takeIf { it.duration > 0 }?.let {
                LogUtil.i(TAG, "$obbPath checkMultiMediaFileValid:true , $it")

                reportFileFormat(obbPath, 0)
                return true
            }
        }

        LogUtil.i(TAG, "$obbPath checkMultiMediaFileValid:false")
        reportFileFormat(obbPath, -1)
        return false
    }

    @WorkerThread
    fun getM4aInformation(obbPath: String): M4AInformation? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[239].toInt() shr 3) and 1) > 0) {
            (SwordProxy.proxyOneArg(obbPath, this, 45116) as? SwordProxyResult)?.takeIf(SwordProxyResult::isSupported)
                ?.let { return it.result as M4AInformation? }
        }

        val m4aDecoder = M4aDecoder()
        return try {
            // A nonzero result from init means the file could not be opened as M4A, so the method
            // returns null.
            if (m4aDecoder.init(obbPath) != 0) return null
            m4aDecoder.audioInformation
        } catch (e: Exception) {
            LogUtil.i(TAG, "getM4AInfoByDecoder failed.", e)
            null
        } finally {
            // Runs on every path, including the early return and the exception, so the decoder is
            // always released.
            m4aDecoder.release()
        }
    }

    //录制音频可用的存储空间是否足够
    fun isAvailSizeToRecordAudio(): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[246].toInt() shr 2) and 1) > 0) {
            (SwordProxy.proxyOneArg(null, this, 45171) as? SwordProxyResult)
                ?.takeIf(SwordProxyResult::isSupported)
                ?.let { return it.result as Boolean }
        }
        // Falls back to 50 MB when the config has no value.
        val availableStorageToRecord =
            KaraokeConfigManager.getInstance().getInt("RecordConfig", "availableStorageRecordAudio", 50)
        LogUtil.i(TAG, "isAvailSizeToRecordAudio availableStorageToRecord:$availableStorageToRecord MB")

        // The L suffix does the arithmetic in Long, so large configured values do not overflow
        // Int. With 50, the threshold is 52,428,800 bytes, and the result is true when the size is
        // at least that.
        return !(FileDeleteUtil.getUseMemorySize(true) < availableStorageToRecord * 1024L * 1024L)
    }

    //录制视频可用的存储空间是否足够
    fun isAvailSizeToRecordVideo(): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[244].toInt() shr 3) and 1) > 0) {
            (SwordProxy.proxyOneArg(null, this, 45156) as? SwordProxyResult)
                ?.takeIf(SwordProxyResult::isSupported)
                ?.let { return it.result as Boolean }
        }
        val availableStorageToRecord =
            KaraokeConfigManager.getInstance().getInt("RecordConfig", "availableStorageRecordVideo", 400)
        LogUtil.i(TAG, "isAvailSizeToRecordVideo availableStorageToRecord:$availableStorageToRecord MB")

        return !(FileDeleteUtil.getUseMemorySize(true) < availableStorageToRecord * 1024L * 1024L)
    }

    /** Whether a download's media mask marks a video (MV) rather than audio. */
    @JvmStatic
    fun isVideo(mediaMask: Long): Boolean = FeedUserUtil.isVideo(mediaMask)

    /** Makes an exported video file known to the gallery: the media scanner adds it. */
    @JvmStatic
    fun handleExportedVideo(path: String?) {
        // A null path returns without scanning.
        path ?: return
        // Scans with the video/mp4 MIME type and no completion callback.
        MediaScannerConnection.scanFile(GlobalRuntime.getContext(), arrayOf(path), arrayOf("video/mp4"), null)
    }

    // 上报检测文件格式
    fun reportFileFormat(filePath: String?, result: Int) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[246].toInt() shr 7) and 1) > 0) {
            (SwordProxy.proxyMoreArgs(arrayOf<Any?>(filePath, result), this, 45176) as? SwordProxyResult)
                ?.takeIf(SwordProxyResult::isSupported)
                ?.let { return }
        }
        // The value is 0 for a valid file and -1 for an invalid one; the path is sent as
        // recordingType.
        ReportItem(
            reportId = 240008510,
            reportValue = result,
            reportName = "reportCheckFileFormat",
            recordingType = filePath
        ).report()
    }
}
