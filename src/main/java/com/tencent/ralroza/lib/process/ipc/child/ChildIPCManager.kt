/*
 * Connects a child process to the main process over binder IPC and hands out per-process service
 * interfaces by process tag. getIPCService first checks a cache of binders keyed by tag, then asks
 * the main process proxy. If the child is not yet initialized, it instead starts the child service
 * and parks a task in a queue. That task waits until updateMainProxyAndServiceList drains the
 * queue or a 10-second timer completes it. The queue is only touched on the main looper, lookups
 * run on the IO dispatcher, and childInitialized and mainProxy are volatile so both sides see
 * updates.
 */
package com.tencent.ralroza.lib.process.ipc.child

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import app.audio.GlobalRuntime
import app.ipc.DeathListener
import app.ipc.ProcessLifecycleWatcher
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib.process.ipc.BinderWrapper
import kotlin.coroutines.CoroutineContext
import kotlin.system.exitProcess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import process.ipc.IpcService
import process.ipc.MainProcessBinder
import util.text.StringUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * Acts both as the callback handed to each queued ChildIPCTask and as the coroutine scope that
 * getIPCService launches into.
 */
class ChildIPCManager : ChildIPCCallback, CoroutineScope {
    @JvmField
    var processTag: String? = null

    /**
     * Coroutines launched by getIPCService run on IO threads, so their blocking binder calls stay
     * off the main looper.
     */
    private val scope = CoroutineScope(context = Dispatchers.IO)

    // mainProxy 对应的是跟主进程通信的proxy
    @Volatile
    private var mainProxy: MainProcessBinder? = null

    /**
     * Set true at the end of updateMainProxyAndServiceList; getMainIPCService sets it back to
     * false so later getIPCService calls queue instead of trusting a stale proxy.
     */
    @Volatile
    @JvmField
    var childInitialized = false

    // processTag and childInitialized in the call form of the process services.
    fun getProcessTag(): String? = processTag

    fun setProcessTag(tag: String?) {
        processTag = tag
    }

    fun setChildInitialized(initialized: Boolean) {
        childInitialized = initialized
    }

    private val dispatcher = ProcessLifecycleWatcher()

    // String => service_tag_name
    private val serviceBinderMap = ConcurrentHashMap<String, IBinder>()
    /**
     * A plain ArrayList: every add, remove and drain of it is posted to mainHandler so only the
     * main thread touches it.
     */
    private val taskQueue = ArrayList<ChildIPCTask>()

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Registered with the watcher only after the main binder answers a ping in
     * updateMainProxyAndServiceList.
     */
    private val mainDeathListener = object : DeathListener {
        override fun onProcessDied(processTag: String) {
            LogUtil.i(logTag, "Main process died !!")

            // 主进程已经挂，通知所有子进程退出
            val keys = serviceBinderMap.keys().iterator()
            val bundle = Bundle()
            // Each other cached process receives this bundle, with key_action set to 1, through
            // registerCallback.
            bundle.putInt("key_action", 1)
            for (key in keys) {
                // Skips this process's own tag and main; binders that fail ping are skipped, and a
                // failed call is only logged so every remaining key is still tried before exiting.
                if (!StringUtils.isEqual(key, this@ChildIPCManager.processTag) && !StringUtils.isEqual(key, "main")) {
                    serviceBinderMap[key]?.takeIf { it.pingBinder() }?.let {
                        try {
                            IpcService.IpcServiceStub.asInterface(it).registerCallback(bundle, null)
                        } catch (e: Exception) {
                            LogUtil.i(logTag, "notify $key ex: $e")
                        }
                    }
                }
            }

            LogUtil.i(logTag, "exit self process")
            exitProcess(0)
        }
    }

    /**
     * 初始化 ProcessManager，连接 Main 进程的 IPC 管理器
     */
    fun initChildService(context: Context, serviceClass: String): Boolean {
        LogUtil.i(
            "ChildIPCManager",
            "initChildService mChildInitState: $childInitialized"
        )

        // Returns false without starting anything once initialized; true only means the start was
        // requested, not that the child is connected.
        if (childInitialized) return false

        val intent = Intent()
        intent.putExtra("curTime", SystemClock.elapsedRealtime())
        intent.setClassName(context, serviceClass)
        context.startService(intent)
        return true
    }

    // 更新 mainProxy 和 service 列表
    fun updateMainProxyAndServiceList(
        binder: IBinder?,
        services: List<BinderWrapper>?
    ) {
        LogUtil.i(logTag, "updateMainProxyAndServiceList binder != null: ${binder != null}")
        // 先更新 service 列表
        updateServiceCache(services)

        // A null binder is only logged and still marks the child initialized; a binder that fails
        // ping returns early, leaving the flag false and queued tasks waiting for their timeout.
        binder?.let {
            // 主进程 service 更新完代表初始化成功
            if (it.pingBinder()) {
                // 1、保存 mainProcessBinder 提供的 ipc
                mainProxy = MainProcessBinder.MainProcessBinderStub.asInterface(it)
                // 2、注册对主进程挂掉的监听
                val p = BinderWrapper(it, "main")
                dispatcher.addWatcher(p, mainDeathListener)
                LogUtil.i(logTag, "updateMainProxyAndServiceList get registerDispatcher success!")
            } else {
                LogUtil.i(logTag, "updateMainProxyAndServiceList !it.pingBinder()!")
                return
            }
        } ?: LogUtil.i(logTag, "updateMainProxyAndServiceList get registerDispatcher error!")

        childInitialized = true
        postConsumeTasks()
        // Turns a start timestamp previously stored in updateCostTime into a duration: stored 5000
        // with now at 5300 leaves 300 ms.
        updateCostTime = SystemClock.elapsedRealtime() - updateCostTime
        LogUtil.i(
            "ChildIPCManager",
            "updateMainProxyAndService costTime: $updateCostTime"
        )
    }

    // 更新 service 列表
    fun updateServiceCache(services: List<BinderWrapper>?) {
        // Clearing first drops every entry missing from the new list, including binders cached by
        // getIPCService; a null list leaves the cache empty.
        serviceBinderMap.clear()
        services?.forEach {
            // Null wrappers, empty tags and null binders are skipped; for a duplicate tag the last
            // wrapper wins.
            if (it == null || StringUtils.isEmpty(it.processTag)
                || it.binder == null) {
                return@forEach
            }

            LogUtil.i(logTag, "updateMainProxyAndServiceList add service ${it.processTag} to cache")
            serviceBinderMap[it.processTag!!] = it.binder!!
        }

        postConsumeTasks()
    }

    /**
     * Completes a still-queued task with -100002 and drops it. It runs on the main looper in order
     * with queue adds and drains, so a task already drained is not found and nothing happens.
     */
    override fun onChildReady(task: ChildIPCTask) {
        LogUtil.i(logTag, "onTaskTimeOut tag: ${task.serviceTag} size: ${taskQueue.size}")
        mainHandler.post {
            for (t in taskQueue) {
                if (task == t) {
                    task.deferred.complete(ChildServiceInfo(null, true, -100002))
                    // Removing inside the for loop is only safe because break leaves the loop
                    // right away.
                    taskQueue.remove(task)
                    break
                }
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private fun cacheServiceBinder(t: String, binder: IBinder) {
        LogUtil.i("ChildIPCManager", "add service $t to cache")
        serviceBinderMap[t] = binder
    }

    /**
     * Drains the queue on the main thread: each task gets its service interface if its tag is
     * cached, otherwise -100003, and the queue is emptied afterwards.
     */
    private fun postConsumeTasks() {
        mainHandler.post {
            LogUtil.i(logTag, "consumeTask size:${taskQueue.size}")
            val iterator = taskQueue.iterator()
            while (iterator.hasNext()) {
                val task = iterator.next()
                // Cancels the delayed timeout posted for this task in getIPCService, so
                // onChildReady does not fire for an already completed task.
                mainHandler.removeCallbacks(task)
                val binder = serviceBinderMap[task.serviceTag]
                task.deferred.run {
                    if (binder != null) {
                        complete(ChildServiceInfo(IpcService.IpcServiceStub.asInterface(binder),
                                true))
                    } else {
                        complete(ChildServiceInfo(null, true, -100003))
                    }
                }
            }
            taskQueue.clear()
        }
    }

    // 首次去 ProcessManager 查询
    suspend fun getIPCService(
        processTag: String?,
        context: Context?,
        serviceClass: String?
    ): ChildServiceInfo {
        // The launched coroutine completes this deferred on each path, and the caller suspends on
        // await until then.
        val deferred = CompletableDeferred<ChildServiceInfo>()

        launch {
            // A null or empty tag fails at once with -100000.
            if (StringUtils.isEmpty(processTag)) {
                deferred.complete(ChildServiceInfo(null, false, -100000))
                return@launch
            }

            // 1、从Cache里面取已经缓存过的
            serviceBinderMap[processTag]?.let { binder ->
                if (binder.pingBinder()) {
                    deferred.complete(ChildServiceInfo(IpcService.IpcServiceStub.asInterface(binder)))
                    return@launch
                } else {
                    // 本地存储的 service 对应进程已经不存在了
                    serviceBinderMap.remove(processTag)
                    LogUtil.e(logTag, "getIPCService cache binder died: $processTag")
                }
            }

            // 2、Cache 找不到，子进程保证初始化后，才去问主进程要
            LogUtil.i(logTag, "getIPCService need IPC to get service: $processTag  mState: $childInitialized")
            // A null proxy gives -100001, a null or dead returned binder gives -100003, and an
            // exception from getBinder gives -100004.
            if (childInitialized) {
                val proxy = mainProxy
                if (proxy == null) {
                    LogUtil.e(logTag, "getIPCService service: $processTag  but mainProcessProxy is null")
                    deferred.complete(ChildServiceInfo(null, false, -100001))
                } else {
                    try {
                        val binder = proxy.getBinder(processTag)
                        if (binder != null && binder.pingBinder()) {
                            // A good binder is cached so the next lookup for this tag skips the
                            // IPC call.
                            cacheServiceBinder(processTag!!, binder)
                            deferred.complete(ChildServiceInfo(IpcService.IpcServiceStub.asInterface(binder)))
                        } else {
                            LogUtil.e(logTag, "dispatcherProxy service: $processTag return null")
                            deferred.complete(ChildServiceInfo(null,
                                    true, -100003))
                        }
                    } catch (e: Exception) {
                        LogUtil.e(logTag, "getIPCService service: $processTag  ex: $e")
                        deferred.complete(ChildServiceInfo(null,
                            false, -100004))
                    }
                }
            } else {
                // 3、发起init
                initChildService(context!!, serviceClass!!)
                // Requires non-null context and serviceClass on this path, because they are forced
                // with !! when the start is requested.
                val task = ChildIPCTask(processTag!!, deferred, this@ChildIPCManager)
                mainHandler.post {
                    taskQueue.add(task)
                    // The flag is checked again inside the post because initialization may have
                    // finished between the earlier check and this add; draining again keeps the
                    // task from waiting out its timeout.
                    if (childInitialized) postConsumeTasks()
                }
                // The task itself is the Runnable, so after 10 * 1000 = 10000 ms it runs unless
                // the drain removed it first.
                mainHandler.postDelayed(task, 10 * 1000)
            }
        }

        return deferred.await()
    }

    private val logTag: String
        get() {
            return "ChildIPCManager:$processTag"
        }

    fun getHandler(): Handler = mainHandler

    /**
     * Looks in the cache under main, then asks the main proxy and caches the result; with no proxy
     * it only logs and returns null.
     */
    fun getMainIPCService(serviceClass: String): IpcService? {
        // 1、从 serviceMap 里面找
        serviceBinderMap["main"]?.let {
            if (it.pingBinder()) {
                return IpcService.IpcServiceStub.asInterface(it)
            } else {
                serviceBinderMap.remove("main")
                LogUtil.e(logTag, "getMainIPCService cache binder died: main")
            }
        }

        if (mainProxy != null) {
            try {
                // 2、去主进程的 ProcessManager 取 mainProcess service 的 Binder
                // 保存到缓存，并返回
                mainProxy?.getBinder(
                    "main"
                )?.let { binder ->
                    cacheServiceBinder("main", binder)
                    return IpcService.IpcServiceStub.asInterface(binder)
                    // 有可能主进程挂了，反向收不到死亡通知，还是这个链接，所以此处重新init一下
                } ?: run {
                    LogUtil.e("ChildIPCManager", "getMainIPCService， mainProcess Binder is null, will reInit Child Service")
                    // Reset so that later getIPCService calls queue until a fresh
                    // updateMainProxyAndServiceList arrives.
                    childInitialized = false
                    val context = GlobalRuntime.getContext()
                    initChildService(context, serviceClass)
                    return null
                }
            } catch (e : RemoteException) {
                e.printStackTrace()
                LogUtil.e("ChildIPCManager", "getMainIPCService， exception: ${e.message}, will reInit Child Service")
                // A RemoteException takes the same path as a null binder: mark uninitialized,
                // request a restart through the global context, return null.
                childInitialized = false
                val context = GlobalRuntime.getContext()
                initChildService(context, serviceClass)
                return null
            }
        }

        LogUtil.e("ChildIPCManager", "getMainIPCService， mainProcessProxy is $mainProxy, will reInit Child Service")
        return null
    }

    companion object {
        /**
         * JvmField exposes the timing values as static fields for Java callers, alongside the
         * getter and setter pairs below.
         */
        @JvmField
        var initTime: Long = 0
        @JvmField
        var bindTime: Long = 0
        @JvmField
        var serviceTime: Long = 0
        @JvmField
        var updateCostTime: Long = 0

        /**
         * Renaming the JVM getter to lazyInstance keeps it from clashing with the explicit
         * getInstance() below.
         */
        @get:JvmName("lazyInstance")
        val instance: ChildIPCManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ChildIPCManager()
        }

        // The timings and instance in the call form of the process services.
        fun getInstance(): ChildIPCManager = instance

        fun getInitTime(): Long = initTime

        fun setInitTime(time: Long) {
            initTime = time
        }

        fun getBindTime(): Long = bindTime

        fun setBindTime(time: Long) {
            bindTime = time
        }

        fun getServiceTime(): Long = serviceTime

        fun setServiceTime(time: Long) {
            serviceTime = time
        }

        fun setUpdateCostTime(time: Long) {
            updateCostTime = time
        }
    }
}
