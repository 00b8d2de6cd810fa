package activityholder

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activity is held weakly and may be collected. result starts false but may also be null.
 */
class ActivityHolder(val activityRef: WeakReference<Activity>?) {
    var attached: Boolean = false
    var result: Boolean? = false
}
