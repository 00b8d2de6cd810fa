/*
 * Runs accompaniment downloads one at a time. offerDownloadTask queues an ObbDownloadTask, and
 * scheduleNextTask submits it to SongDownloadManager only when no task is current. Each terminal
 * event clears currentTask through onTaskFinished, which then schedules the next task.
 * ObbDownloadCallback checks the finished files, waits for PartyChorusService to parse the singer
 * config for chorus types 1 and 2, caches an ObbligatoPlayInfo in the data manager's callback map,
 * and reports to the observer. The callback holds observers weakly, so a collected observer misses
 * events while the queue still advances; submitted mids also go into pendingSongMids for
 * clearPendingSongs.
 */
package com.ralroza.party.business.accompany

import app.lyric.language.ChorusSongInfo
import app.obb2.ObbligatoPlayInfo
import app.party.report.PartyTechReport
import app.task3.SingDownloadCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ToastUtils
import com.ralroza.party.chorus.config.SingerConfigListener
import com.belrinor.singpal.R
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager
import party.room.api.PartyChorusService
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 伴奏下载控制器 - 负责管理伴奏资源的下载和加载
 *
 * 功能：
 * 1. 管理伴奏资源的下载队列
 * 2. 处理下载进度和错误回调
 * 3. 管理不同合唱类型的伴奏加载
 * 4. 维护已提交下载的歌曲列表
 */
class AccompanyDownloadController(
    private val dataManager: QuariDorDataManager?,
) {

    // 下载队列（内部使用）
    private val downloadTaskQueue = ConcurrentLinkedQueue<ObbDownloadTask>()
    // 当前正在下载的任务（内部使用）
    @Volatile
    private var currentTask: ObbDownloadTask? = null

    // 待下载歌曲列表
    private val pendingSongMids = mutableListOf<String>()

    /**
     * 取消伴奏下载
     * @param strSongMid 要取消下载的歌曲的 mid 标识
     * 如果下载正在进行，则停止；如果在队列中，则移除
     */
    fun cancelDownload(strSongMid: String) {
        // 停止下载并获取停止数量
        val stopCount = ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
            .getSongState(strSongMid)
        
        // A state above zero is taken as a running download; otherwise the song can only be
        // waiting in the queue.
        LogUtil.i(
            TAG,
            "accompanyDownloadCancel strSongMid:$strSongMid, stop count:$stopCount"
        )

        // 如果正在下载，作为未成功完成的任务处理
        if (stopCount > 0) {
            // Clears currentTask only if it belongs to this mid, then lets scheduleNextTask start
            // the next queued task.
            onTaskFinished(strSongMid, false)
        } else {
            // 如果不在下载中，检查队列中是否有待下载的任务，如果有则删除
            downloadTaskQueue.iterator().let { iterator ->
                while (iterator.hasNext()) {
                    val task = iterator.next()
                    // Every queued task with an equal mid is removed, so duplicates offered for
                    // the same song all go; the current task is not touched in this branch.
                    if (StringUtils.contentEquals(
                            task.roomObbSongData.strSongMid,
                            strSongMid
                        )
                    ) {
                        LogUtil.i(
                            TAG,
                            "accompanyDownloadCancel remove task in queue, strSongMid:$strSongMid"
                        )
                        iterator.remove()
                    }
                }
            }
        }
    }


    /**
     * 添加下载任务到队列
     * @param roomObbSongData 伴奏歌曲数据
     * @param roomChorusType 房间合唱类型
     * @param observer 下载进度观察者
     */
    @Synchronized
    fun offerDownloadTask(
        roomObbSongData: RoomObbSongData,
        roomChorusType: Int,
        observer: RoomAccompanyDownloadObserver?
    ) {
        // Each call queues a new task, even when the same mid is already queued or running.
        val task = ObbDownloadTask(roomObbSongData, roomChorusType, observer)
        downloadTaskQueue.offer(task)
        // 通知队列中（排队状态）
        observer?.onDownloadQueued(roomObbSongData, roomChorusType)
        // Queued is reported before this call, so a task started at once sees onDownloadQueued
        // then onDownloadStart; if another task is current, submit is false and this task waits
        // for an onTaskFinished.
        val submit = scheduleNextTask()
        LogUtil.i(
            TAG,
            "offer downloadTask: $currentTask, submit=$submit, queue.size=${downloadTaskQueue.size}"
        )
    }

    /**
     * 停止当前的伴奏下载
     * @param strSongMid 要停止下载的歌曲 mid
     * @param isCancelPendingTask 仅用于日志输出，默认 false
     */
    fun stopDownload(strSongMid: String, isCancelPendingTask: Boolean = false) {
        LogUtil.d(
            TAG,
            "accompanyDownloadStop strSongMid:$strSongMid forceCancelAll:$isCancelPendingTask"
        )
        // Only queries SongDownloadManager for the song state; the returned value is discarded and
        // the queue and currentTask stay as they are.
        ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getSongState(strSongMid)
    }

    @Synchronized
    private fun scheduleNextTask(): Boolean {
        // At most one task is current, so an offer made while one runs just stays queued.
        if (currentTask != null) return false
        val nextTask = downloadTaskQueue.poll() ?: return false
        // currentTask is set before submit because submit can call onTaskFinished synchronously
        // for an empty mid, and that call must find and clear this task; the monitor is reentrant,
        // so the nested call does not block.
        currentTask = nextTask
        nextTask.submit()
        // By the time this logs, a nested finish may already have replaced currentTask with a
        // later task.
        LogUtil.i(
            "AccompanyDownloadQueue",
            "schedule task start, downloadTask: $currentTask, queue.size=${downloadTaskQueue.size}"
        )
        return true
    }

    // 获取下载中的歌曲列表
    fun getDownloadingSongs(): List<RoomObbSongData> {
        val result = mutableListOf<RoomObbSongData>()
        // The current task is listed whatever its chorus type, but queued tasks only with type 0
        // or 1; e.g. a current type 2 plus queued types 1 and 2 gives two entries.
        currentTask?.roomObbSongData?.let { data -> result.add(data) }
        result.addAll(downloadTaskQueue.filter {
            it.roomChorusType == 1 || it.roomChorusType == 0
        }.map { it.roomObbSongData })
        return result
    }

    /**
     * 任务完成/移除
     * @param strSongMid 歌曲 mid
     */
    /** onTaskFinished for a task that ended, as the accompany service tells each terminal event. */
    fun notifyTaskFinished(strSongMid: String) = onTaskFinished(strSongMid)

    @Synchronized
    private fun onTaskFinished(strSongMid: String, success: Boolean = true) {
        // A finish for a mid other than the current task's leaves currentTask set, so the
        // scheduleNextTask call below returns false; a matching mid frees the slot and starts the
        // next queued task.
        currentTask?.let { task ->
            if (task.roomObbSongData.strSongMid == strSongMid) {
                LogUtil.i(
                    "AccompanyDownloadQueue",
                    "downloadTask executed finish, succeed=${success}, " +
                            "songMid=$strSongMid, hasNext=${downloadTaskQueue.peek() != null}"
                )
                currentTask = null
            }
        }
        // Runs even when nothing matched, so a finish with no current task still drains the queue.
        scheduleNextTask()
    }

    /**
     * 清除所有待下载或下载中的歌曲列表并取消下载
     *
     * 该方法会遍历待下载列表，停止所有下载，并清空列表
     */
    fun clearPendingSongs() {
        // Locks the list itself, the same lock ObbDownloadTask.submit takes when adding, not the
        // controller monitor.
        synchronized(pendingSongMids) {
            pendingSongMids.forEach {
                // Queries each mid's state before the list is emptied; the queue and currentTask
                // are not touched.
                ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getSongState(it)
            }
            pendingSongMids.clear()
        }
    }

    fun updateSongCacheInfo(songInfo: ObbligatoPlayInfo?) {
        // With a null songInfo or dataManager nothing is cached and only the log line is written.
        val s = if (songInfo != null && dataManager != null) {
            // Either branch leaves songInfo stored under its mObbId, replacing any earlier entry
            // for that id.
            if (dataManager.getCallbackMap().contains(songInfo.mObbId)) {
                dataManager.getCallbackMap().replace(songInfo.mObbId, songInfo)
            } else {
                dataManager.getCallbackMap()[songInfo.mObbId] = songInfo
            }
            "updateSongCacheInfo $songInfo"
        } else {
            "updateSongCacheInfo song info is null"
        }
        LogUtil.d(TAG, s)
    }

    /**
     * 构建 ObbligatoPlayInfo 并更新缓存
     */
    private fun createSongInfo(
        obbligatoPath: Array<String>?,
        songInfo: ChorusSongInfo,
        notePath: String?,
        lyricPack: LyricPack?
    ) {
        // Without paths no ObbligatoPlayInfo is built and the cache is not updated.
        if (obbligatoPath == null) return
        val info = ObbligatoPlayInfo().apply {
            // Element 0 is the accompaniment path; element 1 becomes oriPath only when the array
            // has exactly two entries, so a three-entry array leaves oriPath unset.
            obbPath = obbligatoPath[0]
            if (obbligatoPath.size == 2) {
                oriPath = obbligatoPath[1]
            }
            this.notePath = notePath
            this.lyricPack = lyricPack
            mObbligatoId = songInfo.obbligatoId
            val id = mObbligatoId

            // A null song name or singer config path keeps the field's existing value instead of
            // writing null.
            songInfo.songName?.let { mSongName = it }
            // mObbId, the key updateSongCacheInfo stores under, is the same obbligatoId.
            mObbId = id
            songInfo.singerConfigPath?.let { singerConfigPath = it }
            songMask = songInfo.songMask
        }
        updateSongCacheInfo(info)
    }

    /**
     * SongDownloadManager 回调
     */
    inner class ObbDownloadCallback(
        private var roomObbSongData: RoomObbSongData,
        val roomChorusType: Int,
        private val observerRef: WeakReference<RoomAccompanyDownloadObserver?>?
    ) : SingDownloadCallback {

        /**
         * The observer is told first and then the queue slot is freed, so the next task's
         * onDownloadStart comes after this onDownloadSuccess.
         */
        private fun notifyComplete() {
            observerRef?.get()?.onDownloadSuccess(roomObbSongData, roomChorusType)
            // 触发调度下一个任务
            onTaskFinished(roomObbSongData.strSongMid)
        }

        /**
         * Every failure path goes through onError to here; the task ends with success false, so
         * the queue still moves on.
         */
        fun notifyError(errorCode: Int, errorMsg: String) {
            observerRef?.get()?.onDownloadError(
                roomObbSongData,
                errorCode,
                errorMsg
            )
            // 触发调度下一个任务（失败也移除任务）
            onTaskFinished(roomObbSongData.strSongMid, false)
        }

        /**
         * 下载完成回调
         *
         * @param strings 包含文件路径数组（伴奏、歌词等）
         * @param _notePath 音符文件路径，可能为null
         * @param lyricPack 歌词数据包，可能为null
         * @param chorusSongInfo 合唱歌曲信息
         */
        override fun onAllLoad(
            strings: Array<String>?,
            _notePath: String?,
            lyricPack: LyricPack?,
            chorusSongInfo: ChorusSongInfo?
        ) {
            LogUtil.d(TAG,
                "onAllLoad -> songName = ${chorusSongInfo?.songName} , obbligatoId = ${chorusSongInfo?.obbligatoId}" +
                        " roomChorusType:${this.roomChorusType} , obbligatoPath = $strings"
            )

            // 1. 基础文件校验
            if (strings == null || strings.isEmpty() || strings[0].isEmpty() ||
                chorusSongInfo == null || chorusSongInfo.obbligatoId.isNullOrEmpty()
            ) {
                // onError already reports with strSongMid, frees the queue slot and shows a toast;
                // the report below adds one keyed by obbligatoId.
                onError(-10014, "file is not exist!")
                PartyTechReport.reportObbDownload(
                    errorCode = -10014L,
                    songId = chorusSongInfo?.obbligatoId.orEmpty(),
                    roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId() ?: ""
                )
                return
            }

            // 2. 合唱类型需要先解析歌手配置
            if (roomChorusType == 2 || roomChorusType == 1) {
                // Chorus types 1 and 2 complete only after the singer config parses; the result
                // arrives later through the listener, so the task stays current until then.
                val svr = QuariDorEventDispatcher.getService(PartyChorusService::class.java)

                if (svr != null) {
                    svr.loadChorusNoteData(lyricPack, chorusSongInfo.singerConfigPath, object : SingerConfigListener {
                        override fun onParseSingerConfigFailed(msg: String?) {
                            LogUtil.i(TAG, "onParseSingerConfigFailed msg: $msg")
                            // Qualified with the callback so it calls this class's onError, not a
                            // method of the anonymous listener.
                            this@ObbDownloadCallback.onError(-10005, "合唱配置文件校验失败")
                            PartyTechReport.reportObbDownload(
                                errorCode = -10005L,
                                songId = chorusSongInfo.obbligatoId,
                                roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId() ?: ""
                            )
                        }

                        override fun onParseSingerConfigSuccess() {
                            LogUtil.i(
                                TAG,
                                "onParseSingerConfigSuccess obbligatoPath = $strings, notePath = $_notePath"
                            )
                            PartyTechReport.reportObbDownload(
                                errorCode = 0L,
                                songId = chorusSongInfo.obbligatoId,
                                roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId() ?: ""
                            )
                            // Cached before notifyComplete, so an observer reacting to success
                            // finds the ObbligatoPlayInfo under its obbligatoId.
                            createSongInfo(strings, chorusSongInfo, _notePath, lyricPack)
                            notifyComplete()
                        }
                    })
                } else {
                    // Without PartyChorusService the chorus song cannot be checked, so it fails
                    // with -10006 instead of completing.
                    onError(-10006, "合唱配置文件校验失败")
                    PartyTechReport.reportObbDownload(
                        errorCode = -10006L,
                        songId = chorusSongInfo.obbligatoId,
                        roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId() ?: ""
                    )
                }
            } else {
                PartyTechReport.reportObbDownload(
                    errorCode = 0L,
                    songId = chorusSongInfo.obbligatoId,
                    roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId() ?: ""
                )
                // Other chorus types, such as 0, skip config parsing and complete at once.
                createSongInfo(strings, chorusSongInfo, _notePath, lyricPack)
                notifyComplete()
            }
        }

        /**
         * 下载进度回调
         *
         * @param type 下载进度
         */
        override fun onLoadProgress(type: Float) {
            // Progress only goes to the observer and never touches the queue.
            observerRef?.get()?.onLoadProgress(roomObbSongData, type)
        }

        override fun onSingDownloadInfo(
            lp: LyricPack?,
            extra: ChorusSongInfo?,
            isNext: Boolean
        ) {
        }

        override fun onError(errorCode: Int, errorStr: String) {
            LogUtil.d(TAG, "onError $errorCode errorStr=$errorStr")
            // The queue advances before the report and toast, so the next task is already
            // submitted when the failure message shows.
            notifyError(errorCode, errorStr)
            PartyTechReport.reportObbDownload(
                errorCode = errorCode.toLong(),
                songId = roomObbSongData.strSongMid,
                roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId() ?: ""
            )
            ToastUtils.showShortRes(R.string.party_room_chorus_download_obb_failed)
        }

        /**
         * Warnings are only logged and never end the task.
         */
        override fun onWarn(errorCode: Int, errorStr: String) {
            // 告警回调
            LogUtil.d(TAG, "onWarn $errorCode")
        }
    }

    inner class ObbDownloadTask(
        val roomObbSongData: RoomObbSongData,
        val roomChorusType: Int,
        private val observer: RoomAccompanyDownloadObserver?
    ) {

        fun submit() {
            LogUtil.d(
                TAG,
                "ObbDownloadTask#submit, roomObbSongData:$roomObbSongData roomChorusType:$roomChorusType"
            )

            // An empty mid is never handed to SongDownloadManager; it fails at once.
            if (roomObbSongData.strSongMid.isNotEmpty()) {
                ServiceLocator.getInstance().getService(SongDownloadManager::class.java).startObbligatoTask(
                    roomObbSongData.strSongMid,
                    ObbDownloadCallback(
                        roomObbSongData,
                        roomChorusType,
                        WeakReference(observer)
                    ),
                    1,
                    roomChorusType
                )
                // Entries are added on each submit and removed only by clearPendingSongs.
                synchronized(pendingSongMids) { pendingSongMids.add(roomObbSongData.strSongMid) }
                // Called after startObbligatoTask returns, so any callback delivered synchronously
                // reaches the observer before onDownloadStart.
                observer?.onDownloadStart(roomObbSongData, roomChorusType)
            } else {
                PartyTechReport.reportObbDownload(
                    errorCode = -1L,
                    songId = roomObbSongData.strSongMid,
                    roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId() ?: ""
                )
                // The error carries a new RoomObbSongData built from an empty mid, not this task's
                // data, with code -1.
                observer?.onDownloadError(RoomObbSongData(""), -1, "strSongMid is empty")
                // This task's empty mid equals currentTask's, so onTaskFinished clears it and
                // schedules the next task inside this same call.
                onTaskFinished(roomObbSongData.strSongMid, false)
            }
        }

        override fun toString(): String {
            return "ObbDownloadTask(roomObbSongData=$roomObbSongData, roomChorusType=$roomChorusType)"
        }
    }

    companion object {
        private const val TAG = "AccompanyDownloadController"
    }
}
