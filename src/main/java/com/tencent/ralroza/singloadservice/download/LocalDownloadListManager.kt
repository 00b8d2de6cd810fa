package com.tencent.ralroza.singloadservice.download

import com.tencent.wesing.singloadservice.download.LocalDownloaderManager
import BRIVERO.UgcTopic
import app.account.AccountFacade
import android.annotation.SuppressLint
import app.lyric.language.ChorusSongInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.singloadservice.module.IxviToHelper
import com.tencent.ralroza.singloadservice.module.IxviToManager
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import ixvito.cache.IxviToDbService
import app.task3.DownloadListener
import app.task3.NoteDownloadListener
import app.cache.file.CacheFileUtil
import app.cache.file.DBFileUtil
import app.chorus3.SongDownloadCacheData
import braneno.SongInfo
import app.audio.GlobalRuntime
import statistic.StatReporter
import taskpool.TaskExecutor as ThreadPool
import java.io.File
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.ConcurrentHashMap

// songStatus: 0 等待下载, 1 下载中, 2 暂停, 3 下载完成, 6 出错, 8 暂停待恢复
// localDownloadType: 0 伴奏, 1 作品, 2 以 songMid + "_2" 为下载 key 的伴奏
class LocalDownloadListManager {
    /**
     * Holds every known entry under its download key, and the getter hands out the live map rather
     * than a copy. The setter is private; registerListeners and reloadDownloadInfos assign it the
     * result of loadInfosFromDb, which is this same map after refilling, so references taken
     * earlier stay valid.
     */
    var localInfoMap: ConcurrentHashMap<String, SongDownloadCacheData> = ConcurrentHashMap()
        private set
    /**
     * True until the first reloadDownloadInfos call; that call only clears it, and each later call
     * does the actual reload.
     */
    private var firstLoad = true
    /**
     * Observers are held weakly, so a registered listener can be garbage-collected without being
     * removed; the notify methods skip cleared references but never prune them from the list.
     */
    private var listeners: ArrayList<WeakReference<DownloadListener>> = ArrayList()
    /**
     * Receives downloader events and mirrors them into localInfoMap, the database and the
     * registered listeners. Every callback that takes a downloadKey does nothing for keys that
     * localInfoMap does not hold.
     */
    private val downloadListener = object : NoteDownloadListener {
        override fun justPause(downloadKey: String, needWifi: Boolean, isReason: Boolean) {
            // When bit 5 of switches19[158] is set and SwordProxy reports the call as supported,
            // the callback returns before any state changes; the same gate, with another index,
            // bit and id, opens most methods below.
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[158].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, needWifi, isReason), this, 44470).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "justPause downloadKey : $downloadKey")
            val localData = localInfoMap[downloadKey]
            if (localData != null) {
                // A finished entry stays finished, so a late pause cannot turn a completed status
                // 3 back into 2 or 8.
                if (localData.songStatus == 3) {
                    return
                }
                // isReason picks status 8 over 2; needWifi is stored alongside and both are
                // written by updateLocalInfo in one step.
                localData.songStatus = if (isReason) 8 else 2
                localData.needWifi = needWifi
                // updateLocalInfo writes the row for the entry's type and puts the entry back
                // under its derived key before listeners hear of the pause.
                updateLocalInfo(localData)
                notifyPaused(downloadKey)
            }
        }

        override fun onDownloadFinish(
            downloadKey: String,
            destPath: Array<String?>,
            notePath: String,
            lyricPack: LyricPack?,
            extra: ChorusSongInfo
        ) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[160].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, destPath, notePath, lyricPack, extra), this, 44484).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "onDownloadFinish, downloadKey: $downloadKey")
            val data = localInfoMap[downloadKey]
            if (data != null) {
                // Type 0 copies both file-mid records from the stored music info, type 2 only
                // songFileMidRecord; deleteLocalFiles and loadInfosFromDb build these types' file
                // paths from exactly these fields, so they are filled before the entry is
                // persisted below.
                if (data.localDownloadType == 0) {
                    val dbService = IxviToDbService.getInstance()
                    val songRecord = dbService?.getLocalMusicInfo(data.songMid)
                    if (songRecord != null) {
                        data.fileMidRecord = songRecord.fileMidRecord
                        data.songFileMidRecord = songRecord.songFileMidRecord
                    }
                } else if (data.localDownloadType == 2) {
                    val dbService = IxviToDbService.getInstance()
                    val songRecord = dbService?.getLocalMusicInfo(data.songMid)
                    songRecord?.let { data.songFileMidRecord = songRecord.songFileMidRecord }
                }
                // Status and progress are stored before any listener runs, so a listener reading
                // the entry in onComplete, and the "_2" report in notifyDownloadFinished, both see
                // status 3.
                data.songStatus = 3
                data.songProgress = 100f
                updateLocalInfo(data)
                // Listeners receive an empty path array and a new ChorusSongInfo here, not the
                // destPath and extra that this callback received.
                notifyDownloadFinished(downloadKey, arrayOf(), ChorusSongInfo())
                // 1 when the entry was queued with needWifi set and 2 when not; onError and the
                // add methods use the same encoding.
                val wifiFlag = if (data.needWifi) 1 else 2
                // Only types 0 and 1 send a per-type report, while type 2 gets only the result
                // event below. reportByType gets false here and true in onError, and
                // reportDispatchWrite gets 1 here and 0 there.
                if (data.localDownloadType == 0) {
                    KaraokeProvider.getReporter().noWifiReporter.reportByType(
                        false,
                        wifiFlag,
                        data.songMid,
                        data.sourceFrom,
                        data.opusTraceId,
                        data.opusAlgorithmType,
                        data.opusRecType,
                        data.opusRecSource
                    )
                } else if (data.localDownloadType == 1) {
                    KaraokeProvider.getReporter().noWifiReporter.reportDispatchWrite(1, wifiFlag, data.ugcMask, data.opusUgcId, data.sourceFrom)
                }
                // 200 is the code recorded for success; onError passes the downloader's own code
                // and text instead.
                reportDownloadResult(data, 200, "")
            }
        }

        override fun onError(downloadKey: String, errorCode: Int, errorString: String) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[161].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, errorCode, errorString), this, 44492).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, " onError, downloadKey: $downloadKey")
            val data = localInfoMap[downloadKey]
            if (data != null) {
                // Status 6 is not final: restartLocalInfoDownload2 accepts it and moves the entry
                // back to 0, while reloadDownloadInfos does not restart for it.
                data.songStatus = 6
                updateLocalInfo(data)
                // Listeners receive only the key; errorCode goes no further than
                // notifyDownloadError.
                notifyDownloadError(downloadKey, errorCode)
                val wifiFlag = if (data.needWifi) 1 else 2
                if (data.localDownloadType == 0) {
                    KaraokeProvider.getReporter().noWifiReporter.reportByType(
                        true,
                        wifiFlag,
                        data.songMid,
                        data.sourceFrom,
                        data.opusTraceId,
                        data.opusAlgorithmType,
                        data.opusRecType,
                        data.opusRecSource
                    )
                } else if (data.localDownloadType == 1) {
                    KaraokeProvider.getReporter().noWifiReporter.reportDispatchWrite(0, wifiFlag, data.ugcMask, data.opusUgcId, data.sourceFrom)
                }
                reportDownloadResult(data, errorCode, errorString)
            }
        }

        override fun onProgress(downloadKey: String, progress: Float) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[160].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, progress), this, 44481).isSupported
            ) {
                return
            }
            val data = localInfoMap[downloadKey]
            if (data != null) {
                // Progress is only taken while status is 1, so progress arriving after a pause,
                // finish or error leaves the stored value unchanged.
                if (data.songStatus != 1)
                    return
                // Progress never goes backwards: with 40 stored, an update of 35 re-sends 40, and
                // an update of 55 stores and sends 55. The value is kept only in memory here; it
                // reaches the database with the entry's next updateLocalInfo.
                if (progress > data.songProgress) {
                    data.songProgress = progress
                    notifyProgress(downloadKey, progress)
                } else {
                    notifyProgress(downloadKey, data.songProgress)
                }
            }
        }

        override fun pauseToDelete(downloadKey: String) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[157].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(downloadKey, this, 44462).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "pauseToDelete $downloadKey")
            // remove both drops the entry and returns it, so a second pauseToDelete for the same
            // key finds nothing and does no further work.
            val data = localInfoMap.remove(downloadKey)
            if (data != null) {
                // Files are deleted later on the IO pool; the database row and the listener notice
                // below happen on this thread first.
                scheduleDeleteLocalFiles(data)
                // Type 0 rows are deleted by the key itself, which equals songMid for that type;
                // type 2 rows by songMid; any other type by the key taken as the opus ugc id.
                when (data.localDownloadType) {
                    0 -> {
                        IxviToDbService.getInstance()?.deleteLocalObbBySongIdType0(downloadKey)
                    }
                    2 -> {
                        IxviToDbService.getInstance()?.deleteLocalMusicBySongId(data.songMid)
                    }
                    else -> {
                        IxviToDbService.getInstance()?.deleteLocalOpusByUgcid(downloadKey)
                    }
                }
                notifyItemDeleted(downloadKey)
            }
        }

        override fun restartDownLoad(downloadKey: String) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[159].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(downloadKey, this, 44478).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "restartDownLoad  downloadKey : $downloadKey")
            val data = localInfoMap[downloadKey]
            if (data != null) {
                LogUtil.i(TAG, "restartDownLoad  更新状态为在下载中")
                // Marks the entry as downloading whatever its previous status, so onProgress
                // starts accepting updates for it again.
                data.songStatus = 1
                updateLocalInfo(data)
                notifyRestarted(downloadKey)
            }
        }

        override fun resumeFromPausedByNet(downloadKey: String) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[155].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(downloadKey, this, 44447).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "resumeFromPausedByNet downloadKey : $downloadKey")
            // A network-driven resume runs through restartDownLoad, including its own switch
            // check, so both paths give the same status change and notice.
            restartDownLoad(downloadKey)
        }

        override fun startDownLoad(downloadKey: String) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[159].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(downloadKey, this, 44473).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "onStartDownLoad  downloadKey : $downloadKey")
            val data = localInfoMap[downloadKey]
            if (data != null) {
                LogUtil.i(TAG, "onStartDownLoad  更新状态为在下载中")
                // Same state change as restartDownLoad; only the listener notice that follows
                // differs.
                data.songStatus = 1
                updateLocalInfo(data)
                notifyStarted(downloadKey)
            }
        }

        override fun updateUgcTopicInfo(topic: UgcTopic?) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[156].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(topic, this, 44456).isSupported
            ) {
                return
            }
            // A null topic is ignored.
            topic ?: return
            // Only entries stored under the ugc id, the key used for opus entries, are refreshed;
            // the entry is updated in place, put back into the map and written to the opus table.
            val localInfo = localInfoMap[topic.ugc_id]
            localInfo?.let {
                it.updateFromUgcTopic(topic)
                localInfoMap.replace(topic.ugc_id!!, it)
                IxviToDbService.getInstance()?.updateLocalOpusInfo(it)
            }
        }
    }
    /**
     * Shared ordering for the three finished-list methods: newest songTimestamp first.
     */
    private val comparator = TimeComparator()
    /**
     * Key of the most recent single add; only a finish for this key shows the completion toast.
     * addLocalOpusInfo2 empties it, so batch-added items finish without a toast.
     */
    private var currentDownloadKey: String = ""

    /**
     * Collects finished type-1 entries and sorts them newest first. The list is new, but its items
     * are the live map entries, so changing one changes the map's data.
     */
    fun getFinishedUgcList(): List<SongDownloadCacheData> {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[174].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44595)
            if (result.isSupported) {
                return result.result as List<SongDownloadCacheData>
            }
        }
        val list: ArrayList<SongDownloadCacheData> = arrayListOf()
        if (!localInfoMap.isEmpty()) {
            (localInfoMap.entries).forEach { (_, value) ->
                if (value.songStatus == 3 && value.localDownloadType == 1) {
                    list.add(value)
                }
            }
        }
        // Sorting happens on the copy, never on the map itself.
        Collections.sort(list, comparator)
        return list
    }

    /**
     * Orders by songTimestamp descending with null entries last. Example: timestamps 200 and 100
     * compare as -1, so 200 comes first; equal timestamps give 0 and keep their relative order,
     * since Collections.sort is stable.
     */
    class TimeComparator : Comparator<SongDownloadCacheData?> {
        override fun compare(data1: SongDownloadCacheData?, data2: SongDownloadCacheData?): Int {
            if (data1 == null && data2 == null) {
                return 0
            } else if (data1 == null) {
                return 1
            } else if (data2 == null) {
                return -1
            }
            val t1 = data1.songTimestamp
            val t2 = data2.songTimestamp
            return if (t1 > t2) {
                -1
            } else if (t1 == t2) {
                0
            } else {
                1
            }
        }
    }

    /**
     * Building the manager registers the downloader observer and starts the database load, so
     * getInstance alone hooks everything up.
     */
    init {
        registerListeners()
    }

    companion object {
        private const val TAG = "LocalDownloadListManager"
        /**
         * by lazy uses synchronized initialization by default, so concurrent first calls to
         * getInstance still build only one manager.
         */
        private val sharedInstance by lazy { LocalDownloadListManager() }

        fun getInstance(): LocalDownloadListManager {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[153].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44429)
                if (result.isSupported) {
                    return result.result as LocalDownloadListManager
                }
            }
            return sharedInstance
        }
    }

    /**
     * Returns the entry only while it is unfinished: null for a null or empty key, an unknown key,
     * or status 3. Every other status, pauses and errors included, counts as unfinished.
     */
    fun getUnfinishedInfo(downloadKey: String?): SongDownloadCacheData? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[175].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(downloadKey, this, 44606)
            if (result.isSupported) {
                return result.result as SongDownloadCacheData?
            }
        }
        if (StringUtils.isEmpty(downloadKey))
            return null
        if (!localInfoMap.containsKey(downloadKey))
            return null
        if (localInfoMap[downloadKey]!!.songStatus == 3)
            return null
        return localInfoMap[downloadKey]
    }

    /**
     * Finds only the type-2 entry of a song: songId "abc" is looked up as "abc_2", and an empty
     * songId yields null.
     */
    fun getDownloadInfo(songId: String): SongDownloadCacheData? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[169].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songId, this, 44559)
            if (result.isSupported) {
                return result.result as SongDownloadCacheData?
            }
        }
        val key = buildDownloadKey(songId)
        if (StringUtils.isEmpty(key)) {
            return null
        }
        return localInfoMap[key]
    }

    /**
     * Appends "_2" to a non-empty key and returns an empty string for a null or empty one, which
     * getDownloadInfo treats as no key.
     */
    private fun buildDownloadKey(key: String?): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[169].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(key, this, 44555)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return if (StringUtils.isEmpty(key)) {
            ""
        } else {
            key + "_2"
        }
    }

    /**
     * Reads straight from the database and bypasses localInfoMap; the result is null when the
     * database service is unavailable.
     */
    fun loadAllFromDb(): List<SongDownloadCacheData>? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[221].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44974)
            if (result.isSupported) {
                return result.result as List<SongDownloadCacheData>?
            }
        }
        return IxviToDbService.getInstance()?.pullUrlPendingObbList
    }

    /**
     * Registers downloadListener with the downloader first, then loads stored entries on the
     * single-thread pool. It runs from init; until the submitted job finishes, lookups can miss
     * records that exist in the database.
     */
    fun registerListeners() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[209].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 44874).isSupported
        ) {
            return
        }
        LocalDownloaderManager.instance.registerObserver(downloadListener)
        KaraokeProvider.getSingleThreadPool().submit { _ ->
            LogUtil.i(TAG, "job, getAllLocalObbInfoMap run")
            // The assignment stores the same map that loadInfosFromDb has just filled.
            localInfoMap = loadInfosFromDb()
        }
    }

    /**
     * Requires at least 52428800 bytes free, which is 50 × 1024 × 1024; when this fails the add
     * methods reject the item with the storage error text.
     */
    private fun hasEnoughStorage(): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[210].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44885)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // 至少需要 50MB 可用空间
        return FileDeleteUtil.getAvailableSpace(true) >= 52428800L
    }

    /**
     * Shows the added-to-downloads toast once per call and then notifies listeners, so a batch add
     * shows one toast for each accepted item.
     */
    private fun notifyItemAdded(downloadKey: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[216].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(downloadKey, this, 44929).isSupported
        ) {
            return
        }
        ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.accompany_added_download))
        // Listeners are read by index from the weak list; a cleared reference yields null and is
        // skipped. The other notify methods loop the same way.
        for (i in listeners.indices) {
            val listener = listeners[i].get()
            listener?.onAddItemSuccess(downloadKey)
        }
    }

    /**
     * Sends a failure text for a key to every live listener; onAddItemFail is its only caller
     * here.
     */
    private fun notifyAddMessage(downloadKey: String, msg: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[218].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, msg), this, 44945).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "notifyAllOnRestart songid: $downloadKey")
        for (i in listeners.indices) {
            val listener = listeners[i].get()
            listener?.onRename(downloadKey, msg)
        }
    }

    private fun notifyItemDeleted(downloadKey: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[211].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(downloadKey, this, 44891).isSupported
        ) {
            return
        }
        for (i in listeners.indices) {
            val listener = listeners[i].get()
            listener?.onResume(downloadKey)
        }
    }

    /**
     * Shows the toast only for the key of the most recent single add, then informs listeners. This
     * is the only notify method that catches listener exceptions: a failing listener ends the
     * loop, but the "_2" report below still runs.
     */
    private fun notifyDownloadFinished(downloadKey: String, path: Array<String?>, extra: ChorusSongInfo) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[218].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, path, extra), this, 44950).isSupported
        ) {
            return
        }
        if (downloadKey == currentDownloadKey) {
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.accompany_download_complete))
        }
        try {
            for (i in listeners.indices) {
                val listener = listeners[i].get()
                listener?.onComplete(downloadKey, path, extra)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "notifyAllOnDownloadFinish", e)
        }

        // For a type-2 key, getDownloadInfo rebuilds the same key from songMid ("abc_2" from
        // "abc") and finds this entry again. Called from onDownloadFinish the status is already 3,
        // so reportReadSongE gets 1; status 6 would send 2.
        if (downloadKey.endsWith("_2")) {
            val songData = localInfoMap[downloadKey]
            if (songData != null) {
                val infoData = getInstance().getDownloadInfo(songData.songMid)
                if (infoData != null) {
                    val status = infoData.songStatus
                    if (status == 3) {
                        KaraokeProvider.getReporter().noWifiReporter.reportReadSongE(songData.sourceFrom, songData.songMid, 1)
                    } else if (status == 6) {
                        KaraokeProvider.getReporter().noWifiReporter.reportReadSongE(songData.sourceFrom, songData.songMid, 2)
                    }
                }
            }
        }
    }

    private fun notifyDownloadError(downloadKey: String, errorCode: Int) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[215].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, errorCode), this, 44923).isSupported
        ) {
            return
        }
        for (i in listeners.indices) {
            val listener = listeners[i].get()
            listener?.onError(downloadKey)
        }
    }

    /**
     * Called after a pause is stored, from justPause and from the waiting branch of
     * pauseLocalInfoDownload2.
     */
    private fun notifyPaused(downloadKey: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[212].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(downloadKey, this, 44902).isSupported
        ) {
            return
        }
        for (i in listeners.indices) {
            val listener = listeners[i].get()
            listener?.onStart(downloadKey)
        }
    }

    /**
     * Fires on every accepted onProgress call, also when the stored value was kept instead of the
     * new one.
     */
    private fun notifyProgress(downloadKey: String, progress: Float) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[214].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, progress), this, 44915).isSupported
        ) {
            return
        }
        for (i in listeners.indices) {
            val listener = listeners[i].get()
            listener?.onProgress(downloadKey, progress)
        }
    }

    /**
     * Called from restartDownLoad, and through it for resumeFromPausedByNet.
     */
    private fun notifyRestarted(downloadKey: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[217].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(downloadKey, this, 44938).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "notifyAllOnRestart songid: $downloadKey")
        for (i in listeners.indices) {
            val listener = listeners[i].get()
            listener?.onDelete(downloadKey)
        }
    }

    /**
     * Called from startDownLoad once status 1 is stored.
     */
    private fun notifyStarted(downloadKey: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[213].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(downloadKey, this, 44910).isSupported
        ) {
            return
        }
        for (i in listeners.indices) {
            val listener = listeners[i].get()
            listener?.onCancel(downloadKey)
        }
    }

    /**
     * value is a string resource id; it is resolved to text here and sent with the key, which is
     * empty when the item's id itself was missing.
     */
    private fun onAddItemFail(ugcID: String, value: Int) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[201].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcID, value), this, 44811).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onAddItemFail")
        val result: String = GlobalRuntime.getResources().getString(value)
        notifyAddMessage(ugcID, result)
    }

    /**
     * Used after a song entry is saved: listeners hear of the item, setHitedSong marks the key
     * with 1, and only then is the downloader asked to begin.
     */
    private fun onAddItemSuccess(downloadKey: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[200].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(downloadKey, this, 44801).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onAddItemSuccess String")
        notifyItemAdded(downloadKey)
        IxviToManager.getInstance().setHitedSong(downloadKey, 1)
        LocalDownloaderManager.instance.beginDownload()
    }

    /**
     * Uses opusUgcId as the key, which matches the map key only for entries whose
     * localDownloadType is neither 0 nor 2; unlike onAddItemSuccess it does not call setHitedSong.
     */
    private fun onAddItemSuccessInfo(data: SongDownloadCacheData) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[185].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 44683).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onAddItemSuccess LocalObbInfoCacheData")
        val downloadKey: String = data.opusUgcId
        notifyItemAdded(downloadKey)
        LocalDownloaderManager.instance.beginDownload()
    }

    /**
     * Removes one entry: the key is rebuilt from the type, files are deleted on the IO pool, the
     * database row is removed, then the map entry is dropped and listeners told. alsoDelete only
     * reaches stopDownloadFile, for an entry that is downloading.
     */
    private fun deleteItem(data: SongDownloadCacheData, alsoDelete: Boolean) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[202].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, alsoDelete), this, 44818).isSupported
        ) {
            return
        }
        val downloadKey: String = when (data.localDownloadType) {
            0 -> {
                data.songMid
            }
            2 -> {
                data.songMid + "_2"
            }
            else -> {
                data.opusUgcId
            }
        }
        LogUtil.i(TAG, "onDeleteItem mid : " + downloadKey + " isObb: " + data.localDownloadType + " name: " + data.songName)
        // Nothing is deleted while the listener list is empty; a cleared weak reference still
        // counts as an entry.
        if (listeners.isEmpty())
            return
        val songStatus = data.songStatus
        // A running download is asked to stop first; when stopDownloadFile returns true this
        // method leaves the map and database as they are, and pauseToDelete above is the path in
        // this class that removes such a key.
        if (songStatus == 1) {
            LogUtil.i(TAG, "localInfo.SongStatus == RenteTraItemData.UNDER_DOWNLOAD")
            val isStop = LocalDownloaderManager.instance.stopDownloadFile(downloadKey, true, true, alsoDelete, false)
            if (isStop) {
                return
            }
            scheduleDeleteLocalFiles(data)
            // The delete call follows the type: types 0 and 1 have their own, and every other
            // type, type 2 included, uses deleteLocalObbInfo.
            when (data.localDownloadType) {
                0 -> {
                    IxviToDbService.getInstance()?.deleteLocalObbInfoType0(data)
                }
                1 -> {
                    IxviToDbService.getInstance()?.deleteLocalOpusInfo(data)
                }
                else -> {
                    IxviToDbService.getInstance()?.deleteLocalObbInfo(data)
                }
            }
        } else {
            scheduleDeleteLocalFiles(data)
            // Only finished entries send a write-flag report with false: reportWriteFlag for type
            // 0, reportWriteMaskFlag for type 1, and none for other types.
            if (songStatus == 3) {
                when (data.localDownloadType) {
                    0 -> {
                        IxviToDbService.getInstance()?.deleteLocalObbInfoType0(data)
                    }
                    1 -> {
                        IxviToDbService.getInstance()?.deleteLocalOpusInfo(data)
                    }
                    else -> {
                        IxviToDbService.getInstance()?.deleteLocalObbInfo(data)
                    }
                }
                if (data.localDownloadType == 0) {
                    KaraokeProvider.getReporter().noWifiReporter.reportWriteFlag(false)
                } else if (data.localDownloadType == 1) {
                    KaraokeProvider.getReporter().noWifiReporter.reportWriteMaskFlag(false)
                }
            } else {
                when (data.localDownloadType) {
                    0 -> {
                        IxviToDbService.getInstance()?.deleteLocalObbInfoType0(data)
                    }
                    1 -> {
                        IxviToDbService.getInstance()?.deleteLocalOpusInfo(data)
                    }
                    else -> {
                        IxviToDbService.getInstance()?.deleteLocalObbInfo(data)
                    }
                }
            }
        }
        // The map entry goes at once, before the IO job has deleted the files.
        localInfoMap.remove(downloadKey)
        notifyItemDeleted(downloadKey)
    }

    /**
     * Pauses each entry with status 0, 1 or 7 through pauseLocalInfoDownload2 with stopAll and
     * isReason both true, so a waiting or downloading entry becomes status 8. Each entry keeps its
     * own needWifi and its stored progress.
     */
    fun pauseAllDownloads() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[192].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 44740).isSupported
        ) {
            return
        }
        // ConcurrentHashMap iteration is weakly consistent, so the replace calls that
        // updateLocalInfo makes during the loop do not break it.
        if (!localInfoMap.isEmpty()) {
            (localInfoMap.entries).forEach { (_, data) ->
                if ((data.songStatus == 0
                    || data.songStatus == 1
                    || data.songStatus == 7))
                {
                    // Same key rule as saveLocalInfo: songMid "abc" with type 2 gives "abc_2".
                    val key = when (data.localDownloadType) {
                        0 -> {
                            data.songMid
                        }
                        2 -> {
                            data.songMid + "_2"
                        }
                        else -> {
                            data.opusUgcId
                        }
                    }
                    pauseLocalInfoDownload2(key, data.needWifi, data.songProgress, true, true)
                }
            }
        }
    }

    /**
     * A single pause with needWifi forced to true and isReason false, so the entry becomes status
     * 2. For a downloading entry, stopDownloadFile gets true as its fourth argument, while
     * pauseAllDownloads passes false.
     */
    fun pauseDownload(downloadKey: String, progress: Float) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[191].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, progress), this, 44732).isSupported
        ) {
            return
        }
        pauseLocalInfoDownload2(downloadKey, true, progress, false, false)
    }

    /**
     * Acts only on status 0 and 1; any other status, or a key absent from the map, is left
     * unchanged. Example: isReason true turns a waiting entry into 8 with the given progress and
     * needWifi, stored and announced at once.
     */
    private fun pauseLocalInfoDownload2(downloadKey: String, isNeedWifi: Boolean, progress: Float, stopAll: Boolean, isReason: Boolean) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[194].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, isNeedWifi, progress, stopAll, isReason), this, 44760).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "pauseLocalInfoDownload() downloadKey : $downloadKey, needwifi: $isNeedWifi")
        val localInfo = localInfoMap[downloadKey]
        if (localInfo != null) {
            LogUtil.i(TAG, "pauseLocalInfoDownload() localInfo.status : ${localInfo.songStatus}")
            val songStatus = localInfo.songStatus
            if (songStatus == 0) {
                LogUtil.i(TAG, "localInfo.SongStatus == RenteTraItemData.BEFORE_DOWNLOAD")
                localInfo.songStatus = if (isReason) 8 else 2
                localInfo.songProgress = progress
                localInfo.needWifi = isNeedWifi
                updateLocalInfo(localInfo)
                notifyPaused(downloadKey)
            } else if (songStatus == 1) {
                LogUtil.i(TAG, "localInfo.SongStatus == RenteTraItemData.UNDER_DOWNLOAD")
                localInfo.songProgress = progress
                localInfo.songStatus = if (isReason) 8 else 2
                updateLocalInfo(localInfo)
                val msg: String
                if (stopAll) {
                    LogUtil.i(TAG, "全部暂停 不自动开始 progress : $progress")
                    // A true result ends the method without logging; false only adds a log line,
                    // and the status already stored stays.
                    if (LocalDownloaderManager.instance.stopDownloadFile(downloadKey, false, isNeedWifi, false, isReason)) {
                        return
                    }
                    msg = "stopDownloadFileNotGoOn true "
                } else {
                    LogUtil.i(TAG, "一个暂停  继续自动下载  progress : $progress")
                    if (LocalDownloaderManager.instance.stopDownloadFile(downloadKey, false, isNeedWifi, true, isReason)) {
                        return
                    }
                    msg = "stopDownloadFileAndGoOn true "
                }
                LogUtil.i(TAG, msg)
            }
        }
    }

    /**
     * Runs deleteLocalFiles on the IO pool and returns at once; callers go on to delete database
     * rows without waiting for it.
     */
    private fun scheduleDeleteLocalFiles(info: SongDownloadCacheData) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[204].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(info, this, 44837).isSupported
        ) {
            return
        }
        KaraokeProvider.getIoThreadPool().submit(object : ThreadPool.Job<Void?> {
            override fun run(jobContext: ThreadPool.JobContext?): Void? {
                val switches = SwordSwitches.switches19
                if (switches != null && (switches[154].toInt() shr 1 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(jobContext, this, 44434)
                    if (result.isSupported) {
                        return result.result as Void?
                    }
                }
                this@LocalDownloadListManager.deleteLocalFiles(info)
                return null
            }
        })
    }

    /**
     * The first call only clears firstLoad, leaving the map as filled by the load started in init.
     * Each later call clears the map, refills it from the database and calls restartDownload once
     * per entry whose status is neither 6 nor 3, so three such entries give three calls.
     */
    fun reloadDownloadInfos() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[193].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 44752).isSupported
        ) {
            return
        }
        if (!firstLoad) {
            // Between clear and the refill, readers on other threads can see an empty or partly
            // filled map.
            localInfoMap.clear()
            localInfoMap = loadInfosFromDb()
            if (!localInfoMap.isEmpty()) {
                (localInfoMap.entries).forEach { (_, data) ->
                    if (data.songStatus != 6 && data.songStatus != 3) {
                        LocalDownloaderManager.instance.restartDownload()
                    }
                }
            }
        }
        firstLoad = false
    }

    /**
     * WeakReference does not override equals, so contains compares reference objects: wrapping one
     * listener in two new WeakReferences registers it twice, and removal needs the very object
     * that was registered.
     */
    fun registerDownloadListener(listener: WeakReference<DownloadListener>) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[165].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 44528).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "registerDownloadListener")
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Logs the outcome, then sends one ralroza.offlineobb.download event carrying resultCode and
     * resultDetail; onDownloadFinish calls it with 200 and an empty detail, onError with the
     * downloader's values.
     */
    @SuppressLint("UseSparseArrays")
    fun reportDownloadResult(data: SongDownloadCacheData, resultCode: Int, resultDetail: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[220].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, resultCode, resultDetail), this, 44963).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG,
            "reportMM() called with: KEY_COMMAND_ID = [ ralroza.obbupload.detail ], KEY_TO_UIN = [ " + AccountFacade.getCurrentUid() + "], KEY_REQUEST_SIZE = [ " + data.musicFileSize + "], KEY_RESULT_CODE = [" + resultCode + "], KEY_DETAIL = [" + resultDetail + "]"
        )

        StatReporter.createEvent("ralroza.offlineobb.download").run {
            detail = resultDetail
            code = resultCode
            //用request_size字段保存下载的歌曲大小
            requestSize = data.musicFileSize
            send()
        }
    }

    /**
     * Puts a paused (2 or 8), failed (6) or waiting (0) entry back to waiting with the given
     * needWifi and asks the downloader to restart; a downloading or finished entry is left alone.
     * Example: an entry at status 6 becomes 0 and is persisted before restartDownload runs.
     */
    fun restartLocalInfoDownload2(downloadKey: String, needWifi: Boolean) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[189].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, needWifi), this, 44714).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "restartLocalInfoDownload() downloadKey : $downloadKey, needwifi : $needWifi")
        val localInfo = localInfoMap[downloadKey]
        if (localInfo != null) {
            LogUtil.i(TAG, "localInfo.SongStatus == ${localInfo.songStatus}")
            val songStatus = localInfo.songStatus
            if (songStatus == 2
                    || songStatus == 8
                    || songStatus == 6
                    || songStatus == 0) {
                LogUtil.i(TAG, "localInfo.SongStatus == RenteTraItemData.PAUSE_DOWNLOAD ")
                localInfo.songStatus = 0
                localInfo.needWifi = needWifi
                updateLocalInfo(localInfo)
                LocalDownloaderManager.instance.restartDownload()
            }
        }
    }

    /**
     * Removes a listener only when given the same WeakReference object that was passed to
     * registerDownloadListener.
     */
    fun removeDownloadListener(listener: WeakReference<DownloadListener>) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[166].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 44534).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "removeDownloadListener")
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    /**
     * Writes the entry to the table for its type and returns that update's result, or 0 when the
     * database service is unavailable, in which case the map is untouched.
     * ConcurrentHashMap.replace only replaces an existing mapping, so an entry already removed
     * from the map is not put back, though its row is still written.
     */
    fun updateLocalInfo(data: SongDownloadCacheData): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[198].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 44785)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var mid = ""
        var updateResult = 0
        val dbService: IxviToDbService? = IxviToDbService.getInstance()
        if (dbService != null) {
            mid = when (data.localDownloadType) {
                0 -> {
                    updateResult = dbService.updateLocalObbInfoType0(data)
                    data.songMid
                }
                2 -> {
                    updateResult = dbService.updateLocalObbInfoType2(data)
                    data.songMid + "_2"
                }
                else -> {
                    updateResult = dbService.updateLocalOpusInfo(data)
                    data.opusUgcId
                }
            }
            localInfoMap.replace(mid, data)
        }
        LogUtil.i(TAG, "updateLocalObbInfo downloadKey  " + mid + "  status " + data.songStatus)
        LogUtil.i(TAG, "ResultCode $updateResult")
        return updateResult
    }

    /**
     * Only entries at status 8 take the new progress and are persisted; any other status, or an
     * unknown key, ignores the call.
     */
    fun updatePausedProgress(downloadKey: String, progress: Float) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[189].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(downloadKey, progress), this, 44720).isSupported
        ) {
            return
        }
        val localInfo = localInfoMap[downloadKey]
        if (localInfo != null) {
            LogUtil.i(TAG, "pauseLocalInfoDownload() localInfo.status : ${localInfo.songStatus}")
            if (localInfo.songStatus == 8) {
                LogUtil.i(TAG, "localInfo.SongStatus == RenteTraItemData.BEFORE_DOWNLOAD")
                localInfo.songProgress = progress
                updateLocalInfo(localInfo)
            }
        }
    }

    /**
     * Adds one opus entry. Checks run in order: empty ugc id or vid, free space, then the 0x800
     * mask on another user's work; the first failure goes through onAddItemFail and ends the call.
     * A key already in the map is accepted silently, with no new entry, toast or download start.
     */
    fun addLocalDownloaderInfo(ugcTopic: UgcTopic, needWifi: Boolean, sourceFrom: Int) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[186].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcTopic, needWifi, sourceFrom), this, 44689).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG,
            "addLocalDownloaderInfo -> SongInfo ugcID : " + ugcTopic.ugc_id + ", needwifi ： " + needWifi + ", vid :  " + ugcTopic.vid
        )
        // Set before the checks, so even a rejected item becomes the key a later completion is
        // compared against.
        currentDownloadKey = ugcTopic.ugc_id ?: ""
        // Looked up before the checks but used only at the end, to skip keys already present.
        val localInfo = this.findDownloadInfo(ugcTopic.ugc_id)

        if (StringUtils.isEmpty(ugcTopic.ugc_id) || StringUtils.isEmpty(ugcTopic.vid)) {
            onAddItemFail(ugcTopic.ugc_id ?: "", R.string.load_error_comp_id_empty)
            return
        }

        if (!this.hasEnoughStorage()) {
            onAddItemFail(ugcTopic.ugc_id!!, R.string.karaoke_storage_space_error)
            return
        }

        // 带 0x800 标记且不是本人的作品不能下载
        if ((ugcTopic.ugc_mask and 0x800L) > 0L && ugcTopic.user != null && ugcTopic.user!!.uid != AccountFacade.getCurrentUid()) {
            // A rejected item is still reported, with the 0 code that onError also uses, before
            // the failure text goes to listeners.
            val wifiFlag = if (needWifi) 1 else 2
            KaraokeProvider.getReporter().noWifiReporter.reportDispatchWrite(0, wifiFlag, ugcTopic.ugc_mask, ugcTopic.ugc_id, sourceFrom)
            onAddItemFail(
                ugcTopic.ugc_id!!,
                R.string.error_xiajia
            )
            return
        }

        // The ugc id is non-empty here, since the first check returned otherwise; fromUgcTopic
        // builds the entry, saveLocalInfo stores it, and onAddItemSuccessInfo announces it and
        // starts the download.
        if (localInfo == null && !StringUtils.isEmpty(ugcTopic.ugc_id)) {
            val info =
                SongDownloadCacheData.fromUgcTopic(ugcTopic, needWifi, sourceFrom)
            this.saveLocalInfo(info)
            this.onAddItemSuccessInfo(info)
        }
    }

    /**
     * Batch form of addLocalDownloaderInfo: each topic goes through the same checks, and a failing
     * topic is skipped with continue so the rest are still tried. Free space is checked again for
     * every topic. currentDownloadKey is emptied first, so none of these items gets the completion
     * toast.
     */
    fun addLocalOpusInfo2(topics: List<UgcTopic>, needWifi: Boolean, sourceFrom: Int) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[187].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(topics, needWifi, sourceFrom), this, 44700).isSupported
        ) {
            return
        }
        currentDownloadKey = ""
        for (i in topics.indices) {
            val ugcTopic = topics[i]
            LogUtil.i(
                TAG,
                "addLocalOpusInfo() SongInfo ugcID : " + ugcTopic.ugc_id + ", needwifi ： " + needWifi + ", vid :  " + ugcTopic.vid
            )
            val localInfo = this.findDownloadInfo(ugcTopic.ugc_id)

            if (StringUtils.isEmpty(ugcTopic.ugc_id) || StringUtils.isEmpty(ugcTopic.vid))
            {
                onAddItemFail(ugcTopic.ugc_id ?: "", R.string.load_error_comp_id_empty)
                continue
            }

            if (!this.hasEnoughStorage())
            {
                onAddItemFail(ugcTopic.ugc_id!!, R.string.karaoke_storage_space_error)
                continue
            }

            // 带 0x800 标记且不是本人的作品不能下载
            if ((ugcTopic.ugc_mask and 0x800L) > 0L && ugcTopic.user != null && ugcTopic.user!!.uid != AccountFacade.getCurrentUid())
            {
                val wifiFlag = if (needWifi) 1 else 2
                KaraokeProvider.getReporter().noWifiReporter.reportDispatchWrite(0, wifiFlag, ugcTopic.ugc_mask, ugcTopic.ugc_id, sourceFrom)
                onAddItemFail(
                    ugcTopic.ugc_id!!,
                    R.string.error_xiajia
                )
                continue
            }

            if (localInfo == null && !StringUtils.isEmpty(ugcTopic.ugc_id)) {
                val info =
                    SongDownloadCacheData.fromUgcTopic(ugcTopic, needWifi, sourceFrom)
                this.saveLocalInfo(info)
                this.onAddItemSuccessInfo(info)
            }
        }
    }

    /**
     * Adds one song download from a SongInfo keyed by strPriviNixMid. Checks run in order: empty
     * strPriviNixMid, free space, then iStatus 0 or a set 0x100 bit in lSongMask, which sends an
     * error report and fails with the same text as the opus mask check.
     */
    fun addLocalObbInfo2(info: SongInfo, needWifi: Boolean, sourceFrom: Int, recoverId: String?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[178].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(info, needWifi, sourceFrom, recoverId), this, 44627).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG,
            "addLocalObbInfo() SongInfo downloadKey : " + info.strPriviNixMid + ", needwifi ： " + needWifi
        )
        val localInfo = findDownloadInfo(info.strPriviNixMid)
        currentDownloadKey = info.strPriviNixMid ?: ""

        // An empty strPriviNixMid fails with the empty-id text, and the key passed along is then
        // empty too.
        if (info.strPriviNixMid == null || StringUtils.isEmpty(info.strPriviNixMid)) {
            onAddItemFail(info.strPriviNixMid ?: "", R.string.load_error_comp_id_empty)
            return
        }

        if (!hasEnoughStorage())
        {
            onAddItemFail(info.strPriviNixMid!!, R.string.karaoke_storage_space_error)
            return
        }

        if (info.iStatus == 0 || (info.lSongMask and 0x100L) > 0L)
        {
            val wifiFlag = if (needWifi) 1 else 2
            // The recommendation fields come from stRecReason and are null when it is absent;
            // iRecType then becomes the string "null", since toString on a null receiver returns
            // that text.
            KaraokeProvider.getReporter().noWifiReporter.reportByType(
                true,
                wifiFlag,
                info.strPriviNixMid,
                sourceFrom,
                info.stRecReason?.strTraceId,
                info.stRecReason?.strAlgotype,
                info.stRecReason?.iRecType.toString(),
                info.stRecReason?.strAbtestId
            )
            onAddItemFail(
                info.strPriviNixMid!!,
                R.string.error_xiajia
            )
            return
        }

        // A song already held under the same key is left as it is; otherwise the entry built by
        // fromSongInfo is saved and onAddItemSuccess is called with its songMid, which equals the
        // map key only for type 0.
        if (localInfo == null) {
            if (info.strPriviNixMid == null || StringUtils.isEmpty(info.strPriviNixMid)) {
                return
            }

            val localData: SongDownloadCacheData =
                SongDownloadCacheData.fromSongInfo(info, needWifi, sourceFrom, recoverId)
            saveLocalInfo(localData)
            onAddItemSuccess(localData.songMid)
        }
    }

    /**
     * Derives the key from the type ("abc" for type 0, "abc_2" for type 2, opusUgcId otherwise),
     * overwrites any entry under it, and inserts a row through addLocalObbInfo for every type.
     */
    private fun saveLocalInfo(localData: SongDownloadCacheData) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[177].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(localData, this, 44623).isSupported
        ) {
            return
        }
        val downloadKey: String = when (localData.localDownloadType) {
            0 -> {
                localData.songMid
            }
            2 -> {
                localData.songMid + "_2"
            }
            else -> {
                localData.opusUgcId
            }
        }
        localInfoMap.put(downloadKey, localData)
        IxviToDbService.getInstance()?.addLocalObbInfo(localData)
    }

    /**
     * True only for a known key at status 3; for a type-2 song the key must already carry the "_2"
     * suffix.
     */
    fun isDownloaded(downloadKey: String?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[175].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(downloadKey, this, 44601)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (StringUtils.isEmpty(downloadKey)) {
            return false
        }
        if (localInfoMap.containsKey(downloadKey) && localInfoMap[downloadKey]!!.songStatus == 3) {
            return true
        }
        return false
    }

    /**
     * Scans finished type-1 entries and compares filePath with the opus path built from opusVid
     * and opusBitrateLevel by plain string equality, so a differently written path to the same
     * file gives false. forEach on the map is inline, so return true leaves this method directly.
     */
    fun isLocalFileDownloaded(filePath: String): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[170].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(filePath, this, 44567)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (!localInfoMap.isEmpty()) {
            (localInfoMap.entries).forEach { (_, data) ->
                if (data.songStatus == 3 && data.localDownloadType == 1) {
                    val destPath =
                        CacheFileUtil.findOpusFile(data.opusVid, data.opusBitrateLevel)
                    if (destPath == filePath) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Deletes the stored music info for songId when a record exists; a missing record or an
     * unavailable database service makes it a no-op.
     */
    fun deleteDoneMusicInfo(songId: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[222].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(songId, this, 44983).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "deleteDoneMusicInfo delete song $songId")
        val songRecord = IxviToDbService.getInstance()?.getLocalMusicInfo(songId)
        if (songRecord != null) {
            IxviToDbService.getInstance()?.deleteLocalMusicInfo(songRecord)
        }
    }

    /**
     * Deletes each listed key held in the map through deleteItem with alsoDelete false, skipping
     * unknown keys, then asks the downloader to begin if any entries remain.
     */
    fun deleteInfos(deletesIds: ArrayList<String>) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[196].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(deletesIds, this, 44770).isSupported
        ) {
            return
        }
        if (!deletesIds.isEmpty()) {
            val size = deletesIds.size
            for (i in 0 until size) {
                val localInfo = localInfoMap[deletesIds[i]]
                if (localInfo != null) {
                    deleteItem(localInfo, false)
                }
            }
        }
        if (!localInfoMap.isEmpty()) {
            LocalDownloaderManager.instance.beginDownload()
        }
    }

    /**
     * Runs on the IO pool through scheduleDeleteLocalFiles. Types 0 and 2 share files for the same
     * songMid, so each checks the database for a record of the other type before removing what
     * both use.
     */
    private fun deleteLocalFiles(data: SongDownloadCacheData) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[205].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 44845).isSupported
        ) {
            return
        }
        var songMid = ""
        val dataType = data.localDownloadType
        var localDownloadData: SongDownloadCacheData? = null
        when (dataType) {
            0 -> {
                //删除本地文件
                songMid = data.songMid
                // deleteMark is true only when no type-2 record exists for this song. Then the tkm
                // file from songFileMidRecord, the second obbligato path, the song files, the
                // cover and the music info record go as well; otherwise only the tkm file from
                // fileMidRecord and the first obbligato path are removed.
                localDownloadData = IxviToDbService.getInstance()
                    ?.findLocalObbInfo(data.songMid, 2)
                // 同一首歌还有类型 2 的记录时保留共用的文件
                val deleteMark = localDownloadData == null
                val tkmAcc = File(DBFileUtil.getTkmPath(songMid, data.fileMidRecord))
                if (tkmAcc.exists()) {
                    tkmAcc.delete()
                }
                if (deleteMark) {
                    val tkmVocal = File(DBFileUtil.getTkmPath(songMid, data.songFileMidRecord))
                    if (tkmVocal.exists()) {
                        tkmVocal.delete()
                    }
                }
                // obb_paths may be null or empty; the first path is deleted whenever present, the
                // second only with deleteMark.
                val obb_paths = IxviToHelper.getObbligatoAddresses(songMid)
                if (obb_paths != null && obb_paths.size != 0) {
                    val tmpFile = File(obb_paths[0])
                    if (tmpFile.exists()) {
                        tmpFile.delete()
                    }
                    if (deleteMark && obb_paths.size > 1) {
                        val file = File(obb_paths[1])
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
                if (deleteMark) {
                    DBFileUtil.deleteSongFiles(songMid)
                }
                //删除歌曲封面
                if (deleteMark && data.coverLocalPath != null && !data.coverLocalPath.isBlank()) {
                    val songCoverFile: File = File(data.coverLocalPath)
                    if (songCoverFile.exists()) {
                        songCoverFile.delete()
                    }
                }
                if (deleteMark) {
                    //删除数据库
                    deleteDoneMusicInfo(songMid)
                }
            }
            2 -> {
                //删除本地文件
                songMid = data.songMid
                // When a type-0 record for the song still exists, a type-2 delete removes nothing
                // at all, not even its own tkm file, and returns before the log line.
                localDownloadData = IxviToDbService.getInstance()
                    ?.findLocalObbInfo(data.songMid, 0)
                if (localDownloadData != null) {
                    return
                }
                // The type-2 file is built from songFileMidRecord, the field onDownloadFinish
                // copies for type 2.
                val tkmAcc = File(DBFileUtil.getTkmPath(songMid, data.songFileMidRecord))
                if (tkmAcc.exists()) {
                    tkmAcc.delete()
                }
                val obb_paths = IxviToHelper.getObbligatoAddresses(songMid)
                if (obb_paths != null && obb_paths.size != 0) {
                    val tmpFile = File(obb_paths[0])
                    if (tmpFile.exists()) {
                        tmpFile.delete()
                    }
                    if (obb_paths.size > 1) {
                        val file = File(obb_paths[1])
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
                // Past the check above, type 2 removes all song files, the cover and the music
                // info with no further condition.
                DBFileUtil.deleteSongFiles(songMid)
                //删除歌曲封面
                if (data.coverLocalPath != null && !data.coverLocalPath.isBlank()) {
                    val songCoverFile: File = File(data.coverLocalPath)
                    if (songCoverFile.exists()) {
                        songCoverFile.delete()
                    }
                }
                //删除数据库
                deleteDoneMusicInfo(songMid)
            }
            else -> {
                //删除本地文件
                songMid = data.opusUgcId
                // Opus entries: the downloaded file plus two temp files in
                // getLorveTiaDir()/tmp_cache named after the hashCode of buildBitrateParam.
                // String.hashCode can be negative, so a hash of -12345 gives the names "-12345"
                // and "-12345.tmp".
                val destPath = CacheFileUtil.findOpusFile(data.opusVid, data.opusBitrateLevel)
                val file = File(destPath)
                if (file.exists()) {
                    file.delete()
                }
                //删除临时文件
                var tmpFile = File(
                    CacheFileUtil.getLorveTiaDir() +
                        File.separator +
                        "tmp_cache",
                    "" + CacheFileUtil.buildBitrateParam(data.opusVid, data.opusBitrateLevel).hashCode()
                )
                if (tmpFile.exists()) {
                    tmpFile.delete()
                }
                tmpFile = File(
                    CacheFileUtil.getLorveTiaDir() +
                        File.separator +
                        "tmp_cache",
                    "" + CacheFileUtil.buildBitrateParam(data.opusVid, data.opusBitrateLevel).hashCode() + ".tmp"
                )
                if (tmpFile.exists()) {
                    tmpFile.delete()
                }
            }
        }
        LogUtil.i(TAG, "deleteLocalFiles = $songMid")
    }

    /**
     * Deletes the entry under a raw key with alsoDelete true; unknown keys are ignored.
     */
    fun deleteLocalObbInfo(downloadKey: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[197].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(downloadKey, this, 44778).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "deleteLocalObbInfo mid : $downloadKey")
        val localInfo = localInfoMap[downloadKey]
        if (localInfo != null) {
            deleteItem(localInfo, true)
        }
    }

    /**
     * Fills localInfoMap in place from every stored record and returns that same map; entries
     * already present and absent from the database stay. The key and main file follow the type:
     * tkm path from fileMidRecord for 0, from songFileMidRecord for 2, the opus file otherwise.
     */
    private fun loadInfosFromDb(): ConcurrentHashMap<String, SongDownloadCacheData> {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[176].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44612)
            if (result.isSupported) {
                return result.result as ConcurrentHashMap<String, SongDownloadCacheData>
            }
        }
        val list = IxviToDbService.getInstance()?.allObbList
        if (list != null) {
            for (i in list.indices) {
                val localSongMidFile: File
                val downloadKey: String
                when (list[i].localDownloadType) {
                    0 -> {
                        localSongMidFile = File(DBFileUtil.getTkmPath(list[i].songMid, list[i].fileMidRecord))
                        downloadKey = list[i].songMid
                    }
                    2 -> {
                        localSongMidFile = File(DBFileUtil.getTkmPath(list[i].songMid, list[i].songFileMidRecord))
                        downloadKey = list[i].songMid + "_2"
                    }
                    else -> {
                        localSongMidFile = File(CacheFileUtil.findOpusFile(list[i].opusVid, list[i].opusBitrateLevel))
                        downloadKey = list[i].opusUgcId
                    }
                }
                // The obbligato path is looked up by songMid for every type, opus records
                // included, and a record counts as present when either file exists. Example: a
                // finished type-0 record with a missing tkm file but an existing first obbligato
                // file stays loaded.
                val obb_paths = IxviToHelper.getObbligatoAddresses(list[i].songMid)
                val obb_path = if (obb_paths == null || obb_paths.size == 0) null else File(obb_paths[0])
                // 已完成但本地文件已不存在的记录从数据库删除
                if ((list[i].songStatus == 3) && !localSongMidFile.exists() && (obb_path == null || !obb_path.exists())) {
                    // Type 2 rows go through deleteLocalObbInfo and other non-zero types through
                    // deleteLocalOpusInfo, the same choice deleteItem makes for types 2 and 1.
                    when (list[i].localDownloadType) {
                        0 -> {
                            IxviToDbService.getInstance()?.deleteLocalObbInfoType0(list[i])
                        }
                        2 -> {
                            IxviToDbService.getInstance()?.deleteLocalObbInfo(list[i])
                        }
                        else -> {
                            IxviToDbService.getInstance()?.deleteLocalOpusInfo(list[i])
                        }
                    }
                } else {
                    // Unfinished records are loaded whether or not their files exist; a record
                    // whose key is already in the map replaces the in-memory entry.
                    localInfoMap[downloadKey] = list[i]
                }
            }
        }
        return localInfoMap
    }

    /**
     * Finished type-2 entries, newest first, built the same way as getFinishedUgcList.
     */
    fun getFinishedAccompanyList(): List<SongDownloadCacheData> {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[173].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44586)
            if (result.isSupported) {
                return result.result as List<SongDownloadCacheData>
            }
        }
        val list: ArrayList<SongDownloadCacheData> = arrayListOf()
        if (!localInfoMap.isEmpty()) {
            (localInfoMap.entries).forEach { (_, value) ->
                if (value.songStatus == 3 && value.localDownloadType == 2) {
                    list.add(value)
                }
            }
        }
        Collections.sort(list, comparator)
        return list
    }

    /**
     * Looks up a raw key with no type suffix added; null for a null or empty key.
     */
    fun findDownloadInfo(downloaderKey: String?): SongDownloadCacheData? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[167].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(downloaderKey, this, 44538)
            if (result.isSupported) {
                return result.result as SongDownloadCacheData?
            }
        }
        return if (StringUtils.isEmpty(downloaderKey)) {
            null
        } else {
            localInfoMap[downloaderKey]
        }
    }

    /**
     * Finished type-0 entries, newest first, built the same way as getFinishedUgcList.
     */
    fun getFinishedSongList(): List<SongDownloadCacheData> {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[171].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44575)
            if (result.isSupported) {
                return result.result as List<SongDownloadCacheData>
            }
        }
        val list: ArrayList<SongDownloadCacheData> = arrayListOf()
        if (!localInfoMap.isEmpty()) {
            (localInfoMap.entries).forEach { (_, value) ->
                if (value.songStatus == 3 && value.localDownloadType == 0) {
                    list.add(value)
                }
            }
        }
        Collections.sort(list, comparator)
        return list
    }
}
