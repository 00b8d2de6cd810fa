/*
 * Drives one zip resource from request to unpacked files. startDownload() runs
 * checkBeforeDownload(), which clears the leftover unzip directory and zip and then demands status
 * NONE, enough storage and a non-empty URL. It then hands the URL and the zip path to the
 * UgcPreviewHolder host along with downloadCallback. The callback sets status and forwards events
 * to the one DownloadListener; on success afterDownload() checks the zip size against the server
 * size and unzips it. Every path and the task key derive from type, commonId and uniqueId, so
 * those three name a resource both on disk and to listeners.
 */
package template.download

import com.tencent.base.util.FileUtils
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.audio.template.model.DownloadTaskStatus
import com.tencent.ralroza.audio.template.model.MVThemeType
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectErrorHelper
import com.tencent.ralroza.ugcpreview.UgcPreviewHolder
import app.download6.DownloadListenerBase
import mv.template.download.MvDownloadUtil
import java.io.File

abstract class DownloadTask(
    private val url: String?,
    private val timeStamp: Long,
    private val fileSize: Long,
    private val uniqueId: String,
    private val commonId: String,
    private val type: MVThemeType,
    private val priority: Int = 3,
    private val timeoutSeconds: Long = 300
) : Comparable<DownloadTask> {

    /**
     * Listeners receive getTaskKey() as the key, not the key the downloader passes, and the file
     * size they get is always the server size.
     */
    interface DownloadListener {
        fun onProgressChanged(key: String, progress: Float, fileSize: Long)

        fun onSucceed(key: String, fileSize: Long)

        fun onFailed(key: String, errorMsg: String?)
    }

    /**
     * The downloader's key and result info are ignored; each handler reports under this task's own
     * key.
     */
    private val downloadCallback = object : DownloadListenerBase() {
        // Only logs: status and listener are left as they were.
        override fun onDownloadCanceled(key: String?, info: DownloadResultInfo?) {
            val switches19 = SwordSwitches.switches19
            if(switches19 != null && (switches19[2].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(key, info), this, 43218).isSupported) {
                return
            }
            LogUtil.i("DownloadTask", "onDownloadCanceled: $key")
        }

        // afterDownload still runs on failure, and its result is only logged. Its size check
        // deletes a zip whose length differs from the server size. Status goes back to NONE so a
        // later startDownload passes the status check, and the listener gets the fixed message
        // "Error".
        override fun onDownloadFailed(key: String?, info: DownloadResultInfo?) {
            val switches19 = SwordSwitches.switches19
            if(switches19 != null && (switches19[0].toInt() shr 7 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(key, info), this, 43208).isSupported) {
                return
            }
            LogUtil.i("DownloadTask", "onFailure -> " + type.name + " : " + uniqueId)
            if(!afterDownload(false)) {
                LogUtil.i("DownloadTask", "onFailure afterDownload failed")
            }
            setStatus(DownloadTaskStatus.STATUS_DOWNLOAD_NONE)
            listener?.onFailed(getTaskKey(), "Error")
        }

        // Each progress event sets DOWNLOADING and forwards the server size, not downloadedSize.
        override fun onDownloadProgress(key: String?, downloadedSize: Long, progress: Float) {
            val switches19 = SwordSwitches.switches19
            if(switches19 != null && (switches19[4].toInt() shr 0 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(key, downloadedSize, progress), this, 43233).isSupported) {
                return
            }
            setStatus(DownloadTaskStatus.STATUS_DOWNLOADING)
            listener?.onProgressChanged(getTaskKey(), progress, getFileSize())
        }

        // Status becomes SUCCESS only if the size check and the unzip both pass. Otherwise it
        // returns to NONE, and the same unzip-failed message covers a failed size check too.
        override fun onDownloadSucceed(key: String?, info: DownloadResultInfo?) {
            val switches19 = SwordSwitches.switches19
            if(switches19 != null && (switches19[2].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(key, info), this, 43223).isSupported) {
                return
            }
            LogUtil.i("DownloadTask", "onSuccess -> " + type.name + " : " + uniqueId)
            if(afterDownload(true)) {
                setStatus(DownloadTaskStatus.STATUS_DOWNLOAD_SUCCESS)
                listener?.onSucceed(getTaskKey(), getFileSize())
            } else {
                setStatus(DownloadTaskStatus.STATUS_DOWNLOAD_NONE)
                listener?.onFailed(getTaskKey(), type.name + " : " + getCommonId() + " - " + uniqueId + " unzip failed")
            }
        }
    }

    /**
     * One listener per task. setDownloadListener replaces any earlier one, and with none set,
     * events go unreported.
     */
    private var listener: DownloadListener? = null
    /**
     * Starts at NONE, and only NONE passes checkBeforeDownload. Progress sets DOWNLOADING, success
     * sets SUCCESS and failure sets NONE again, so only failed or never-started tasks can start.
     */
    private var status = DownloadTaskStatus.STATUS_DOWNLOAD_NONE
    private var startTime: Long = -1

    fun getCommonId() = commonId

    fun getFileSize() = fileSize

    /**
     * Same value as getFileSize(); AbsTemplateDownloadTask sums this into its total size.
     */
    fun getServerSize() = fileSize

    fun getType() = type

    fun getUniqueId() = uniqueId

    fun getListener() = listener

    abstract fun hasEnoughStorage(): Boolean

    open fun isDownloaded(): Boolean {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[11].toInt() shr 7 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(null, this, 43296)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as Boolean
            }
        }
        // Completion is judged by MvDownloadUtil from the same type, commonId and uniqueId that
        // name the zip and unzip paths.
        return MvDownloadUtil.instance.isDownloadComplete(type, commonId, uniqueId)
    }

    override fun compareTo(other: DownloadTask): Int {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[3].toInt() shr 6 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(other, this, 43231)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as Int
            }
        }
        // Orders by priority ascending, for example 1 before 3. Equal priorities compare as 0
        // whatever the resource.
        return priority.compareTo(other.priority)
    }

    private fun setStatus(status: DownloadTaskStatus) {
        this.status = status
    }

    fun deleteTempFiles(file: File): Boolean {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[11].toInt() shr 0 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(file, this, 43289)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as Boolean
            }
        }
        // A missing file counts as already cleaned, so the caller continues.
        if(!file.exists()) {
            LogUtil.i("DownloadTask", "deleteTempFiles -> " + type.name + ":" + uniqueId + " not exist")
            return true
        }
        LogUtil.i("DownloadTask", "deleteTempFiles -> " + type.name + ":" + uniqueId + " invalidate files exist before download")
        return FileUtils.delete(file)
    }

    /**
     * The base body ignores state, so success and failure run the same steps: the size check
     * first, then the effect-path mark, then the unzip.
     */
    open fun afterDownload(state: Boolean): Boolean {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[8].toInt() shr 6 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(state, this, 43271)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as Boolean
            }
        }
        val downloadUtil = MvDownloadUtil.instance
        val zipPath = downloadUtil.getZipPath(type, commonId, uniqueId)
        if(!checkAfterDownload()) {
            LogUtil.w("DownloadTask",
                        "afterDownload -> checkAfterDownload failed -> " + type.name + " : " + commonId + " - " + uniqueId)
            return false
        }
        val unzipDirPath = downloadUtil.getUniqueDir(type, commonId, uniqueId)
        val errorHelper = EffectErrorHelper.instance
        // A mark that EffectErrorHelper holds for this directory is set to not invalid before
        // fresh files are unpacked there.
        if(errorHelper.hasEffectPathMark(unzipDirPath)) {
            errorHelper.setEffectPathInvalid(unzipDirPath, false)
        }
        if(!downloadUtil.unzipPackage(zipPath, unzipDirPath)) {
            LogUtil.w("DownloadTask",
                        "afterDownload unzip failed -> " + type.name + " : " + commonId + " - " + uniqueId + ", zipPath: " + zipPath + ", unzipPath: " + unzipDirPath)
            return false
        }
        return true
    }

    /**
     * Checks run in a fixed order, and the first one that fails logs, tells the listener why and
     * returns false. Leftover cleanup comes first, with the unzip directory tried before the zip.
     */
    fun checkBeforeDownload(): Boolean {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[7].toInt() shr 3 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(null, this, 43260)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as Boolean
            }
        }
        val downloadUtil = MvDownloadUtil.instance
        val unZipDir = File(downloadUtil.getUniqueDir(type, commonId, uniqueId))

        // 可能存在上次的下载残留，清除
        if(!deleteTempFiles(unZipDir) || !deleteTempFiles(File(downloadUtil.getZipPath(type, commonId, uniqueId)))) {
            LogUtil.i("DownloadTask", "checkBeforeDownload -> " + type.name + " : " + uniqueId + " invalidate file delete failed before start download")
            listener?.onFailed(getTaskKey(), type.name + " : " + uniqueId + " invalidate file delete failed before start download")
            return false
        }

        // Any status other than NONE, such as downloading or succeeded, is refused here.
        if(status != DownloadTaskStatus.STATUS_DOWNLOAD_NONE) {
            LogUtil.i("DownloadTask", "checkBeforeDownload -> " + type.name + " : " + uniqueId + " status is " + status)
            listener?.onFailed(getTaskKey(), uniqueId + " status is " + status)
            return false
        }
        if(!hasEnoughStorage()) {
            LogUtil.i("DownloadTask", "checkBeforeDownload -> " + type.name + " : " + uniqueId + " status not meet storage requirement")
            listener?.onFailed(getTaskKey(), type.name + " : " + uniqueId + " not meet storage requirement")
            return false
        }
        if(url.isNullOrEmpty()) {
            LogUtil.i("DownloadTask", "checkBeforeDownload -> " + type.name + " : " + uniqueId + " url isNullOrEmpty")
            listener?.onFailed(getTaskKey(), type.name + " : " + uniqueId + " url isNullOrEmpty")
            return false
        }
        return true
    }

    /**
     * A missing zip fails without deleting anything. A zip whose length differs from the server
     * size is deleted, for example 1000 bytes on disk against 1024 expected.
     */
    fun checkAfterDownload(): Boolean {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[9].toInt() shr 7 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(null, this, 43280)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as Boolean
            }
        }
        val downloadUtil = MvDownloadUtil.instance
        val zipFilePath = downloadUtil.getZipPath(type, commonId, uniqueId)
        val zipFile = File(zipFilePath)
        if(!zipFile.exists()) {
            LogUtil.i("DownloadTask", downloadUtil.getZipPath(type, commonId, uniqueId) + " don't exist")
            return false
        }
        LogUtil.i("DownloadTask", "checkAfterDownload -> server size = $fileSize, zip size = " + zipFile.length())
        if(fileSize != zipFile.length()) {
            LogUtil.i("DownloadTask", "checkAfterDownload -> size mismatch -> server size = $fileSize, zip size = " + zipFile.length())
            FileUtils.delete(zipFile)
            return false
        }
        return true
    }

    /**
     * Joins type, commonId and uniqueId with underscores, for example T_42_U; the type part comes
     * from its toString(). removeTask in AbsTemplateDownloadTask matches on this key.
     */
    fun getTaskKey(): String {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[10].toInt() shr 4 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(null, this, 43285)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as String
            }
        }
        return "${type}_${commonId}_$uniqueId"
    }

    fun setDownloadListener(listener: DownloadListener) {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[4].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(listener, this, 43239).isSupported) {
            return
        }
        this.listener = listener
    }

    /**
     * True only means the request reached the host; the outcome arrives later through
     * downloadCallback. Status stays NONE until the first progress event.
     */
    fun startDownload(): Boolean {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[5].toInt() shr 2 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(null, this, 43243)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as Boolean
            }
        }
        if(!checkBeforeDownload()) {
            LogUtil.i("DownloadTask", "startDownload failed to pass checkBeforeDownload -> " + type.name + " : " + uniqueId)
            return false
        }
        startTime = System.currentTimeMillis()
        LogUtil.i("DownloadTask", "startDownload -> type: $type, uniqueId: $uniqueId, url: $url")
        val host = UgcPreviewHolder.getHost()
        // Without a host, the listener is told and false is returned, after the checks above have
        // already cleared old files.
        if(host == null) {
            listener?.onFailed(getTaskKey(), type.name + " : " + uniqueId + " no download host")
            return false
        }
        host.beginDownload(
            MvDownloadUtil.instance.getZipPath(type, commonId, uniqueId),
            url,
            downloadCallback
        )
        return true
    }
}
