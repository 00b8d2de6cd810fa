/*
 * Downloads, unpacks and looks up three cached animation resources under one folder in the app
 * root. A box-opening frame sequence and a video are each kept in a folder named by the MD5 hex of
 * their url, and a lottie bundle is kept in a fixed folder. setResourceUrls accepts the urls once
 * and, on the shared single-thread pool, downloads missing resources to temporary zips, unzips
 * each into its folder on success, then prunes folders of other urls. The fetch methods read these
 * folders later, cache what they find in fields and report through a CymeTixStateListener, passing
 * null when a resource is not on disk yet.
 */
package cymetix

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.ReceiveConfigDbService
import com.tencent.karaoke.util.FileUtil2
import com.tencent.ralroza.downloadservice_interface.unify.DownloadTag
import com.tencent.wesing.libapi.download.DownloadResultInfo
import util.crypto.Md5Verifier
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.task2.DownloadParams
import app.file.ZipUtils
import app.ranking.RankedEntry
import app.ranking.RankingState
import blast.room.CymeTixStateListener
import service.ServiceLocator2
import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Each lookup result is cached per instance, so once a resource is found, later calls answer from
 * the field without searching the disk again.
 */
class CymeTixResManager {

    // Stays true until the resource urls have been set once
    private var initialized = true

    /**
     * Both the download folder and the lookup in fetchOpenBoxAnimation use the MD5 hex of this url
     * as the folder name.
     */
    @Volatile
    private var openBoxAnimationUrl: String? = null

    @Volatile
    private var luckyVideoUrl: String? = null

    /**
     * Absolute path of the video found by onGetLuckyVideoPath; once non-empty, that method answers
     * from it directly.
     */
    @Volatile
    private var luckyVideoPath: String? = null

    /**
     * Lets a url passed to onGetLuckyVideoPath start at most one download per instance.
     */
    @Volatile
    private var luckyVideoRequested = false

    /**
     * Assigned as soon as the frame folder can be listed, so even a state with no frames or no
     * config is served from cache on later calls.
     */
    @Volatile
    private var openBoxAnimationInfo: RankingState? = null

    @Volatile
    private var giftShiningLottieDir: File? = null

    /**
     * Written by findFrameDir as a side result instead of being returned; it is only read and
     * written inside tasks on the single-thread pool.
     */
    private var searchFrameDir: File? = null

    /**
     * Only the first call has any effect; later calls return at once, even with different urls.
     * The url fields are set before the task is queued, so fetch calls made right after already
     * see them.
     */
    fun setResourceUrls(openBoxUrl: String?, luckyUrl: String?) {
        if (!initialized) return
        initialized = false
        openBoxAnimationUrl = openBoxUrl
        luckyVideoUrl = luckyUrl

        // This task only starts the downloads, so pruning runs before they finish; it spares the
        // new temp zips and folders because their names contain one of the two hashes.
        KaraokeProvider.getSingleThreadPool().submit {
            if (!TextUtils.isEmpty(openBoxUrl)) {
                downloadOpenBoxAnimation(openBoxUrl!!)
            }
            if (!TextUtils.isEmpty(luckyUrl)) {
                downloadVideoAnimation(luckyUrl!!)
            }
            downloadGiftShiningLottie()
            deleteStaleResources(openBoxUrl, luckyUrl)
        }
    }

    /**
     * Runs entirely on the single-thread pool, so it is queued behind any unzip tasks already
     * submitted. The listener gets null when no url is set, the folder is missing or no
     * config.json is found beneath it.
     */
    fun fetchOpenBoxAnimation(listener: CymeTixStateListener?) {
        KaraokeProvider.getSingleThreadPool().submit {
            if (openBoxAnimationInfo != null) {
                listener?.onInfoUpdated(openBoxAnimationInfo)
                return@submit
            }
            if (TextUtils.isEmpty(openBoxAnimationUrl)) {
                listener?.onInfoUpdated(null)
                LogUtil.i(TAG, "getGiftOpenBoxAnimation mOpenBoxAnimationUrl is empty!!!")
                return@submit
            }
            // Same hash as in downloadOpenBoxAnimation, so this points at the folder that method
            // unzips into.
            val key = Md5Verifier.md5HexOfString(openBoxAnimationUrl!!)
            val dir = File(getCymeTixDir() + File.separator + key)
            if (!dir.exists() || !dir.isDirectory) {
                LogUtil.i(TAG, "getGiftOpenBoxAnimation not exists or not Directory: ${dir.isDirectory} path: ${dir.absolutePath}")
                listener?.onInfoUpdated(null)
                return@submit
            }
            // If no config.json is found anywhere below dir and none was found before,
            // searchFrameDir stays null, the block below is skipped and the listener receives
            // null.
            findFrameDir(dir)
            LogUtil.i(TAG, "getGiftOpenBoxAnimation searchFrameDir: ${searchFrameDir?.absolutePath}")
            searchFrameDir?.listFiles()?.let { children ->
                openBoxAnimationInfo = RankingState().apply {
                    items = ArrayList()
                }
                // Names containing config.json fill animationConfig. Other png or jpg files become
                // entries keyed by absolute path, with rank set to the last number in the name, so
                // "frame_012.png" gives rank 12. Files without such a number are dropped.
                for (child in children) {
                    if (child == null || TextUtils.isEmpty(child.name)) continue
                    if (child.name.contains(CONFIG_FILE_NAME)) {
                        openBoxAnimationInfo?.animationConfig = readConfigFile(child)
                    } else {
                        val index = getFrameFileIndex(child.name)
                        if (index >= 0) {
                            openBoxAnimationInfo?.items?.add(RankedEntry().apply {
                                this.key = child.absolutePath
                                rank = index
                            })
                        }
                    }
                }
                // Ordering comes from RankedEntry's own comparison; an empty list is left as it
                // is.
                openBoxAnimationInfo?.items?.takeIf { it.isNotEmpty() }?.sort()
            }
            listener?.onInfoUpdated(openBoxAnimationInfo)
        }
    }

    /**
     * Reports, through onSubtitleChanged, the folder that holds data.json. It reports null when
     * the unpacked lottie folder is missing or when no data.json is found below it.
     */
    fun fetchGiftShiningLottieFrames(listener: CymeTixStateListener?) {
        KaraokeProvider.getSingleThreadPool().submit {
            if (giftShiningLottieDir != null) {
                listener?.onSubtitleChanged(giftShiningLottieDir!!.absolutePath)
                return@submit
            }
            val path = getCymeTixDir() + File.separator + GIFT_SHINING_LOTTIE_FOLDER_NAME
            val dir = File(path)
            if (!dir.exists() || !dir.isDirectory) {
                LogUtil.i(TAG, "getGiftShiningLottieFrameList not exists or not isDirectory: ${dir.isDirectory} path: $path")
                listener?.onSubtitleChanged(null)
                return@submit
            }
            findGiftShiningDir(dir)
            listener?.onSubtitleChanged(giftShiningLottieDir?.absolutePath)
        }
    }

    /**
     * Unlike the other fetches, the cached and no-url branches answer on the caller's thread, and
     * only the folder search runs on the pool. When no url is known, the caller's url is adopted
     * and its download started, but the listener still gets null now; a later call finds the video
     * once it is unpacked.
     */
    fun onGetLuckyVideoPath(listener: CymeTixStateListener?, url: String?) {
        if (luckyVideoPath.isNullOrEmpty()) {
            if (TextUtils.isEmpty(luckyVideoUrl)) {
                if (!url.isNullOrEmpty() && !luckyVideoRequested) {
                    luckyVideoRequested = true
                    this.luckyVideoUrl = url
                    // Runs on the caller's thread; it only checks the folder and hands the
                    // download to the controller, while unzipping is queued on the pool.
                    downloadVideoAnimation(url)
                }
                listener?.onTitleChanged(null)
                LogUtil.i(TAG, "onGetLuckyVideoPath mLuckyVideoUrl is empty!!!")
            } else {
                KaraokeProvider.getSingleThreadPool().submit {
                    val key = Md5Verifier.md5HexOfString(luckyVideoUrl!!)
                    val dir = File(getCymeTixDir() + File.separator + key)
                    if (!dir.exists() || !dir.isDirectory) {
                        LogUtil.i(TAG, "onGetLuckyVideoPath not exists or not Directory:  ${dir.isDirectory} path: ${dir.absolutePath}")
                        listener?.onTitleChanged(null)
                    } else {
                        val file = findVideoFile(dir)
                        if (file == null || !file.exists()) {
                            LogUtil.i(TAG, "onGetLuckyVideoPath !file.exists")
                            listener?.onTitleChanged(null)
                        } else {
                            // Cached so that later calls skip the disk search and return through
                            // the else branch below.
                            luckyVideoPath = file.absolutePath
                            listener?.onTitleChanged(luckyVideoPath)
                        }
                    }
                }
            }
        } else {
            listener?.onTitleChanged(luckyVideoPath)
        }
    }

    /**
     * Creates the folder when it is absent, so every caller can build paths under it; it is called
     * again for each path rather than stored.
     */
    fun getCymeTixDir(): String {
        val dirPath = FileUtil2.getRootDir() + File.separator + "cymeTix"
        val d = File(dirPath)
        if (!d.exists()) {
            d.mkdirs()
        }
        return d.absolutePath
    }

    // Removes cached resources that belong to neither of the current urls, keeping zips and the lottie folder
    private fun deleteStaleResources(urlA: String?, urlB: String?) {
        // Both urls must be non-empty; with only one set, nothing is pruned.
        if (TextUtils.isEmpty(urlA) || TextUtils.isEmpty(urlB)) return
        val md5Helper = Md5Verifier
        val hashA = md5Helper.md5HexOfString(urlA) ?: return
        val hashB = md5Helper.md5HexOfString(urlB) ?: return
        val dir = File(getCymeTixDir())
        if (dir.exists() && dir.isDirectory) {
            val files = dir.listFiles()
            for (f in files) {
                val name = f.name
                // Zips and the lottie folder are always kept. With hashes A and B, the entries A,
                // B, A_temp.zip and gift_lottie stay, while a folder named by an older url's hash
                // is deleted.
                if (name.endsWith("zip") || name.contains(GIFT_SHINING_LOTTIE_FOLDER_NAME)) {
                    continue
                }
                if (!name.contains(hashA) && !name.contains(hashB)) {
                    LogUtil.i(TAG, "deleteCymeTixRes file: ${f.name}")
                    deleteFile(f)
                }
            }
        }
    }

    /**
     * An existing folder counts as already downloaded and unpacked. Otherwise the zip goes to
     * key_temp.zip beside it, and on success it is unzipped into the folder named by the key;
     * failures and cancels are only logged.
     */
    private fun downloadOpenBoxAnimation(url: String) {
        val key = Md5Verifier.md5HexOfString(url)
        val dir = File(getCymeTixDir() + File.separator + key)
        if (dir.exists()) {
            LogUtil.i(TAG, "downloadOpenBoxAnimation exists path: ${dir.absolutePath}")
            return
        }
        val tempPath = getCymeTixDir() + File.separator + key + "_temp.zip"
        LogUtil.i(TAG, "downloadOpenBoxAnimation start url: $url")
        val params = DownloadParams(tempPath, url)
        params.taskTag = DownloadTag.PartyLive.toString()
        (ServiceLocator2.get(DownloadController::class) as DownloadController).resume(params,
            object : DownloadListenerBase() {
                override fun onDownloadSucceed(url: String?, result: DownloadResultInfo?) {
                    LogUtil.i(TAG, "downloadOpenBoxAnimation Succeed url: $url")
                    // Unzipping is queued on the single-thread pool instead of running in the
                    // callback, which orders it with the lookups that read the same folder.
                    KaraokeProvider.getSingleThreadPool().submit {
                        unzipFile(tempPath, dir.absolutePath)
                    }
                }

                override fun onDownloadProgress(url: String?, total: Long, progress: Float) {
                    LogUtil.d(TAG, "downloadOpenBoxAnimation progress url: $url  sum: $total  progress: $progress")
                }

                override fun onDownloadFailed(url: String?, result: DownloadResultInfo?) {
                    LogUtil.i(TAG, "downloadOpenBoxAnimation failed url: $url")
                }

                override fun onDownloadCanceled(url: String?, result: DownloadResultInfo?) {
                    LogUtil.i(TAG, "downloadOpenBoxAnimation Canceled url: $url")
                }
            })
    }

    /**
     * Same flow as downloadOpenBoxAnimation, writing to the video url's hashed folder; it is also
     * reached from onGetLuckyVideoPath with a caller-supplied url.
     */
    private fun downloadVideoAnimation(url: String) {
        val key = Md5Verifier.md5HexOfString(url)
        val dir = File(getCymeTixDir() + File.separator + key)
        if (dir.exists()) {
            LogUtil.i(TAG, "downloadVideoAnimation exists path: ${dir.absolutePath}")
            return
        }
        val tempPath = getCymeTixDir() + File.separator + key + "_temp.zip"
        LogUtil.i(TAG, "downloadVideoAnimation start url: $url")
        val params = DownloadParams(tempPath, url)
        params.taskTag = DownloadTag.PartyLive.toString()
        (ServiceLocator2.get(DownloadController::class) as DownloadController).resume(params,
            object : DownloadListenerBase() {
                override fun onDownloadSucceed(url: String?, result: DownloadResultInfo?) {
                    LogUtil.i(TAG, "downloadVideoAnimation Succeed url: $url")
                    KaraokeProvider.getSingleThreadPool().submit {
                        unzipFile(tempPath, dir.absolutePath)
                    }
                }

                override fun onDownloadProgress(url: String?, total: Long, progress: Float) {
                    LogUtil.d(TAG, "downloadVideoAnimation progress url: $url  sum: $total  progress: $progress")
                }

                override fun onDownloadFailed(url: String?, result: DownloadResultInfo?) {
                    LogUtil.i(TAG, "downloadVideoAnimation failed url: $url")
                }

                override fun onDownloadCanceled(url: String?, result: DownloadResultInfo?) {
                    LogUtil.i(TAG, "downloadVideoAnimation Canceled url: $url")
                }
            })
    }

    /**
     * The bundle goes to a fixed folder, so while that folder exists, a different url from the
     * config is not fetched.
     */
    private fun downloadGiftShiningLottie() {
        val dirPath = getCymeTixDir() + File.separator + GIFT_SHINING_LOTTIE_FOLDER_NAME
        if (File(dirPath).exists()) {
            LogUtil.i(TAG, "downloadGiftShiningLottie exists path: $dirPath")
            return
        }
        val tempPath = getCymeTixDir() + File.separator + GIFT_SHINING_LOTTIE_TEMP_ZIP_FILE_NAME
        // Read when the download starts, so the cached remote config at that moment decides the
        // source.
        val url = getGiftShiningLottieUrl()
        LogUtil.i(TAG, "downloadGiftShiningLottie start: $url")
        val params = DownloadParams(tempPath, url)
        params.taskTag = DownloadTag.PartyLive.toString()
        (ServiceLocator2.get(DownloadController::class) as DownloadController).resume(params,
            object : DownloadListenerBase() {
                override fun onDownloadSucceed(url: String?, result: DownloadResultInfo?) {
                    LogUtil.i(TAG, "downloadGiftShiningLottie Succeed url: $url")
                    KaraokeProvider.getSingleThreadPool().submit {
                        unzipFile(tempPath, dirPath)
                    }
                }

                override fun onDownloadProgress(url: String?, total: Long, progress: Float) {
                    LogUtil.d(TAG, "downloadGiftShiningLottie progress url: $url  sum: $total  progress: $progress")
                }

                override fun onDownloadFailed(url: String?, result: DownloadResultInfo?) {
                    LogUtil.i(TAG, "downloadGiftShiningLottie failed url: $url")
                }

                override fun onDownloadCanceled(url: String?, result: DownloadResultInfo?) {
                    LogUtil.i(TAG, "downloadGiftShiningLottie Canceled url: $url")
                }
            })
    }

    /**
     * The temp zip is deleted only when unzipping reports success. On failure it stays, and
     * deleteStaleResources never removes it because its name ends in zip.
     */
    private fun unzipFile(sourcePath: String, destDir: String) {
        val zipFile = File(sourcePath)
        val start = System.currentTimeMillis()
        LogUtil.i(TAG, "${zipFile.name} 开始解压")
        if (ZipUtils.unzipFileSafeByKeyword(zipFile.absolutePath, destDir)) {
            zipFile.delete()
            LogUtil.i(TAG, " 解压成功，耗时 ${System.currentTimeMillis() - start} ms  path: $destDir")
        } else {
            LogUtil.i(TAG, " 解压成功失败: $destDir")
        }
    }

    // Returns the last number in a png/jpg frame file name, or -1
    private fun getFrameFileIndex(fileName: String): Int {
        // The extension check is case-sensitive, so ".PNG" files return -1 and are skipped.
        if (!fileName.endsWith(".png") && !fileName.endsWith(".jpg")) return -1
        var index = -1
        val matcher = Pattern.compile("\\d+").matcher(fileName)
        var numStr = ""
        // Keeps only the last run of digits: "a1_frame_07.png" matches "1" and then "07", giving
        // 7.
        while (matcher.find()) {
            numStr = matcher.group()
        }
        if (TextUtils.isEmpty(numStr)) {
            LogUtil.d(TAG, "getFrameFileIndex error not find num fileName: $fileName")
            index = -1
        } else {
            // A run of digits too large for Int makes toInt throw, so index stays -1 and the file
            // is left out of the frame list.
            try {
                index = numStr.toInt()
            } catch (e: Exception) {
                LogUtil.d(TAG, "getFrameFileIndex toInt error  frameIndex:$numStr  name: $fileName")
            }
        }
        return index
    }

    /**
     * Deletes children depth first, because File.delete only removes empty directories. An
     * exception anywhere is caught and logged, and the remaining entries are then left in place.
     */
    private fun deleteFile(f: File) {
        try {
            if (f.isDirectory) {
                f.listFiles()?.forEach {
                    if (it.isDirectory) {
                        deleteFile(it)
                    } else {
                        it.delete()
                    }
                }
            }
            f.delete()
        } catch (ex: Exception) {
            LogUtil.i(TAG, "deleteFile ex: $ex")
        }
    }

    private fun getGiftShiningLottieUrl(): String {
        val config = ReceiveConfigDbService.getInstance().cachedConfig
        // A non-empty url from the cached config wins; with no cached config or an empty value,
        // the built-in constant is used.
        return if (config == null || TextUtils.isEmpty(config.mCymeTixGiftShiningLottieUrl)) {
            PARTY_ACTIVITY_GIFT_SHINING_LOTTIE_URL
        } else {
            config.mCymeTixGiftShiningLottieUrl
        }
    }

    /**
     * Empty text returns null. Otherwise a config object is always returned, and a parse error or
     * missing key leaves the fields not yet assigned at their defaults.
     */
    private fun readConfigFile(config: File): RankingState.AnimationConfigInfo? {
        val text = config.readText()
        LogUtil.i(TAG, "readConfigFile configText: $text")
        if (TextUtils.isEmpty(text)) return null
        val configInfo = RankingState.AnimationConfigInfo()
        try {
            val json = JSONObject(text)
            // The duration is read in seconds and stored in milliseconds, so 1.5 becomes 1500.
            configInfo.animationTime = (json.getDouble("frameImgsDuration") * 1000).toLong()
            configInfo.openBoxRatio = json.getDouble("frameImgsOpenPercentage").toFloat()
            LogUtil.i(TAG, "readConfigFile configInfo: $configInfo")
        } catch (ex: Exception) {
            LogUtil.i(TAG, "readConfigFile ex: $ex")
        }
        return configInfo
    }

    // Finds the folder holding config.json, skipping macOS metadata folders
    private fun findFrameDir(searchDir: File?) {
        if (searchDir == null || !searchDir.isDirectory) return
        // Folders whose names contain either spelling are skipped together with everything inside
        // them.
        if (searchDir.name.contains("_MACOSX") || searchDir.name.contains("_macosx")) return
        val files = searchDir.listFiles()
        if (files.isNullOrEmpty()) return
        // Entries are checked in listing order. Subfolders listed before config.json are searched
        // first and may set searchFrameDir, which this folder then overwrites when its own
        // config.json is reached.
        for (file in files) {
            if (file == null || TextUtils.isEmpty(file.name)) continue
            if (file.name.contains(CONFIG_FILE_NAME)) {
                searchFrameDir = searchDir
                break
            }
            if (file.isDirectory) {
                findFrameDir(file)
            }
        }
    }

    // Finds the folder holding the lottie data.json, skipping macOS metadata folders
    private fun findGiftShiningDir(searchDir: File?) {
        if (searchDir == null || !searchDir.isDirectory) return
        if (searchDir.name.contains("_MACOSX") || searchDir.name.contains("_macosx")) return
        val files = searchDir.listFiles()
        if (files.isNullOrEmpty()) return
        for (file in files) {
            if (file == null || TextUtils.isEmpty(file.name)) continue
            // Same search as findFrameDir but keyed on data.json, storing the match in
            // giftShiningLottieDir for fetchGiftShiningLottieFrames.
            if (file.name.contains(MUSIC_LOTTIE_DATA_FILE_NAME)) {
                giftShiningLottieDir = searchDir
                break
            }
            if (file.isDirectory) {
                findGiftShiningDir(file)
            }
        }
    }

    /**
     * Returns the first video found, searching depth first in listing order. It returns null for a
     * null, non-directory or metadata folder, or when nothing matches.
     */
    private fun findVideoFile(searchDir: File?): File? {
        val files = searchDir?.takeIf {
            it.isDirectory && !it.name.contains("_MACOSX") && !it.name.contains("_macosx")
        }?.listFiles()
        if (files.isNullOrEmpty()) return null
        for (item in files) {
            if (item == null || TextUtils.isEmpty(item.name)) continue
            val lower = item.name
            // Matching is case-sensitive on the raw name, so ".MP4" is not treated as a video.
            val isVideo = lower.endsWith(".mp4") || lower.endsWith(".flv") || lower.endsWith(".mov") || lower.endsWith(".avi")
            if (isVideo) return item
            // Sub folders are searched in turn until one holds a video
            if (item.isDirectory) {
                findVideoFile(item)?.let { return it }
            }
        }
        return null
    }

    /**
     * GIFT_SHINING_LOTTIE_FOLDER_NAME names the fixed lottie folder and is also the pattern
     * deleteStaleResources keeps; the temp zip name is built from it.
     */
    companion object {
        private const val TAG = "CymeTixResManager"
        private const val GIFT_SHINING_LOTTIE_FOLDER_NAME = "gift_lottie"
        private const val GIFT_SHINING_LOTTIE_TEMP_ZIP_FILE_NAME = "${GIFT_SHINING_LOTTIE_FOLDER_NAME}_temp.zip"
        private const val MUSIC_LOTTIE_DATA_FILE_NAME = "data.json"
        private const val CONFIG_FILE_NAME = "config.json"
        private const val PARTY_ACTIVITY_GIFT_SHINING_LOTTIE_URL = "https://cdn.example/cymetix/gift_lottie.zip"
    }
}
