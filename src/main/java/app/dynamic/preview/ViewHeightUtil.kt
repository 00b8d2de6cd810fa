/*
 * Computes the height available for the preview: the screen height minus the navigation bar when
 * one is present.
 */
package app.dynamic.preview

import androidx.fragment.app.FragmentActivity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.NavigationBarUtil
import com.lordaren.base.util.DisplayUtils

public object ViewHeightUtil {
    @JvmStatic
    fun getAvailableHeight(activity: FragmentActivity?): Int {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[120].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(activity, null, 36961)
            if (proxyResult.isSupported) {
                return (proxyResult.result as Int)
            }
        }

        var availableHeight = 0

        if (activity == null) {
            return availableHeight
        }
        val softHeight = if (NavigationBarUtil.hasNavigationBar(activity)) {
            NavigationBarUtil.getNavigationBarHeight(activity)
        } else {
            0
        }

        availableHeight = DisplayUtils.getScreenHeight() - softHeight

        return availableHeight
    }
}
