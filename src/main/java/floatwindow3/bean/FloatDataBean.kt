/*
 * Bundles a float's flag, a weak reference to its Activity, that activity's name and its
 * FloatConfig into one value that is compared on all four fields. Each overridden method first
 * offers the call to a patch proxy when its switch bit is set. The companion builds the flag
 * string from an activity's short class name and a tag, under three names.
 */
package floatwindow3.bean

import android.app.Activity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import floatwindow3.FloatConfig
import java.lang.ref.WeakReference

class FloatDataBean(
    val flag: String,
    val activityRef: WeakReference<Activity>,
    val activityName: String,
    val config: FloatConfig,
) {
    override fun equals(other: Any?): Boolean {
        // A hotfix patch may take over this call when its switch bit is set.
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[200].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 40007)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        if (this === other) return true
        if (other !is FloatDataBean) return false

        if (flag != other.flag) return false
        // WeakReference does not override equals, so this compares the reference objects by
        // identity. Two beans that wrap the same Activity in separate WeakReference instances are
        // therefore not equal.
        if (activityRef != other.activityRef) return false
        if (activityName != other.activityName) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[199].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 39997)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var result = flag.hashCode()
        // Uses the reference object's identity hash, which matches the identity comparison in
        // equals, so equal beans hash alike.
        result = 31 * result + activityRef.hashCode()
        result = 31 * result + activityName.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[196].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 39971)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // Shows only flag and leaves the other three fields out.
        return "FloatDataBean{flag=$flag}"
    }

    companion object {
        fun buildActivityTag(activity: Activity, tag: String): String {
            val switches = SwordSwitches.switches17
            if (switches != null && ((switches[194].toInt() shr 3) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, tag), this, 39956)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // For example, an activity whose short class name is .MainActivity with tag video
            // gives .MainActivity-video. shortClassName keeps a leading dot when the class sits in
            // the app's own package.
            return "${activity.componentName.shortClassName}-$tag"
        }

        /** buildActivityTag, under the names the float registry and the activity floats call it by. */
        fun createFlag(activity: Activity, tag: String): String = buildActivityTag(activity, tag)

        fun buildFloatTag(activity: Activity, tag: String): String = buildActivityTag(activity, tag)
    }
}
