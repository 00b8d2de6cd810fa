package app.floatwindow3

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.tencent.ralroza.floatwindowservice_interface.enums.ShowPattern
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatMarker
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatViewBuilder
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWindowViewListener
import floatwindow3.FloatConfig
import view.callback.ViewEventListener

/**
 * The settings of one float window as the float-window service hands them out and takes them
 * back: each setter writes into the FloatConfig it holds and returns this, so calls chain. The
 * activity floats (floatwindowcore.FloatWindowFacade) build one per activity and show it there;
 * their callers name the same settings differently (floatTag/setTag, location/setLocation, ...).
 */
class FloatWindowInfo(val config: FloatConfig = FloatConfig(), val activity: Activity? = null) {

    /** The float's UI subtype (guide, activity card, ...), as the caller tells it. */
    var floatType: Int = 0
        private set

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

    @JvmSynthetic // Java callers pass a FloatWindowViewListener (a lambda would match both)
    fun setLayout(layoutId: Int, onInflate: ((View) -> Unit)?): FloatWindowInfo =
        setLayout(layoutId, onInflate?.let { FloatWindowViewListener { view -> it(view) } })

    fun layout(layoutId: Int, onInflate: ((View) -> Unit)?): FloatWindowInfo = setLayout(layoutId, onInflate)

    fun setFloatType(type: Int): FloatWindowInfo = apply { floatType = type }

    /**
     * Whether the float may be dragged over the status bar. The activity floats live in the
     * content view, which ends below the status bar, so they keep to it either way.
     */
    var immersionStatusBar: Boolean = false
        private set

    fun setImmersionStatusBar(enable: Boolean): FloatWindowInfo = apply { immersionStatusBar = enable }

    /** Whether the float holds an edit text (it then takes the keyboard's focus). */
    fun setHasEditText(hasEditText: Boolean): FloatWindowInfo = apply { config.setHasEditText(hasEditText) }

    fun floatType(type: Int): FloatWindowInfo = setFloatType(type)

    /** The float's type under the name the UI component demo sets it by. */
    fun setShowType(type: Int): FloatWindowInfo = setFloatType(type)

    fun showPattern(pattern: ShowPattern): FloatWindowInfo = setShowPattern(pattern)

    fun sidePattern(pattern: SidePattern): FloatWindowInfo = setSidePattern(pattern)

    fun location(x: Int, y: Int): FloatWindowInfo = setLocation(x, y)

    fun floatTag(tag: String): FloatWindowInfo = setTag(tag)

    fun setExtraMsg(msg: String): FloatWindowInfo = apply { config.setExtraMsg(msg) }

    fun extraMsg(msg: String): FloatWindowInfo = setExtraMsg(msg)

    fun setDragEnable(enable: Boolean): FloatWindowInfo = apply { config.setDragEnable(enable) }

    fun dragEnable(enable: Boolean): FloatWindowInfo = setDragEnable(enable)

    /** Whether the float may be dragged, with the listener of its touches and drags (kept when null). */
    fun setDragEnable(enable: Boolean, listener: ViewEventListener?): FloatWindowInfo = apply {
        setDragEnable(enable)
        if (listener != null) addListener(listener)
    }

    /** Whether the float slides to its side after a drag, and the slide's marker (the default when null). */
    fun setCloseable(enable: Boolean, marker: FloatMarker?): FloatWindowInfo = apply {
        config.setScrollAnimatorEnable(enable)
        if (marker != null) config.setScrollAnimator(marker)
    }

    fun animateInAndOut(enable: Boolean, marker: FloatMarker?): FloatWindowInfo = setCloseable(enable, marker)

    /** Whether settling at the side after a drag is animated. */
    fun setAnimEnable(enable: Boolean): FloatWindowInfo = apply { config.setIsAnim(enable) }

    fun addListener(listener: ViewEventListener?): FloatWindowInfo = apply { config.setCallbacks(listener) }

    /** The float's callbacks (result, drag touches, drag end), set in the block. */
    fun registerCallback(block: FloatViewBuilder.ListenerBuilder.() -> Unit): FloatWindowInfo = apply {
        config.setFloatCallbacks(FloatViewBuilder().apply { configure(block) })
    }

    /** The frame the float is put in instead of the activity's content view. */
    fun setBottomView(container: FrameLayout?): FloatWindowInfo = apply { config.setContainerView(container) }
}
