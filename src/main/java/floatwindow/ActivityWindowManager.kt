/*
 * Hosts floating windows inside a full-screen overlay view that it moves onto the resumed
 * activity, not a system-level window. Each window is a FloatTouchView kept by name in a
 * concurrent map and also added as a child of the overlay. Activity lifecycle callbacks choose the
 * host activity; they are registered at construction and dropped by uninit. attachEnabled pauses
 * that choice while an exclusive activity is open. Drag events from every window come back through
 * one move listener, which drives the bottom close area.
 */
package floatwindow

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.floatwindowservice.floatwindow.ui.ActivityWindowBaseView
import com.tencent.ralroza.floatwindowservice.floatwindow.ui.BottomCloseLayout
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWidgetListener
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.AppUtils
import floatwindow2.FloatBaseView
import floatwindow2.FloatTouchView
import floatwindow3.FloatPositionStore
import java.util.concurrent.ConcurrentHashMap

/**
 * 页面内组件管理
 */
class ActivityWindowManager : ActivityCallbacks.Adapter(), WindowManager2 {

    private val windowMap = ConcurrentHashMap<String, FloatTouchView>()
    private val windowView = ActivityWindowBaseView(GlobalRuntime.getContext())
    private val layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    private var currentActivity: Activity? = null
    /**
     * False while an exclusive activity is open, so resumed activities do not take the overlay.
     */
    private var attachEnabled = true

    init {
        // Attach to whatever activity is on top now; if there is none, the overlay waits for the
        // next onActivityResumed.
        currentActivity = ActivityUtil.getTopActivity()
        attachEnabled = true
        currentActivity?.addContentView(windowView, layoutParams)
        AppUtils.registerActivityLifecycleCallbacks(this)
    }

    override fun showWindow(windowName: String) {
        LogUtil.i(TAG, "show $windowName")
        windowMap[windowName]?.apply {
            show()
        }
    }

    override fun hideWindow(windowName: String) {
        LogUtil.i(TAG, "hide $windowName")
        windowMap[windowName]?.apply {
            hide()
        }
    }

    override fun containsWindow(windowName: String?): Boolean {
        return windowMap.containsKey(windowName)
    }

    @UiThread
    override fun removeWindow(windowName: String, animType: Int) {
        // Taking the entry out of the map first means a second call for the same name returns here
        // without touching the views.
        val touchView = windowMap.remove(windowName) ?: return

        windowView.removeView(touchView)
        touchView.destroy(animType)
    }

    override fun createWindow(windowName: String, contentView: View, listener: FloatWidgetListener?, needShow: Boolean, positionStore: FloatPositionStore): Boolean {
        if (!windowMap.containsKey(windowName)) {
            LogUtil.i(TAG, "createWindow $windowName $needShow")

            // Exclusive windows displace each other: creating one removes every other exclusive
            // window already present. Removing while iterating ConcurrentHashMap keys does not
            // throw.
            if (windowName in FloatWindowManager.exclusiveWindows) {
                for (mapWindowName in windowMap.keys) {
                    if (mapWindowName in FloatWindowManager.exclusiveWindows) {
                        LogUtil.i(TAG, "createWindow -> remove exclusive window $mapWindowName")
                        removeWindow(mapWindowName)
                    }
                }
            }

            (contentView.parent as? ViewGroup)?.removeView(contentView)

            // Uses the second value of the stored location pair, or 0 when nothing is stored for
            // this name.
            val location: Int = positionStore.getWindowLocation(windowName)?.second ?: 0
            val touchView = FloatTouchView(GlobalRuntime.getContext(), null, 0, windowName, moveListener, contentView, listener, location, positionStore)
            windowMap[windowName] = touchView
            windowView.addView(touchView, touchView.layoutParams)
        }
        // Runs even when the name already existed, so a repeat create with needShow true just
        // shows the existing window; the result is always true.
        if (needShow) {
            showWindow(windowName)
        }
        return true
    }

    override fun getWindowCount(): Int {
        return windowMap.size
    }

    override fun getManagerType() = FloatWindowManager.TYPE_ACTIVITY

    override fun onActivityCreated(activity: Activity) {
        if (activity::class.java in FloatWindowManager.exclusiveActivities) {
            attachEnabled = false
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val topActivity = ActivityUtil.getTopActivity()
        // Leaving an exclusive activity turns attaching back on unless the activity now on top is
        // also exclusive. It then moves the overlay to that top activity at once.
        if (activity::class.java in FloatWindowManager.exclusiveActivities && (topActivity == null || topActivity::class.java !in FloatWindowManager.exclusiveActivities)) {
            attachEnabled = true
            if (topActivity != null && topActivity != currentActivity) {
                (windowView.parent as? ViewGroup)?.removeView(windowView)
                topActivity.addContentView(windowView, layoutParams)
                currentActivity = topActivity
            }
        }
        // This compares against currentActivity as the block above may have changed it, so a host
        // that was already replaced keeps the overlay where it now is.
        if (activity == currentActivity) {
            currentActivity = null
            (windowView.parent as? ViewGroup)?.removeView(windowView)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Each newly resumed activity takes the overlay from its previous parent, so the windows
        // follow the user between screens.
        if (attachEnabled && activity != currentActivity) {
            (windowView.parent as? ViewGroup)?.removeView(windowView)

            activity.addContentView(windowView, layoutParams)
            currentActivity = activity
            LogUtil.d(TAG, "onActivityResumed -> real add window layout")
        }
    }

    override fun uninit() {
        AppUtils.unregisterActivityLifecycleCallbacks(this)
    }

    private val moveListener = object : WindowMoveListener {

        override fun onWindowMoving(windowName: String, left: Int, top: Int, right: Int, bottom: Int) {
            if (windowName in FloatBaseView.getEmptyStringArray()) return
            val touchView = windowMap[windowName] ?: return

            // A bottom edge of at most the close area's full height shows the full hint. With a
            // full height of 200, bottom 150 shows it complete and bottom 260 shows it partly.
            if (bottom <= BottomCloseLayout.getFullHeight()) {
                windowView.showComplete(touchView.getCloseText())
            } else {
                windowView.showPart(touchView.getCloseText())
            }
        }

        override fun onWindowMoveEnd(windowName: String, left: Int, top: Int, right: Int, bottom: Int) {
            LogUtil.i(TAG, "moveEnd $windowName bottom $bottom")
            val touchView = windowMap[windowName]
            if (touchView != null) {
                // Released below the close area, or for a name in this array, the window snaps
                // back to an edge. Otherwise it is dropped from the map and animated away.
                if (bottom > BottomCloseLayout.getFullHeight() || windowName in FloatBaseView.getEmptyStringArray()) {
                    touchView.slipToBoundary()
                } else {
                    windowMap.remove(windowName)?.apply {
                        animateDismiss()
                    }
                }
            }
            // The close area is hidden after every release, whether or not the window was found.
            windowView.hideBottom()
        }

    }

    companion object {
        private const val TAG = "ActivityWindowManager"
    }
}
