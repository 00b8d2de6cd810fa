/*
 * Loads an ad view for a share dialog and places it into a caller-supplied LinearLayout.
 * attachContainer sizes the container to mFrameHeight dp and launches loadAdView on the main
 * dispatcher. loadAdView fetches the view from ShareServiceHolder.service, registers a
 * ShareAdBridge under the returned id and hands the view to showAdView. The activity is held
 * weakly and read again at each step, so a destroyed activity stops the load. removeAdView cancels
 * any pending load and detaches the current view, and a fetch that yields no view finishes the
 * activity.
 */
package com.tencent.karaoke.module.share.helper

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.tencent.kg.evvivo.loader.adapter.EvvivoHostCallback
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import displayutil.DisplayUtil
import app.evvivo.login.EvvivoViewBridgeManager
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.share2.ShareServiceHolder

class ShareDialogAdHelper(mWeakActivity: WeakReference<Activity>?, private val mFrameUrl: String,
                          private val mFrameHeight: Int) : CoroutineScope {

    /**
     * Dispatchers.Main keeps fetch results and view changes on the UI thread, and this is the
     * context coroutineContext hands to launch unless the proxy supplies another.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val activityRef: WeakReference<Activity>? = mWeakActivity
    private var container: LinearLayout? = null
    private var adView: View? = null
    private var loadJob: Job? = null

    override val coroutineContext: CoroutineContext
        get() {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[250].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 38002)
                if (result.isSupported) return result.result as CoroutineContext
            }
            return scope.coroutineContext
        }

    /**
     * 移除广告view
     */
    fun removeAdView() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[258].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 38067).isSupported) return
        // Cancelling first stops a pending loadAdView from attaching a view after removal.
        loadJob?.cancel()
        loadJob = null
        ShareServiceHolder.service?.detachAdView(activityRef?.get(), adView)
        adView = null
    }

    /**
     * 获取广告view
     */
    private suspend fun loadAdView() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[251].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 38014).isSupported) return
        // Without a live activity nothing is fetched and adView keeps its previous value.
        if (activityRef?.get() == null) {
            return
        }
        val result = ShareServiceHolder.service?.fetchAdView(activityRef?.get(), mFrameUrl, true)

        // A null result or id skips registration, and the id is narrowed with toInt() to key the
        // bridge.
        result?.id?.let {
            //添加回调监听以保证交互事件生效
            EvvivoViewBridgeManager.getInstance().addBridgeCallback(
                it.toInt(),
                ShareAdBridge(this)
            )
        }

        adView = result?.view
        showAdView(adView, result?.type)
    }

    private fun showAdView(adView: View?, type: Int?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[255].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(adView, type), this, 38048).isSupported) return
        // A null view, which includes a null fetch result or a missing service, finishes the
        // hosting activity instead of leaving an empty container.
        if (adView == null) {
            activityRef?.get()?.let {
                it.finish()
            }
            return
        }

        container?.run {
            addView(adView)
            visibility = View.VISIBLE
        }

        // Only type 0 gets explicit params, with -1 as MATCH_PARENT width and a height of
        // mFrameHeight dp (60 becomes DisplayUtil.dipToPx(60) pixels); other types keep the params
        // addView gave them.
        if (type == 0) {
            adView.layoutParams = (LinearLayout.LayoutParams(-1, DisplayUtil.dipToPx(mFrameHeight)))
        }
    }

    fun attachContainer(container: LinearLayout) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[250].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(container, this, 38007).isSupported) return
        this.container = container
        (container.layoutParams as LinearLayout.LayoutParams).run {
            height = DisplayUtil.dipToPx(mFrameHeight)
            width = LinearLayout.LayoutParams.MATCH_PARENT
        }
        // Calling again replaces the running load, so only the latest attach fetches a view.
        loadJob?.cancel()
        loadJob = launch { loadAdView() }
    }

    companion object

    /**
     * Callback registered for the ad view. It handles no bridge actions itself because
     * handleBridge returns false, it supplies the helper's activity while that activity is alive,
     * and it defers isNeedPostEventWhenFinish to the interface default.
     */
    class ShareAdBridge(private val helper: ShareDialogAdHelper) : EvvivoHostCallback {
        override fun handleBridge(action: String, data: HippyMap, promise: Promise): Boolean {
            return false
        }

        override fun getWindowContext(): Activity? {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[246].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 37972)
                if (result.isSupported) return result.result as Activity?
            }

            return helper.activityRef?.get()
        }

        override fun isNeedPostEventWhenFinish(): Boolean {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[246].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 37974)
                if (result.isSupported) return result.result as Boolean
            }
            return super.isNeedPostEventWhenFinish()
        }
    }
}
