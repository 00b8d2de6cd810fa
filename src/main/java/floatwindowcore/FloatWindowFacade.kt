package floatwindowcore

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.tencent.ralroza.floatwindowservice_interface.enums.ShowPattern
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatMarker
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWindowViewListener
import com.tencent.wesing.floatwindowservice.widget.activityfloat.FloatingView
import floatwindow3.FloatConfig
import view.callback.ViewEventListener
import zalmeno.ActivityZalmeNo
import zalmeno.ZalmeNo

/**
 * Entry to the activity floats: a builder per float, then show; lookups, hiding, showing and
 * dismissing by the float's tag within an activity. The floats of an activity are its content
 * view's FloatingViews (ActivityZalmeNo); ZalmeNo keeps their importance, so that a float of
 * higher importance hides the lower ones of its page until it is dismissed. The callers name the
 * same calls differently (with/builder/newBuilder, show/createFloat, isShow/isShowing/...).
 */
object FloatWindowFacade {

    @JvmStatic
    fun with(activity: Activity): FloatBuilder = FloatBuilder(activity)

    @JvmStatic
    fun builder(activity: Activity): FloatBuilder = with(activity)

    @JvmStatic
    fun newBuilder(activity: Activity): FloatBuilder = with(activity)

    /** Adds the builder's float to its activity (unless a float of higher importance shows there). */
    @JvmStatic
    fun show(builder: FloatBuilder) {
        ActivityZalmeNo(builder.activity).addFloat(builder.config)
    }

    @JvmStatic
    fun createFloat(builder: FloatBuilder) = show(builder)

    @JvmStatic
    fun isShow(activity: Activity?, tag: String?): Boolean? =
        activity?.let { ActivityZalmeNo(it).isFloatVisible(tag) }

    @JvmStatic
    fun isShowing(activity: Activity?, tag: String?): Boolean? = isShow(activity, tag)

    @JvmStatic
    fun isFloatShowing(activity: Activity?, tag: String?): Boolean? = isShow(activity, tag)

    @JvmStatic
    fun getFloatView(activity: Activity?, tag: String?): View? =
        activity?.let { ActivityZalmeNo(it).getFloatingView(tag) }

    @JvmStatic
    fun dismiss(activity: Activity?, tag: String?) {
        activity?.let { ActivityZalmeNo(it).dismissFloat(tag) }
    }

    @JvmStatic
    fun dismissFloat(activity: Activity?, tag: String?) = dismiss(activity, tag)

    @JvmStatic
    fun hideFloat(activity: Activity?, tag: String?) {
        activity?.let { ActivityZalmeNo(it).setFloatVisibilityByTag(tag, View.GONE) }
    }

    @JvmStatic
    fun showFloat(activity: Activity?, tag: String?) {
        activity?.let { ActivityZalmeNo(it).setFloatVisibilityByTag(tag, View.VISIBLE) }
    }

    /**
     * Brings the floats registered for this activity's page back into it: each one that is not in
     * its content view any more is built again there (the most important ones win, as on adding).
     */
    @JvmStatic
    fun attachToActivity(activity: Activity) {
        val manager = ActivityZalmeNo(activity)
        val pageName = activity.componentName.shortClassName
        ZalmeNo.easyFloats.values.filter { it.activityName == pageName }
            .sortedByDescending { it.config.getImportance() }
            .forEach {
                if (manager.findFloatingView(it.config.getFloatTag()) == null) {
                    manager.setFloatVisibility(it, View.VISIBLE)
                }
            }
    }

    /** The importance levels of the registered floats, highest first. */
    @JvmStatic
    fun getImportanceLevels(): List<Int>? =
        ZalmeNo.easyFloats.values.map { it.config.getImportance() }.distinct().sortedDescending()
}

/**
 * One activity float's settings, written into a FloatConfig; the callers name the same settings
 * differently (floatTag/setTag, location/setLocation, ...).
 */
class FloatBuilder(val activity: Activity) {
    val config = FloatConfig()

    /** The float's UI subtype (guide, activity card, ...), as the caller tells it. */
    var floatType: Int = 0
        private set

    fun setFloatType(type: Int) = apply { floatType = type }

    fun floatType(type: Int) = setFloatType(type)

    fun setShowPattern(pattern: ShowPattern) = apply { config.setShowPattern(pattern) }

    fun showPattern(pattern: ShowPattern) = setShowPattern(pattern)

    fun setSidePattern(pattern: SidePattern) = apply { config.setSidePattern(pattern) }

    fun sidePattern(pattern: SidePattern) = setSidePattern(pattern)

    fun setLocation(x: Int, y: Int) = apply { config.setLocationPair(Pair(x, y)) }

    fun location(x: Int, y: Int) = setLocation(x, y)

    fun setTag(tag: String) = apply { config.setFloatTag(tag) }

    fun floatTag(tag: String) = setTag(tag)

    fun setExtraMsg(msg: String) = apply { config.setExtraMsg(msg) }

    fun extraMsg(msg: String) = setExtraMsg(msg)

    fun setDragEnable(enable: Boolean) = apply { config.setDragEnable(enable) }

    fun dragEnable(enable: Boolean) = setDragEnable(enable)

    /** Whether the float slides to its side after a drag, and the slide's marker (the default when null). */
    fun setCloseable(enable: Boolean, marker: FloatMarker?) = apply {
        config.setScrollAnimatorEnable(enable)
        if (marker != null) config.setScrollAnimator(marker)
    }

    fun animateInAndOut(enable: Boolean, marker: FloatMarker?) = setCloseable(enable, marker)

    /** Whether settling at the side after a drag is animated. */
    fun setAnimEnable(enable: Boolean) = apply { config.setIsAnim(enable) }

    fun addListener(listener: ViewEventListener?) = apply { config.setCallbacks(listener) }

    fun setLayout(layoutId: Int, onInflate: ((View) -> Unit)? = null) = apply {
        config.setLayoutId(layoutId)
        config.setInvokeView(onInflate?.let { FloatWindowViewListener { view -> it(view) } })
    }

    fun layout(layoutId: Int, onInflate: ((View) -> Unit)? = null) = setLayout(layoutId, onInflate)

    /** The frame the float is put in instead of the activity's content view. */
    fun setBottomView(container: FrameLayout?) = apply { config.setContainerView(container) }
}
