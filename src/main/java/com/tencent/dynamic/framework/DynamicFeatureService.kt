/*
 * Queues split-module install requests and runs them one at a time on the IO dispatcher.
 * requestInstall either merges a request into a queued entry for the same module, or places it in
 * requestList, or, when the app is in the background or offline, in waitingRequestList. Foreground
 * and network changes move waiting entries back. tryStart takes the head of requestList under
 * startMutex and suspends in runRequest until the request's listener reports a download or a final
 * failure. It then removes that request and relaunches itself after a one-second delay while
 * entries remain. init must run first, because application and splitInstallManager are lateinit
 * and reading them earlier throws.
 */
package com.tencent.dynamic.framework

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.DeadObjectException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.tencent.component.utils.LogUtil
import com.tencent.dynamic.framework.split.SplitFeatureManager
import feature.processor.ProcessorBase
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object DynamicFeatureService : CoroutineScope by CoroutineScope(Dispatchers.IO) {
    private const val TAG = "DynamicFeatureService"

    /**
     * Retries are allowed while retryCount is 0 or 1; at 2 neither failure branch re-queues the
     * request.
     */
    private const val MAX_RETRY_COUNT = 2
    private const val RETRY_DELAY_MS = 1000L

    private var initialized = false
    private lateinit var application: Application

    private var appForeground = true
    /**
     * Stays false until init reads the real state, and afterwards changes only through
     * refreshNetworkState.
     */
    private var networkAvailable = false

    /**
     * Both queues are concurrent, but multi-step checks such as peek then remove, or find then
     * add, are grouped under this monitor so they see one consistent state.
     */
    private var lock = Any()
    private val requestList = ConcurrentLinkedQueue<DynamicFeatureRequest>()
    private val waitingRequestList = ConcurrentLinkedQueue<DynamicFeatureRequest>()
    /**
     * Only one coroutine at a time runs the body of tryStart, so installs never overlap.
     */
    private val startMutex = Mutex()

    private lateinit var splitInstallManager: SplitInstallManager
    /**
     * Snapshot taken once in init; isNewlyInstalled compares the live list against it.
     */
    private var installedModules: Set<String> = emptySet()

    fun init(application: Application, forceInit: Boolean) {
        // Only the first call takes effect unless forceInit is set. Other later calls keep the first
        // Application and manager.
        if (initialized && !forceInit) return

        initialized = true
        this@DynamicFeatureService.application = application
        networkAvailable = isNetworkConnected()

        splitInstallManager = SplitInstallManagerFactory.create(this@DynamicFeatureService.application)
        installedModules = splitInstallManager.installedModules

        SplitFeatureManager.init(this@DynamicFeatureService.application)
        logInstalledModules()
    }

    /**
     * Reads the live module list on each call, and a DeadObjectException from the Play service
     * connection is reported as not installed.
     */
    fun isModuleInstalled(moduleName: String): Boolean {
        return try {
            splitInstallManager.installedModules?.contains(moduleName) == true
        } catch (e: DeadObjectException) {
            false
        }
    }

    private fun isNetworkConnected(): Boolean {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo, meaning no active network, counts as disconnected.
        return network?.isAvailable ?: false
    }

    /**
     * The running request stays at the head of requestList until it finishes, so this returns the
     * module currently being installed, or null when the queue is empty.
     */
    fun getCurrentModuleName(): String? = synchronized(lock) {
        requestList.peek()?.moduleName
    }

    fun deferUninstall(moduleNameList: List<String>) {
        splitInstallManager.deferredUninstall(moduleNameList)
    }

    fun isNewlyInstalled(moduleName: String): Boolean {
        // Example: module "a" absent at init and installed later gives true; if "a" was already
        // present at init, it gives false.
        return isModuleInstalled(moduleName) && moduleName !in installedModules
    }

    fun markAppBackground() {
        appForeground = false
    }

    fun markAppForeground() {
        appForeground = true
        // If the network is down, waiting requests stay put until refreshNetworkState sees it come
        // back.
        if (networkAvailable) moveWaitingToQueue()
    }

    fun resumeWaitingRequests() {
        moveWaitingToQueue()
    }

    fun refreshNetworkState() {
        val current = isNetworkConnected()
        // Acts only on a change, so repeated calls with the same connectivity do nothing.
        if (networkAvailable != current) {
            networkAvailable = current
            if (current && appForeground) {
                moveWaitingToQueue()
            }
        }
    }

    private fun enqueueAndTryStart(request: DynamicFeatureRequest) {
        enqueueAll(listOf(request))
    }

    private fun enqueueAll(requests: Collection<DynamicFeatureRequest>) {
        // synchronized is reentrant, so moveWaitingToQueue and requestInstall can call this while
        // already holding lock.
        synchronized(lock) { requestList.addAll(requests) }
        tryStart()
    }

    /**
     * launch returns at once; callers never wait for the install.
     */
    private fun tryStart(): Job = launch {
        LogUtil.d(TAG, "try start")
        // A running loop re-checks requestList when its request ends, so entries added now are
        // still picked up by that loop.
        if (startMutex.isLocked) {
            LogUtil.d(TAG, "try start exit without lock")
            return@launch
        }
        // needContinue is acted on after withLock returns, so the relaunched tryStart finds the
        // mutex free instead of exiting early.
        val needContinue = startMutex.withLock {
            LogUtil.d(TAG, "start in")
            // peek rather than poll keeps the head queued during the run, so getCurrentModuleName
            // and the duplicate check in requestInstall can see it.
            val request = synchronized(lock) { requestList.peek() } ?: return@launch
            LogUtil.i(TAG, "从队列中取出请求 ${request.moduleName}")

            // Only the head moves to waiting here; any later entries stay in requestList until the
            // next tryStart call.
            if (!networkAvailable) {
                LogUtil.i(
                    TAG,
                    "条件不具备先进入等待队列2 isAppForeground=$appForeground " +
                        "isNetworkAvailable=$networkAvailable"
                )
                synchronized(lock) {
                    requestList.remove(request)
                    waitingRequestList.add(request)
                }
                return@launch
            }
            if (isModuleInstalled(request.moduleName)) {
                // 可能在入队到取出期间安装成功，需要进行状态验证
                LogUtil.i(TAG, "请求 ${request.moduleName} 取出时已安装，直接完成")
            } else {
                runRequest(request)
            }

            LogUtil.d(TAG, "start out")
            val needContinueHandle = synchronized(lock) {
                // This does nothing if cancelAll already cleared the queue. It removes only one
                // occurrence, so a copy re-added through handleError stays and runs next.
                requestList.remove(request)
                requestList.isNotEmpty()
            }

            if (needContinueHandle) {
                // 这里延迟1秒
                LogUtil.d(TAG, "start continue after ${RETRY_DELAY_MS}ms")
                delay(RETRY_DELAY_MS)
            }
            needContinueHandle
        }
        // 重复执行检查是否需要 tryStart
        if (needContinue) tryStart()
    }

    private suspend fun runRequest(request: DynamicFeatureRequest) {
        LogUtil.i(TAG, "正式发起 install request(${request.moduleName})")
        // Suspends until the listener resumes it; every resume is guarded by isActive so the
        // continuation resumes at most once.
        val success = suspendCancellableCoroutine<Boolean> { continuation ->
            request.outerListener =
                object : DynamicFeatureRequest.RequestListener2 {
                    override fun onStart(processor: ProcessorBase) {
                    }

                    override fun onCancel(processor: ProcessorBase) {
                    }

                    override fun onDownload(processor: ProcessorBase) {
                        LogUtil.i(TAG, "onInstalled ${request.moduleName}")
                        // A download also drops this request from the waiting queue, in case an
                        // earlier failure put it there.
                        synchronized(lock) { waitingRequestList.remove(request) }
                        if (continuation.isActive) continuation.resume(true) { /* empty */ }
                    }

                    override fun onInstall(processor: ProcessorBase) {
                    }

                    override fun onFailure(processor: ProcessorBase, errorCode: Int, msg: String?) {
                        LogUtil.i(TAG, "onFail ${request.moduleName}")

                        // 将最终的失败信息记录到等待下载队列中，在网络恢复时自动发起请求
                        if (processor.shouldRetry(errorCode)) {
                            // Example: on the first failure retryCount is 0, which is below 2, so
                            // the request waits for moveWaitingToQueue to send it back.
                            if (request.retryCount < MAX_RETRY_COUNT) {
                                LogUtil.i(
                                    TAG,
                                    "${request.moduleName} " +
                                        "失败${request.retryCount}次，错误码($errorCode), 加入重试等待队列 "
                                )

                                synchronized(lock) { waitingRequestList.add(request) }
                            } else {
                                LogUtil.i(
                                    TAG,
                                    "${request.moduleName} " +
                                        "失败${request.retryCount}次，超过最大2次数，错误码($errorCode)"
                                )
                            }
                        }

                        // 业务逻辑判定重试的直接重试，不加入进等待队列
                        if (processor.handleError(errorCode) &&
                            request.retryCount < MAX_RETRY_COUNT
                        ) {
                            LogUtil.i(
                                TAG,
                                "${request.moduleName} " +
                                    "失败${request.retryCount}次，错误码($errorCode), 直接加入请求队列 "
                            )
                            // The request is still at the head here, so the launched tryStart sees
                            // startMutex locked and exits. The added copy runs after the current
                            // run removes the original.
                            enqueueAndTryStart(request)
                        }

                        // A failure from an earlier processor leaves the continuation suspended;
                        // runRequest returns false only after the last processor fails or the
                        // request is cancelled.
                        val isLast = request.isLastProcessor(processor) ||
                            request.cancelled
                        if (isLast && continuation.isActive) continuation.resume(false) { /* empty */ }
                    }

                    override fun onComplete(processor: ProcessorBase) {
                    }
                }
            // Starts the processors; the listener set just above is how their results reach this
            // coroutine.
            request.start()
        }

        LogUtil.i(
            TAG,
            "完成 install request ${request.moduleName}，isSuccess=$success"
        )
    }

    // 在这里进行队列状态判定合并请求
    // 1. 在队列中，只需要添加 listener
    // 2. 在等待中，需要放回发起请求的队列中
    // 在上述逻辑进行的时候，使用 synchronized 锁进行同步，防止同时多线程存在读写操作的同步问题
    fun requestInstall(request: DynamicFeatureRequest) {
        synchronized(lock) {
            // Duplicates are matched by moduleName only, and the new request contributes just its
            // listeners.
            val inQueue = requestList.find { it.moduleName == request.moduleName }
            val inWaiting = waitingRequestList.find { it.moduleName == request.moduleName }
            if (inQueue != null) {
                LogUtil.d(TAG, "requestInstall ${request.moduleName} in list, just add listener")
                inQueue.mergeListenersFrom(request)
                return
            }
            if (inWaiting != null) {
                LogUtil.i(TAG, "requestInstall ${request.moduleName} in wait, trigger start")
                inWaiting.mergeListenersFrom(request)
                waitingRequestList.remove(inWaiting)
                // Called while holding lock, which is allowed because the monitor is reentrant.
                enqueueAndTryStart(inWaiting)
                return
            }
        }

        // appForeground and networkAvailable are read outside lock, so a state change between here
        // and the enqueue is not seen.
        if (!appForeground || !networkAvailable) {
            LogUtil.i(
                TAG,
                "条件不具备先进入等待队列1 isAppForeground=$appForeground " +
                    "isNetworkAvailable=$networkAvailable"
            )
            synchronized(lock) {
                waitingRequestList.add(request)
            }
        } else {
            LogUtil.i(TAG, "startRequest ${request.moduleName}, 条件ok 放入请求队列")
            enqueueAndTryStart(request)
        }
    }

    private fun moveWaitingToQueue() {
        synchronized(lock) {
            val pending = waitingRequestList
            if (pending.isNotEmpty()) {
                LogUtil.i(
                    TAG,
                    "条件恢复，将等待队列的请求放入请求队列中，等待任务数量 ${pending.size}"
                )
                // addAll copies the elements into requestList before clear, so clearing leaves the
                // newly filled queue intact.
                enqueueAll(pending)
                pending.clear()
            }
        }
    }

    fun cancelAll() {
        LogUtil.i(TAG, "cancelAll, requestList: $requestList, waiteRequestList: $waitingRequestList")

        // 合并一下队列，放入等待队列
        val currentRunningTask = synchronized(lock) {
            // The head is the request tryStart is running, because it is peeked and only removed
            // after the run.
            val runningTask = requestList.peek()
            waitingRequestList.addAll(requestList)
            requestList.clear()
            runningTask
        }

        LogUtil.i(TAG, "cancelAll, cancel currentRunningTask: $currentRunningTask")
        // After runRequest returns, the running loop's remove does nothing, finds requestList
        // empty and stops. All entries wait until a resume call moves them back.
        currentRunningTask?.cancel()

        LogUtil.i(
            TAG,
            "cancelAll out, requestList: $requestList, waiteRequestList: $waitingRequestList"
        )
    }

    fun createRequest(moduleName: String) = DynamicFeatureRequest(moduleName)

    private fun logInstalledModules() {
        LogUtil.i(TAG, "module has installed:${splitInstallManager.installedModules}")
    }
}
