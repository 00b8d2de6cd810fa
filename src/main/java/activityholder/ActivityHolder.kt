package activityholder

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activity is held weakly and may be collected. result starts false but may also be null.
 */
class ActivityHolder(activity: WeakReference<out Activity?>?) {
    @Suppress("UNCHECKED_CAST")
    val activityRef: WeakReference<Activity>? = activity as WeakReference<Activity>?
    var attached: Boolean = false
    var result: Boolean? = false

    /** attached, as the auth flows read and set it (a Facebook Lite login is attached). */
    val isAttached: Boolean
        get() = attached

    fun setAttach(attach: Boolean) {
        attached = attach
    }

    /** result, as the Google auth reads it: whether a fresh token is forced. */
    fun isForceFetchToken(): Boolean = result == true
}
