/*
 * Builds the displayed text for room messages on the public screen. When a RoomMessage has both an
 * acting and an affected user, it formats a gift line naming the actor. For a gift that is not a
 * package, it wraps that line in a second string that also names the receiver. onMessagesAdded
 * does nothing.
 */
package party.room.message

import app.audio.GlobalRuntime
import app.room.listener.PublicScreenDataManager
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser
import com.tencent.ralroza.module.chat.panel.PublicScreenView
import com.tencent.ralroza.party.im.bean.RoomMessage
import com.belrinor.singpal.R
import live.room.message.RoomMessageBase

class DatingMsgTransform(chatView: PublicScreenView) : PublicScreenDataManager(chatView) {

    override fun onShowTextBuilt(msgInfo: RoomMessageBase, simpleMode: Boolean?) {
        // Messages that are not RoomMessage, or that lack either user, keep their formatText
        // unchanged.
        if (msgInfo is RoomMessage && msgInfo.actUser != null && msgInfo.effectUser != null) {
            val actUser = (msgInfo as RoomMessage).actUser!!
            val effectUser = (msgInfo as RoomMessage).effectUser!!
            msgInfo.formatText = (
                UBBParser.formatWithUser(
                    GlobalRuntime.getResources().getString(R.string.live_room_dalaba_gift),
                    msgInfo.actUserString,
                    actUser.uid.toString(),
                    actUser.lRight.toString()
                )
            )
            if (msgInfo.giftInfo != null) {
                val giftInfo = msgInfo.giftInfo!!
                // A package gift, or a missing giftInfo, leaves the actor-only text in place.
                if (!giftInfo.IsPackage) {
                    // The receiver's nickname is opened with a right-to-left or left-to-right
                    // embedding mark, chosen by layout direction, and closed with a pop
                    // directional formatting mark. A null nick throws here. The color is the
                    // default when simpleMode is null, otherwise translucent white, with alpha
                    // 0x66 in simple mode and 0x99 otherwise.
                    msgInfo.formatText = GlobalRuntime.getResources().getString(
                        R.string.vod_hot_list,
                        msgInfo.formatText,
                        UBBParser.buildNickText(
                            effectUser.uid,
                            // 用方向控制符包裹昵称，避免双向文本错乱
                            ((if (RtlUtil.isLayoutRtl()) "\u202B" else "\u202A") + effectUser.nick!! + "\u202C"),
                            effectUser.uTreasureLevel,
                            effectUser.mapAuth, effectUser.timestamp,
                            if (simpleMode == null) UBBParser.DEFAULT_NICK_COLOR else if (simpleMode) "#66FFFFFF" else "#99FFFFFF",
                            simpleMode == true
                        )
                    )
                }
            }
        }
    }

    override val logTag: String
        get() = "DatingMsgShowTransform"

    override fun onMessagesAdded(list: List<RoomMessageBase>) {

    }
}
