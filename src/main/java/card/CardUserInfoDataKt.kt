/*
 * Maps possibly null user info to an avatar active-type code. When the switch bit is set and the
 * proxy reports support, the proxy's result wins. Otherwise CommonAvatarView.mapActiveType
 * converts activeType, and a null receiver gives 0.
 */
package card

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView

fun CardUserInfoData?.getActiveAvatarType(): Int {
    val switches19 = SwordSwitches.switches19
    if (switches19 != null && ((switches19[72].toInt() shr 3) and 1) > 0) {
        val result = SwordProxy.proxyOneArg(this, null, 43780)
        if (result.isSupported) {
            return result.result as Int
        }
    }
    if (this != null) {
        return CommonAvatarView.mapActiveType(this.activeType)
    }
    return 0
}
