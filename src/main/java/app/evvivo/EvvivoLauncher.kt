package app.evvivo

import android.app.Activity
import android.content.Context
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

interface EvvivoLauncher {
    fun startEvvivo(context: Context, isFromEvvivoStart: Boolean?)

    fun onDestroy()

    /** Whether the launcher's page (a fragment or an activity) can still be shown. */
    fun isContextActive(context: Context): Boolean = ContextChecks.isContextActive(this, context)

    object ContextChecks {

        @JvmStatic
        fun isContextActive(launcher: EvvivoLauncher, context: Context): Boolean {
            val switches13 = SwordSwitches.switches13
            // When bit 1 of switches13[44] is set and the proxy reports support, the proxy's
            // Boolean replaces the checks below.
            if (switches13 != null && (switches13[44].toInt() shr 1 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(launcher, context), null, 29154)
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result as Boolean
                }
            }
            // checked through Any, since the declared type is not related to fragments
            return if ((context as Any) is KtvBaseFragment) {
                (context as KtvBaseFragment).isFragmentActive
            } else {
                // Any other context, such as an application context, counts as inactive.
                context is Activity && !context.isFinishing
            }
        }
    }
}
