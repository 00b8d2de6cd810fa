/*
 * Runs an upload queue that sends one task at a time on a background HandlerThread. uploadTask2
 * sets up the route cache, HTTP client and handler on first use, queues the task and, when idle,
 * starts a handshake on a route. A successful handshake marks the manager ready, and
 * MSG_START_NEXT_TASK takes the queue head, wires it to the current route and client, and starts
 * it. The task reports back through uploadSuccess or uploadFailure, which move on, put the task
 * back at the head for a delayed retry, switch route through a new handshake, or fail every queued
 * task. retryCount holds the state: 0 idle, 1 handshaking, 2 uploading, 3 ready for the next task.
 */
package upload3

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.flow.UploadTask
import app.handshake.HandshakeAction
import app.handshake.HandshakeListener
import app.login2.SdkConfig
import app.media3.MediaEventListener
import app.network.PacketCodec
import app.upload.okhttp.OkHttpUploadClient
import app.upload.state.UploadState
import app.ralroza.switches.NetworkState2
import app.ralroza.switches.NetworkStateListener
import app.ralroza.switches.NetworkUtil
import com.tencent.ralroza.upload.task.sscm.SliceSizeCalculate
import upload.route.RouteCache
import upload.route.UploadRoute
import java.util.concurrent.CopyOnWriteArrayList

class UploadManager2(private val uploadConfig: UploadState) : AbstractUploadManager(), UploadResultListener, HandshakeListener,
    NetworkStateListener {
    companion object {
        private const val TAG = "UploadManager2"
        const val MSG_START_NEXT_TASK = 1
        const val MSG_DO_HANDSHAKE = 2
        const val MSG_DEAL_NETWORK_STATE_CHANGED = 3
        const val MSG_CLOSE_NETWORK = 4
    }

    /**
     * Null until initialize runs. Index 0 is the next task to start, and failed tasks are put back
     * there. Being copy-on-write, any iterator walks a snapshot, so removing elements inside a
     * loop does not disturb the loop.
     */
    private var taskQueue: CopyOnWriteArrayList<UploadTask>? = null
    private var routeSelector: RouteCache? = null
    /**
     * Holds the task that MSG_START_NEXT_TASK started. It is cleared before each success or
     * failure is handled, so a duplicate check by file path does not see a finished task.
     */
    private var currentTask: UploadTask? = null
    /**
     * Chosen by tryHandshake2 and kept until a switch is asked for; every started task is given
     * this route.
     */
    private var currentRoute: UploadRoute? = null
    /**
     * Compared in dealNetworkStateChanged2 with the current APN name to decide whether the route
     * cache must be reset.
     */
    private var lastApnName: String? = PacketCodec.currentApnName()
    private var handler: Handler? = null
    private var uploadReporter: MediaEventListener? = null
    private var handlerThread: HandlerThread? = null
    /**
     * Returns true if the running task or any queued task has the same path; null or empty paths
     * never match. uploadTask2 uses this to avoid queueing a file twice.
     */
    fun hasTaskForFile(filePath: String?): Boolean {
        if (filePath.isNullOrEmpty()) {
            return false
        }
        var existFileLop = currentTask?.filePath == filePath
        if (!existFileLop) {
            taskQueue?.forEach {
                if (it.filePath == filePath) {
                    existFileLop = true
                }
            }
        }
        return existFileLop
    }

    /**
     *
     *
     *  处理结果
     */
    private fun notifyAllTaskFailure2(errorCode: Int, errorMsg: String? = null, bundle: Bundle? = null) {
        SdkConfig.logger.info(TAG, "notifyAllTaskFailure() errorCode:$errorCode, errorMsg:$errorMsg")
        retryCount = 0
        currentTask?.apply {
            uploadReporter?.onSessionOpened(this)
            uploadTaskUIListener?.onUploadError(filePath, errorCode, errorMsg, bundle)
        }
        currentTask = null
        val iterator = taskQueue?.iterator()
        while (iterator != null && iterator.hasNext()) {
            val e: UploadTask = iterator.next()
            uploadReporter?.onSessionOpened(e)
            e.uploadTaskUIListener?.onUploadError(e.filePath, errorCode, errorMsg, bundle)
            taskQueue?.remove(e)
        }
    }

    @Synchronized
    fun release7() {
        SdkConfig.logger.info(TAG, "release()")
        NetworkUtil.removeListener(this)
        handler?.removeCallbacksAndMessages(null)
        handler = null
        //关闭子线程
        handlerThread?.quit()
        handlerThread = null
        //停止正在上传项目
        taskQueue?.apply {
            forEach {
                it.stop()
            }
        }
        taskQueue?.clear()
        taskQueue = null
        currentTask?.stop()
        currentTask = null
        retryCount = 0
        releaseLocks()
        running = false
    }

    /**
     * Replaces any pending close message, so only one timer is active. Does nothing before
     * initialize has created the handler.
     */
    private fun setCloseTimer() {
        SdkConfig.logger.info(TAG, "setCloseTimer")
        if (handler != null) {
            handler?.removeMessages(MSG_CLOSE_NETWORK)
            handler?.sendEmptyMessageDelayed(MSG_CLOSE_NETWORK, SdkConfig.timeoutMillis)
        }
    }

    /**
     * Acts only when idle: retryCount becomes 1 before the message is posted, so further calls are
     * ignored until a result resets it. A new route is taken when a switch is asked for or none is
     * held. With no route left, every task fails with -8005 and the state goes back to idle.
     * needDelayRetry posts the handshake after 3000 ms instead of at once.
     */
    private fun tryHandshake2(
        needSwitchRoute: Boolean = false,
        onlyUseIp: Boolean = false,
        needDelayRetry: Boolean = false,
    ) {
        SdkConfig.logger.info(
            TAG,
            "tryHandshake() needSwitchRoute:$needSwitchRoute onlyUseIp:$onlyUseIp needDelayRetry:$needDelayRetry",
        )
        if (retryCount == 0) {
            retryCount = 1
            if (needSwitchRoute || currentRoute == null) {
                currentRoute = routeSelector?.getNext(onlyUseIp)
            }
            if (currentRoute == null) {
                retryCount = 0
                // 三次握手的时候，没有 route 可供使用！这是严重的错误！直接通知所有任务失败，不在进行重试！
                notifyAllTaskFailure2(-8005, "tryHandshake failure, because there no available route!")
            } else {
                handler?.removeMessages(MSG_DO_HANDSHAKE)
                if (needDelayRetry) {
                    handler?.sendEmptyMessageDelayed(MSG_DO_HANDSHAKE, 3000L)
                } else {
                    handler?.sendEmptyMessage(MSG_DO_HANDSHAKE)
                }
            }
        }
    }

    @Synchronized
    fun uploadTask2(task: UploadTask) {
        SdkConfig.logger.info(TAG, "新的上传逻辑：" + task.filePath)
        SdkConfig.logger.info(TAG, "uploadTask()  taskId is " + task.taskId)
        uploadReporter?.onFileAdded(task, "point1")
        // Without login data the task is rejected with -8003 and never queued.
        if (!hasDescription()) {
            SdkConfig.logger.info(TAG, "validateLoginData is false!")
            uploadReporter?.onFileAdded(task, "point2")
            task.uploadTaskUIListener?.onUploadError(task.filePath, -8003)
            return
        }
        // If initialize throws, running stays false and the next call tries again.
        if (!running) {
            try {
                //在上传之前初始化工作
                initialize()
                running = true
            } catch (e: Exception) {
                SdkConfig.logger.error(TAG, "uploadTask " + e.message)
            }
        }
        // A duplicate file is not queued again, but the dispatch below still runs.
        if (hasTaskForFile(task.filePath)) {//还有重复的任务
            uploadReporter?.onFileAdded(task, "point3")
            SdkConfig.logger.info(TAG, "uploadTask(): taskId: " + task.taskId + " is have!")
        } else {
            SdkConfig.logger.info(TAG, "uploadTask(): taskId: " + task.taskId)

            uploadReporter?.onSessionClosed(task)

            //任务加入队列
            taskQueue?.add(task)
        }
        //检查网络状态
        if (NetworkUtil.isAvailable()) {
            //开始握手成功后的过程
            when (retryCount) {
                // Idle: routes start again from the beginning and a handshake on a new route
                // begins.
                0 -> {//空闲状态
                    routeSelector?.reset()
                    tryHandshake2(true)
                }
                // Ready after an earlier handshake, so the new task can start without another
                // handshake.
                3 -> {//上次任务成功,直接调度当前任务
                    handler?.removeMessages(MSG_START_NEXT_TASK)
                    handler?.sendEmptyMessage(MSG_START_NEXT_TASK)
                }
                else -> {
                }//1-忙-握手中 2-忙-上传中 其它-忙
            }
        } else {
            // With no network the task just added is taken out again and fails at once with -6004.
            taskQueue?.remove(task)
            uploadReporter?.onFileAdded(task, "point4")
            task.uploadTaskUIListener?.onUploadError(task.filePath, -6004, "No NetWork")
            SdkConfig.logger.info(TAG, "uploadTask no network!")
        }
    }

    /**
     * Handshake failure. retryCount goes back to 0 first so tryHandshake2 is allowed to run. With
     * no network nothing is retried here; the network-change path handles recovery. -8003 and
     * -8004 fail every task. For -8001 caused by UnknownHostException the next route is taken from
     * IP-only routes at once. Any other error switches route after 3 s.
     */
    override fun onFailure(errorCode: Int, bundle: Bundle?, exception: Exception) {
        SdkConfig.logger.info(TAG, "handshakeFailure() errorCode:$errorCode  $exception $currentRoute")
        uploadReporter?.onError(errorCode, "handshakeFailure：$exception", currentRoute)
        retryCount = 0
        if (!NetworkUtil.isAvailable()) {
            SdkConfig.logger.info(TAG, "handshakeFailure no network!")
            return
        }
        routeSelector?.cleanRecent()
        when (errorCode) {
            -8003, -8004 -> {
                notifyAllTaskFailure2(errorCode, exception.toString(), bundle) //通知所有任务：失败
            }

            -8001 -> {
                if (exception.toString().contains("UnknownHostException")) {
                    tryHandshake2(true, onlyUseIp = true)
                } else {
                    tryHandshake2(true, needDelayRetry = true)
                }
            }

            else -> {
                tryHandshake2(true, needDelayRetry = true)
            }
        }
    }

    /**
     * Ready state 3 lets MSG_START_NEXT_TASK take the queue head.
     */
    override fun onSuccess() {
        SdkConfig.logger.info(TAG, "handshakeSuccess() $currentRoute")
        uploadReporter?.onReleased(currentRoute)
        //更新状态
        retryCount = 3
        handler?.removeMessages(MSG_START_NEXT_TASK)
        handler?.sendEmptyMessage(MSG_START_NEXT_TASK)
    }

    /**
     * Stops the finished task, clears currentTask and asks for the next task. It then saves
     * currentRoute, not the route argument, as the recently working route.
     */
    override fun uploadSuccess(task: UploadTask, route: UploadRoute?, duration: Long, fileLength: Int, sendControlCost: Long) {
        //分片上传完成回调
        SdkConfig.logger.info(
            TAG,
            "uploadSuccess: " + task.filePath + " , UploadRoute: " + route + " Duration: " + duration / 1000 + " s ,sendControlCost: " + sendControlCost + " ms,  FileLength: " + fileLength + " byte, Speed:" + fileLength / duration + " kb/s",
        )
        uploadReporter?.onChunkUploaded(task, route, duration, fileLength, sendControlCost)
        retryCount = 3

        task.stop()
        currentTask = null
        handler?.removeMessages(MSG_START_NEXT_TASK)
        handler?.sendEmptyMessage(MSG_START_NEXT_TASK)
        //更新有效服务器 route
        routeSelector?.saveRecent(currentRoute)
    }

    /**
     * 分片上传失败回调
     */
    override fun uploadFailure(
        errorCode: Int,
        errorMsg: String?,
        segmentIndex: Int,
        task: UploadTask,
        route: UploadRoute?,
        bundle: Bundle?,
        costMillis: Long,
        sliceIndex: Int,
        sliceCount: Int,
    ) {
        SdkConfig.logger.info(
            TAG,
            "uploadFailure: " + task.filePath + " , ErrorCode:" + errorCode + " , ErrorMsg:" + errorMsg + ", UploadRoute: " + route + "  Network Available: " + NetworkUtil.isAvailable(),
        )

        (uploadReporter ?: null)?.onSegmentWritten(task, route, segmentIndex, errorCode, " fileSize:" + task.fileLength + " fileMd5:" + task.uploadMd5?.md5() + " --- " + errorMsg, costMillis, sliceIndex, sliceCount)
        // 代表这一次的上传任务失败，可以重试
        task.stop() // 上传失败，关闭任务的回调
        currentTask = null // 先重置

        // With no network the task is put back at the head with ready state 3 and nothing is
        // posted. The debounced network-change handling restarts it.
        if (NetworkUtil.isAvailable()) {
            when (errorCode) {
                -8003 -> {
                    // The task is put back at the head only so that notifyAllTaskFailure2 reports
                    // it together with the rest; it is then removed with them.
                    retryCount = 0
                    task.currentTaskTryTimes = 0
                    taskQueue?.add(0, task)
                    notifyAllTaskFailure2(errorCode, "Upload Fatal Error: $errorCode", bundle)
                }
                -8004,
                -9005,
                -> {
                    retryCount = 0
                    task.currentTaskTryTimes = 0
                    taskQueue?.add(0, task)
                    notifyAllTaskFailure2(errorCode, "Upload Fatal Error: $errorCode", bundle)
                }

                -7001,
                -7002,
                -9001,
                -9007,
                -9009,
                -9012,
                -9013,
                -9014,
                -9003,
                -> {
                    // These codes end the task for good: the error is reported, the task is not
                    // re-queued, and the next task starts at once.
                    retryCount = 3
                    handler?.removeMessages(MSG_START_NEXT_TASK)
                    handler?.sendEmptyMessage(MSG_START_NEXT_TASK)
                    task.uploadTaskUIListener?.onUploadError(task.filePath, errorCode, errorMsg, bundle)
                    // 上传结束，任务已经失败，不需要重新放到重试队列中
                }

                -9002,
                -9004,
                -9006,
                -9008,
                -9010,
                -9011,
                -> { // 未超过重试次数时重试
                    // Retries while currentTaskTryTimes is below SdkConfig.retryCount. For
                    // example, with a limit of 3, a task at 2 is retried after 3 s, and at 3 it
                    // fails.
                    if (task.currentTaskTryTimes < SdkConfig.retryCount) {
                        taskQueue?.add(0, task) // 将其放在队列的前端,下次继续上传.
                        retryCount = 3
                        handler?.removeMessages(MSG_START_NEXT_TASK)
                        handler?.sendEmptyMessageDelayed(MSG_START_NEXT_TASK, 3000L)
                    } else {
                        // 不放置到上传的链表中了
                        retryCount = 3
                        handler?.removeMessages(MSG_START_NEXT_TASK)
                        handler?.sendEmptyMessage(MSG_START_NEXT_TASK)
                        task.uploadTaskUIListener?.onUploadError(task.filePath, errorCode, errorMsg, bundle)
                        // 上传结束，任务已经失败，不需要重新放到重试队列中，进行返回
                        return
                    }
                }

                -8001 -> {
                    // A DNS failure resets the task's tries and handshakes at once on an IP-only
                    // route. Other -8001 errors retry on the same route until the limit is
                    // reached, then switch route through a handshake.
                    if (errorMsg != null && errorMsg.contains("UnknownHostException")) {
                        task.currentTaskTryTimes = 0
                        taskQueue?.add(0, task)
                        retryCount = 0
                        tryHandshake2(true, onlyUseIp = true)
                        return
                    } else {
                        taskQueue?.add(0, task)
                        if (task.currentTaskTryTimes >= SdkConfig.retryCount) {
                            task.currentTaskTryTimes = 0
                            retryCount = 0 // 切换路由，再次轮训这个 task
                            tryHandshake2(true)
                        } else {
                            retryCount = 3
                            handler?.removeMessages(MSG_START_NEXT_TASK)
                            handler?.sendEmptyMessageDelayed(MSG_START_NEXT_TASK, 3000L)
                        }
                        return
                    }
                }

                else -> {
                    // Other codes retry on the same route after 3 s until the limit is reached.
                    // After that the tries are reset and a handshake on the next route follows.
                    taskQueue?.add(0, task) // 将其放在队列的前端,下次继续上传.
                    if (task.currentTaskTryTimes < SdkConfig.retryCount) {
                        retryCount = 3
                        handler?.removeMessages(MSG_START_NEXT_TASK)
                        handler?.sendEmptyMessageDelayed(MSG_START_NEXT_TASK, 3000L)
                    } else {
                        task.currentTaskTryTimes = 0 // 重置重试次数,切换新的 ip
                        retryCount = 0 // 请求下一个任务,同时切换路由
                        tryHandshake2(true)
                        return
                    }
                }
            }
        } else {
            retryCount = 3
            task.currentTaskTryTimes = 0
            taskQueue?.add(0, task) //将其放在队列的前端,下次继续上传.
        }
    }

    /**
     * 无网络的时候，本地注册网络给过来
     */
    override fun onNetworkStateChanged(lastState: NetworkState2?, currentState: NetworkState2?) {
        // Debounces changes: each event restarts a 3 s timer, so a burst of changes leads to only
        // one dealNetworkStateChanged2.
        SdkConfig.logger.info(TAG, "onNetworkStateChanged: LastState:" + lastState?.apnName + " , currentState:" + currentState?.apnName)

        handler?.removeMessages(MSG_DEAL_NETWORK_STATE_CHANGED)
        handler?.sendEmptyMessageDelayed(MSG_DEAL_NETWORK_STATE_CHANGED, 3000L)
    }

    @Synchronized
    fun cancelTask(task: UploadTask) {
        task.stop()
        taskQueue?.remove(task)
        if (retryCount == 3) {
            handler?.removeMessages(MSG_START_NEXT_TASK)
            handler?.sendEmptyMessage(MSG_START_NEXT_TASK)
        }
    }

    private fun clearCloseTimer() {
        SdkConfig.logger.info(TAG, "clearCloseTimer")
        handler?.removeMessages(MSG_CLOSE_NETWORK)
    }

    /*
     * 如果 APN 发生变化,重置路由后重新握手,否则沿用当前路由重新握手
     * 无网时通知所有任务失败
     */
    private fun dealNetworkStateChanged2() {
        SdkConfig.logger.info(TAG, " NetworkDash.isAvailable():" + NetworkUtil.isAvailable())
        retryCount = 0
        if (NetworkUtil.isAvailable()) {
            val lastApnName = lastApnName
            val currentApnName = PacketCodec.currentApnName()
            SdkConfig.logger.info(TAG, "dealNetworkStateChanged(): lastApnName: " + lastApnName + " , currentApnName:" + currentApnName)
            // A running task is stopped and put back at the head, so it starts again after the
            // handshake.
            currentTask?.let {
                it.stop()
                taskQueue?.add(0, it)
            }
            currentTask = null
            if (currentApnName != lastApnName) {
                routeSelector?.reset()
                tryHandshake2(true) //切换网络重新握手
            } else {
                tryHandshake2(false)
            }
            this.lastApnName = currentApnName
        } else {
            notifyAllTaskFailure2(-8006, "Network unavailable!") //无网
        }
    }

    /**
     * 初始化工作
     */
    private fun initialize() {
        // Called under the uploadTask2 lock. It replaces any earlier queue, route and task, so it
        // must run before anything is queued.
        uploadReporter = uploadConfig.callback
        routeSelector = uploadConfig.sliceState
        SliceSizeCalculate.lazyInstance.updateConfig(uploadConfig)
        //开启子线程
        handlerThread = HandlerThread(TAG + "-HandlerThread")
        handlerThread?.start()
        val thread = handlerThread
        thread?.apply {
            // The handler uses the new thread's looper, so every message, including handshakes and
            // task starts, runs on that thread.
            handler = UploadHandler(this, this.looper, this@UploadManager2)
        }
        lastApnName = PacketCodec.currentApnName()
        currentRoute = null
        currentTask = null
        taskQueue?.clear()
        taskQueue = CopyOnWriteArrayList()
        uploadClient = OkHttpUploadClient(uploadConfig)
        NetworkUtil.addListener(this)
    }

    /**
     * Carries out the manager's deferred work on its background thread, reaching into the
     * manager's fields directly.
     */
    class UploadHandler(private val thread: HandlerThread, looper: Looper, private val manager: UploadManager2) :
        Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_START_NEXT_TASK -> {
                    try {
                        if (manager.taskQueue != null && !manager.taskQueue.isNullOrEmpty()) {
                            // A task starts only in ready state 3. In any other state the message
                            // is just logged as busy.
                            val msgString = if (manager.retryCount == 3) {
                                // Takes from the head, where failed tasks are put back for retry.
                                // Taken before any state changes: if the queue was emptied since the
                                // check above, removeAt throws while the manager is still ready.
                                manager.currentTask = manager.taskQueue?.removeAt(0)
                                manager.acquireLocks()
                                manager.clearCloseTimer()
                                // State 2 makes later MSG_START_NEXT_TASK messages log busy until
                                // a result callback sets the state again.
                                manager.retryCount = 2
                                // Route, client, config and listener are set before start, so the
                                // task's results come back to uploadSuccess or uploadFailure.
                                manager.currentTask?.uploadRoute = manager.currentRoute
                                manager.currentTask?.uploadClient = manager.uploadClient
                                manager.currentTask?.uploadConfig = manager.uploadConfig
                                manager.currentTask?.uploadManagerListener = manager
                                manager.currentTask?.start()
                                manager.uploadReporter?.onProgress(manager.currentTask, manager.currentRoute)
                                "Submit a Task, Task id is " + manager.currentTask?.taskId + ": "
                            } else {
                                "UploadManager is busy!"
                            }
                            SdkConfig.logger.info(TAG, msgString)
                        } else {
                            SdkConfig.logger.info(TAG, "MSG_START_NEXT_TASK no other task!")
                            // An empty queue arms the close timer, so the manager goes idle after
                            // SdkConfig.timeoutMillis without work.
                            manager.setCloseTimer()
                        }
                    } catch (e: Exception) {
                        // Any exception, such as removeAt on a queue emptied after the check, is
                        // only logged.
                        SdkConfig.logger.error(TAG, "handleMessage : " + e.message)
                    }
                }

                MSG_DO_HANDSHAKE -> {
                    // With no route set, nothing is sent and retryCount stays 1.
                    manager.currentRoute?.let {
                        manager.uploadReporter?.onPrepared(it)
                        // 这里表示，开始进行握手逻辑了，直接放到这里。
                        val handshakeRequestString = PacketCodec.encodeHandshake(it) // 组装握手协议文件
                        SdkConfig.logger.info(TAG, "MSG_DO_HANDSHAKE: $handshakeRequestString")
                        // The manager is the listener, so the outcome arrives in onSuccess or
                        // onFailure.
                        HandshakeAction(manager.uploadClient).doHandshake2(handshakeRequestString, manager)
                    }
                }

                MSG_DEAL_NETWORK_STATE_CHANGED -> {
                    manager.dealNetworkStateChanged2()
                }

                MSG_CLOSE_NETWORK -> {
                    SdkConfig.logger.info(TAG, "MSG_CLOSE_NETWORK")
                    // Going idle means the next upload starts with a new handshake. The locks
                    // taken when a task started are released here.
                    manager.retryCount = 0
                    manager.releaseLocks()
                }
            }
        }
    }
}
