/*
 * Single entry point that holds one WindowManager2 at a time. It creates an ActivityWindowManager
 * on first use and swaps one in if a system-type manager throws while creating a window. Show,
 * hide and remove are posted to the UI thread, while create and contains run on the caller's
 * thread.
 */
package floatwindow

import android.app.Activity
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWidgetListener
import com.lordaren.base.util.ThreadUtils
import floatwindow3.FloatPositionStore

object FloatWindowManager {

    fun createWindow(windowName: String, contentView: View, listener: FloatWidgetListener?, needShow: Boolean, positionStore: FloatPositionStore): Boolean {
        // At most four windows; a missing manager counts as zero, so the first create always
        // passes this check.
        if ((manager?.getWindowCount() ?: 0) >= 4) {
            LogUtil.i(TAG, "createWindow -> already 4 window, can not add.")
            return false
        }
        if (manager == null) {
            initManager(windowName, contentView, listener, needShow)
        }

        var result = false
        try {
            result = manager?.createWindow(windowName, contentView, listener, needShow, positionStore) ?: false
        } catch (e: Throwable) {
            LogUtil.i(TAG, "create window manager fail.", e)
            // fall back to the in-activity manager when the system one fails
            if (manager?.getManagerType() == TYPE_SYSTEM) {
                // The retry is outside the try, so a second failure goes up to the caller.
                setManager(ActivityWindowManager())
                result = manager!!.createWindow(windowName, contentView, listener, needShow, positionStore)
            }
        }
        return result
    }

    fun containsWindow(windowName: String?): Boolean {
        return manager?.containsWindow(windowName) ?: false
    }

    fun showWindow(windowName: String) {
        // Posted because the manager changes views, and removeWindow is marked UI-thread only.
        ThreadUtils.runOnUiThread {
            manager?.showWindow(windowName)
        }
    }

    fun hideWindow(windowName: String) {
        ThreadUtils.runOnUiThread {
            manager?.hideWindow(windowName)
        }
    }

    fun removeWindow(windowName: String, animType: Int) {
        ThreadUtils.runOnUiThread {
            manager?.removeWindow(windowName, animType)
        }
    }

    private fun initManager(windowName: String, contentView: View, listener: FloatWidgetListener?, needShow: Boolean) {
        val defaultManager = ActivityWindowManager()
        setManager(defaultManager)
    }

    private fun setManager(manager: WindowManager2?) {
        // The old manager is uninited first so it stops receiving activity callbacks.
        this.manager?.uninit()
        this.manager = manager
    }

    private var manager: WindowManager2? = null

    val romNames = arrayOf("xiaomi", "oneplus", "meizu", "gionee")

    private const val TAG = "FloatWindowManager"

    /**
     * Values returned by getManagerType; a failure under TYPE_SYSTEM triggers the fallback.
     */
    const val TYPE_SYSTEM = 1

    const val TYPE_ACTIVITY = 2

    val exclusiveActivities: Array<Class<out Activity>> = arrayOf()

    val exclusiveWindows = arrayOf<String>()
}
