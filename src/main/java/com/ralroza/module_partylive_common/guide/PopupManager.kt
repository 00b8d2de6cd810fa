/*
 * A singleton that runs delayed timers as coroutines on the main dispatcher to drive a button
 * animation and a dialog page, with a 24-hour gate stored in the default preferences. start stores
 * the record key and picks the dialog path, the button path or both. The button path starts the
 * animation at once and stops it 30 seconds later. The dialog path waits a configured delay, then
 * saves the record and calls showPage. A button start that arrives before any ButtonListener is
 * registered is queued in pendingEvents and replayed on registration, and the cancel and release
 * methods cancel the shared scope and null it.
 */
package com.ralroza.module_partylive_common.guide

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import app.audio.PrefsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "PopupManager"

/**
 * 待展示事件
 */
private const val BUTTON_EVENT = "button"
/**
 * 异步管理按钮的动画和弹窗
 */
object PopupManager {

    /**
     * Set on registration and cleared by onRelease; every call through it is null-safe, so a stop
     * sent without a listener is simply dropped.
     */
    private var buttonListener: ButtonListener? = null
    private var dialogListener: DialogListener? = null

    /**
     * 异步倒计时组件
     */
    private var scope: CoroutineScope? = null
    /**
     * 防止动画或弹窗默认未注册时，动画状态流失
     */
    private val pendingEvents = ArrayList<String>()
    /**
     * Set by start; saveRecord writes under this key and isWithinCooldown reads it, so start must
     * run first for either to use the right record.
     */
    private var recordKey = ""

    /**
     * 延迟执行 不阻塞线程
     * @param delayInSeconds 延迟展示时长
     * @param method 延迟后要展示的方法体
     */
    fun countdown(delayInSeconds: Int, method: () -> Unit) {
        // If this bit is set and the proxy reports support, the method returns without running its
        // own body; every public method here opens with a guard like this on its own bit.
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[168].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(delayInSeconds, method), this, 30152).isSupported) {
            return
        }
        LogUtil.i(TAG, "[countdown] delayInSeconds：$delayInSeconds")
        // Created lazily and shared, so one cancel ends every pending countdown; after a cancel
        // nulls it, the next countdown builds a fresh scope.
        if (scope == null) {
            scope = CoroutineScope(Dispatchers.Main)
        }
        // A zero or negative delay launches nothing, so the action never runs rather than running
        // at once.
        if (delayInSeconds > 0) {
            scope?.launch(Dispatchers.Main) {
                // Suspends instead of blocking the main thread (30 becomes 30000 ms); cancelling
                // the scope during the wait means method is never called.
                delay(delayInSeconds * 1000L)
                method()
            }
        }
    }

    fun isWithinCooldown(): Boolean {
        val switches13 = SwordSwitches.switches13
        // Unlike the other guards, this one returns the proxy's Boolean as the answer.
        if (switches13 != null && ((switches13[164].toInt() shr 2) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 30115)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // -1 means nothing has been saved yet, and the lastTime > 0 check then reports no
        // cooldown.
        val lastTime: Long = PrefsUtil.getDefaultPrefs().getLong(recordKey, -1)
        // The window is 86,400,000 ms; for example, a record saved 10 hours ago gives true and one
        // saved 25 hours ago gives false.
        return (lastTime > 0 && System.currentTimeMillis() - lastTime < 24 * 60 * 60 * 1000)
    }

    fun handleButtonCountdown(scene: String) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[166].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(scene, this, 30135).isSupported) {
            return
        }
        LogUtil.i(TAG, "[handleButtonCountdown]")
        // Only the button path is gated; handleDialogCountdown does no cooldown check.
        if (isWithinCooldown()) return
        startAnim() //开始动画
        // Fixed here, unlike the dialog delay, which comes from config.
        val delayTime = 30
        countdown(delayTime) {
            val lambdaSwitches = SwordSwitches.switches13
            if (lambdaSwitches != null && ((lambdaSwitches[154].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 30038).isSupported) {
                return@countdown
            }
            LogUtil.i(TAG, "[handleButtonCountdown] ->stopAnim") //倒计时结束
            // Reaches only the listener registered when the timer fires; no stop is queued.
            buttonListener?.stopAnim()
        }
    }

    fun handleDialogCountdown(scene: String) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[166].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(scene, this, 30130).isSupported) {
            return
        }
        LogUtil.i(TAG, "[handleDialogCountdown]")
        // Read per scene; with the default, the page appears 60 seconds after start.
        val delayTime =
            KaraokeConfigManager.getInstance().getInt(scene,"RechargeActivityDelay", 60) //默认60s
        countdown(delayTime) {
            val lambdaSwitches = SwordSwitches.switches13
            if (lambdaSwitches != null && ((lambdaSwitches[154].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 30039).isSupported) {
                return@countdown
            }
            LogUtil.i(TAG, "[handleDialogCountdown] ->showPage") //倒计时结束
            // Also saves the record, which starts the 24-hour cooldown for the button path.
            showDialogPage()
        }
    }

    //释放监听和倒计时
    fun onRelease() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[159].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30073).isSupported) {
            return
        }
        LogUtil.i(TAG, "[onRelease]")
        buttonListener = null
        dialogListener = null
        // Ends all timers, and the pending button event is dropped, so listeners must be
        // registered again after release.
        scope?.cancel() //清除所有倒计时任务
        scope = null
        pendingEvents.clear()
    }

    fun registerButtonListener(listener: ButtonListener) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[157].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 30057).isSupported) {
            return
        }
        LogUtil.i(TAG, "[registerButtonListener]")
        buttonListener = listener
        // remove drops one entry only; if startAnim queued the event several times, the rest stay
        // for later registrations.
        if (pendingEvents.contains(BUTTON_EVENT)) {
            LogUtil.i(TAG, "[registerButtonListener] remove button event")
            pendingEvents.remove(BUTTON_EVENT)
            listener.startAnim()
        }
    }

    fun registerDialogListener(listener: DialogListener) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[158].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 30068).isSupported) {
            return
        }
        LogUtil.i(TAG, "[registerDialogListener]")
        // Nothing is replayed for dialogs; a showPage fired before registration is lost, although
        // its record was saved.
        this.dialogListener = listener
    }

    /**
     * 保存打开记录到 sharepreference
     */
    fun saveRecord() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[163].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30105).isSupported) {
            return
        }
        LogUtil.i(TAG, "[saveRecord] currentTime:" + System.currentTimeMillis())
        // apply writes asynchronously; the millisecond timestamp is what isWithinCooldown compares
        // against.
        PrefsUtil.getDefaultPrefs().edit()
            .putLong(recordKey, System.currentTimeMillis())
            .apply()
    }

    fun showDialogPage() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[165].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30121).isSupported) {
            return
        }
        // Saved even when no dialogListener is set, so the cooldown starts without any page being
        // shown.
        saveRecord()
        dialogListener?.showPage()
    }

    fun start(key: String, type: String, recordKey: String) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[160].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(key, type, recordKey), this, 30081).isSupported) {
            return
        }
        LogUtil.i(TAG, "[start] key :$key,type:$type,recordKey:$recordKey")
        // Stored before the handlers because handleButtonCountdown checks the cooldown under this
        // key.
        this.recordKey = recordKey
        // An unknown type only sets recordKey; "all" launches both timers in the same scope.
        when (type) {
            "all" -> {
                handleDialogCountdown(key)
                handleButtonCountdown(key)
            }
            "dialog" -> {
                handleDialogCountdown(key)
            }
            "button" -> {
                handleButtonCountdown(key)
            }
        }
    }

    fun startAnim() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[165].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30125).isSupported) {
            return
        }
        // With no listener the start is queued instead, so it still runs later.
        if (buttonListener != null) {
            buttonListener?.startAnim()
        } else {
            LogUtil.i(TAG, "[startAnim] Listener is null, add event $BUTTON_EVENT ")
            pendingEvents.add(BUTTON_EVENT)
        }
    }

    /**
     * 取消计时 和 动画
     */
    fun cancelCountdown() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[168].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30146).isSupported) {
            return
        }
        scope?.cancel() //清除所有倒计时任务
        scope = null
        // Unlike cancelCountdownScope, this also stops a running animation.
        buttonListener?.stopAnim()
    }

    /**
     * 只取消计时
     */
    fun cancelCountdownScope() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[167].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30139).isSupported) {
            return
        }
        // Only the timers end; an animation already running keeps going.
        scope?.cancel() //清除所有倒计时任务
        scope = null
    }

    fun updateState(state: Int = -1) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[161].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(state, this, 30096).isSupported) {
            return
        }
        LogUtil.i(TAG, "[update] state :$state")
        // Only -1, the default, acts, and any other value is just logged. After
        // cancelCountdownScope the scope is null, so cancelCountdown contributes only the stopAnim
        // call.
        if (state == -1) {
            cancelCountdownScope()
            cancelCountdown() //取消动画
        }
    }
}
