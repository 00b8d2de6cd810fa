/*
 * Contract that FloatWindowManager calls on its current manager, with windows addressed by name.
 * getManagerType returns one of FloatWindowManager's type constants, which decide the fallback.
 */
package floatwindow

import android.view.View
import androidx.annotation.UiThread
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWidgetListener
import floatwindow3.FloatPositionStore

interface WindowManager2 {

    fun showWindow(windowName: String)

    fun hideWindow(windowName: String)

    fun containsWindow(windowName: String?): Boolean

    fun createWindow(windowName: String, contentView: View, listener: FloatWidgetListener?, needShow: Boolean, positionStore: FloatPositionStore): Boolean

    /**
     * animType defaults to 1; ActivityWindowManager passes it to destroy.
     */
    @UiThread
    fun removeWindow(windowName: String, animType: Int = 1)

    fun getWindowCount(): Int

    fun uninit()

    fun getManagerType(): Int
}
