/*
 * Frees local storage taken by cached accompaniment songs, chorus material and stray files in the
 * opus directory. clearObbCacheIfNeed is the entry point: it gathers the hot song records minus
 * completed ones plus all chorus records, runs the opus and chorus sweep, then picks a byte target
 * from either free disk space or a configured limit. It hands the records to the two clean-to-size
 * walks, which call the size functions to decide how much to keep and the delete functions to
 * remove files and database rows for everything after that. No state is shared between calls apart
 * from the TAG constant.
 */
package com.tencent.ralroza.singloadservice.module

import app.audio.GlobalRuntime
import app.cache.file.DBFileUtil
import app.chorus3.LocalChorusCacheData
import app.chorus3.SongRecord
import app.db.LocalChorusDbService
import com.tencent.AccountManager2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.ChorusPathUtil
import com.tencent.karaoke.util.ClearFileUtils
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.karaoke.util.RalroZaFileUtil
import com.tencent.ralroza.singloadservice.download.LocalDownloadListManager
import ixvito.cache.IxviToDbService
import java.io.File

object SingCacheDataCleanUtils {

    /**
     * Function: 清理歌曲缓存中超过保留大小的文件
     * @param minSize 最小需要保留的文件大小
     * @param cacheObbListMap 歌曲缓存记录
     */
    fun cleanSingCacheToSize(minSize: Long, cacheObbListMap: LinkedHashMap<String, SongRecord>, songId: String?) {
        // cacheSize counts only kept records, and the check runs before adding, so the record that
        // pushes the total past minSize is still kept. Example: minSize 50 MB and records of 30,
        // 30 and 20 MB: the first two are kept (total 60 MB) and only the third becomes a deletion
        // candidate.
        var cacheSize = 0L
        LogUtil.i(TAG, "cleanSingCacheToSize: minSize:$minSize cacheObbListMap:$cacheObbListMap , ignoreSongId:$songId")
        for (musicInfoCacheData in cacheObbListMap.entries) {
            if (cacheSize < minSize) {
                //未超过限制，无需删除
                cacheSize += singCacheSize(musicInfoCacheData.value)

                LogUtil.i(
                    TAG,
                    "要保留歌曲：" + musicInfoCacheData.value.songName + " 歌手：" + musicInfoCacheData.value.singerName + " lastTimeStamp: " + musicInfoCacheData.value.songTimestamp / 1000
                )
            } else {
                // The protected songId is only checked once the threshold is reached; a matching
                // record met earlier is kept and counted like any other.
                if (songId == musicInfoCacheData.key) {
                    continue
                }

                //目前缓存数据大小已经超过最小保留缓存，开始清理无用数据
                if (LocalDownloadListManager.getInstance().isDownloaded(musicInfoCacheData.key) ||
                    LocalDownloadListManager.getInstance()
                        .getUnfinishedInfo(musicInfoCacheData.key) != null
                ) {
                    //排除待下载和已经下载完的歌
                    continue
                }

                // While the repository reports enabled, every record past the threshold reaches
                // this continue, so this walk deletes nothing.
                if (Modular.getSingService().getKDTRepository().isEnabled()) {
                    //TODO 暂时不清理KDT缓存文件
                    continue
                }

                //开始执行清理
                deleteSingCacheFiles(musicInfoCacheData.value)
            }
        }
    }

    /**
     * Same keep-then-delete walk as cleanSingCacheToSize, but over chorus records in list order
     * and without the download-list checks; past the threshold only the record whose
     * chorusGlobalId equals songId is spared.
     */
    fun cleanChorusCacheToSize(
        minSize: Long,
        cacheObbListMap: List<LocalChorusCacheData>,
        songId: String?
    ) {
        var cacheSize = 0L
        LogUtil.i(
            TAG,
            "cleanChorusCacheToSize: minSize:$minSize cacheObbListMap:$cacheObbListMap , ignoreSongId:$songId"
        )
        for (chorusData in cacheObbListMap) {
            if (cacheSize < minSize) {
                cacheSize += chorusCacheSize(chorusData)
            } else {
                if (songId == chorusData.chorusGlobalId) {
                    continue
                }

                //开始执行清理
                deleteChorusFiles(chorusData)
            }
        }
    }

    fun deleteChorusFiles(cacheChorusData: LocalChorusCacheData) {
        // Null paths are replaced so a File can still be built; each file is deleted only if it
        // exists, and the database row is removed last whatever the delete calls returned.
        val qrc = File(cacheChorusData.qrcPath ?: "")
        val lyric = File(cacheChorusData.lyricPath ?: "")
        val pronounce = File(cacheChorusData.qrcPronouncePath ?: "")
        val obbFile = File(ChorusPathUtil.getChoFilePath(cacheChorusData.chorusGlobalId) ?: "")
        val semiFinished = File(cacheChorusData.semiFinishedPath ?: "")

        if (qrc.exists()) qrc.delete()

        if (lyric.exists()) lyric.delete()

        if (pronounce.exists()) pronounce.delete()

        if (obbFile.exists()) obbFile.delete()

        if (semiFinished.exists()) semiFinished.delete()

        LocalChorusDbService.getInstance().deleteChorus(cacheChorusData.chorusGlobalId)
    }

    /**
     * Resolves thirteen files for one record, deletes those that exist, then drops the record
     * through IxviToDbService when getInstance returns one.
     */
    fun deleteSingCacheFiles(musicInfoCacheData: SongRecord) {
        LogUtil.i(
            TAG,
            "要清理歌曲：" + musicInfoCacheData.songName + " 歌手：" + musicInfoCacheData.singerName + " lastTimeStamp: " + musicInfoCacheData.songTimestamp / 1000
        )

        var tkmNormal: File?
        var tkmOriginalNormal: File?
        var tkmHq: File?
        var tkmOriginalHq: File?
        var hashMd5: File?
        var infoFile: File?
        var hashFile: File?
        var infomationFile: File?
        var okeOriginal: File?
        var drcQrc: File?
        var drcLrc: File?
        var drcPronounce: File?
        var obbFile: File?

        val songMid = musicInfoCacheData.songMid

        //普通质量
        val normalAddresses = IxviToHelper.getObbligatoAddressesByType(musicInfoCacheData.songMid, 0) //旧策略的obb地址
        // The path built from the record's file identifiers wins; only when that file is missing
        // does the code fall back to the address list, taking index 0 for the accompaniment and
        // index 1 for the original, the latter only when the list has at least two entries.
        tkmNormal = File(DBFileUtil.getTkmPath(musicInfoCacheData.songMid, musicInfoCacheData.fileMidRecord))
        if (!tkmNormal.exists() && !normalAddresses.isNullOrEmpty()) {
            tkmNormal = File(normalAddresses[0] ?: "")
        }
        tkmOriginalNormal = File(DBFileUtil.getTkmPath(musicInfoCacheData.songMid, musicInfoCacheData.songFileMidRecord))
        if (!tkmOriginalNormal.exists()) {
            if (!normalAddresses.isNullOrEmpty() && normalAddresses.size >= 2) {
                tkmOriginalNormal = File(normalAddresses[1] ?: "")
            }
        }
        // Type 1 is looked up for the high-quality pair, resolved with the same fallback rule as
        // the normal pair above.
        val hqAddresses = IxviToHelper.getObbligatoAddressesByType(musicInfoCacheData.songMid, 1)
        //高质量缓存文件
        tkmHq = File(DBFileUtil.getHqTkmPath(musicInfoCacheData.songMid, musicInfoCacheData.hqFileMidRecord))
        if (!tkmHq.exists()) {
            if (!hqAddresses.isNullOrEmpty()) {
                tkmHq = File(hqAddresses[0] ?: "")
            }
        }

        tkmOriginalHq = File(DBFileUtil.getHqTkmPath(musicInfoCacheData.songMid, musicInfoCacheData.songFileMidRecord)) //TODO 这里应该用歌曲identity来做拼接
        if (!tkmOriginalHq.exists()) {
            if (!hqAddresses.isNullOrEmpty() && hqAddresses.size >= 2) {
                tkmOriginalHq = File(hqAddresses[1] ?: "")
            }
        }


        // These files depend on songMid alone, with a null songMid replaced by an empty string
        // before the path is built.
        hashMd5 = File(DBFileUtil.getHashMd5File(songMid ?: ""))
        infoFile = File(DBFileUtil.getInfoPath(songMid ?: ""))
        hashFile = File(DBFileUtil.getHashHqMd5File(songMid ?: ""))
        infomationFile = File(DBFileUtil.getInfoHqPath(songMid ?: ""))
        okeOriginal = File(DBFileUtil.getNoteOkePath(songMid ?: ""))

        drcQrc = File(DBFileUtil.getOriginalQrcPath(songMid ?: ""))
        drcLrc = File(DBFileUtil.getOriginalLrcPath(songMid ?: ""))
        drcPronounce = File(DBFileUtil.getPronounceQrcPath(songMid ?: ""))
        obbFile = File(ChorusPathUtil.getObbPath(musicInfoCacheData.songMid) ?: "")


        // Deletion starts only after every path has been resolved, so the existence checks above
        // see the files as they were before this call.
        if (tkmNormal.exists()) tkmNormal.delete()

        if (tkmHq.exists()) tkmHq.delete()

        if (tkmOriginalNormal.exists()) tkmOriginalNormal.delete()
        if (tkmOriginalHq.exists()) tkmOriginalHq.delete()

        if (hashMd5.exists()) hashMd5.delete()

        if (infoFile.exists()) infoFile.delete()

        if (hashFile.exists()) hashFile.delete()

        if (infomationFile.exists()) infomationFile.delete()

        if (okeOriginal.exists()) okeOriginal.delete()

        if (drcQrc.exists()) drcQrc.delete()

        if (drcLrc.exists()) drcLrc.delete()

        if (drcPronounce.exists()) drcPronounce.delete()
        if (obbFile.exists()) obbFile.delete()

        // The database row is removed even when some file deletes failed, so a later size scan
        // will no longer include this record.
        IxviToDbService.getInstance()?.deleteLocalMusicInfo(musicInfoCacheData)
    }

    /**
     * Sums the lengths of the same five paths that deleteChorusFiles removes; missing files add
     * nothing, so a record with no files on disk yields 0.
     */
    fun chorusCacheSize(cacheChorusData: LocalChorusCacheData): Long {
        var cacheSize = 0L

        var qrc: File?
        var lyric: File?
        var pronounce: File?
        var obbFile: File?
        var semiFinished: File?

        qrc = File(cacheChorusData.qrcPath ?: "")
        lyric = File(cacheChorusData.lyricPath ?: "")
        pronounce = File(cacheChorusData.qrcPronouncePath ?: "")
        obbFile = File(ChorusPathUtil.getChoFilePath(cacheChorusData.chorusGlobalId) ?: "")
        semiFinished = File(cacheChorusData.semiFinishedPath ?: "")

        if (qrc.exists()) {
            cacheSize += qrc.length()
        }

        if (lyric.exists()) {
            cacheSize += lyric.length()
        }

        if (pronounce.exists()) {
            cacheSize += pronounce.length()
        }

        if (obbFile.exists()) {
            cacheSize += obbFile.length()
        }

        if (semiFinished.exists()) {
            cacheSize += semiFinished.length()
        }

        return cacheSize
    }

    /**
     * 计算歌曲占用文件大小
     */
    fun singCacheSize(musicInfoCacheData: SongRecord): Long {
        // Resolves the same thirteen paths as deleteSingCacheFiles with the same fallback rule,
        // except that the normal-quality list comes from getObbligatoAddresses instead of the
        // type-0 lookup. The total is what the clean walks and clearObbCacheIfNeed compare with
        // their limits.
        var tkmNormal: File?
        var tkmOriginalNormal: File?
        var tkmHq: File?
        var tkmOriginalHq: File?
        var hashMd5: File?
        var infoFile: File?
        var hashFile: File?
        var infomationFile: File?
        var okeOriginal: File?
        var drcQrc: File?
        var drcLrc: File?
        var drcPronounce: File?
        var obbFile: File?

        val songMid = musicInfoCacheData.songMid
        //普通质量
        val normalAddress =  IxviToHelper.getObbligatoAddresses(songMid) //旧策略的obb地址
        tkmNormal = File(DBFileUtil.getTkmPath(songMid, musicInfoCacheData.fileMidRecord))
        if (!tkmNormal.exists() && !normalAddress.isNullOrEmpty()) {
            tkmNormal = File(normalAddress[0] ?: "")
        }
        tkmOriginalNormal = File(DBFileUtil.getTkmPath(songMid, musicInfoCacheData.songFileMidRecord))
        if (!tkmOriginalNormal.exists()) {
            if (!normalAddress.isNullOrEmpty() && normalAddress.size >= 2) {
                tkmOriginalNormal = File(normalAddress[1] ?: "")
            }
        }

        val hqAddress = IxviToHelper.getObbligatoAddressesByType(songMid, 1)
        //高质量缓存文件
        tkmHq = File(DBFileUtil.getHqTkmPath(songMid, musicInfoCacheData.hqFileMidRecord))
        if (!tkmHq.exists()) {
            if (!hqAddress.isNullOrEmpty()) {
                tkmHq = File(hqAddress[0] ?: "")
            }
        }

        tkmOriginalHq = File(DBFileUtil.getHqTkmPath(songMid, musicInfoCacheData.songFileMidRecord))
        if (!tkmOriginalHq.exists()) {
            if (!hqAddress.isNullOrEmpty() && hqAddress.size >= 2) {
                tkmOriginalHq = File(hqAddress[1] ?: "")
            }
        }


        hashMd5 = File(DBFileUtil.getHashMd5File(songMid) ?: "")
        infoFile = File(DBFileUtil.getInfoPath(songMid) ?: "")
        hashFile = File(DBFileUtil.getHashHqMd5File(songMid ?: ""))
        infomationFile = File(DBFileUtil.getInfoHqPath(songMid ?: ""))
        okeOriginal = File(DBFileUtil.getNoteOkePath(songMid) ?: "")

        drcQrc = File(DBFileUtil.getOriginalQrcPath(songMid) ?: "")
        drcLrc = File(DBFileUtil.getOriginalLrcPath(songMid) ?: "")
        drcPronounce = File(DBFileUtil.getPronounceQrcPath(songMid) ?: "")
        obbFile = File(ChorusPathUtil.getObbPath(songMid) ?: "")

        var obbCacheSize = 0L


        if (tkmNormal.exists()) obbCacheSize += tkmNormal.length()

        if (tkmHq.exists()) obbCacheSize += tkmHq.length()

        if (tkmOriginalNormal.exists()) obbCacheSize += tkmOriginalNormal.length()
        if (tkmOriginalHq.exists()) obbCacheSize += tkmOriginalHq.length()

        if (hashMd5.exists()) obbCacheSize += hashMd5.length()

        if (infoFile.exists()) obbCacheSize += infoFile.length()

        if (hashFile.exists()) obbCacheSize += hashFile.length()

        if (infomationFile.exists()) obbCacheSize += infomationFile.length()

        if (okeOriginal.exists()) obbCacheSize += okeOriginal.length()

        if (drcQrc.exists()) obbCacheSize += drcQrc.length()

        if (drcLrc.exists()) obbCacheSize += drcLrc.length()

        if (drcPronounce.exists()) obbCacheSize += drcPronounce.length()
        if (obbFile.exists()) obbCacheSize += obbFile.length()

        return obbCacheSize
    }

    /**
     * 检测当前磁盘空间是否达到阈值
     */
    fun clearObbCacheIfNeed(songId: String) {
        // Start time for the duration log at the end.
        val obbListSp = System.currentTimeMillis()
        LogUtil.i(TAG, "clearObbCacheIfNeed: songId:$songId ")
        //策略： 如果剩余空间小于500M，则把伴奏缓存清理到50M
        // 否则如果缓存超过了配置的阈值，则清理已缓存的伴奏为之前的一半

        val hotObbList = IxviToDbService.getInstance()?.allHotMusicList
        val downloadingList =
            IxviToDbService.getInstance()?.completedObbList
        //热歌集合，不包含已下载完成的歌和合唱
        val normalSongHashMapTotal = LinkedHashMap<String, SongRecord>()
        //合唱
        val chorusObbAudioList =
            LocalChorusDbService.getInstance().allChorus

        // Keyed by songMid: a later record with the same songMid replaces the value but keeps the
        // first record's position, and that iteration order decides which records
        // cleanSingCacheToSize keeps.
        if (hotObbList != null && hotObbList.isNotEmpty()) {
            for (musicInfoCacheData in hotObbList) {
                normalSongHashMapTotal[musicInfoCacheData.songMid] = musicInfoCacheData
            }
        }

        //排除已下载完成的歌
        if (downloadingList != null && downloadingList.isNotEmpty()) {
            // Completed songs are taken out of the candidates entirely, so they are neither
            // counted toward the kept size nor deleted.
            for (obbDownloadInfo in downloadingList) {
                normalSongHashMapTotal.remove(obbDownloadInfo.songMid)
            }
        }

        // Runs before the directory is measured, so files removed by the opus sweep are not
        // counted in currentTotalSettingsSize.
        clearNormalChorusCache() //清理老版本的合唱文件
        val currentTotalSettingsSize =
            FileDeleteUtil.getDirSize(GlobalRuntime.getFilesDir2().path)

        // Compares the free space on the disk holding the files directory with 5 * 100 * 1024 * 1024
        // = 524,288,000 bytes (500 MB). The -1 reported below marks this branch.
        if (File(GlobalRuntime.getFilesDir2().path).usableSpace < 5 * 100 * 1024 * 1024L) {
            KaraokeProvider.getReporter().reportObbCacheClean((currentTotalSettingsSize / 1024 / 1024).toInt(), -1)
            //当前磁盘剩余空间小于500M，把伴奏缓存清理到50M
            LogUtil.i(
                TAG, "检测当前的可用空间是否小于500M，如果小于500M，则清理用户已下载的伴奏直至小于50M")
            // 1L * 50 * 1024 * 1024 = 52,428,800 bytes. Songs and chorus each get this target on
            // their own, so together they may keep about twice this, plus any records the walks
            // skip.
            cleanSingCacheToSize((1L * 50 * 1024 * 1024), normalSongHashMapTotal, songId) //清理普通歌曲缓存
            //还需要清理一次合唱缓存
            cleanChorusCacheToSize((1L * 50 * 1024 * 1024), chorusObbAudioList, songId)
        } else {
            //统计普通歌曲和合唱的缓存大小
            var localSingCacheSize = 0L
            // Only the filtered hot-song map is measured, so completed downloads never count
            // toward the limit.
            for (musicInfoCacheData in normalSongHashMapTotal.entries) {
                localSingCacheSize += singCacheSize(musicInfoCacheData.value)
            }

            var localChorusCacheSize = 0L
            if (chorusObbAudioList != null && chorusObbAudioList.isNotEmpty()) {
                for (chorusLocal in chorusObbAudioList) {
                    localChorusCacheSize += chorusCacheSize(chorusLocal)
                }
            }

            LogUtil.i(
                TAG,
                "obbCacheSumSize：" + localSingCacheSize / 1024 / 1024 + " , chorusCacheSumSize:" + localChorusCacheSize / 1024 / 1024
            )
            //获取缓存限制的阈值
            val maxCacheLimit = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "obb_clean_threshold",200)
            // maxCacheLimit is in MB: the default 200 becomes 209,715,200 bytes at the comparison
            // below, and only a strictly larger total triggers cleaning.
            val currentEleSize: Long = localSingCacheSize + localChorusCacheSize
            LogUtil.i(TAG, "当前的磁盘空间缓存占用： ${currentEleSize / 1024 / 1024} M, 当前的缓存限制：$maxCacheLimit")
            if (currentEleSize > maxCacheLimit * 1024L * 1024L) {
                LogUtil.i(TAG, "当前所有被动下载的伴奏已经超过了" + maxCacheLimit + " M,需要清除已经下载伴奏的一半")
                KaraokeProvider.getReporter()
                    .reportObbCacheClean(
                        (currentTotalSettingsSize / 1024 / 1024).toInt(),
                        (currentEleSize).toInt()
                    )
                // Each kind is trimmed to half of its own measured size. Example: 300 MB of songs
                // and 40 MB of chorus make 340 MB, above a 200 MB limit, so songs are kept until
                // about 150 MB and chorus until about 20 MB.
                cleanSingCacheToSize(((localSingCacheSize / 2)), normalSongHashMapTotal, songId)
                cleanChorusCacheToSize(((localChorusCacheSize / 2)), chorusObbAudioList, songId)
            }
        }
        // Integer division, so any run shorter than a second logs 0.
        LogUtil.i(TAG, "清理缓存耗时： " + (System.currentTimeMillis() - obbListSp) / 1000)
    }


    /**
     * 清理老版本中的合唱缓存文件
     */
    fun clearNormalChorusCache() {
        //本清理需要开关开启
        if (KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "deleteChorusFromNormalCache", true)) {
            // The chorus-prefix sweep runs before the general opus sweep, so files it removes are
            // no longer listed when clearOpusFile scans the directory.
            clearChorusFromNormalFiles()
            clearOpusFile()
        }
    }

    fun clearChorusFromNormalFiles() {
        val temFiles = File(RalroZaFileUtil.getOpusDir()).listFiles()
        // Candidates are opus-directory entries whose name starts with the string from
        // getChorusDir, minus those isSaveErrorObbFile flags; without a song download view no file
        // is flagged.
        val files = temFiles?.filter {
            it.name.startsWith(RalroZaFileUtil.getChorusDir())
        }?.filter {
            val isSaveErrorObbFile = AccountManager2.AppCore.getSongDownloadView()?.isSaveErrorObbFile(it) ?: false
            LogUtil.i(TAG, "isSaveErrorObbFile: $isSaveErrorObbFile, file: ${it.name}")
            !isSaveErrorObbFile
        } ?: emptyList()
        // Measured before clearing so the report can pair the earlier size with the cleared
        // amount; a null directory listing gives an empty list, a size of 0 and no report.
        val preFileSize = files.sumOf { it.length() }
        // Default limit is 20 * 1024 * 1024 = 20,971,520 bytes, overridable from config.
        val threshold = KaraokeConfigManager.getInstance().getLong("SwitchConfig", "ChorusFromNormalFileClearThreshold", 20 * 1024 * 1024L)
        val clearFileSize = ClearFileUtils.clearOldFiles(threshold, files, "clearChorusFromNormalUgcFile")
        // The return value is treated as bytes cleared and reported in MB after two divisions by
        // 1024, so amounts under 1 MB report as 0.
        if (clearFileSize > 0) {
            KaraokeProvider.getReporter().reportClearChorusFromNormalFile((preFileSize / 1024 / 1024).toInt(), (clearFileSize / 1024 / 1024).toInt())
        }
    }

    fun clearOpusFile() {
        val path = RalroZaFileUtil.getOpusDir()
        val file = File(path)
        if (file.exists() && file.isDirectory) {
            val currentFileList = ArrayList<File>()
            // An empty localInfoMap makes every file look not downloaded, so the method returns
            // without clearing anything.
            if (LocalDownloadListManager.getInstance().localInfoMap.isEmpty()) {
                LogUtil.w(
                    TAG,
                    "clearOpusFile: LocalDownloadListManager not init yet, skip clear opus file"
                )
                //兜底逻辑  如果 下载管理器未被初始化完成  则 忽略本次清理
                return
            }
            // Only plain files that isLocalFileDownloaded does not recognise become candidates;
            // subdirectories are never passed on.
            file.listFiles()?.filter { !it.isDirectory }?.filter {
                val ignored = LocalDownloadListManager.getInstance().isLocalFileDownloaded(it.absolutePath)
                if (ignored) {
                    LogUtil.i(TAG, "clearOpusFile: ignore file: ${it.name}")
                }

                !ignored //如果没有被忽略，这认为文件是没有下载完成且不可用的
            }?.let { currentFileList.addAll(it) }
            // Without a song download view the limit falls back to 50 * 1024 * 1024 = 52,428,800
            // bytes.
            val limitSize = AccountManager2.AppCore.getSongDownloadView()?.getTotalSize()
                ?: 50 * 1024 * 1024L //songdownload的缓存大小
            val totalSize = currentFileList.sumOf { it.length() }
            // Handed to clearOldFiles; when called, it passes the file's absolute path to
            // onDownloadError, and does nothing without a song download view.
            val isValidFile: ((file: File) -> Unit) = {
                //通过onDownloadError通知songdownload
                AccountManager2.AppCore.getSongDownloadView()?.onDownloadError(it.absolutePath)
            }
            val clearFileSize = ClearFileUtils.clearOldFiles(
                limitSize, currentFileList, "clearOpusFile", isValidFile
            )
            // Reported only when something was cleared, with totalSize taken from the candidate
            // list before clearing.
            if (clearFileSize > 0) {
                KaraokeProvider.getReporter().reportClearOpusFile((totalSize / 1024 / 1024).toInt(), (clearFileSize / 1024 / 1024).toInt())
            }
        }
    }

    private const val TAG = "SingCacheDataCleanUtils"
}
