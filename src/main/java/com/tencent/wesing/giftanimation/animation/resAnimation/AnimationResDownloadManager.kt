/*
 * Downloads a zip of animation resources for a source URL, unzips it into a per-source folder and
 * notifies every listener waiting on that source. requestDownload runs on a single-thread pool and
 * registers the listener; only the first request for a source does any work, and later ones only
 * add their listener. If the folder already has files, success is sent at once; otherwise
 * ZipDownloadJob hands the transfer to the companion's downloader with a DownloadListener, which
 * unzips on success. Either outcome removes the source's listener list under the manager's lock
 * and posts the callbacks, so a later request starts a fresh round.
 */
package com.tencent.wesing.giftanimation.animation.resAnimation

import app.download6.DownloadListenerBase
import app.file.FileUtils2
import app.file.ZipUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.FileUtil2
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResDownloadIistener
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.lordaren.base.util.ThreadUtils
import gift.report.GiftReporter
import party.gift.QuadeLioHost
import statistic.StatReporter
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

class AnimationResDownloadManager private constructor() {

    /**
     * Keyed by source URL; a key being present means a request for that source is under way.
     * Listeners are held weakly, so a discarded caller can be collected before the callback.
     */
    private var listenersBySource = ConcurrentHashMap<String, CopyOnWriteArrayList<WeakReference<ResDownloadIistener?>>>()


    /**
     * Its run is called directly on the pool thread inside requestDownload, not submitted again.
     */
    inner class ZipDownloadJob(var mSource: String, var mSourceDir: File) : Runnable {

        override fun run() {
            LogUtil.d("AnimationResDownloadManager", "GiftThreadJob run......")

            val rootDir = FileUtil2.getRootDir()
            val zipDirFile = File(rootDir, "zipFiles")
            if (!zipDirFile.exists()) {
                zipDirFile.mkdirs()
            }
            val downloadZipDir = zipDirFile.absolutePath
            // The hash is widened to Long before abs, so Int.MIN_VALUE gives "2147483648.zip"
            // instead of a negative name; a hash of -42 gives "42.zip".
            val originZipPath = String.format("%d.zip", abs(mSource.hashCode().toLong()))
            val originZipFile = File(downloadZipDir, originZipPath)
            val targetUnzipDir = mSourceDir

            // 2、请求礼物素材
            downloader?.beginDownload(
                originZipFile.absolutePath,
                mSource,
                DownloadListener(mSource, originZipFile, targetUnzipDir)
            )
        }
    }

    /**
     * Carries the source and both paths so every outcome can clean up and notify that source's
     * listeners.
     */
    internal inner class DownloadListener(val source: String, val zipFile: File, val unZipDir: File) : DownloadListenerBase() {

        fun setupUnZipFile(source: String, giftZipFile: File, targetUnzipDir: File) {
            LogUtil.e(
                "AnimationResDownloadManager", """
     setupUnZipFile
     giftZipFile: ${giftZipFile.absolutePath}
     targetUnzipDir: ${targetUnzipDir.absolutePath}
     """.trimIndent()
            )
            try {
                LogUtil.d("AnimationResDownloadManager", "setupUnZipFile targetUnZipFile is valid")
                val unZipResult = ZipUtils.unzipFileSafeByKeyword(
                    giftZipFile.absolutePath,
                    targetUnzipDir.absolutePath
                )
                if (unZipResult) {
                    LogUtil.d("AnimationResDownloadManager", "setupUnZipFile success")
                    reportGiftUnZip(0, "unzip success")
                    callDownloadSuccess(source)
                } else {
                    LogUtil.d("AnimationResDownloadManager", "setupUnZipFile failed")
                    // Deleting the zip and the partly unzipped folder keeps hasDownloadedFiles
                    // from treating leftover files as a finished download.
                    callDownloadFail(source, giftZipFile, targetUnzipDir)
                    reportGiftUnZip(
                        -3,
                        "unzip unZipResult = false "
                    )
                }
            } catch (e: Exception) {
                LogUtil.d("AnimationResDownloadManager", "setupUnZipFile crash ${e.printStackTrace()}")
                callDownloadFail(source, giftZipFile, targetUnzipDir)
                reportGiftUnZip(
                    -3,
                    "unzip exception " + e.message
                )
            }
        }

        @Synchronized
        override fun onDownloadCanceled(giftRemote: String?, info: DownloadResultInfo?) {
            GiftReporter.reportDownloadResult(
                -2,
                "download cancel: $giftRemote"
            )
            LogUtil.d("AnimationResDownloadManager", "onDownloadCanceled $giftRemote")
            // Uses the source given at construction, not giftRemote, to find the listeners.
            callDownloadFail(source, zipFile, unZipDir)
        }

        @Synchronized
        override fun onDownloadFailed(giftRemote: String?, info: DownloadResultInfo?) {
            LogUtil.e("AnimationResDownloadManager", "onDownloadFailed ${info?.failReason}")
            // A failReason of 6 skips the report but still fails the listeners; an errCode of 0 is
            // reported as -1 so a failure is never logged with the success code 0.
            if (info != null && info.failReason != 6) {
                val errCode = info.errCode
                val errorCode = if (errCode == 0) -1 else errCode
                reportGiftDownload(
                    errorCode,
                    "download failed: $giftRemote reason: ${info.failReason} errorMsg: ${info.errMsg}"
                )
                LogUtil.d(
                    "AnimationResDownloadManager",
                    "onDownloadFailed $giftRemote errCode: ${info.errCode} errMsg: ${info.errMsg}"
                )
            }

            // Listeners are looked up by giftRemote as the downloader reports it, or under "" when
            // it is null.
            giftRemote?.let {
                callDownloadFail(it, zipFile, unZipDir)
            } ?: kotlin.run {
                callDownloadFail("", zipFile, unZipDir)
            }
        }

        override fun onDownloadProgress(giftRemote: String?, sum: Long, progress: Float) {
            LogUtil.d("AnimationResDownloadManager", "onDownloadProgress sum=$sum progress=$progress")
        }

        @Synchronized
        override fun onDownloadSucceed(giftRemote: String?, info: DownloadResultInfo?) {
            LogUtil.d("AnimationResDownloadManager", "onDownloadSucceed")
            if (zipFile.exists()) {
                LogUtil.d("AnimationResDownloadManager", "onDownloadSucceed giftRemote: $giftRemote")
                reportGiftDownload(
                    0,
                    "download success $giftRemote"
                )
                setupUnZipFile(source, zipFile, unZipDir)
                return
            }
            // A success with no zip on disk is turned into a failure: errCode and failReason are
            // set on the given info, or on a new one when null, then handled by onDownloadFailed
            // so it is reported and listeners are failed.
            LogUtil.e("AnimationResDownloadManager", "onDownloadFailed giftZipFile not exist")
            if (info == null) {
                val resultInfo = DownloadResultInfo()
                resultInfo.errCode = 100214
                resultInfo.failReason = 5
                onDownloadFailed(giftRemote, resultInfo)
            } else {
                info.errCode = 100214
                info.failReason = 5
                onDownloadFailed(giftRemote, info)
            }
        }
    }

    fun requestDownload(source: String, iistener: ResDownloadIistener?) {
        KaraokeProvider.getSingleThreadPool().submit {
            val file = File(FileUtil2.getRootDir(), "animations")
            if (!file.exists()) {
                val mkdirs = file.mkdirs()
                LogUtil.d("ResAnimationView", "getAnimationDir mkdir $mkdirs")
            }
            // Same hash-based folder name as getAnimationFile and findMp4File, so those find what
            // this writes.
            val animationDir = File(file, abs(source.hashCode().toLong()).toString())
            // False means a download for this source is already pending and this listener will be
            // called when it ends.
            if (addListener(source, iistener)) {
                // Any single entry in the folder counts as a complete download.
                if (hasDownloadedFiles(animationDir)) {
                    callDownloadSuccess(source)
                } else {
                    ZipDownloadJob(source, animationDir).run()
                }
            }
        }
    }

    /**
     * Registers the listener; returns true only for the first request of a source,
     * which is the one that starts the download.
     */
    @Synchronized
    fun addListener(source: String, listener: ResDownloadIistener?): Boolean {
        // Locks the manager, the same lock callDownloadFail and callDownloadSuccess take to remove
        // the list, so a new listener lands either in the list about to be notified or in a fresh
        // entry that starts a new download.
        if (listenersBySource.containsKey(source)) {
            listenersBySource[source]?.add(WeakReference(listener))
            return false
        }
        val listenerList = CopyOnWriteArrayList<WeakReference<ResDownloadIistener?>>()
        listenerList.add(WeakReference(listener))
        listenersBySource[source] = listenerList
        return true
    }

    /**
     * A missing folder, a non-directory (listFiles gives null) or an empty folder all give false.
     */
    fun hasDownloadedFiles(sourceDir: File): Boolean {
        if (sourceDir.exists()) {
            val list = sourceDir.listFiles()
            if (!list.isNullOrEmpty()) {
                LogUtil.d("AnimationResDownloadManager", "checkSourceDirExist already!!!not need download")
                return true
            }
        }
        return false
    }

    fun callDownloadFail(source: String, zipFile: File, unZipDir: File) {
        LogUtil.d("AnimationResDownloadManager", "callDownloadFail $source")
        FileUtils2.deleteByPath(zipFile.absolutePath)
        FileUtils2.deleteByPath(unZipDir.absolutePath)
        // Removed before posting so a request arriving during the callbacks starts a new download
        // instead of joining a finished one.
        val listenerList = synchronized(this) { listenersBySource.remove(source) }
        ThreadUtils.post {
            // Listeners whose referent has been collected are skipped.
            listenerList?.forEach {
                it?.get()?.onDownloadFail()
            }
        }
    }

    fun callDownloadSuccess(source: String) {
        LogUtil.d("AnimationResDownloadManager", "callDownloadSuccess $source")
        val listenerList = synchronized(this) { listenersBySource.remove(source) }
        ThreadUtils.post {
            listenerList?.forEach {
                it?.get()?.onDownloadSuccess()
            }
        }
    }

    /**
     * resultCode 0 marks success; failures carry the downloader's error code.
     */
    fun reportGiftDownload(resultCode: Int, errorMsg: String) {
        LogUtil.d(
            "AnimationResDownloadManager",
            "reportGiftDownload resultCode=$resultCode errorMsg=$errorMsg"
        )
        StatReporter.report(
            "ralroza.common.resanimation.download",
            resultCode,
            errorMsg
        )
    }

    /**
     * Called with 0 on success and -3 for both a false unzip result and an exception.
     */
    fun reportGiftUnZip(resultCode: Int, errorMsg: String) {
        LogUtil.d(
            "AnimationResDownloadManager",
            "reportGiftUnZip resultCode=$resultCode errorMsg=$errorMsg"
        )
        StatReporter.report(
            "ralroza.common.resanimation.unzip",
            resultCode,
            errorMsg
        )
    }

    companion object {
        /**
         * The default lazy mode is synchronized, so all threads share one instance.
         */
        private val instanceLazy = lazy {
            AnimationResDownloadManager()
        }

        fun getInstance(): AnimationResDownloadManager {
            return instanceLazy.value
        }

        /** The manager, under the name the resource animation views ask for the downloader. */
        @JvmName("downloadManager")
        fun getDownloader(): AnimationResDownloadManager = getInstance()
        /**
         * Performs the actual transfer; while it is null ZipDownloadJob requests nothing and the
         * listener is never called.
         */
        var downloader: QuadeLioHost? = null

        /**
         * Only builds the path; the folder may not exist.
         */
        fun getAnimationFile(animationUrl: String): File {
            val file = File(FileUtil2.getRootDir(), "animations")
            val animationDir = File(file, abs(animationUrl.hashCode().toLong()).toString())
            return animationDir
        }

        /**
         * 通过url找到本地mp4
         */
        fun findMp4File(url: String): File? {

            val file = File(FileUtil2.getRootDir(), "animations")
            val animationDir = File(file, abs(url.hashCode().toLong()).toString())

            // listFiles returns null when the folder is missing, giving a null result; its order
            // is unspecified, so with several .mp4 files any one may come back.
            val files = animationDir.listFiles { _: File, fileName: String ->
                fileName.endsWith(".mp4")
            }
            return files?.getOrNull(0)
        }

    }
}
