package app.floatwindow3

import com.tencent.ralroza.floatwindowservice_interface.enums.ShowPattern
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWindowViewListener
import floatwindow3.FloatConfig

/**
 * The settings of one float window as the float-window service hands them out and takes them
 * back: each setter writes into the FloatConfig it holds and returns this, so calls chain.
 */
class FloatWindowInfo(val config: FloatConfig = FloatConfig()) {

    fun setShowPattern(showPattern: ShowPattern): FloatWindowInfo = apply { config.setShowPattern(showPattern) }

    fun setSidePattern(sidePattern: SidePattern): FloatWindowInfo = apply { config.setSidePattern(sidePattern) }

    fun setLocation(x: Int, y: Int): FloatWindowInfo = apply { config.setLocationPair(Pair(x, y)) }

    fun setTag(tag: String): FloatWindowInfo = apply { config.setFloatTag(tag) }

    fun setGravity(gravity: Int): FloatWindowInfo = apply { config.setGravity(gravity) }

    fun setLayoutSize(width: Int, height: Int): FloatWindowInfo = apply {
        config.setFloatWindowsWidth(width)
        config.setFloatWindowsHeight(height)
    }

    /** The window's layout, and the listener that gets its view once it is inflated. */
    fun setLayout(layoutId: Int, invokeView: FloatWindowViewListener?): FloatWindowInfo = apply {
        config.setLayoutId(layoutId)
        config.setInvokeView(invokeView)
    }
}
