/*
 * Shows and tears down one tagged float window over an activity through FloatWindowFacade, and
 * removes its ZalmeNo record by a tag built from the activity and the window tag.
 * createFloatWindow is the entry point: it clears any earlier window with the same tag through
 * dismissOnUiThread, then posts a show call with a fixed configuration. Dismissal has two steps,
 * doDismiss on the facade and then removeFloatWindow on ZalmeNo. They run directly on the main
 * thread, or through the companion's dismissWindow posted to the UI thread. The class keeps no
 * state; each window is found again by its activity and tag.
 */
package app.floatwindow

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice_interface.enums.ShowPattern
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern
import com.tencent.ralroza.floatwindowservice_interface.interfaces.BaseViewHolder
import floatwindow3.bean.FloatDataBean
import zalmeno.ZalmeNo
import floatwindowcore.FloatWindowFacade
import market.RecInfo

// Each method first asks the Sword hotfix proxy whether a patch takes over the call.
class ActiveExposureFloatWindowApi {
    public fun doDismiss(activity: Activity, tag: String) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[168].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any>(activity, tag),
                this,
                39750
            ).isSupported
        ) {
            return
        }
        LogUtil.d("ActiveExposureFloatWindowApi", "doDismiss")
        // The facade is asked to dismiss only when isWindowShowing reports the window, so a call
        // for an absent tag does nothing beyond logging.
        if (isWindowShowing(activity, tag)) {
            FloatWindowFacade.dismiss(activity, tag)
        }
    }

    public fun isMainThread(): Boolean {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[174].toInt() shr 6 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                39799
            )
            if (proxyResult.isSupported) {
                return (proxyResult.result as Boolean)
            }
        }
        val mainLooper: Looper? = Looper.getMainLooper()
        // Compares the main looper's thread with the calling thread. A null main looper counts as
        // not main, which sends callers down the posted path.
        return mainLooper != null && mainLooper.thread == Thread.currentThread()
    }

    public fun isWindowShowing(activity: Activity, windowTag: String): Boolean {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[166].toInt() shr 4 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(activity, windowTag),
                this,
                39733
            )
            if (proxyResult.isSupported) {
                return (proxyResult.result as Boolean)
            }
        }
        // A null answer from the facade is read as not showing, so callers always get a plain
        // Boolean.
        return FloatWindowFacade.isShowing(activity, windowTag) ?: false
    }

    public fun removeFloatWindow(activity: Activity, tag: String) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[172].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any>(activity, tag),
                this,
                39784
            ).isSupported
        ) {
            return
        }
        try {
            // FloatDataBean builds the record tag from both the activity and the window tag, so
            // the same window tag on two activities names two records. Any exception is swallowed,
            // so a missing record never reaches the caller.
            ZalmeNo.removeFloatByTag(FloatDataBean.buildFloatTag(activity, tag))
        } catch (ignore: Exception) {
        }
    }

    // Off the main thread the dismissal is posted to the UI thread.
    public fun dismissOnUiThread(activity: Activity, windowTag: String) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[170].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any>(activity, windowTag),
                this,
                39767
            ).isSupported
        ) {
            return
        }
        // On the main thread both steps run at once, in the same order dismissWindow uses.
        if (isMainThread()) {
            doDismiss(activity, windowTag)
            removeFloatWindow(activity, windowTag)
            return
        }
        activity.runOnUiThread {
            dismissWindow(this, activity, windowTag)
        }
    }

    // Any window with the same tag is dismissed before the new one is built.
    public fun createFloatWindow(
        activity: Activity,
        windowTag: String,
        extraMsg: String,
        locationPair: Pair<Int, Int>,
        activeFloatViewHodler: BaseViewHolder<RecInfo>,
        floatBottomView: FrameLayout? = null
    ) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[162].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    windowTag,
                    extraMsg,
                    locationPair,
                    activeFloatViewHodler,
                    floatBottomView
                ),
                this,
                39703
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            "ActiveExposureFloatWindowApi",
            "createFloatWindow | windowTag=" + windowTag + "  extraMsg=" + extraMsg
        )
        // On the main thread the old window is gone before this returns. Otherwise the dismissal
        // is queued first, so it still runs on the UI thread before the show posted next.
        dismissOnUiThread(activity, windowTag)
        // Activity.runOnUiThread runs the block at once on the UI thread and queues it otherwise,
        // so the show follows the dismissal. The window is pinned to the current activity, not
        // draggable, closeable and animated. It is placed by locationPair's two values, and its
        // layout is chosen by the holder's itemViewType.
        activity.runOnUiThread {
            FloatWindowFacade.show(
                FloatWindowFacade.with(activity).setFloatType(4).setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                    .setSidePattern(SidePattern.RESULT_SIDE).setDragEnable(false)
                    .setLocation(locationPair.first, locationPair.second)
                    .setTag(windowTag).setExtraMsg(extraMsg).setCloseable(true, null).setAnimEnable(true)
                    .setLayout(activeFloatViewHodler.itemViewType) { view -> onCloseClick(activeFloatViewHodler, view) }
                    .setBottomView(floatBottomView)
            )
        }
    }

    companion object {
        fun onCloseClick(viewHolder: BaseViewHolder<*>, view: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[176].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        viewHolder,
                        view
                    ),
                    null,
                    39810
                ).isSupported
            ) {
                return
            }
            // Binds the view that the layout callback delivers to the holder; no window is closed
            // here.
            viewHolder.attachView(view)
        }

        /**
         * This is the target that dismissOnUiThread posts; it runs the same two dismissal steps.
         * Being static, it takes the api instance to call back into, and it passes null as the
         * proxy's receiver.
         */
        fun dismissWindow(api: ActiveExposureFloatWindowApi, activity: Activity, windowTag: String) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[177].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(api, activity, windowTag),
                    null,
                    39818
                ).isSupported
            ) {
                return
            }
            api.doDismiss(activity, windowTag)
            api.removeFloatWindow(activity, windowTag)
        }
    }
}
