/*
 * Starts an activity for a result through an ActivityResultsFragment kept under the tag
 * "ActivityResults" in the activity's support FragmentManager. launch reuses that fragment when
 * findResultsFragment finds it, or else adds a new one. In both cases it hands the fragment the
 * target class, extras, listener and router options through setRequest. Both methods cast the
 * activity to FragmentActivity and throw for any other Activity.
 */
package app.activityresult

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StackTraceLogger
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.router.ActivityResultsFragment
import app.activity.result.ActivityResultListener

class ActivityResultRequest(
    private val activity: Activity,
    private val requestClass: Class<out Activity>?,
    private val bundle: Bundle?,
    private val onActivityResult: ActivityResultListener,
    private val isUserARouter: Boolean = false,
    private val routerPath: String? = null
) {
    companion object {
        private const val TAG = "ActivityResults"
    }

    fun findResultsFragment(activity: Activity): ActivityResultsFragment? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[112].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(activity, this, 39301)
            if (result.isSupported) {
                return result.result as ActivityResultsFragment?
            }
        }
        val manager = (activity as FragmentActivity).supportFragmentManager
        return manager.findFragmentByTag(TAG) as ActivityResultsFragment?
    }

    fun launch() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[109].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 39280).isSupported
        ) {
            return
        }
        val fragment = findResultsFragment(activity)
        if (fragment != null) {
            LogUtil.d(TAG, "request from tag")
            fragment.setRequest(requestClass, bundle, onActivityResult, isUserARouter, routerPath)
            // Only the reused fragment is launched here; a newly added one gets its request, but
            // this method never calls launchTarget on it.
            fragment.launchTarget()
        } else {
            LogUtil.d(TAG, "request from new fragment")
            val f = ActivityResultsFragment()
            f.setRequest(requestClass, bundle, onActivityResult, isUserARouter, routerPath)
            val manager = (activity as FragmentActivity).supportFragmentManager
            try {
                if (!manager.isDestroyed) {
                    // commitAllowingStateLoss allows the add even after state is saved, and
                    // executePendingTransactions applies it at once, so a later
                    // findResultsFragment finds it by tag.
                    manager.beginTransaction().add(f, TAG).commitAllowingStateLoss()
                    manager.executePendingTransactions()
                } else {
                    // With a destroyed manager the request is only logged and never launched.
                    LogUtil.e(TAG, "ActivityResults ignore $activity fragmentManager isDestroyed")
                }
            } catch (e: Exception) {
                LogUtil.e(TAG,"ActivityResults, exception: ${e.message}， activity： $activity")
                StackTraceLogger.logStackTrace(TAG, Thread.currentThread().stackTrace)
                // Any failure is logged with the current stack and rethrown as an
                // IllegalStateException that carries only this fixed message.
                throw IllegalStateException("Jump Page Exception_FragmentManager has been destroyed")
            }

        }
    }


}
