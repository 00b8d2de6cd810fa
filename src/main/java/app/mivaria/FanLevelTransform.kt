/*
 * Adds fan-club data to a batch of incoming public-screen messages, then formats the batch. When a
 * LiveFansClubController and its base club info exist and the info reports membership, messages of
 * type 1 or 4 whose actor passes the uid check get the club's fan level and name. All other
 * messages are left as they were. A SwordProxy hook checked first can take over the whole call, in
 * which case neither step runs.
 */
package app.mivaria

import app.account.AccountFacade
import app.chat.format.MessageFormatter
import app.live.fanstar.LiveFansClubController
import app.room.listener.PublicScreenDataManager
import com.tencent.karaoke.LiveContext
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.chat.panel.PublicScreenView
import com.cynora.common_.live_fan_club.LiveFanClub
import live.room.message.RoomMessageBase
import ralvibex.RoomUserInfo

class FanLevelTransform(chatView: PublicScreenView) : PublicScreenDataManager(chatView) {
    override fun onMessagesAdded(messages: List<RoomMessageBase>) {
        val switches6 = SwordSwitches.switches6
        // Reads bit 6 of switch entry 274: a byte of 0x40 yields 1 and enables the proxy check.
        if (switches6 != null && (switches6[274].toInt() shr 6 and 1) > 0) {
            (SwordProxy.proxyOneArg(messages, this, 14199) as SwordProxyResult).let {
                if (it.isSupported) return
            }
        }
        val fansClubController: LiveFansClubController? = LiveContext.getLiveController()
            .getController(LiveFansClubController::class.java)
        if (fansClubController != null) {
            val info: LiveFanClub.BaseFanClubInfo? = fansClubController.getBaseFanClubInfo()
            if (info != null && messages != null && !messages.isEmpty()) {
                for (baseMsg in messages) {
                    // Other types are skipped, and the !! throws on a null element.
                    if (baseMsg!!.type != 1 && baseMsg.type != 4) {
                        continue
                    }
                    if (info.getIsFan() == 1) {
                        val actUser: RoomUserInfo? = baseMsg.actUser
                        val duration = (actUser != null && (actUser.uid == AccountFacade.getLastLoginTime()))
                        if (duration) {
                            baseMsg.fansLevel = info.getFanLevel()
                            baseMsg.fansTag = info.getFanClubName()
                        }
                    }
                }
            }
        }
        // Runs even when there is no controller, no club info, or an empty or null list. The
        // unchecked cast assumes every entry is a MivaRiaMessage.
        MessageFormatter.formatMessages(messages as List<MivaRiaMessage>?)
    }

    override val logTag: String
        get() = "LiveMsgShowTransform"
}
