/*
 * Throttles how many push notifications reach the notification bar during bursts. Each push enters
 * through handlePush and is routed by a two-state machine. In the probing state, pushes are
 * delivered at once and the gap between arrivals is measured. A gap of one second or less switches
 * to the controlling state for 60 seconds, during which pushes are queued in pendingPushes and
 * persisted to a ParcelableCache and a shared-preferences id list. A ControlTimer later drains the
 * queue one push per tick on a thread pool. init must run first, to create the store, restore
 * persisted pushes and schedule their drain.
 */
package com.tencent.ralroza.business.push_strategy.push_control

import android.content.Context
import android.os.CountDownTimer
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.diskcache.ParcelableCache
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.PushContext
import com.tencent.ralroza.business.source.data.PushInfo
import push.config.PushModuleConfig
import taskpool.TaskExecutor
import taskpool.ThreadPools
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * android通知栏通知数量控制
 */
object NotificationControlManager : CoroutineScope {
    /**
     * IO-dispatched scope behind coroutineContext, so the launch in init runs its store and
     * preference reads off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * When bit 1 of switches15[188] is set and the proxy reports support, the proxy's context is
     * returned; otherwise the IO scope's context is used.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[188].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 35106)
                if (proxyResult.isSupported) {
                    return proxyResult.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    private const val TAG = "PushControlManager"

    /**
     * Fixed at class load from the debug flag; only gates the debug-level logs.
     */
    private var logEnabled = GlobalRuntime.isDebug()
    /**
     * 当前推送状态
     */
    @Volatile
    private var state = State.CONTROL_PROB

    /**
     * 上次推送时间
     */
    @Volatile
    private var lastPushTime: Long = 0

    /**
     * 控制开始时间
     */
    private var controlStartTime: Long = 0

    /**
     * At most one timer is kept; startTimer cancels the previous one before replacing it, and
     * onFinish clears it.
     */
    @Volatile
    private var timer: CountDownTimer? = null

    /**
     * Number of pushes cached in the current control window; zero marks the first cached push,
     * which schedules the drain.
     */
    @Volatile
    private var pushCount = 0

    /**
     * 初始化
     */
    @Volatile
    private var initialized = false

    /**
     * 缓存的推送
     */
    @Volatile
    private var pendingPushes = CopyOnWriteArrayList<PushInfo>()

    /**
     * 内部存储
     */
    private var cacheStore: ParcelableCache? = null

    /**
     * Prefs key holding the pending pushIds joined as "id1;id2;", read back by readCachedPushes.
     */
    private const val CONTROL_CACHED_PUSH_KEY = "control_cache_push_key"

    private const val CONTROL_CACHED_PUSH_SP = "control_cache_push_sp"

    /**
     * 消息到达
     */
    @Synchronized
    fun handlePush(pushInfo: PushInfo?) {
        // Every method here starts with the same gate: if a bit in switches15 is set and
        // SwordProxy reports the call supported, the method returns early without running its own
        // logic.
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[192].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(pushInfo, this, 35143).isSupported) {
            return
        }
        // A null push is ignored and leaves state, counters and timestamps unchanged.
        if (pushInfo == null) {
            return
        }
        if (logEnabled) {
            LogUtil.d(TAG, "ControlPush : $state")
        }
        // All state changes happen under this object's monitor, since both handlers are only
        // reached through this synchronized method.
        when (state) {
            State.CONTROL_PROB -> handleControlProb(pushInfo)
            State.CONTROL_ING -> handleControlIng(pushInfo)
        }
    }

    /**
     * 控制中
     * 消息缓存任务
     */
    private fun handleControlIng(pushInfo: PushInfo){
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[194].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(pushInfo, this, 35154).isSupported) {
            return
        }
        // The window is measured from controlStartTime. With a start at 10_000 ms, a push at
        // 70_000 ms ends control and is delivered directly, while a push at 69_999 ms is queued.
        if (controlStartTime != 0L && System.currentTimeMillis() - controlStartTime >= 60 * 1000) {
            //控制时间结束后 修改为概率状态 发送一条
            state = State.CONTROL_PROB
            lastPushTime = System.currentTimeMillis()
            pushCount = 0
            PushContext.pushBusiness.onPushReceived(pushInfo, false)
        } else if (controlStartTime != 0L && System.currentTimeMillis() - controlStartTime < 60 * 1000) {
            //开始控制
            if (pushCount == 0) {
                //缓存1分钟的推送
                CoroutineScope(Dispatchers.Main).launch {
                    // Runs on the main thread so the CountDownTimer gets a looper. The drain
                    // length uses the queue size after the 60 s delay, not the size now.
                    delay(60 * 1000L)
                    startTimer(pendingPushes.size)
                }
            }
            // Once the configured maximum is reached, further pushes in this window are neither
            // queued nor delivered.
            if (pushCount >= PushModuleConfig.getControlMaxPushNum()) {
                LogUtil.w(TAG, "cache push num has max so return")
                return
            }
            LogUtil.w(TAG, "Save this push")
            //缓存此条推送
            pendingPushes.add(pushInfo)
            // The push is added to pendingPushes first, so the id list written by saveCachedPushes
            // already contains it.
            cacheControlPush(pushInfo)
            pushCount += 1
        }
    }

    /**
     * 概率
     * 用来决定接下来的一分钟推送策略
     *
     */
    private fun handleControlProb(pushInfo: PushInfo){
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[195].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(pushInfo, this, 35164).isSupported) {
            return
        }
        // Any push handled in the probing state restarts the cached-push count for the next
        // window.
        pushCount = 0
        if (lastPushTime == 0L) {
            //首次推送
            lastPushTime = System.currentTimeMillis()
        } else {
            //再次推送时 计算1s
            val currentTime = System.currentTimeMillis()
            val intervalTime = currentTime - lastPushTime
            lastPushTime = currentTime
            // Example: pushes at 10_000 ms and 10_600 ms give an interval of 600 ≤ 1000, so state
            // becomes CONTROL_ING with controlStartTime 10_600. The second push is still delivered
            // below; only later pushes are queued.
            state = if (intervalTime > 1000) {
                //超过1s 说明没有触发控制策略
                State.CONTROL_PROB
            } else {
                //没超过1s 触发控制策略
                controlStartTime = currentTime
                //修改为控制中
                State.CONTROL_ING
            }
        }
        PushContext.pushBusiness.onPushReceived(pushInfo, false)
    }

    /**
     * 模块初始化
     */
    fun init(){
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[190].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35121).isSupported) {
            return
        }
        //只能初始化一次
        if (initialized) {
            LogUtil.w(TAG, "has Init so return")
            return
        }
        // Set before the config check, so a call made while control is disabled also blocks every
        // later init.
        initialized = true
        //配置没开闭
        if (!PushModuleConfig.isControlPushEnabled()) {
            LogUtil.w(TAG, "config control push switch close so reurn")
            return
        }
        launch {
            //先读取之前缓存的推送
            runCatching {
                // If the store cannot be created, cacheStore stays null: restored pushes come back
                // empty and cacheControlPush stores nothing.
                cacheStore = ParcelableCache(GlobalRuntime.getAppContext(), "control_cache")
            }
            val restored = readCachedPushes()
            // Restored pushes whose pushId is already queued are skipped. The rest are inserted at
            // the front, so they drain before pushes queued since startup.
            pendingPushes.addAll(0, restored.filter { r -> pendingPushes.none { it.pushId == r.pushId } })
            //开始倒计时
            if (pendingPushes.size > 0) {
                // Switching to Main lets the delay suspend without blocking and creates the
                // CountDownTimer on the main looper thread.
                withContext(Dispatchers.Main) {
                    //开启倒计时
                    delay(1 * 60 * 1000L)
                    startTimer(pendingPushes.size)
                }
            }
        }
    }

    /**
     * 读取上次存储的推送
     *
     */
    @Synchronized
    private fun readCachedPushes(): CopyOnWriteArrayList<PushInfo>{
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[199].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 35197)
            if (proxyResult.isSupported) {
                return proxyResult.result as CopyOnWriteArrayList<PushInfo>
            }
        }
        val pushes = CopyOnWriteArrayList<PushInfo>()
        val value = PrefsUtil.openPrefs(CONTROL_CACHED_PUSH_SP, Context.MODE_PRIVATE)
            .getString(CONTROL_CACHED_PUSH_KEY, null)
        if (logEnabled) {
            LogUtil.d(TAG, "mNotifications sp get from value : $value")
        }
        // The trailing ";" written by saveCachedPushes yields an empty last element, which the
        // isNotEmpty check skips. Ids missing from the store are dropped.
        value?.takeIf { it.isNotEmpty() }
            ?.split(";")
            ?.forEach {
                if (it.isNotEmpty()) {
                    (cacheStore?.getParcelable(it) as PushInfo?)?.let { pushInfo ->
                        pushes.add(pushInfo)
                    }
                }
            }
        return pushes
    }

    /**
     * 开启自动发送推送任务
     */
    private fun startTimer(num: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[191].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(num, this, 35130).isSupported) {
            return
        }
        // Cancelling first keeps a single active drain when both the init and handleControlIng
        // paths call this.
        timer?.let {
            it.cancel()
            timer = null
        }
        if (logEnabled) {
            LogUtil.d(TAG, "initTimer num=$num")
        }
        // Total length is one interval per pending push. With 5 pending and an interval of 3, it
        // runs 15_000 ms, ticking every 3_000 ms.
        timer = ControlTimer(
            num * PushModuleConfig.getControlInternalTime() * 1000L,
            PushModuleConfig.getControlInternalTime() * 1000L
        )
            .start()
    }

    /**
     * 是否需要走控制流程
     */
    @Synchronized
    fun shouldControl(pushInfo: PushInfo): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[196].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(pushInfo, this, 35171)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (logEnabled) {
            LogUtil.d(TAG, "config_control_push : ${PushModuleConfig.isControlPushEnabled()}")
        }
        if (logEnabled) {
            LogUtil.d(TAG, "config_control_exclude_ids : ${PushModuleConfig.getControlExcludeIds()}")
        }
        val excludeIds = PushModuleConfig.getControlExcludeIds()
        // Matching is by reportId, not pushId. A null exclusion list means no push is excluded,
        // and the result falls back to the config switch.
        if (excludeIds != null && excludeIds.contains(pushInfo.reportId)) {
            return false
        }
        return PushModuleConfig.isControlPushEnabled()
    }

    /**
     * 保存控制消息
     */
    @Synchronized
    fun cacheControlPush(pushInfo: PushInfo) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[197].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(pushInfo, this, 35182).isSupported) {
            return
        }
        // A push without a pushId is neither stored nor written to the id list here, though it may
        // already sit in pendingPushes.
        val id = pushInfo.pushId ?: return
        cacheStore?.put(id, pushInfo)
        saveCachedPushes()
    }

    /**
     * 删除消息
     * 已经处理使用
     */
    @Synchronized
    fun removePushById(id: String?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[198].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(id, this, 35187).isSupported) {
            return
        }
        if (id.isNullOrEmpty()) {
            return
        }
        // The id list is rebuilt from pendingPushes, which no longer holds the sent push once
        // onTick has removed it. The stored parcel is deleted afterwards.
        saveCachedPushes()
        cacheStore?.remove(id)
    }

    @Synchronized
    private fun saveCachedPushes() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[201].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35210).isSupported) {
            return
        }
        PrefsUtil.openPrefs(CONTROL_CACHED_PUSH_SP, Context.MODE_PRIVATE)
            .edit()
            .putString(
                CONTROL_CACHED_PUSH_KEY,
                with(StringBuilder()) {
                    // Iterating the CopyOnWriteArrayList snapshot means concurrent removals in
                    // onTick cannot break this loop.
                    pendingPushes.forEach {
                        append(it.pushId)
                        append(";")
                    }
                    if (logEnabled) {
                        LogUtil.d(TAG, "mNotifications sp set to sp : $this")
                    }
                    toString()
                }
            ).apply()
    }

    private enum class State(private val value: Int) {
        CONTROL_PROB(0),
        CONTROL_ING(1);
    }

    /**
     * 计时器，定时发送缓存的推送
     */
    private class ControlTimer: CountDownTimer {
        /**
         * Delegates both durations straight to CountDownTimer; startTimer computes them from the
         * queue size and the configured interval.
         */
        constructor(millisInFuture: Long, countDownInterval: Long): super(millisInFuture, countDownInterval)

        override fun onFinish() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[185].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 35084).isSupported) {
                return
            }
            if (logEnabled) {
                LogUtil.d(TAG, "onFinish")
            }
            // Clears the shared reference so the next startTimer starts fresh. Pushes still queued
            // at this point stay pending until another timer is started.
            timer?.cancel()
            timer = null
        }

        override fun onTick(millisUntilFinished: Long) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[186].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyOneArg(millisUntilFinished, this, 35093).isSupported) {
                return
            }
            if (logEnabled) {
                LogUtil.d(TAG, "onTick $millisUntilFinished")
            }
            // Each tick sends at most one push, taking the oldest at index 0. The size check and
            // removal are not under the object's lock.
            if (pendingPushes.size > 0) {
                val push = pendingPushes.removeAt(0)
                if (logEnabled) {
                    LogUtil.d(TAG, "Start send control push $push")
                }
                // Delivery runs on the default pool so onTick returns quickly on the main thread.
                ThreadPools.getDefaultPool().submit {
                    sendControlPush(push, it)
                }
            }
        }

        companion object {
            private fun sendControlPush(pushInfo: PushInfo, token: TaskExecutor.Token) {
                val switches15 = SwordSwitches.switches15
                if (switches15 != null && (switches15[187].toInt() shr 6 and 1) > 0) {
                    val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(pushInfo, token), null, 35103)
                    if (proxyResult.isSupported) {
                        return
                    }
                }
                // The persisted copy is dropped before delivery, so a restart after this point
                // will not resend the push. Delivery uses onPushReceived's default second
                // argument.
                removePushById(pushInfo.pushId)
                PushContext.pushBusiness.onPushReceived(pushInfo)
            }
        }
    }
}
