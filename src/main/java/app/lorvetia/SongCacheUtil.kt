/*
 * Keeps downloaded song audio in an on-disk cache and finds it again by vid, bitrate level and
 * ugcId. A finished buffer file is moved into the cache directory under the decimal hashCode of
 * buildIdParams(vid, bitrate). It is then recorded in the PlaySongInfoDbService database and in
 * OpusMemCache, and lower-bitrate copies are removed. saveCacheForPlay leads to saveFileToCache,
 * which calls saveBuffFile (trimming the directory through trimLorveTia before the move) and then
 * saveCache. Lookups in getAvailableCache try the memory cache, then the configured bitrate list,
 * then the database, then the opus folder. URL-keyed files go to a separate directory with its own
 * size threshold.
 */
package app.lorvetia

import android.text.TextUtils
import app.audio.GlobalRuntime
import app.lorvetia.LorveTiaUtil.buildIdParams
import app.lorvetia.LorveTiaUtil.getBitrateLevel
import app.lorvetia.LorveTiaUtil.getSongId
import app.player.foreground2.PlayerHolder
import app.playsong.PlaySongInfo2
import app.playsong.PlaySongInfoDbService
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.ProxyPlaybackController
import com.tencent.karaoke.common.media.bean.PlayInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import media.cache.CacheUtil
import java.io.File

object SongCacheUtil {
    @JvmField
    val instance = this

    /* 缓存音乐本身 */
    @JvmStatic
    fun saveFileToCache(vid: String?, bitrate: Int, cacheSongPath: String?, playInfo: PlayInfo<*>?) {
        val tag = "Player_SongCacheUtil"
        val switches19 = SwordSwitches.switches19
        // When this switch bit is set and SwordProxy reports the call as supported, the method
        // stops here and does nothing else; every method and the cacheLimit getter in this object
        // opens with the same guard.
        if (switches19 != null && (switches19[266].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(vid, bitrate, cacheSongPath, playInfo),
                null,
                45329
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // Preconditions: vid and cacheSongPath must be non-empty, and playInfo must be non-null
        // with a non-empty uniqueId; otherwise nothing is saved and only an error is logged.
        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(cacheSongPath) || playInfo == null || TextUtils.isEmpty(
                playInfo.uniqueId
            )
        ) {
            LogUtil.e(tag, "onSaveCache param err!")
            return
        }
        // cacheName is the input to the file name, so an empty result stops the save before any
        // file is touched.
        val cacheName = buildIdParams(vid, bitrate)
        if (TextUtils.isEmpty(cacheName)) {
            LogUtil.e(tag, "onSaveCache cacheName null!")
            return
        }
        val oldFile = File(cacheSongPath!!)
        if (!oldFile.exists()) {
            LogUtil.e(tag, "onSaveCache cacheFile not exists!")
            return
        }
        // The target name is cacheName.hashCode() in decimal, which may be negative, for example
        // "-1234". buildCachePath and deleteCacheForPlayError hash the same way, so changing the
        // scheme here breaks later lookups and cleanups.
        val saveCachePath = saveBuffFile(oldFile, cacheName.hashCode().toString() + "")
        // Database and memory records are written only after the file was really moved; a failed
        // move leaves no record pointing at a missing file.
        if (!TextUtils.isEmpty(saveCachePath)) {
            saveCache(playInfo, vid!!, bitrate, saveCachePath!!)
        }
    }

    /* 保存缓存文件 */
    @JvmStatic
    fun saveCacheForPlay(vid: String?, cacheSongPath: String?, playInfo: PlayInfo<*>?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[265].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(vid, cacheSongPath, playInfo),
                null,
                45321
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // The song id and bitrate level are both derived from vid through LorveTiaUtil, so callers
        // pass one combined vid rather than the two parts.
        saveFileToCache(getSongId(vid), getBitrateLevel(vid), cacheSongPath, playInfo)
    }

    /* 保存外链歌曲的缓存文件 */
    @JvmStatic
    fun saveExternalUrlCache(externalUrl: String, buffFilePath: String): String? {
        val tag = "Player_SongCacheUtil"
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[274].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(externalUrl, buffFilePath),
                null,
                45395
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        LogUtil.d(tag, "save: $externalUrl")
        // The external URL itself is used as the file name inside the external URL cache
        // directory.
        val path = getExternalUrlPath(externalUrl)
        val oldFile = File(path)
        try {
            // An existing file with the same name is removed first so renameTo has a free target;
            // a failed delete is only logged, and the move is then still tried.
            if (oldFile.exists()) {
                LogUtil.d(tag, externalUrl + "已存在，删除 " + if (oldFile.delete()) "成功" else "失败")
            }
        } catch (e: Exception) {
            LogUtil.w(tag, e)
        }
        // 超过上限就清理外链缓存
        clearExternalUrlCache()
        val buffFile = File(buffFilePath)
        var res = false
        if (buffFile.exists()) {
            try {
                // renameTo reports failure through its return value, so res stays false both when
                // the move fails and when buffFilePath does not exist.
                res = buffFile.renameTo(oldFile)
            } catch (e: Exception) {
                LogUtil.w(tag, "Save opus fail!", e)
            }
        }
        // The caller gets the cached path only after a successful move, and null in every other
        // case.
        return if (res) path else null
    }

    fun hasCache(vid: String, bitrateLevel: Int, ugcId: String): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[257].toInt() shr 3 and 1) > 0) {
            val proxyResult =
                SwordProxy.proxyMoreArgs(arrayOf(vid, bitrateLevel, ugcId), this, 45260)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // An empty vid gives false without any lookup. Otherwise the result is true whenever
        // getAvailableCache finds any entry, which may be at another bitrate level or come from
        // the database.
        return !TextUtils.isEmpty(vid) && getAvailableCache(vid, bitrateLevel, ugcId) != null
    }

    // 缓存总大小超过上限时删除文件，直到低于上限的一半
    fun trimLorveTia() {
        val tag = "Player_SongCacheUtil"
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[271].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 45370)
            if (proxyResult.isSupported) {
                return
            }
        }
        val cachePath = CacheUtil.getLorveTiaPath()
        if (TextUtils.isEmpty(cachePath)) {
            LogUtil.e(tag, " cachePath is null")
            return
        }
        val dir = File(cachePath)
        if (!dir.exists() || !dir.isDirectory) {
            return
        }
        val files = dir.listFiles()
        files ?: return


        // Only regular files directly inside the directory are summed; subdirectories such as
        // tmp_cache are not counted.
        var total = 0L
        for (file in files) {
            if (file.isFile) {
                total += file.length()
            }
        }
        // Nothing is deleted while the total is below cacheLimit; reaching the limit starts
        // trimming.
        if (total < cacheLimit) {
            return
        }
        LogUtil.d(tag, "clear opus cache until reach the limit, limit = $cacheLimit")
        LogUtil.d(tag, "clearCacheDir start -> total = $total")
        // Files are taken in listFiles order, and files for which
        // ProxyPlaybackController.isSupportedPath is true are skipped. Each deleted file also
        // loses its database row, matched by absolute path.
        for (file in files) {
            if (file.isFile && !ProxyPlaybackController.instance.isSupportedPath(file.absolutePath)) {
                total -= file.length()
                file.delete()
                PlaySongInfoDbService.getInstance().deleteByCachePath(file.absolutePath)
            }
            // 删除至上限的一半以下
            if (total < cacheLimit / 2) {
                break
            }
        }
        LogUtil.d(tag, "clearCacheDir end -> total = $total")
    }

    fun clearExternalUrlCache() {
        val tag = "Player_SongCacheUtil"
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[276].toInt() shr 6 and 1) > 0) {
            val proxyResult =
                SwordProxy.proxyOneArg(null, this, 45415)
            if (proxyResult.isSupported) {
                return
            }
        }
        val cachePath = CacheUtil.getExternalUrlCachePath()
        if (TextUtils.isEmpty(cachePath)) {
            LogUtil.e(tag, "external url cachePath is null")
            return
        }
        val dir = File(cachePath)
        if (!dir.exists() || !dir.isDirectory) {
            return
        }
        val files = dir.listFiles()
        files ?: return
        // Only regular files directly in the external URL directory are summed.
        var total = 0L
        for (file in files) {
            if (file.isFile) {
                total += file.length()
            }
        }
        // 小于200M时不清理
        if (total < 200000000L) {
            return
        }
        LogUtil.d(tag, "clearExternalUrlCacheDir start -> total = $total")
        for (file in files) {
            if (file.isFile) {
                file.delete()
            }
        }
        LogUtil.d(tag, "clearExternalUrlCacheDir end -> total = $total")
    }

    /* 删除错误缓存 */
    fun deleteCacheForPlayError(vid: String, bitrateLevel: Int, ugcId: String) {
        val tag = "Player_SongCacheUtil"
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[263].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(vid, bitrateLevel, ugcId),
                this,
                45311
            )
            if (proxyResult.isSupported) {
                return
            }
        }

        LogUtil.i(
            tag, "deleteCacheDataForPlayError "
                    + "vid = " + vid
                    + ", bitrateLevel: " + bitrateLevel
                    + ", ugcId: " + ugcId
        )
        // The file removed is whatever getAvailableCache resolves, so it may come from the memory
        // cache, another bitrate level, the database or the opus folder.
        val info = getAvailableCache(vid, bitrateLevel, ugcId)
        if (info != null && !TextUtils.isEmpty(info.path)) {
            LogUtil.d(tag, "deleteCacheDataForPlayError -> path = " + info.path)
            val file = File(info.path)
            //返回值若为false，不影响程序正常运行不用处理
            file.delete()
        }
        // Partial download files live in a tmp_cache subdirectory under the same hash-based name,
        // with and without a ".tmp" suffix; both are removed so a broken download is not resumed.
        val tmpCacheFile = File(
            CacheUtil.getLorveTiaPath() + File.separator + "tmp_cache",
            buildIdParams(vid, bitrateLevel).hashCode().toString() + ""
        )
        if (tmpCacheFile.exists()) {
            tmpCacheFile.delete()
        }
        val tmpFile = File(
            CacheUtil.getLorveTiaPath() + File.separator + "tmp_cache",
            buildIdParams(vid, bitrateLevel).hashCode().toString() + "" + ".tmp"
        )
        // In debug builds the ".tmp" file is kept and only the other two are removed.
        if (!GlobalRuntime.isDebug()) {
            if (tmpFile.exists()) {
                tmpFile.delete()
            }
        }
    }

    //删除码率较低的歌曲缓存
    fun deleteLowerBitrateCache(vid: String, bitrateLevel: Int) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[261].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(vid, bitrateLevel),
                this,
                45293
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        val tag = "Player_SongCacheUtil"
        //获取配置表中码率列表
        val qualityStrs = ProxyPlaybackController.instance.lorveTiaBitRateList
        //码率列表处理(数字和数字之间用逗号隔开)
        val qualityList = qualityStrs.split(",".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        if (qualityList.isNotEmpty()) {
            for (qualityString in qualityList) {
                var quality: Int
                try {
                    quality = qualityString.toInt()
                    // Files at level 0 are never deleted by this method.
                    if (quality == 0) {
                        //码率0不删
                        continue
                    }
                    //客户端当前码率为0时，删除所有较低码率的缓存
                    if (bitrateLevel != 0 && quality >= bitrateLevel) {
                        //当前配置表码率比客户端拿到的码率高或者相等，则说明不需要删除该码率的缓存文件
                        continue
                    }
                    val cachePath = buildCachePath(vid, quality)
                    if (!TextUtils.isEmpty(cachePath) && File(cachePath).exists()) {
                        LogUtil.i(tag, "deleteLowerBitrateLevelCache, find in NEW-VERSION caches, delete.")
                        val file = File(cachePath)
                        //返回值若为false，不影响程序正常运行不用处理
                        file.delete()
                        // The loop stops after the first file it deletes, so at most one
                        // lower-bitrate file is removed per call, in list order.
                        break
                    }
                } catch (e: Exception) {
                    LogUtil.e(tag, "parseint exception, ", e)
                }
            }
        }
    }

    fun getAvailableCache(vid: String, bitrateLevel: Int, ugcId: String): LorveTiaInfo? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[258].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(vid, bitrateLevel, ugcId),
                this,
                45270
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as LorveTiaInfo?
            }
        }
        val tag = "Player_SongCacheUtil"
        LogUtil.d(
            tag,
            "getAvailableCachePathWithVidAndBitrate, vid: " + vid + ", bitrateLevel: " + bitrateLevel + ", ugcId: " + ugcId
        )

        //首先查询缓存
        val info = OpusMemCache.get(vid, bitrateLevel)
        if (info != null) {
            LogUtil.i(
                tag,
                "getAvailableCachePathWithVidAndBitrate, find in MEM caches. path = " + info.path
            )
            return info
        }

        //如果缓存没有的话，则需要去检验码率列表，匹配缓存

        //获取配置表中码率列表
        val qualityStrs = ProxyPlaybackController.instance.lorveTiaBitRateList
        //码率列表处理(数字和数字之间用逗号隔开)

        val qualityList = qualityStrs.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        var quality: Int
        if (qualityList.isNotEmpty()) {
            for (qualityString in qualityList) {
                try {
                    quality = qualityString.toInt()
                    // A level-0 entry is always tried. Other entries are tried only if they are at
                    // or above bitrateLevel, and none are tried when bitrateLevel is 0. Example:
                    // list "0,1,2" with bitrateLevel 1 tries 0, 1 and 2 in that order, and the
                    // first existing file wins.
                    if (quality == 0) {
                        //码率0时直接尝试匹配该缓存
                    } else if (quality < bitrateLevel || bitrateLevel == 0) {
                        //当前配置表码率比客户端拿到的码率低，跳过
                        continue
                    }
                    val cachePath = buildCachePath(vid, quality)
                    if (!TextUtils.isEmpty(cachePath) && File(cachePath).exists()) {
                        LogUtil.i(
                            tag,
                            "getAvailableCachePathWithVidAndBitrate, find in NEW-VERSION caches."
                        )
                        val newInfo = LorveTiaInfo(vid, cachePath, quality)
                        // A file found through the list is stored in OpusMemCache, so the next
                        // lookup for this vid and bitrate returns at the memory step.
                        OpusMemCache.put(newInfo)
                        return newInfo
                    }
                } catch (ex: java.lang.Exception) {
                    LogUtil.e(tag, "parse int exception, ", ex)
                }
            }
        }

        //上面配置表的遍历找不到的话，再从数据库中检测
        var cacheFilePath: String? = null
        // The database fallback needs a non-empty ugcId. The file path is rebuilt by the current
        // player from the stored vId and bitrate level, not read from the row.
        if (!TextUtils.isEmpty(ugcId)) {
            val info = PlaySongInfoDbService.getInstance().getPlaySongInfo(
                ugcId
            )
            if (info != null) {
                val player = PlayerHolder.Instance.getPlayer()
                if (player != null) {
                    cacheFilePath = player.getPlayUrl(info.vId, info.bitrateLevel)
                }
                //文件存在才有效，否则按照没有缓存处理
                if (cacheFilePath != null && File(cacheFilePath).exists()) {
                    return LorveTiaInfo(
                        info.vId,
                        cacheFilePath, info.bitrateLevel
                    )
                } else {
                    //否则从数据库中删除
                    PlaySongInfoDbService.getInstance().deletePlaySongInfo(ugcId)
                }
            }
        }
        //数据库也找不到才会去查询opus文件夹中的文件
        cacheFilePath = CacheUtil.getOpusFilePath(vid, bitrateLevel)
        return if (File(cacheFilePath).exists()) {
            LorveTiaInfo(
                vid,
                cacheFilePath, bitrateLevel
            )
        } else null
    }

    fun getCacheSongPath(id: String?): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[270].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(id, this, 45362)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        LogUtil.d("Player_SongCacheUtil", "getCacheSongPath: $id")
        // The id is used as a file name directly under the LorveTia cache directory; saveBuffFile
        // passes the decimal hash string here.
        return File(CacheUtil.getLorveTiaPath(), id).absolutePath
    }

    fun getExternalUrlPath(externalCacheId: String): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[275].toInt() shr 6 and 1) > 0) {
            val proxyResult =
                SwordProxy.proxyOneArg(externalCacheId, this, 45407)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        LogUtil.d("Player_SongCacheUtil", "getExternalUrlPath: $externalCacheId")
        val file = File(CacheUtil.getExternalUrlCachePath(), externalCacheId)
        return file.absolutePath
    }

    /**
     * The limit is read from ProxyPlaybackController on each access and is not stored here, so
     * trimLorveTia sees configuration changes on its next call.
     */
    val cacheLimit: Long
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[272].toInt() shr 7 and 1) > 0) {
                val proxyResult =
                    SwordProxy.proxyOneArg(null, this, 45384)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Long
                }
            }
            return ProxyPlaybackController.instance.maxCacheBytes.toLong()
        }

    fun buildCachePath(vid: String, quality: Int): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[263].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(vid, quality),
                this,
                45305
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        // The name must match what saveFileToCache produces through saveBuffFile; both use the
        // decimal hashCode of buildIdParams(vid, quality).
        return (CacheUtil.getLorveTiaPath() + File.separator
                + buildIdParams(vid, quality).hashCode())
    }

    /* 保存下载好的完整音乐 buffFile -> opus */
    fun saveBuffFile(buffFile: File?, id: String): String? {
        val tag = "Player_SongCacheUtil"
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[268].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(buffFile, id),
                this,
                45347
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        LogUtil.d(tag, "save: $id")
        // An existing file with this name is replaced, so saving the same id twice keeps only the
        // newest download.
        val path = getCacheSongPath(id)

        val oldFile = File(path)
        try {
            if (oldFile.exists()) {
                LogUtil.d(tag, id + "已存在，删除 " + if (oldFile.delete()) "成功" else "失败")
            }
        } catch (e: Exception) {
            LogUtil.w(tag, e)
        }
        // 如果满了就 clear 缓存
        trimLorveTia()
        var res = false
        if (buffFile != null) {
            try {
                // A null buffFile or a failed rename leaves res false, and the method then returns
                // null.
                res = buffFile.renameTo(oldFile)
            } catch (e: Exception) {
                LogUtil.w(tag, "Save opus fail!", e)
            }
        }
        return if (res) path else null
    }

    /* 存储和音乐有关的信息 */
    fun saveCache(
        playInfo: PlayInfo<*>,
        vid: String,
        bitrate: Int,
        cacheSongPath: String
    ) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[267].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(playInfo, vid, bitrate, cacheSongPath),
                this,
                45338
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        val tag = "Player_SongCacheUtil"
        LogUtil.d(
            tag,
            "saveCache vid:$vid, bitrate:$bitrate, cacheSongPath:$cacheSongPath, playInfo:" + playInfo.songName
        )
        // The database row is written first. Then lower-bitrate copies are removed, and passing
        // bitrate 0 removes every non-zero level. Last, the memory cache is updated so
        // getAvailableCache returns this path at once.
        val playSongInfo2 = PlaySongInfo2.fromPlayInfo(playInfo, bitrate, cacheSongPath)
        PlaySongInfoDbService.getInstance().addPlaySongInfo(playSongInfo2)
        // 删除码率较少的歌曲缓存
        deleteLowerBitrateCache(vid, bitrate)
        // 刷新内存缓存
        OpusMemCache.put(LorveTiaInfo(vid, cacheSongPath, bitrate))
    }
}
