package floatwindowcore

import android.app.Activity
import android.view.View
import app.floatwindow3.FloatWindowInfo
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
    fun with(activity: Activity): FloatWindowInfo = FloatWindowInfo(activity = activity)

    @JvmStatic
    fun builder(activity: Activity): FloatWindowInfo = with(activity)

    @JvmStatic
    fun newBuilder(activity: Activity): FloatWindowInfo = with(activity)

    /** Adds the builder's float to its activity (unless a float of higher importance shows there). */
    @JvmStatic
    fun show(builder: FloatWindowInfo) {
        builder.activity?.let { ActivityZalmeNo(it).addFloat(builder.config) }
    }

    @JvmStatic
    fun createFloat(builder: FloatWindowInfo) = show(builder)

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

    // The float-window service's names (FloatWindowServiceImpl reads this object as FloatWindowHelper).

    @JvmStatic
    fun getWindowConfig(activity: Activity): FloatWindowInfo = with(activity)

    @JvmStatic
    fun setWindowConfig(info: FloatWindowInfo?) {
        info?.let { show(it) }
    }

    @JvmStatic
    fun checkWindowShown(activity: Activity?, tag: String?): Boolean? = isShow(activity, tag)

    @JvmStatic
    fun getFloatWindowView(activity: Activity?, tag: String?): View? = getFloatView(activity, tag)

    /** Takes the tagged float away (the room PK float's and the settings float's close). */
    @JvmStatic
    fun showWindowForTag(activity: Activity?, tag: String?) = dismiss(activity, tag)

    private var fragmentRef: java.lang.ref.WeakReference<androidx.fragment.app.Fragment>? = null

    /** Brings the floats of the fragment's page back into its activity and keeps the fragment as the one they show over. */
    @JvmStatic
    fun showFragmentFloatWindow(fragment: androidx.fragment.app.Fragment) {
        fragmentRef = java.lang.ref.WeakReference(fragment)
        fragment.activity?.let { attachToActivity(it) }
    }

    @JvmStatic
    fun getFloatWindowFragment(): androidx.fragment.app.Fragment? = fragmentRef?.get()
}
