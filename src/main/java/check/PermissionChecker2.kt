/*
 * Reads a config value for a user mode and checks that the app holds the internet and
 * network-state permissions; both methods are open, so subclasses can replace them.
 */
package check

import com.tencent.rmonitor.base.config.ConfigProxy
import com.tencent.rmonitor.base.meta.BaseInfo
import com.tencent.rmonitor.common.util.a_2

open class PermissionChecker2 {

    private val requiredPermissions = arrayOf(
        "android.permission.INTERNET",
        "android.permission.ACCESS_NETWORK_STATE",
    )

    open fun getConfigValue(userMode: Int): Int {
        return ConfigProxy.getConfig().d(userMode)
    }

    open fun hasRequiredPermissions(): Boolean {
        BaseInfo.app?.let {
            return a_2.c.c(it, requiredPermissions)
        }
        // When no app object is known, the check fails.
        return false
    }
}
