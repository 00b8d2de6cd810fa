/*
 * Stores the minibar floating window's vertical position in the default preferences under one
 * fixed key, ignoring the window name and the x coordinate. Each method first tests one bit of a
 * switch array and, when it is set and the proxy reports support, returns the proxy's outcome
 * instead. A read falls back to the share service's share type, or to 152 dip in pixels when the
 * service or that value is null.
 */
package floatwindow3

import app.audio.PrefsUtil
import app.share.api.ShareUiService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import displayutil.DisplayUtil
import service.ServiceLocator

class MinibarPosition : FloatPositionStore {
    override fun getWindowLocation(windowName: String): Pair<Int, Int> {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[254].toInt() shr 7) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(windowName, this, 40440)
            if (swordProxy.isSupported) {
                return swordProxy.result as Pair<Int, Int>
            }
        }
        val shareService = ServiceLocator.container().get(
            ShareUiService::class.java
        )
        // Example: with no share service the default is 152 dip converted to pixels, and a stored
        // value still takes precedence over it.
        val defaultY = shareService?.getShareType() ?: DisplayUtil.dipToPx(152f)
        val y = PrefsUtil.getDefaultPrefs()
            .getInt("FloatBaseView_minibar_float_window", defaultY)
        // x is always 0 here; only y is ever persisted.
        return Pair(0, y)
    }

    override fun updateWindowLocation(windowName: String, x: Int, y: Int) {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[254].toInt() shr 2) and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf(windowName, x, y), this, 40435)
            if (swordProxy.isSupported) {
                return
            }
        }
        PrefsUtil.getDefaultPrefs()
            .edit()
            .putInt("FloatBaseView_minibar_float_window", y)
            .apply()
    }

    companion object
}
