/*
 * Routes an activity result back to a fragment through its host. registerResultListener toggles a
 * flag in the request code, registers a listener on a BaseHostActivity host and returns the new
 * code. When the host reports a result, the listener passes it with that code to
 * dispatchActivityResult, which forwards it to the fragment. Each method first checks a
 * SwordSwitches bit and, if SwordProxy reports the call supported, skips its own body.
 */
package app.activityresult

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tencent.karaoke.common.ui.BaseHostActivity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.RequestCodes

object ActivityResultHelper {
    /** The helper itself, under the name Java callers read it. */
    @JvmField
    val instance: ActivityResultHelper = this


    fun dispatchActivityResult(
        hostActivity: FragmentActivity,
        targetFragment: Fragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[108].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    hostActivity,
                    targetFragment,
                    requestCode,
                    resultCode,
                    data
                ), null, 39272
            ).isSupported
        ) {
            return
        }
        // The cast throws if the host is not a BaseHostActivity. Results are dropped once the host
        // is finishing or the fragment is removing or detached.
        if (!(hostActivity as BaseHostActivity).isFinishing && !targetFragment.isRemoving && !targetFragment.isDetached) {
            targetFragment.onActivityResult(requestCode, resultCode, data)
        }
    }


    /** registerResultListener, under the name the mail screen calls it. */
    fun generateSafeRequestCode(requestCode: Int, fragment: Fragment): Int = registerResultListener(requestCode, fragment)

    fun registerResultListener(requestCode: Int, fragment: Fragment): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[108].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    requestCode,
                    fragment
                ), this, 39265
            )
            if (result.isSupported) {
                return result.result as Int
            }
        }
        val hostActivity = fragment.activity
        // With no host, or with a host of another type, no listener is registered and requestCode
        // comes back unchanged.
        return if (hostActivity != null &&
            hostActivity is BaseHostActivity
        ) {
            val targetCode = RequestCodes.toggleFlag(requestCode)
            hostActivity.registerAcitivtyResultListener { resultCode: Int, data: Intent? ->
                dispatchActivityResult(
                    hostActivity,
                    fragment,
                    targetCode,
                    resultCode,
                    data
                )
            }
            // The listener reports this toggled code, not the one passed in.
            targetCode
        } else requestCode
    }
}
