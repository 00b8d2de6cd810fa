/*
 * Owns an ActivityHandler for posting and removing runnables, alongside helpers that run them
 * through the fragment's UI-thread methods instead. The handler is created in attach and dropped
 * in onPause, so handler-based calls do nothing before attach or after a pause until the next
 * attach. Fragment-based calls do nothing unless isFragmentReady is true. Each method first checks
 * a switch bit and may hand the call to SwordProxy instead.
 */
package app.live.transition

import android.view.ViewGroup
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.ActivityHandler
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import java.lang.ref.WeakReference
import live.controller.BaseController

/**
 * 直播间延迟任务基础服务
 */
class LiveTransitionRunnableService : BaseController() {
    var handler: ActivityHandler? = null

    override fun onPause() {
        if (SwordSwitches.switches7?.let { (it[187].toInt() shr 4 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 15901).isSupported) return
        super.onPause()
        // Clears everything still queued on the handler before dropping it, so no posted runnable
        // runs after the pause.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    // ========== 创建方法 ==========

    override fun attach(
        isFloat: Boolean,
        fragmentRef: WeakReference<KtvBaseFragment>,
        pageMainRef: WeakReference<ViewGroup>,
    ) {
        if (SwordSwitches.switches7?.let { (it[181].toInt() shr 2 and 1) > 0 } == true && SwordProxy.proxyMoreArgs(arrayOf(isFloat, fragmentRef, pageMainRef), this, 15851).isSupported) return
        super.attach(isFloat, fragmentRef, pageMainRef)
        // A handler is created only when none exists. After onPause sets it to null, the next
        // attach builds a new one from the current activity.
        if (handler == null) {
            handler = ActivityHandler(getFragment()?.activity)
        }
    }

    // ========== 服务方法 ==========

    fun removeHandlerRunnable(runnable: Runnable) {
        if (SwordSwitches.switches7?.let { (it[186].toInt() shr 7 and 1) > 0 } == true && SwordProxy.proxyOneArg(runnable, this, 15896).isSupported) return
        // Removes the runnable only from this handler. Runnables posted through the fragment's
        // UI-thread methods must be removed with removeUiThreadRunnable.
        handler?.removeCallbacks(runnable)
    }

    fun removeUiThreadRunnable(runnable: Runnable) {
        if (SwordSwitches.switches7?.let { (it[184].toInt() shr 6 and 1) > 0 } == true && SwordProxy.proxyOneArg(runnable, this, 15879).isSupported) return
        if (!isFragmentReady()) return
        getFragment()?.removeOnUiThreadRunnable(runnable)
    }

    fun postHandlerRunnable(runnable: Runnable) {
        if (SwordSwitches.switches7?.let { (it[185].toInt() shr 3 and 1) > 0 } == true && SwordProxy.proxyOneArg(runnable, this, 15884).isSupported) return
        // Silently dropped while handler is null.
        handler?.post(runnable)
    }

    fun postHandlerRunnableDelayed(runnable: Runnable, delayMillis: Long) {
        if (SwordSwitches.switches7?.let { (it[186].toInt() shr 0 and 1) > 0 } == true && SwordProxy.proxyMoreArgs(arrayOf(runnable, delayMillis), this, 15889).isSupported) return
        handler?.postDelayed(runnable, delayMillis)
    }

    fun postUiThreadRunnable(runnable: Runnable) {
        if (SwordSwitches.switches7?.let { (it[182].toInt() shr 6 and 1) > 0 } == true && SwordProxy.proxyOneArg(runnable, this, 15863).isSupported) return
        if (!isFragmentReady()) return
        getFragment()?.runOnUiThread(runnable)
    }

    fun postUiThreadRunnableDelayed(runnable: Runnable, delayMillis: Long) {
        if (SwordSwitches.switches7?.let { (it[183].toInt() shr 6 and 1) > 0 } == true && SwordProxy.proxyMoreArgs(arrayOf(runnable, delayMillis), this, 15871).isSupported) return
        if (!isFragmentReady()) return
        // Delayed work goes through the fragment, so onPause does not clear it. Cancel it with
        // removeUiThreadRunnable.
        getFragment()?.runOnUiThreadDelayed(runnable, delayMillis)
    }
}
