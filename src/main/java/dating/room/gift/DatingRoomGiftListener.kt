package dating.room.gift

import BRIVERO.UserInfo
import app.account.AccountFacade
import app.flags.RoomGiftListener
import app.flags.RoomGiftViewListener
import com.ralroza.module_partylive_common.downgrade.GiftAnimDowngradeStrategy
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.DatingGameType
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import roommessage.PkMessageBody

/**
 * The party room's side of the gift animation: the room's gift messages are queued on the
 * animation with their senders (this user's own sends, which played when sent, are skipped unless
 * they are type 138), a gift this user sends plays at once, and the room type picks the
 * animations the room's game allows.
 */
class DatingRoomGiftListener : RoomGiftListener<PkMessageBody?> {
    private var listener: RoomGiftViewListener<PkMessageBody?>? = null

    /** The user who entered the room, handed with every queued gift. */
    private var currentUser: UserInfo? = null

    fun setListener(listener: RoomGiftViewListener<PkMessageBody?>?) {
        this.listener = listener
    }

    override fun onGiftReceived(giftInfo: GiftInfo?, senderInfo: UserInfo?) {
        listener?.onGiftPlayed(giftInfo, senderInfo, null)
    }

    override fun onUserEntered(enteredInfo: UserInfo?) {
        currentUser = enteredInfo
    }

    override fun onListUpdated(list: List<PkMessageBody?>?) {
        val self = AccountFacade.instance.lastLoginTime
        list?.forEach { body ->
            val message = body?.roomMessage ?: return@forEach
            val gift = message.getMsgGiftInfo() ?: return@forEach
            val actUser = message.getActUser() ?: return@forEach
            if (actUser.uid == self && message.type != 138) return@forEach
            val sender = UserInfo().apply {
                uid = actUser.uid
                nick = actUser.nick
                timestamp = actUser.timestamp
            }
            listener?.onGiftQueued(gift, sender, currentUser)
        }
    }

    override fun canSendGift(): Boolean = true

    override fun checkGiftSend(giftInfo: GiftInfo?, senderInfo: UserInfo?, receiverInfo: UserInfo?): Boolean =
        GiftAnimDowngradeStrategy(giftInfo, senderInfo, receiverInfo) { true }.takeStrategyByModule(DowngradeModuleDefine.Anim)

    /** 4 in a social (CP) room, 3 in a solo room, 2 in a KTV room. */
    override fun getRoomType(): Int = when (QuariDorEventDispatcher.dispatcher?.dataManager?.getGameType()) {
        DatingGameType.CP -> 4
        DatingGameType.SOLO -> 3
        else -> 2
    }
}
