/*
 * Runs a download queue for records in IxviToDbService. It starts tasks through IxviToManager and
 * reports start, progress, finish, error, pause and resume to registered NoteDownloadListener
 * objects, under a key derived from localDownloadType. downloadFile picks the records the network
 * allows, starts each with a SongDownloadCallback and raises downloadTaskNum up to MAX_NUM.
 * Finish, error and stop lower the count, and the callbacks call downloadFile again, so the queue
 * advances as a chain. Network changes pause or resume items in the listeners and then restart the
 * chain. Cover and avatar images go through songDownloadView.
 */
package com.tencent.wesing.singloadservice.download

import BRIVERO.GetUgcDetailRsp
import android.text.TextUtils
import app.cache.file.CacheFileUtil
import app.lyric.language.ChorusSongInfo
import com.tencent.base.os.info.NetworkType
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.ralroza.singloadservice.module.IxviToManager
import com.lordaren.base.util.ImageCacheManager
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.command.CommandRunner
import app.file.FileUtils2
import lyric.load2.LyricLoadWithVersionCommand
import app.ralroza.switches.NetworkState2
import app.ralroza.switches.NetworkStateListener
import app.ralroza.switches.NetworkUtil
import notedata.QrcLoadListener
import app.audio.GlobalRuntime
import app.task3.NoteDownloadListener
import app.task3.SingDownloadCallback
import app.task3.TopicView
import app.chorus3.OpusInfo2
import app.chorus3.SongDownloadCacheData
import ixvito.cache.IxviToDbService
import karaoke.songdownload.SongDownloadView
import taskpool.ThreadPools
import util.text.StringUtils
import app.url.URLUtil2
import java.io.File
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

class LocalDownloaderManager {

    /**
     * Time of the last progress report passed on to listeners. It is one field for the whole
     * manager, so every SongDownloadCallback shares a single throttle rather than each task having
     * its own.
     */
    private var lastProgressTime: Long = 0
    private var lastCheckTime: Long = 0 //上次检查下载列表时间
    private var lastDownloadStartTime: Long = 0//上次下载开始时间
    /**
     * Set from outside. While it is null, cover and avatar downloads, topic delivery and owner
     * binding are all skipped without error, because every use goes through a safe call.
     */
    var songDownloadView: SongDownloadView? = null

    // 当前下载任务统计
    private var downloadTaskNum = 0
    private val progressIntervalMs = 100 //progress回调时间间隔
    // 记录当前下载任务id
    private var currentTaskId = ""
    // 上次开始下载的任务id
    private var lastTaskId = ""
    // 下载的文件信息
    private var nextDownloadInfo = SongDownloadCacheData()
    // 下载的回调
    private val listeners = ArrayList<NoteDownloadListener>()
    // 锁
    private val lock = Object()

    // 歌词的回调
    private val lyricParseCallback = LyricParseCallback()

    /**
     * 网络状态变化的监听
     */
    private val networkListener = NetworkStateListener { prev, cur ->
        ThreadPools.getDefaultThreadPool().submit {
            // Runs on a default-pool thread instead of the thread that delivered the network
            // event. onNetworkChanged can end in downloadFile, which takes lock and queries the
            // database.
            onNetworkChanged(prev, cur)
        }
    }

    /**
     * Registers the network listener once, when the lazy singleton is first built. This block must
     * stay below the networkListener property: Kotlin runs property initializers and init blocks
     * in declaration order, so the field would still be null here otherwise.
     */
    init {
        NetworkUtil.addListener(networkListener)
    }

    /**
     * 作品详情的回调
     */
    private val topicView: TopicView = object : TopicView {
        // Called with the detail reply for a work bound in downloadFile; a null reply does
        // nothing. Listeners get the topic only when it is non-null, while songDownloadView is
        // told even about a null topic. Only this path asks downloadCoverAndAvatars for avatars as
        // well. The lyric load runs even when no local record is found.
        override fun setTopicContent(rsp: GetUgcDetailRsp?, ugcId: String?, cacheData: Boolean) {
            LogUtil.i(TAG, "setTopicContent")
            if (rsp != null) {
                val topic = rsp.topic
                val listenerSize: Int = listeners.size
                for (i in 0 until listenerSize) {
                    val lis = listeners[i]
                    if (topic != null) {
                        LogUtil.i(TAG, "setTopicContent -> updateUgcTopicInfo")
                        lis.updateUgcTopicInfo(topic)
                    }
                }
                songDownloadView?.onUgcTopicLoaded(topic)

                LogUtil.i(TAG, "setTopicContent -> downloadLyric mid = ${topic?.privinix_mid}")
                val ugcData: SongDownloadCacheData? = if (topic?.ugc_id != null) {
                    IxviToDbService.getInstance()?.findLocalObbInfo(topic.ugc_id)
                } else {
                    null
                }
                if (ugcData != null) {
                    // 下载封面和头像
                    downloadCoverAndAvatars(ugcData, true)
                }

                // The lyric version is the map entry under key 1. A null topic, map or entry
                // passes null.
                val versionNum: String? = topic?.mapHcContentVersion?.get(1)
                loadLyric(topic?.privinix_mid, versionNum)
            }
        }

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.i(TAG, "addFavor : $errMsg")
        }

        // Ignored: nothing from this overload reaches the log or the listeners.
        override fun sendErrorMessage(action: String?, errCode: Int, errMsg: String?) {
        }
    }

    /**
     *开始下载任务
     */
    fun beginDownload() {
        // Starts the queue as a fresh download, so listeners receive startDownLoad;
        // restartDownload is the twin that sends restartDownLoad.
        LogUtil.i(TAG, "beginDownload")
        downloadFile(false)
    }

    /**
     * 下载歌曲
     */
    fun downloadFile(isReTry: Boolean): Unit = synchronized(lock) {
        // The whole body holds lock. The nested synchronized blocks and the recursive call
        // re-enter the same monitor, which Java monitors allow.
        LogUtil.i(TAG, "downloadFile")
        // On WiFi every unfinished record is a candidate. On any other available network only
        // records that don't require WiFi qualify. With no network the list is null and nothing
        // starts.
        val list = if (NetworkUtil.isWifi()) {
            //如果当前是wifi，下载所有未成功的
            LogUtil.i(TAG, "downloadFile -> Device.Network.isWifi()")
            IxviToDbService.getInstance()?.unfinishedObbList
        } else if (NetworkUtil.isAvailable()) {
            LogUtil.i(TAG, "downloadFile -> Device.Network.not wifi but Device.Network.isAvailable()")
            IxviToDbService.getInstance()?.obbListNoWifiRequired//查询全部不需要wifi的歌曲
        } else {
            LogUtil.i(TAG, "downloadFile -> no network")
            null
        }

        if (list != null && !list.isEmpty()) {
            LogUtil.i(TAG, "downloadFile -> list size = ${list.size}")
            // At the limit, the first task in IxviToManager is taken as the running one. If
            // there is none, the count is treated as stale: it is lowered by one and the whole
            // check repeats until a slot opens.
            if (downloadTaskNum >= MAX_NUM) {
                LogUtil.i(TAG, "downloadFile -> mCurrDownloadTaskNum has reach MAX_NUM. ignore this time.")
                val taskList = IxviToManager.getInstance().getTasks()
                val taskId = if (taskList?.size == 0 || taskList == null) {
                    ""
                } else {
                    taskList[0].id
                }

                if (StringUtils.instance.isEmpty(taskId)) {
                    LogUtil.i(TAG, "downloadFile -> but getmIxviToTaskList().size == 0")
                    synchronized(lock) {
                        downloadTaskNum--
                    }
                    downloadFile(isReTry)
                } else {
                    // A task is already running, so nothing new starts; only its id and the check
                    // time are recorded.
                    currentTaskId = taskId
                    lastCheckTime = System.currentTimeMillis()
                    LogUtil.i(TAG, "currentTaskid $currentTaskId" +
                            " lasttaskid $lastTaskId" +
                            " currenttime $lastCheckTime" +
                            " lasttime $lastDownloadStartTime")
                }
            } else {
                // 如果当前下载的任务数量小于最大任务数量时
                for (progress in list) {

                    // 0: 在线伴奏, 2: 伴奏的另一版本, 其他: 作品
                    val downloadkey =
                            when(progress.localDownloadType){
                                0 -> {
                                    progress.songMid
                                }

                                2 -> {
                                    // Worked key: songMid "m1" with type 2 gives "m1_2", which
                                    // keeps it apart from the type 0 key "m1" for the same song.
                                    // Type 1 and every other type use opusUgcId.
                                    progress.songMid + "_2"
                                }
                                else -> {
                                    progress.opusUgcId
                                }
                            }

                    // A record with an empty key is skipped before any listener hears of it, and
                    // downloadTaskNum is left unchanged.
                    if (TextUtils.isEmpty(downloadkey)) {
                        LogUtil.e(TAG, "invalid params")
                        continue
                    }
                    LogUtil.i(TAG, "download, id: $downloadkey")
                    // Each listener is told before the task starts. songStatus becomes 1 here only
                    // when at least one listener is registered.
                    if (!listeners.isEmpty()) {
                        val listenerSize: Int = listeners.size
                        for (i in 0 until listenerSize) {
                            val lis = listeners[i]
                            if (isReTry) {
                                LogUtil.i(TAG, "通知要重新下载 $downloadkey  ")
                                lis.restartDownLoad(downloadkey)
                            } else {
                                LogUtil.i(TAG, "通知要开始下载 $downloadkey  ")
                                lis.startDownLoad(downloadkey)
                            }
                            progress.songStatus = 1
                        }
                    }

                    when (progress.localDownloadType) {
                        0 -> {
                            // Overwritten by each started record, so it holds the most recent one.
                            nextDownloadInfo = progress
                            // Type 0 uses the online start, with songMid as both the task id and
                            // the callback key. It records lastTaskId and the start time, and
                            // requests the cover without avatars.
                            IxviToManager.getInstance().ixviToOnline(
                                    progress.songMid, SongDownloadCallback(progress.songMid), 0)
                            lastTaskId = progress.songMid
                            lastDownloadStartTime = System.currentTimeMillis()
                            // 下载封面
                            downloadCoverAndAvatars(progress, false)
                            downloadTaskNum++
                        }
                        2 -> {
                            nextDownloadInfo = progress
                            // Type 2 passes the "_2" key as the task id and as the callback's
                            // downloadKey, so stopTask, progress and finish all use that key. Only
                            // the bare songMid goes to lastTaskId.
                            IxviToManager.getInstance().ixviTo(progress.songMid, SongDownloadCallback(progress.songMid, downloadkey), downloadkey)
                            lastTaskId = progress.songMid
                            lastDownloadStartTime = System.currentTimeMillis()
                            // 下载封面
                            downloadCoverAndAvatars(progress, false)
                            downloadTaskNum++
                        }
                        1 -> {
                            nextDownloadInfo = progress
                            // The boolean is whether the lowest bit of ugcMask is set, and the
                            // file path is built from opusVid. Unlike types 0 and 2, this branch
                            // sets neither lastTaskId nor a start time and requests no cover here.
                            val opusinfo = OpusInfo2(progress.opusUgcId, progress.opusVid,
                                    (progress.ugcMask and 1L) > 0, CacheFileUtil.buildOpusFilePath(progress.opusVid, 0), 1)
                            IxviToManager.getInstance().opusLoad(opusinfo, SongDownloadCallback(progress.opusUgcId))
                            // The view gets only a weak reference; topicView stays reachable
                            // because the manager holds it as a field.
                            songDownloadView?.bindOwner(WeakReference(topicView), progress.opusUgcId)
                            downloadTaskNum++
                        }
                        else -> {}
                    }
                    // With MAX_NUM at 1, the loop stops after the first record that starts a task.
                    // For three valid records, only the first starts, and the downloadFile call
                    // made when it ends picks up the rest. Records of an unknown type start
                    // nothing and aren't counted, so the loop moves past them.
                    if (downloadTaskNum >= MAX_NUM) {
                        break
                    }
                }
            }

        } else {
            LogUtil.i(TAG, "downloadFile -> list is empty.")
        }
    }

    /**
     * 下载封面／演唱者的头像
     */
    private fun downloadCoverAndAvatars(info: SongDownloadCacheData,
                                        isDownLoadAvatar: Boolean) {
        //下载封面
        var covurl = if (!info.coverUrl.isNullOrBlank()) {
            // Cover URL choice, first match wins: the record's own coverUrl, then a small album
            // cover from albumMid, then the singer photo from singerMid with the argument 150.
            LogUtil.i(TAG, "!nextDownloadInfo.strCoverUrl.isNullOrBlank()  use strCoverUrl")
            info.coverUrl
        } else if (!info.albumMid.isNullOrBlank()) {
            LogUtil.i(TAG, "!nextDownloadInfo.AlbumMid.isNullOrBlank()  use AlbumMid")
            URLUtil2.getSmallCoverUrl(info.albumMid)
        } else {
            LogUtil.i(TAG, "use SingerMid")
            URLUtil2.getPhotoUrl(info.singerMid, 150)
        }

        var prefix: String = ImageCacheManager.getImageCacheDir()
        // The cache file name is derived from the URL, so the same URL always maps to the same
        // file, and that file's existence shows an earlier download.
        val imagePath: String = prefix + FileUtils2.normalizeKey(covurl, true)

        val sourceF = File(imagePath)
        // Returns only when the file exists and coverDone is set, a flag CoverDownloadCallback
        // sets on success. This return also skips the avatar steps below. A file that exists
        // without coverDone is downloaded again.
        if (sourceF.exists() && info.coverDone) {
            //cover file exist and download already done
            return
        } else {
            //start download cover
            songDownloadView?.startDownload(imagePath, covurl, 3
                    , CoverDownloadCallback(imagePath, info, covurl))
        }

        //下载头像
        if (isDownLoadAvatar) {
            // The major singer's avatar is fetched only when its cached file is missing, and the
            // result is only logged.
            val majorAvatarUrl = URLUtil2.getDefaultAvatarUrl(info.majorSingerUid,info.majorSingerTimeStamp)
            prefix = ImageCacheManager.getImageCacheDir()
            val imagePath2: String = prefix + FileUtils2.normalizeKey(majorAvatarUrl, true)
            val sourceF2 = File(imagePath2)
            if (!sourceF2.exists()) {
                songDownloadView?.startDownload(imagePath2, majorAvatarUrl, 3
                        , MajorAvatarDownloadCallback())
            }


            //下载和声者的头像
            if (info.chorusSingerUid > 0) {
                // The chorus avatar is considered only for a positive chorusSingerUid; zero or a
                // negative uid skips it.
                val chorusAvatarUrl = URLUtil2.getDefaultAvatarUrl(info.chorusSingerUid,info.chorusSingerTimeStamp)
                prefix = ImageCacheManager.getImageCacheDir()

                val imagePath3: String = prefix + FileUtils2.normalizeKey(chorusAvatarUrl, true)
                val sourceF3 = File(imagePath3)
                if (sourceF3.exists()) {
                    return
                }

                songDownloadView?.startDownload(imagePath3, chorusAvatarUrl, 3
                        , ChorusAvatarDownloadCallback())
            }
        }
    }

    /**
     * 根据songId拉取歌词
     *
     * @param songId 歌曲id
     */
    private fun loadLyric(songId: String?, versionNum: String?) {
        // The listener is held through a SoftReference, but lyricParseCallback is a manager field,
        // so it stays strongly reachable for the manager's lifetime.
        val command = LyricLoadWithVersionCommand(songId, SoftReference<QrcLoadListener?>(lyricParseCallback), versionNum)
        CommandRunner.post(command)
        LogUtil.i(TAG, "start load lyric")
    }

    /**
     * 网络变化时恢复或暂停下载
     */
    private fun onNetworkChanged(prev: NetworkState2?, cur: NetworkState2?) {
        // Both states are needed to compare network types. A missing one ends the call with no
        // restart.
        if (prev == null || cur == null) {
            return
        }
        val newNetType = cur.type
        val oldNetType = prev.type

        // Only two transitions act: any non-WiFi type to WiFi while the network is available, and
        // WiFi to anything else. Every other case returns at the final else without restarting the
        // queue.
        if (oldNetType != NetworkType.WIFI && newNetType == NetworkType.WIFI && NetworkUtil.isAvailable()) {
            LogUtil.i(TAG, "网路变化，之前是流量，现在是wifi")
            // Every record in cachedObbList is announced to every listener as resumed, keyed as in
            // downloadFile. The actual restart happens in beginDownload after the branch.
            val waittingList = IxviToDbService.getInstance()?.cachedObbList
            if (waittingList != null) {
                LogUtil.i(TAG, "waittingList.size ${waittingList.size}")
                for (i in waittingList.indices) {
                    val listenerSize: Int = listeners.size
                    for (b in 0 until listenerSize) {
                        val lis = listeners[b]
                        val songMid = waittingList[i]
                        val key =
                                when(songMid.localDownloadType){
                                    0 -> {
                                        songMid.songMid
                                    }
                                    2 -> {
                                        songMid.songMid + "_2"
                                    }
                                    else -> {
                                        songMid.opusUgcId
                                    }
                                }
                        LogUtil.i(TAG, "回调只是为了暂停  给Localobblistmanager")
                        lis.resumeFromPausedByNet(key)
                    }
                }
            }
        } else if (oldNetType == NetworkType.WIFI && newNetType != NetworkType.WIFI) {
            LogUtil.i(TAG, "网路变化，之前是wifi，现在是流量或者none")

            //找到当前wifi的下载
            var waittingList = IxviToDbService.getInstance()?.wifiWaitingObbList


            // Only the first record of wifiWaitingObbList is stopped. If it was running,
            // stopDownloadWifiTo4G also lowers downloadTaskNum.
            if (waittingList != null && waittingList.size >= 1) {
                val songMid = waittingList[0]
                val key =
                        when(songMid.localDownloadType){
                            0 -> {
                                songMid.songMid
                            }
                            2 -> {
                                songMid.songMid + "_2"
                            }
                            else -> {
                                songMid.opusUgcId
                            }
                        }
                stopDownloadWifiTo4G(key)
            }
            // Each pending record is paused in every listener with both flags true, the same flags
            // stopDownloadWifiTo4G uses.
            waittingList = IxviToDbService.getInstance()?.wifiPendingObbList

            if (waittingList != null) {
                LogUtil.i(TAG, "waittingList.size ${waittingList.size}")
                for (i in waittingList.indices) {
                    val listenerSize: Int = listeners.size
                    for (b in 0 until listenerSize) {
                        val lis = listeners[b]
                        val songMid = waittingList[i]
                        val key =
                                when(songMid.localDownloadType){
                                    0 -> {
                                        songMid.songMid
                                    }
                                    2 -> {
                                        songMid.songMid + "_2"
                                    }
                                    else -> {
                                        songMid.opusUgcId
                                    }
                                }
                        LogUtil.i(TAG, "回调只是为了暂停  给Localobblistmanager")
                        lis.justPause(key,true,true)
                    }
                }
            }
        } else {
            // Both acting branches fall through to beginDownload. On mobile, that call then picks
            // only records that don't require WiFi.
            return
        }
        //开启下载
        beginDownload()
    }

    /**
     *  注册下载回调，已注册的不重复添加
     */
    fun registerObserver(lis: NoteDownloadListener): Unit = synchronized(lock) {
        // Takes lock, the same monitor downloadFile holds, so a listener can't be added while
        // downloadFile iterates the list.
        LogUtil.i(TAG, "registerObserver")
        if (!listeners.contains(lis)) {
            LogUtil.i(TAG, "mDownloadListenerList not contains(lis)")
            listeners.add(lis)
        }
    }

    /**
     * Removes by equals. A listener that isn't present leaves the list unchanged.
     */
    fun unregisterObserver(lis: NoteDownloadListener): Unit = synchronized(lock) {
        LogUtil.i(TAG, "unregisterObserver")
        if (listeners.contains(lis)) {
            LogUtil.i(TAG, "mDownloadListenerList.contains(lis)")
            listeners.remove(lis)
        }
    }

    /**
     * 触发重新下载逻辑
     */
    fun restartDownload() {
        // Same as beginDownload, except that listeners receive restartDownLoad for each started
        // key.
        LogUtil.i(TAG, "restartDownload")
        downloadFile(true)
    }

    /**
     * 暂停或删除当前的下载任务
     */
    fun stopDownloadFile(songId: String, isDelete: Boolean, needWifi: Boolean, needGoOn: Boolean, isAutoPause: Boolean): Boolean {
        // A positive result from stopTask means the id was a running task. Only then are listeners
        // told, the count lowered and, when needGoOn is set, the next record started, and the
        // method returns true. Otherwise it returns false, calls no listener and leaves the count
        // untouched. isDelete picks pauseToDelete over justPause.
        LogUtil.i(TAG, "stopDownloadFile, item is $songId")
        if (IxviToManager.getInstance().stopTask(songId) > 0) {
            LogUtil.i(TAG, "stopDownloadFile, id在当前的下载任务中,暂停成功")
            if (isDelete) {
                val listenerSize: Int = listeners.size
                for (i in 0 until listenerSize) {
                    val lis = listeners[i]
                    LogUtil.i(TAG, "回调暂停为了删除  给Localobblistmanager")
                    lis.pauseToDelete(songId)
                }
            } else {
                val listenerSize: Int = listeners.size
                for (i in 0 until listenerSize) {
                    val lis = listeners[i]
                    LogUtil.i(TAG, "回调只是为了暂停  给Localobblistmanager")
                    lis.justPause(songId, needWifi, isAutoPause)
                }
            }
            synchronized(lock) {
                downloadTaskNum--
            }

            if (needGoOn) {
                downloadFile(false)
            }
            return true
        } else {
            LogUtil.i(TAG, "onDeleteItem, not find item in downloading queue")
        }

        return false
    }

    /**
     * A narrower stopDownloadFile for when WiFi is lost: it always uses justPause with both flags
     * true, and never starts the next record itself, because onNetworkChanged restarts the queue
     * afterwards.
     */
    fun stopDownloadWifiTo4G(songId: String): Boolean {
        LogUtil.i(TAG, "stopDownloadWifiTo4G, item is $songId")
        if (IxviToManager.getInstance().stopTask(songId) > 0) {
            LogUtil.i(TAG, "stopDownloadWifiTo4G, id在当前的下载任务中,暂停成功")
                val listenerSize: Int = listeners.size
                for (i in 0 until listenerSize) {
                    val lis = listeners[i]
                    LogUtil.i(TAG, "回调只是为了暂停  给Localobblistmanager")
                    lis.justPause(songId, true, true)
                }
            synchronized(lock) {
                downloadTaskNum--
            }
            return true
        } else {
            LogUtil.i(TAG, "onDeleteItem, not find item in downloading queue")
        }
        return false
    }

    /**
     *返回当前下载任务状态
     */
    fun isDownloading(): Boolean {
        // True once the running count reaches MAX_NUM; with MAX_NUM at 1, that means any counted
        // task.
        return downloadTaskNum >= MAX_NUM
    }

    /**
     * 下载SongMid文件的回调
     */
    inner class SongDownloadCallback(private val songId: String,
                                     private val downloadKey: String = songId) : SingDownloadCallback {

        /**
         * A report is forwarded only if more than progressIntervalMs has passed since the last
         * forwarded report from any task. With the last one at 1000 ms, a report at 1050 is
         * dropped and one at 1101 is sent under this task's downloadKey.
         */
        override fun onLoadProgress(progress: Float) {
            val current = System.currentTimeMillis()
            if (current - lastProgressTime > progressIntervalMs) {
                lastProgressTime = current
                val listenerSize: Int = listeners.size
                if (listenerSize != 0) {
                    for (i in 0 until listenerSize) {
                        val lis = listeners[i]
                        lis.onProgress(downloadKey, progress)
                    }
                }
            }
        }

        /**
         * songId appears only in log lines. downloadKey, which defaults to songId and is the "_2"
         * key for type 2, is what goes to stopTask and to the listeners.
         */
        override fun onAllLoad(
                obbligatoPath: Array<String>?,
                notePath: String?,
                lp: LyricPack?,
                extra: ChorusSongInfo?
        ) {

            IxviToManager.getInstance().stopTask(downloadKey)
            LogUtil.i(TAG, "download onAllLoad, songId: $songId")
            if (!listeners.isEmpty()) {
                val listenerSize = listeners.size
                if (listenerSize != 0) {
                    for (i in 0 until listenerSize) {
                        val lis = listeners[i]
                        LogUtil.i(TAG, "通知下载完了  回调给LocalObbListManager")
                        // Nulls are replaced before listeners see them: a null path array becomes
                        // an empty array, a null note path an empty string, and a null
                        // ChorusSongInfo a new default one. The LyricPack is passed through as is.
                        lis.onDownloadFinish(downloadKey, arrayOf<String?>(*(obbligatoPath ?: emptyArray())), notePath ?: "", lp, extra ?: ChorusSongInfo())
                    }

                }
            }

            // 下载完成
            synchronized(lock) {
                // Lowering the count before downloadFile is what lets the next record start. Left
                // at 1, it would keep downloadFile in its at-limit branch.
                downloadTaskNum--
            }

            // 下载下一个
            downloadFile(false)
        }

        override fun onSingDownloadInfo(lp: LyricPack?, extra: ChorusSongInfo?, cacheData: Boolean) {
            LogUtil.i(TAG, "download onSingDownloadInfo, songId: $songId")
        }

        override fun onWarn(errorCode: Int, errorStr: String) {
            LogUtil.w(TAG, "download files onWarn:$errorCode , $errorStr, songId: $songId")
        }

        /**
         * Mirrors onAllLoad: stop by key, tell the listeners, lower the count and move on, so one
         * failing record doesn't halt the queue. An empty message is replaced by
         * download_error_try_again before it is logged, sent and shown as a toast.
         */
        override fun onError(errorCode: Int, errorStr: String) {
            IxviToManager.getInstance().stopTask(downloadKey)
            var tips: String = errorStr
            if (TextUtils.isEmpty(tips)) {
                tips = GlobalRuntime.getResources3().getString(R.string.download_error_try_again)
            }
            LogUtil.i(TAG, "download onError, errorCode: $errorCode, errTips: $tips, songId: $songId")
            val listenerSize: Int = listeners.size
            if (listenerSize != 0) {
                for (i in 0 until listenerSize) {
                    val lis = listeners[i]
                    LogUtil.i(TAG, "通知下载失败了  回调给LocalObbListManager")
                    lis.onError(downloadKey, errorCode, tips)
                }

            }

            synchronized(lock) {
                downloadTaskNum--
            }

            ToastUtils.showShort(tips)

            downloadFile(false)
        }

    }

    companion object {
        private const val TAG = "LocalDownloaderManager"
        // 同时进行的最大下载任务数
        private const val MAX_NUM = 1

        /**
         * Kotlin's default lazy mode is synchronized, so the constructor and its network-listener
         * registration run once, on first access.
         */
        val instance: LocalDownloaderManager by lazy { LocalDownloaderManager() }
    }

}
