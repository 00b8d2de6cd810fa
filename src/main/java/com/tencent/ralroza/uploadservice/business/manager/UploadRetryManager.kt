/*
 * Keeps failed uploads in a list held in memory and backed by LocalUploadTaskStore, and
 * republishes each one from a background thread once a configured interval has passed since its
 * last attempt. init() loads the stored tasks, drops any whose opus info or local file is gone,
 * and registers the object for publish and network callbacks. start() then spawns the thread
 * running retryLoop, which sleeps on lock while there is nothing to do and otherwise checks the
 * tasks at least every 5 seconds. onError adds or updates a task or removes it, onComplete removes
 * it, and a network change resets the counters and wakes the thread. The calls must run in the
 * order init, then start, because start only acts in STATE_1; destroy returns to STATE_0 and ends
 * the loop. Most methods first test a SwordSwitches flag bit and return early when SwordProxy
 * reports the call as supported.
 */
package com.tencent.ralroza.uploadservice.business.manager

import app.account.AccountFacade
import app.upload.adapter.PublishServiceHolder
import app.upload.adapter.UploadErrorChecker
import android.os.Bundle
import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uploadservice.upload.task.manager.ProxyUploadManager
import com.lordaren.base.util.ToastUtils
import app.report.ScoreFlags
import app.model.UploadListener
import app.model.UploadTaskManager
import app.ralroza.switches.NetworkState2
import app.ralroza.switches.NetworkStateListener
import app.ralroza.switches.NetworkUtil
import app.party3.PublishSongController
import karaoke.report.ReportHelper
import app.audio.GlobalRuntime
import app.db.LocalUploadTaskStore
import app.upload7.UploadTaskCacheData
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The companion's INSTANCE hands out one lazily created object, which listens to publish results
 * and network changes once init has run.
 */
class UploadRetryManager : UploadTaskManager, UploadListener<LocalOpusInfoCacheData>, NetworkStateListener {

    /**
     * retryLoop waits on this monitor. addOrUpdateUploadTask, destroy and onNetworkStateChanged
     * call notifyAll on it to wake the thread early, and start holds it while testing retryRunning
     * so that one call spawns at most one thread.
     */
    val lock = Object()
    /**
     * STATE_0 holds before init and after destroy, STATE_1 after init, and STATE_2 once retryLoop
     * has begun. start only spawns a thread from STATE_1, and onNetworkStateChanged only acts in
     * STATE_2.
     */
    private var state: Int = 0
    /**
     * start sets this before spawning the thread. destroy clears it, as does the loop itself when
     * retry is disabled or isVerified() is true.
     */
    private var retryRunning = false     //标识重试线程是否在运行
    /**
     * All four intervals stay 0 until loadConfig runs, and retryLoop calls loadConfig on every
     * pass.
     */
    private var uploadRetryInterval = 0L            //重试间隔（毫秒）
    private var launchUploadRetryInterval = 0L      //启动后首次重试的间隔(毫秒)
    private var uploadRetryIntervalByServer = 0L    //云控重试间隔（毫秒）
    private var failMaxCountRetryInterval = 0L      //重试次数达到上限，重新重试的最小间隔（毫秒）

    @Volatile
    private var launchUploadRetry = false           //启动后的第一次上传重试
    /**
     * The retry thread and the callback threads share this list. Its iterators are snapshots,
     * which is why the loops here can call uploadTaskList.remove while iterating without throwing.
     */
    private var uploadTaskList = CopyOnWriteArrayList<UploadTaskCacheData>()      //上传任务列表 用于保存上传任务失败信息

    /**
     * 重试任务执行函数
     */
    private fun retryLoop(manager: UploadRetryManager) {
        // When this flag bit is set and the proxy reports the call as supported, the loop never
        // starts and state is left unchanged.
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[40].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(manager, null, 50721).isSupported
        ) {
            return
        }
        // onNetworkStateChanged only resets tasks and wakes the thread once state has reached this
        // value.
        manager.state = STATE_2

        while (retryRunning) {
            //为了重试线程不一直占用大量资源。先wait，有需要时再唤醒
            synchronized(lock) {
                // The wait has no timeout, so only a notifyAll ends it. It is an if, not a while:
                // after waking, the pass runs even if the list is still empty, and the timed wait
                // at the end keeps that from spinning.
                if ((uploadTaskList.size == 0 || !NetworkUtil.isNetworkAvailable()) && retryRunning) {
                    LogUtil.i(TAG, "当前任务数为:" + uploadTaskList.size + "，网络是否可用:" + NetworkUtil.isNetworkAvailable() + "。上传任务休眠！")
                    lock.wait()
                }
            }

            // Config is read again on each pass, so turning retry off takes effect on the next
            // wake-up; the loop then exits and destroy runs.
            if (!KaraokeConfigManager.getInstance().getBoolean(
                    "SongUpload",
                    "UploadRetryEnable",
                    true
                )
            ) {
                retryRunning = false
                LogUtil.i(TAG, "上传重试被禁用，退出任务！")
                break
            } else if (AccountFacade.isVerified()) { //如果当前为游客态，退出
                LogUtil.i(TAG, "当前为游客态，退出上传任务！")
                retryRunning = false
                break
            }

            // destroy may have cleared the flag while this thread was waiting, so the loop exits
            // here before touching any task.
            if (!retryRunning) {
                break
            }

            // Reloading on each pass lets new interval values apply without restarting the thread.
            loadConfig()

            val iterator = uploadTaskList.iterator()
            while (iterator.hasNext()) {
                val cacheData = iterator.next()
                // A task whose opus info is gone is removed only from the list in memory.
                // LocalUploadTaskStore is not touched here.
                val opusInfo: LocalOpusInfoCacheData? = PublishServiceHolder.getServiceAdapter().getOpusInfo(cacheData.opusId)
                if (opusInfo == null) {
                    LogUtil.i(TAG, "待重试的任务：" + cacheData.songName + "对应的作品信息也被删除，无法重试！")
                    uploadTaskList.remove(cacheData)
                } else {
                    val logMsg: String
                    //如果重试任务要求WIFI,并且当前不是WIFI,则直接跳过
                    if (NetworkUtil.isMobileNetwork() && cacheData.isUploadNeedWifi) {//WIFI
                        logMsg = "当前为移动网络，且任务：" + cacheData.songName + " 要求WIFI下才能上传，因此不能自动重试！"
                    } else {
                        // lastRetryTimestamp must be an uptimeMillis value for this difference to
                        // be meaningful.
                        val timeIntervalAfterCurFail = SystemClock.uptimeMillis() - cacheData.lastRetryTimestamp
                        // Worked example: a task at retryCount 3 or 6 needs more than
                        // failMaxCountRetryInterval (default 300000 ms). A task at count 0, 1, 2
                        // or 4 needs 20000 ms while launchUploadRetry is set, and 5000 ms
                        // otherwise. At count 2 with a failure 4000 ms ago, 4000 > 5000 is false,
                        // so the task only logs.
                        val retryInterval = if (cacheData.retryCount != 0 && cacheData.retryCount % 3 == 0) { //如果上传重试超过最大次数
                            failMaxCountRetryInterval
                        } else if (launchUploadRetry) {
                            launchUploadRetryInterval
                        } else {
                            uploadRetryInterval
                        }

                        // retrying stays true while a publish started here is in progress. It
                        // changes only when addOrUpdateUploadTask writes isUploading into it, and
                        // until then the task is never picked again.
                        if (!cacheData.retrying) {
                            if (timeIntervalAfterCurFail > retryInterval) {
                                // The count is incremented before publishing, so onComplete and
                                // onError see retryCount > 0 for any task this loop has started.
                                LogUtil.i(TAG, "作品:" + cacheData.songName + " 第" + (++cacheData.retryCount) + "次上传重试")
                                //1.修改retrying标志,重试失败时候必须把它改回来，否则这个任务永远都不会重试了
                                cacheData.retrying = true
                                //2.重试任务启动后就重置lanuch标志
                                if (launchUploadRetry) {
                                    launchUploadRetry = false
                                }
                                //3.开始重试任务
                                PublishSongController.startPublish(opusInfo)
                                // This skips the shared log line; logMsg is assigned on every
                                // other path before that line.
                                continue
                            } else {
                                logMsg = "作品:" + cacheData.songName + " 距上次上传失败时间：" + (timeIntervalAfterCurFail / 1000) + "秒 小于 最小重试间隔:" + (retryInterval / 1000) + "秒,不能自动重试！"
                            }
                        } else {
                            // In non-debug builds, tasks already uploading are skipped without a
                            // log entry.
                            if (GlobalRuntime.isDebug()) {
                                logMsg = "作品:" + cacheData.songName + " 已经在上传中！"
                            } else {
                                continue
                            }
                        }
                    }
                    LogUtil.i(TAG, logMsg)
                }
            }

            // The timed wait caps polling at 5 seconds. It is skipped once retryRunning is false,
            // so a destroy that arrived during the pass does not delay the exit.
            synchronized(lock) {
                if (retryRunning) {
                    lock.wait(5000)//如果没有手动唤醒，则5000毫秒唤醒一次.
                }
            }
        }

        // start passes this same object as manager. When destroy has already run, state is STATE_0
        // and this call does nothing; otherwise it clears the list and unregisters the listeners.
        manager.destroy()
    }

    /**
     * The codes are parsed from config on every access. Entries that do not parse are dropped:
     * "100,abc,-2" gives [100, -2], and " 5" with a leading space is dropped as well.
     */
    val fatalErrorCodes: List<Int>
        get() {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && ((switches22[37].toInt() shr 1) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 50698)
                if (result.isSupported) {
                    return result.result as List<Int>
                }
            }
            val errorCodes = KaraokeConfigManager.getInstance().getStringOrDefault(
                "SongUpload",
                "QunUploadFatalErrorLst", ""
            )
            return if (errorCodes.isNullOrEmpty()) {
                emptyList()
            } else errorCodes.split(",")
                .mapNotNull { it.toIntOrNull() }
        }

    /**
     * Parsed the same way as fatalErrorCodes, but from the sub-error key.
     */
    val fatalSubErrorCodes: List<Int>
        get() {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && ((switches22[38].toInt() shr 5) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 50710)
                if (result.isSupported) {
                    return result.result as List<Int>
                }
            }
            val errorCodes = KaraokeConfigManager.getInstance().getStringOrDefault(
                "SongUpload",
                "QunUploadFatalSubErrorLst", ""
            )

            return if (errorCodes.isNullOrEmpty()) {
                emptyList()
            } else errorCodes.split(",")
                .mapNotNull { it.toIntOrNull() }
        }

    /**
     * Returns true when either code is in its list. Both lists are read from config again on each
     * call, and onError passes Int.MAX_VALUE as the sub code when it has no extras.
     */
    fun isFatalError(errorCode: Int, subErrorCode: Int): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[36].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, subErrorCode), this, 50690)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return fatalErrorCodes.contains(errorCode) ||
            fatalSubErrorCodes.contains(subErrorCode)
    }

    /**
     * 添加或者修改任务，当上传失败时会调用这个函数
     */
    override fun addOrUpdateUploadTask(
        opusId: String,
        songName: String,
        isPrivate: Boolean,
        needUploadByWifi: Boolean?,
        lastRetryTimestamp: Long?,
        lastRetryError: Int,
        lastRetryMsg: String,
        isUploading: Boolean,
    ) {
        // Every entry with a matching opusId is updated and persisted, because the loop does not
        // break. retryCount is never touched here, so the count carries across repeated failures.
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[23].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(opusId, songName, isPrivate, needUploadByWifi, lastRetryTimestamp, lastRetryError, lastRetryMsg, isUploading),
                this, 50590
            ).isSupported
        ) {
            return
        }
        var isTaskHadExist = false
        val iterator = uploadTaskList.iterator()
        while (iterator.hasNext()) { //遍历所有当前的任务列表，如果存在任务的songid和新任务的songid相同，则修改当前任务的信息为最新任务的信息
            val cacheData = iterator.next()
            if (cacheData.opusId == opusId) {
                cacheData.songName = songName
                cacheData.isPrivate = isPrivate
                // When needUploadByWifi is null, the existing WiFi requirement is kept.
                if (needUploadByWifi != null) {
                    cacheData.isUploadNeedWifi = needUploadByWifi
                }
                // A null timestamp becomes 0, so the elapsed time in retryLoop is measured from
                // uptime zero.
                cacheData.lastRetryTimestamp = lastRetryTimestamp ?:0
                cacheData.lastRetryError = lastRetryError
                cacheData.lastRetryMsg = lastRetryMsg
                cacheData.retrying = isUploading
                LocalUploadTaskStore.updateTask(cacheData)
                LogUtil.i(TAG, "更新上传任务-songName:$songName , retryCount:${cacheData.retryCount} needWifi:$needUploadByWifi , lastRetryErrorCode:$lastRetryError")
                isTaskHadExist = true
            }
        }

        if (!isTaskHadExist) { //不存在就添加
            val cacheData = UploadTaskCacheData()
            cacheData.opusId = opusId
            cacheData.songName = songName
            cacheData.isPrivate = isPrivate
            if (needUploadByWifi != null) {
                cacheData.isUploadNeedWifi = needUploadByWifi
            }
            cacheData.lastRetryTimestamp = lastRetryTimestamp ?:0
            cacheData.lastRetryError = lastRetryError
            cacheData.lastRetryMsg = lastRetryMsg
            // A new task starts with retrying false, which lets retryLoop pick it up once its
            // interval has passed.
            cacheData.retrying = false
            LocalUploadTaskStore.saveTask(cacheData)
            uploadTaskList.add(cacheData)
            LogUtil.i(TAG, "添加上传任务-songName:$songName , needWifi:$needUploadByWifi , lastRetryErrorCode:$lastRetryError")
        }

        // Wakes the loop from either wait, so a new or updated task is considered without waiting
        // for the 5-second timeout.
        synchronized(lock) {
            lock.notifyAll() //唤醒上传线程
        }
    }

    /**
     * Writes only to LocalUploadTaskStore, and only when no stored task has this opusId. It
     * neither touches the list in memory nor wakes the thread, so the task is picked up by the
     * next init through getAllTasks.
     */
    override fun addTask(
        opusId: String,
        songName: String,
        isPrivate: Boolean,
        needUploadByWifi: Boolean?,
        lastRetryTimestamp: Long?,
    ) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[22].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(opusId, songName, isPrivate, needUploadByWifi, lastRetryTimestamp),
                this, 50577
            ).isSupported
        ) {
            return
        }

        val store = LocalUploadTaskStore

        if (store.getTaskByOpusId(opusId) === null) {
            val cacheData = UploadTaskCacheData()
            cacheData.opusId = opusId
            cacheData.songName = songName
            cacheData.isPrivate = isPrivate
            if (needUploadByWifi != null) {
                cacheData.isUploadNeedWifi = needUploadByWifi
            }
            cacheData.lastRetryTimestamp = lastRetryTimestamp ?:0
            store.saveTask(cacheData)
        }
    }

    /**
     * Returns the opusId of every entry in list order, whether or not its retrying flag is set.
     */
    override val uploadingOpusIds: List<String>
        get() {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && ((switches22[26].toInt() shr 0) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 50609)
                if (result.isSupported) {
                    return result.result as List<String>
                }
            }
            val ret: MutableList<String> = ArrayList()
            val iterator = uploadTaskList.iterator()
            while (iterator.hasNext()) {
                val uploadTaskCacheData = iterator.next()
                ret.add(uploadTaskCacheData.opusId)
            }
            return ret
        }

    /**
     * 初始化
     */
    override fun init() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[16].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 50533).isSupported
        ) {
            return
        }
        if (!KaraokeConfigManager.getInstance().getBoolean(
                "SongUpload",
                "UploadRetryEnable",
                true
            )
        ) {
            LogUtil.i(TAG, "上传重试被禁用！不能init()")
            return
        }

        if (state == STATE_0) {
            LogUtil.i(TAG, "init()")
            //UGC失败任务
            uploadTaskList.clear()
            uploadTaskList = CopyOnWriteArrayList()
            val cacheDataList: MutableList<UploadTaskCacheData>? = LocalUploadTaskStore.getAllTasks()
            cacheDataList?.let {
                uploadTaskList.addAll(it)
            }
            val timestampIterator = uploadTaskList.iterator()
            while (timestampIterator.hasNext()) {
                // uptimeMillis counts from boot, so stored timestamps from an earlier run cannot
                // be compared with it; every loaded task is stamped with the current time instead.
                val cacheData = timestampIterator.next()
                //重启后换一个timestamp
                cacheData.lastRetryTimestamp = SystemClock.uptimeMillis()
            }

            // This flag makes the first retry after launch wait launchUploadRetryInterval (default
            // 20000 ms) rather than uploadRetryInterval.
            if (uploadTaskList.size > 0) {
                launchUploadRetry = true
            }
            val checkIterator = uploadTaskList.iterator()
            while (checkIterator.hasNext()) {
                val uploadTaskCacheData = checkIterator.next()
                val holder = PublishServiceHolder
                // A task is kept only when its opus info exists and its file exists and is not
                // empty. A null filePath becomes File(""), which does not exist, so that task is
                // dropped.
                val data: LocalOpusInfoCacheData? = holder.getServiceAdapter().getOpusInfo(uploadTaskCacheData?.opusId)
                if (data == null) {
                    uploadTaskList.remove(uploadTaskCacheData)
                } else {
                    // continue skips the store deletion below, so only invalid tasks are deleted
                    // from LocalUploadTaskStore. A task with a missing or empty file also has its
                    // opus info deleted.
                    if (File(data.filePath ?: "").exists() && File(data.filePath ?: "").length() != 0L) continue
                    //删除不存在的、空的本地文件
                    uploadTaskList.remove(uploadTaskCacheData)
                    holder.getServiceAdapter().deleteOpusInfo(uploadTaskCacheData?.opusId)
                }
                //如果不存在就删除对应数据库
                LocalUploadTaskStore.deleteTask(uploadTaskCacheData)
            }

            val logIterator = uploadTaskList.iterator()
            while (logIterator.hasNext()) {
                val task = logIterator.next()
                LogUtil.i(TAG, task.toString() + " 加入上传重试队列！")
            }
            // After this call, the controller's onComplete, onError and onProgress callbacks
            // arrive at this object; destroy removes the listener.
            PublishSongController.addListener(this)
            //注册网络状态监听器。
            NetworkUtil.addNetworkStateListener(this)
            // Only from this state will start spawn the retry thread.
            state = STATE_1
        }
    }

    /**
     * Must follow init. When AccountFacade.isVerified() returns true, the object destroys itself
     * instead of starting.
     */
    override fun start() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[19].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 50553).isSupported
        ) {
            return
        }
        if (AccountFacade.isVerified()) { //游客态
            LogUtil.i(TAG, "Current Guest Login, can't try upload! Start fail")
            destroy()
            return
        }
        synchronized(lock) {
            if (state == STATE_1 && !retryRunning) {
                LogUtil.i(TAG, "start()!")
                retryRunning = true
                val manager = this
                Thread { retryLoop(manager) }.start()
            }
        }
    }

    /**
     * A no-op in STATE_0. Stored tasks are not deleted, so a later init reloads them. Clearing
     * retryRunning and then calling notifyAll makes retryLoop leave either wait and exit.
     */
    override fun destroy() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[36].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 50693).isSupported
        ) {
            return
        }
        if (state != STATE_0) {
            uploadTaskList.clear()
            PublishSongController.removeListener(this)
            //注销网络状态监听器。
            NetworkUtil.removeNetworkStateListener(this)
            state = STATE_0
            retryRunning = false
            synchronized(lock) {
                lock.notifyAll() //唤醒上传线程
            }

            LogUtil.i(TAG, "destroy()")
        }
    }

    /**
     * Removes every entry with this opusId from memory, which works mid-iteration because the
     * iterator is a snapshot, and then deletes the stored record.
     */
    override fun removeTask(songId: String) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[27].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(songId, this, 50623).isSupported
        ) {
            return
        }
        //移除任务
        val iterator = uploadTaskList.iterator()
        while (iterator.hasNext()) {
            val cacheData = iterator.next()
            if (cacheData.opusId == songId) {
                uploadTaskList.remove(cacheData)
                LogUtil.i(TAG, "removeUploadTask:" + cacheData.songName)
            }
        }
        LocalUploadTaskStore.deleteTaskByOpusId(songId)
    }

    /**
     * 加载配置
     */
    fun loadConfig() {
        // Defaults are 5000, 20000, 300000 and 300000 ms. The third value is read and stored with
        // the others.
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[20].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 50565).isSupported
        ) {
            return
        }
        val karaokeConfigManager = KaraokeConfigManager.getInstance()
        uploadRetryInterval = karaokeConfigManager.getLong(
            "SongUpload",
            "UploadRetryInterval", 5000L
        )
        launchUploadRetryInterval = karaokeConfigManager.getLong(
            "SongUpload",
            "LaunchUploadRetryInterval", 20000L
        )
        uploadRetryIntervalByServer = karaokeConfigManager.getLong(
            "SongUpload",
            "UploadRetryIntervalByServer",
            300000L
        )
        failMaxCountRetryInterval = karaokeConfigManager.getLong(
            "SongUpload",
            "FailMaxCountRetryInterval",
            300000L
        )
    }

    /**
     * 任务执行成功回调
     */
    override fun onComplete(data: LocalOpusInfoCacheData?) {
        // The duration report only covers entries with retryCount > 0, that is, tasks the loop has
        // republished since the counters were last reset.
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[31].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 50653).isSupported
        ) {
            return
        }
        // uploadScene is 1 for a publish from local, 3 when bit 12 of opusType is set, and 2
        // otherwise.
        val isChallenge = ScoreFlags.isBit12Set(data?.opusType ?: 0)


        //确定当前任务就是上传任务,且上传成功了,才上报超时重传成功时长
        val uploadScene = if (data?.isPublishFromLocal == true) 1 else if (isChallenge) 3 else 2
        val cacheDatas: MutableList<UploadTaskCacheData> = ArrayList()
        val iterator: Iterator<UploadTaskCacheData> = uploadTaskList.iterator()
        while (iterator.hasNext()) {
            val cacheData = iterator.next()
            if (cacheData.opusId == data?.opusId && cacheData.retryCount > 0) {
                cacheDatas.add(cacheData)
            }
        }
        // The duration is measured from lastRetryTimestamp, the last failure or load time, and
        // truncated to Int. For example, a timestamp of 10000 with now at 70000 reports 60000.
        if (cacheDatas.isNotEmpty()) {
            //可能同时存在多次超时的任务,无法知道最终上传成功的任务是哪一个,取首次(find)一定有超时记录开始计算时长(因为在超时中进行的重传)
            cacheDatas.firstOrNull()?.let { task ->
                ReportHelper.reportTwoCountsAlt(
                    data?.songId,
                    SystemClock.uptimeMillis()
                        .minus(task.lastRetryTimestamp)
                        .toInt(),
                    uploadScene
                )
            }
        }
        // A null data skips removal, so the task stays queued.
        if (data != null) {
            LogUtil.i(TAG, data.songName + "上传成功！")
            //移除重试队列
            removeTask(data.opusId)
        }
    }

    //上传错误
    override fun onError(errorCode: Int, errorMsg: String, data: LocalOpusInfoCacheData?, extArgs: Bundle?) {
        // Each error with data shows a toast. The task is then either queued for retry or removed.
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[34].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, errorMsg, data, extArgs), this, 50673).isSupported
        ) {
            return
        }
        LogUtil.w(TAG, "onError errorCode:$errorCode , errorMsg:$errorMsg")
        if (data == null) {
            LogUtil.i(TAG, "onError-dara is NULL!")
            return
        } else {
            ToastUtils.showShort(data.songName + " " + errorMsg)
        }
        val isChallenge = ScoreFlags.isBit12Set(data.opusType)

        val uploadScene = if (data.isPublishFromLocal) 1 else if (isChallenge) 3 else 2
        val cacheDatas: MutableList<UploadTaskCacheData> = ArrayList()
        val iterator: Iterator<UploadTaskCacheData> = uploadTaskList.iterator()
        while (iterator.hasNext()) {
            val cacheData = iterator.next()
            if (cacheData.opusId == data.opusId && cacheData.retryCount > 0) {
                cacheDatas.add(cacheData)
            }
        }
        if (cacheDatas.isNotEmpty()) {
            // Uses the same duration formula as onComplete, but reports through reportTwoCounts.
            cacheDatas.firstOrNull()?.let { task ->
                ReportHelper.reportTwoCounts(
                    data.songId,
                    SystemClock.uptimeMillis()
                        .minus(task.lastRetryTimestamp)
                        .toInt(),
                    uploadScene
                )
            }
        }

        // Int.MAX_VALUE marks missing extras. If the bundle exists but lacks the key,
        // Bundle.getInt returns 0.
        var subErrorCode = Int.MAX_VALUE
        if (extArgs != null) {
            subErrorCode = extArgs.getInt("FlowWrapper_ERR_SUB_CODE")
        }

        val uploadManager = ProxyUploadManager
        LogUtil.w(TAG, "onError subErrorCode:$subErrorCode, isControlUploadSongByObbeBex:${uploadManager.isUploadByQnuAvailable()}")
        val checker = UploadErrorChecker
        // && binds tighter than ||, so the task is retried when isRecoverableError is false and
        // either the alternative upload is unavailable or auto-retry is on and the codes are not
        // fatal. For example, with the upload available, auto-retry on and errorCode in
        // fatalErrorCodes, the task goes to the else branch.
        if (!checker.isRecoverableError(errorCode) &&
            (!uploadManager.isUploadByQnuAvailable() || uploadManager.isAutoRetryEnabled() && !isFatalError(
                errorCode,
                subErrorCode
            ))
        ) {//其他错误会重试
            // Stamping the failure time makes the next retry wait a full interval from now;
            // retryCount is left as it was.
            addOrUpdateUploadTask(
                data.opusId,
                data.songName,
                isPrivate = ScoreFlags.isBit11Set(data.opusType),
                needUploadByWifi = null,
                lastRetryTimestamp = SystemClock.uptimeMillis(),
                lastRetryError = errorCode
            )
        } else {
            LogUtil.i(TAG, "歌曲：" + data.songName + " " + "上传主错误码：" + errorCode + ", " + "子错误码：" + subErrorCode + " ，任务本身的问题，不能重试！")
            removeTask(data.opusId)
            //如果是登录态问题，或登录态相关子错误码，销毁重试任务
            if (errorCode == -8003 ||
                checker.isRetryableSubError(subErrorCode)
            ) {
                LogUtil.i(TAG, "当前登录态问题，销毁重试任务！")
                // removeTask has just deleted the stored record. addTask writes it back to the
                // store only, so the task survives destroy and is reloaded by the next init, while
                // destroy stops the loop.
                addTask(
                    data.opusId,
                    data.songName,
                    isPrivate = ScoreFlags.isBit11Set(data.opusType),
                    needUploadByWifi = null,
                    lastRetryTimestamp = SystemClock.uptimeMillis(),
                )
                destroy()
            }
        }
    }

    /**
     * 上传进度回调
     */
    override fun onProgress(progress: Float, data: LocalOpusInfoCacheData?) {
        // Progress is only logged in debug builds.
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[30].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(progress, data), this, 50641).isSupported
        ) {
            return
        }
        if (GlobalRuntime.isDebug()) {
            LogUtil.i(TAG, "SongName:" + data?.songName + " onProgress: " + progress)
        }
    }

    /**
     * 网络状态变化监听器
     *
     */
    override fun onNetworkStateChanged(oldState: NetworkState2, newState: NetworkState2) {
        // Acts only in STATE_2 with the network available. Each task drops to retryCount 0, so the
        // count rule no longer applies: a task that was waiting 300000 ms now waits
        // uploadRetryInterval or the launch interval, counted from now.
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[28].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(oldState, newState), this, 50631).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onNetworkStateChanged 网络是否可用：" + NetworkUtil.isNetworkAvailable())
        //网络状态变化的时候就唤醒上传线程
        if (NetworkUtil.isNetworkAvailable() && state == STATE_2) {
            if (NetworkUtil.isNetworkAvailable()) {             //如果当前网络可用了，则把所有任务的重试时间和次数都重置
                val iterator = uploadTaskList.iterator()
                while (iterator.hasNext()) {
                    val cacheData = iterator.next()
                    cacheData.retryCount = 0
                    cacheData.lastRetryTimestamp = SystemClock.uptimeMillis()
                }
            }
            synchronized(lock) {
                lock.notifyAll() //唤醒上传线程
            }
        }
    }

    companion object {
        private const val TAG = "UploadRetryManager"

        private const val STATE_0 = 0
        private const val STATE_1 = 1
        private const val STATE_2 = 2

        /**
         * The synchronized lazy builds at most one instance, on first access, unless the proxy
         * supplies one.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, object : () -> UploadRetryManager {
            override fun invoke(): UploadRetryManager {
                val switches22 = SwordSwitches.switches22
                if (switches22 != null && ((switches22[8].toInt() shr 2) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 50467)
                    if (result.isSupported) {
                        return result.result as UploadRetryManager
                    }
                }
                return UploadRetryManager()
            }
        })

        /**
         * Returns the object held by instanceLazy unless the proxy reports this call as supported.
         */
        val INSTANCE: UploadRetryManager
            get() {
                val switches22 = SwordSwitches.switches22
                if (switches22 != null && ((switches22[8].toInt() shr 5) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 50470)
                    if (result.isSupported) {
                        return result.result as UploadRetryManager
                    }
                }
                return instanceLazy.value
            }
    }
}
