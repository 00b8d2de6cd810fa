package party.room.api

import androidx.fragment.app.FragmentActivity
import app.account.AccountFacade
import com.tencent.karaoke.util.AppVariantUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.micro.service.MicroLifeService
import com.cynora.common_.gift.Gift

interface PartyCashoutService : MicroLifeService {
    fun showRoomPanel()
    fun showCashoutDialog(activity: FragmentActivity?)
    fun showNewUserGiftAndPlayAnim(source: Runnable? = null, giftInfo: Gift.GiftInfo? = null)


    /**
     * Defaults are evaluated per call, so roomId (and the account name) may be null and is then
     * appended as the text "null".
     */
    fun generateRuleString(
        from: Int,
        roomId: String? = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId(),
        uid: String? = AccountFacade.instance.accountName
    ): String {
        // A patched implementation takes over when its switch is on
        val switches4 = SwordSwitches.switches4
        // Tests bit 2 of element 31, and if the proxy is unsupported the string below is built.
        if (switches4 != null && ((switches4[31].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(this, from, roomId, uid), null, 7451)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // The page name fills both the path and the evvivo parameter, and variant builds use a
        // different name.
        val page = if (AppVariantUtil.isVariantApp()) "cashout_rule" else "ralroza_cashout_rule"
        return "https://rules.example/" + page + "?evvivo=" + page + "&_wv=4105&isPopLayer=true&closeType=1&int1=" + from +
            "&uid=" + uid + "&roomid=" + roomId
    }
}
