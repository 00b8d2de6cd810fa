/*
 * Formats party-room chat messages in place before they are shown. processMessages walks a batch
 * of message wrappers, drops entries that cannot be shown, and builds a rich-text format string
 * for each message type from string resources, using UBBParser nickname markup, colored labels,
 * image tags and action links. Names are first shortened with TextUtil.ellipsize against the
 * shared measurePaint, whose text size processMessages sets at the start of every batch. Room
 * state such as game type, owner, host and management rights comes from the dispatcher's data
 * manager. The helpers buildSystemNotice, getActUserRole and wrapBidiNick supply the prefixes and
 * role labels the branches combine, and updateMsgUIType then picks each message's layout, using
 * isShownAsSystem for the default split.
 */
package party.room.message

import app.account.AccountFacade
import android.text.TextPaint
import android.text.TextUtils
import chat.message.ButtonBean
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.RoomEffectUtils
import com.tencent.karaoke.util.TextMeasureUtil
import com.tencent.ralroza.common.data.CommonDataBean
import com.tencent.ralroza.common.data.EvbeRoGuideConfig
import com.tencent.ralroza.common.data.SysMsgExtra
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser
import com.tencent.ralroza.party.game.DatingGameType
import com.tencent.ralroza.party.im.bean.RoomMessage
import com.tencent.ralroza.party.ui.chat.RichTextUtil
import com.belrinor.singpal.R
import app.ui.click.TextSizes
import app.party2.EvbeRoHub
import roommessage.PkMessageBody as MessagePartyMessage
import richtext.parser.ImageTagParser
import app.layout3.RoomRightUtil
import app.audio.GlobalRuntime
import app.url.URLUtil2
import java.util.Locale

/**
 * Holds no instance state; all behaviour lives in the companion object, so callers use the class
 * name directly.
 */
class QuariDorMessageUtil {

    /**
     * Named companion whose only state is measurePaint, shared by every caller, so a text size set
     * by one call is what the next call sees.
     */
    companion object MessageFormatter {
        /**
         * Only its textSize is used: every ellipsize call passes measurePaint.textSize.
         * processMessages sets it to the chat size at the start of each batch, so a size changed
         * elsewhere is overwritten before any measuring.
         */
        val measurePaint: TextPaint = TextPaint()

        /** Puts the shared paint back to the chat text size that processMessages measures at. */
        fun resetMeasurePaint() {
            measurePaint.textSize = TextSizes.chatTextSize
        }

        /**
         * Brackets the nickname in Unicode directional embedding controls, choosing the
         * right-to-left one when the layout is RTL, and closes it with U+202C before the ": "
         * suffix. A nickname in one script direction then cannot reorder the separator or the text
         * that follows it. A null nick is interpolated as the text "null".
         */
        fun wrapBidiNick(nick: String?): String {
            val rlo = if (RtlUtil.isLayoutRtl()) Char(0x202B) else Char(0x202A)
            return "$rlo$nick\u202C: "
        }

        fun buildSystemNotice(color: String? = null): String {
            // Without a dispatcher or data manager there is no game type to read, so the notice is
            // empty, and so is every prefix built from it in processMessages.
            val dispatcher = QuariDorEventDispatcher.getInstance() ?: return ""
            val manager = dispatcher.dataManager ?: return ""
            // An empty or null color falls back by game type: the CP dating game gets "#99FFFFFF"
            // and any other game gets "#f9c978". processMessages uses the same pair for nicknames.
            val finalColor = if (TextUtil.isEmpty(color)) {
                if (manager.getGameType() == DatingGameType.CP) "#99FFFFFF" else "#f9c978"
            } else {
                color
            }
            val noticeText = GlobalRuntime.getResources().getString(R.string.live_system_notice)
            // The result is the colored notice label followed by ": ". processMessages prepends it
            // as actionTag to most notice-style messages.
            return wrapBidiNick(UBBParser.getColorText(finalColor, noticeText))
        }

        /**
         * Returns a role label for the message's acting user. A non-empty "op_role_name" in the
         * extension map wins outright and needs no room data. Otherwise the owner check comes
         * first, then the current host mic holder, then the manager right bit, so a user who is
         * both owner and host is labelled owner. An empty string means no role, which the
         * song-delete branch of processMessages treats as its own case.
         */
        fun getActUserRole(message: RoomMessage): String {
            val tagName = message.getMapExt()?.get("op_role_name")
            if (!tagName.isNullOrEmpty()) return tagName

            var roleText = ""
            val actUser = message.getActUser()
            // Reached only after the role-name tag check, so a tagged message gets its role even
            // when no dispatcher exists.
            val dispatcher = QuariDorEventDispatcher.getInstance() ?: return ""
            val manager = dispatcher.dataManager ?: return ""

            val roomInfo = manager.getRoomInfo()
            val ownerInfo = roomInfo?.stOwnerInfo

            // Fetched before the null checks below. It may itself be null, in which case the host
            // comparison is skipped.
            val hostMikeInfo = manager.getCurrentHostMikeInfo()

            // A missing room, acting user or owner info yields an empty role rather than a partial
            // match.
            if (roomInfo == null || actUser == null || ownerInfo == null) return ""

            val sResources = GlobalRuntime.getResources()
            if (ownerInfo.uid == actUser.uid) {
                roleText = sResources.getString(R.string.party_owner)
            } else if (hostMikeInfo != null && hostMikeInfo.uUid == actUser.uid) {
                roleText = sResources.getString(R.string.party_host)
            } else if (RoomRightUtil.isManager(actUser.lRight)) {
                roleText = sResources.getString(R.string.party_manager)
            }
            return roleText
        }

        /**
         * Decides whether a message is drawn in the system layout; updateMsgUIType maps true to UI
         * type 0. The checks run in order and the first decisive one wins, so type 120 and type
         * 122 subtype 1 return without reaching the shared lists below.
         */
        fun isShownAsSystem(roomMessage: RoomMessage): Boolean {
            // Type 117 subtypes in this set return true at once. Other 117 subtypes fall through,
            // where subtypes 2, 3, 5, 8, 9, 11 or 13 still match the subtype list. For example,
            // 117/2 is system, while 117/1 is system only if its acting user has uid 1000000.
            if (roomMessage.getType() == 117) {
                when (roomMessage.getSubType()) {
                    4, 13, 15, 16, 17, 19, 23 -> return true
                }
            }
            // Type 120 is decided by subtype alone. Subtypes 1, 2 and 4 are system, and every
            // other subtype returns false, even when the acting user has the system uid.
            if (roomMessage.getType() == 120) {
                val sub = roomMessage.getSubType()
                return sub == 1 || sub == 2 || sub == 4
            }
            // Returns before the uid check, so type 122 subtype 1 is not system even for the uid
            // 1000000 acting user.
            if (roomMessage.getType() == 122 && roomMessage.getSubType() == 1) {
                return false
            }
            // A match in the type list, a match in the subtype list (applied whatever the type),
            // or the uid 1000000 that processMessages assigns to rewritten system notices makes
            // the message system.
            if (listOf(7, 118, 9, 114, 115, 4, 6, 10, 11, 126, 118, 9, 114, 110, 128).contains(roomMessage.getType()) ||
                listOf(5, 2, 3, 8, 3, 11, 5, 9, 13).contains(roomMessage.getSubType()) ||
                roomMessage.getActUser()?.uid == 1000000L
            ) {
                return true
            }
            return false
        }

        /**
         * Formats a batch in place. Entries are changed through their RoomMessage (format text,
         * nicknames, texts, button beans), and entries that cannot be shown are removed from the
         * caller's list. Each kept entry normally ends with updateMsgUIType, but branches that
         * leave through continue skip that call. Nothing happens without the dispatcher's data
         * manager.
         */
        fun processMessages(list: List<MessagePartyMessage>?) {
            // A null or empty list returns before any room state is read.
            if (list.isNullOrEmpty()) return
            val dispatcher = QuariDorEventDispatcher.getInstance() ?: return
            val manager = dispatcher.dataManager ?: return

            // The nickname and highlight color for the whole batch, chosen once by game type, like
            // the default in buildSystemNotice.
            val colorStr = if (manager.getGameType() == DatingGameType.CP) "#99FFFFFF" else "#f9c978"
            // Computed once and reused as the prefix of notice-style messages. It is empty when
            // buildSystemNotice finds no room.
            val actionTag = buildSystemNotice()

            // Every ellipsize call below measures at this size, so it must be set before the loop.
            measurePaint.textSize = TextSizes.chatTextSize

            // Any exception ends the whole loop, including the cast below failing when the list is
            // not an ArrayList. Entries nearer the end that were already processed keep their
            // changes, earlier entries stay untouched, and the error is only logged.
            try {
                // The cast shares the caller's list, so the removals below shrink the list the
                // caller holds.
                val messages = list as ArrayList<MessagePartyMessage>
                // Walk backwards so that removing the current entry keeps the remaining indices valid
                for (i in messages.indices.reversed()) {
                    val item = messages[i]
                    val message = item.message
                    val actUser = message.getActUser()
                    // Entries with no acting user, or with uid -1, are dropped before any
                    // formatting.
                    if (actUser == null || actUser.uid == -1L) {
                        messages.removeAt(i)
                        continue
                    }

                    // Clears earlier formatting so a re-processed message does not keep stale
                    // text. Branches that set nothing, such as types 1, 4 and 39 and unmatched
                    // subtypes, leave an empty format text.
                    message.setFormatText("")
                    // Read before any branch shortens or replaces actUser.nick, so the mention
                    // target keeps the full nickname.
                    message.mentionTarget = actUser.nick
                    val sResources = GlobalRuntime.getResources()

                    when (message.getType()) {
                        // Only shortens the nickname and the acting-user string to the short
                        // width; no format text is built here.
                        1, 4 -> {
                            actUser.nick = TextUtil.ellipsize(
                                actUser.nick,
                                TextMeasureUtil.getShortWidth(),
                                measurePaint.textSize
                            )
                            message.setActUserString(
                                TextUtil.ellipsize(
                                    message.getActUserString(),
                                    TextMeasureUtil.getShortWidth(),
                                    measurePaint.textSize
                                )
                            )
                        }
                        // These types need an effect user, and the entry is dropped without one.
                        // Both nicknames use the ellipsis width, while the acting-user string uses
                        // the short width.
                        2, 29, 122 -> {
                            val effectUser = message.getEffectUser()
                            if (effectUser == null) {
                                LogUtil.i("QuariDorMessageUtil", "processMessages: _KTVROOMMSG_GIFT effectUser is null")
                                messages.removeAt(i)
                                continue
                            }
                            actUser.nick = TextUtil.ellipsize(
                                actUser.nick,
                                TextMeasureUtil.getEllipsisWidth(),
                                measurePaint.textSize
                            )
                            effectUser.nick = TextUtil.ellipsize(
                                effectUser.nick,
                                TextMeasureUtil.getEllipsisWidth(),
                                measurePaint.textSize
                            )
                            message.setActUserString(
                                TextUtil.ellipsize(
                                    message.getActUserString(),
                                    TextMeasureUtil.getShortWidth(),
                                    measurePaint.textSize
                                )
                            )
                        }
                        // Builds the room-entry line. In the mode reported by isGameTypeThree, a
                        // solo singer's nickname gets the singer tip as a prefix, and the width
                        // budget grows by four characters so the prefix does not take space from
                        // the nickname.
                        3 -> {
                            var nickText = actUser.nick
                            var extraWidth = 0f
                            if (manager.isGameTypeThree() && RoomRightUtil.isSoloSinger(actUser.lRight)) {
                                extraWidth = TextMeasureUtil.getFourCharWidth().toFloat()
                                val singerTip = sResources.getString(R.string.solo_party_singer_tip_title)
                                nickText = "$singerTip ${actUser.nick}"
                            }
                            val ellipsizeText = TextUtil.ellipsize(
                                nickText,
                                extraWidth + TextMeasureUtil.getShortWidth(),
                                measurePaint.textSize
                            )

                            // Users with special rights get UBBParser's nickname markup with their
                            // right, treasure level and auth. Other users keep the plain shortened
                            // text.
                            val formattedNick = if (RoomRightUtil.isSpecialUser(actUser.lRight)) {
                                UBBParser.getNicknameWithRight(
                                    actUser.uid,
                                    ellipsizeText,
                                    actUser.uTreasureLevel,
                                    actUser.mapAuth,
                                    actUser.timestamp,
                                    colorStr,
                                    actUser.lRight,
                                    false
                                )
                            } else {
                                ellipsizeText
                            }

                            message.setActUserString(
                                TextUtil.ellipsize(
                                    message.getActUserString(),
                                    TextMeasureUtil.getShortWidth(),
                                    measurePaint.textSize
                                )
                            )
                            // The entry text is stored on the message first because the format
                            // step below reads it back through getText.
                            message.setText(
                                if (RoomEffectUtils.isEffectEnterRoomByLevel(actUser.level)) {
                                    sResources.getString(R.string.party_enter_room_with_effect)
                                } else {
                                    sResources.getString(R.string.party_enter_room)
                                }
                            )
                            // vod_hot_list serves throughout as a two-argument template that joins
                            // a leading part and a trailing part. Here it joins the nickname with
                            // the user-formatted entry text.
                            message.setFormatText(
                                sResources.getString(
                                    R.string.vod_hot_list,
                                    formattedNick,
                                    UBBParser.formatUserText(
                                        message.getText(),
                                        message.getActUserString(),
                                        actUser.uid.toString(),
                                        actUser.lRight.toString()
                                    )
                                )
                            )
                        }
                        // Types 7 and 118 first try to build a pairing result. Only when that
                        // yields nothing do they fall through to the general path of text after a
                        // nickname.
                        7, 118 -> {
                            // Reads the pair list through nullable extra data. A null or empty
                            // list goes straight to the general path.
                            val vctPairInfo = message.getSysMsgExtra()?.cpPairInfo?.vctPairInfo
                            if (vctPairInfo != null && !vctPairInfo.isEmpty()) {
                                LogUtil.i("QuariDorMessageUtil", "cpList.size:" + vctPairInfo.size)
                                var cpResult = ""
                                // Pairs are chained into one result, so pairs A, B and C give
                                // connect(connect(A, B), C).
                                for (pair in vctPairInfo) {
                                    // Saved so a failing pair can be rolled back without losing
                                    // the pairs already joined.
                                    val lastResult = cpResult
                                    try {
                                        // A pair with fewer than two users throws when indexed.
                                        // The catch restores lastResult, so that pair is skipped
                                        // and the loop goes on.
                                        val firstUser = pair[0]
                                        val user1 = UBBParser.getNickname(
                                            firstUser.uid,
                                            firstUser.nick,
                                            firstUser.uTreasureLevel.toInt(),
                                            firstUser.mapAuth,
                                            message.getTimestamp(),
                                            colorStr
                                        )
                                        val secondUser = pair[1]
                                        val user2 = UBBParser.getNickname(
                                            secondUser.uid,
                                            secondUser.nick,
                                            secondUser.uTreasureLevel.toInt(),
                                            secondUser.mapAuth,
                                            message.getTimestamp(),
                                            colorStr
                                        )
                                        val connectResult = sResources.getString(R.string.party_cp_pair_user, user1, user2)
                                        // The first pair finds lastResult empty and is used alone.
                                        // From the second pair on, the connect string joins the
                                        // running result and the new pair.
                                        cpResult = if (TextUtils.isEmpty(lastResult)) {
                                            lastResult + connectResult
                                        } else {
                                            sResources.getString(R.string.party_cp_pair_connect, lastResult, connectResult)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        LogUtil.i("QuariDorMessageUtil", "Exception:" + e.message)
                                        cpResult = lastResult
                                    }
                                }
                                // A non-empty result becomes the whole format text, and continue
                                // skips the rest of the branch, including updateMsgUIType for this
                                // entry.
                                if (!TextUtils.isEmpty(cpResult)) {
                                    message.setFormatText(
                                        actionTag + sResources.getString(R.string.party_cp_pair_result) + cpResult
                                    )
                                    continue
                                }
                                LogUtil.i("QuariDorMessageUtil", "cpResult is null")
                            }

                            // With extra data present, user tags in the text are replaced through
                            // SysMsgExtra; without it the raw text is used.
                            var text = if (message.getSysMsgExtra() == null) {
                                message.getText()
                            } else {
                                SysMsgExtra.replaceUserTags(message.getSysMsgExtra(), message.getText())
                            }
                            actUser.nick = TextUtil.ellipsize(
                                actUser.nick,
                                TextMeasureUtil.getShortWidth(),
                                measurePaint.textSize
                            )
                            // The follow suffix appears only when both a follow target and action
                            // info exist. Four spaces separate it from the text.
                            val followUser = message.getSysMsgExtra()?.follow1Info
                            if (followUser != null && message.getActionInfo() != null) {
                                val actionInfo = message.getActionInfo()!!
                                // With showAction off, the followed tip is shown. With it on, a
                                // tappable action carries the action type and the follow uid.
                                if (!actionInfo.showAction) {
                                    val followedTip = sResources.getString(R.string.user_followed_tip)
                                    text = text + "    " + UBBParser.getColorText(RichTextUtil.ACTION_COLOR, followedTip)
                                } else {
                                    val followUid = message.getSysMsgExtra()?.follow1Info?.uid
                                    val followText = sResources.getString(R.string.follow_now)
                                    text = text + "    " + UBBParser.getActionText(
                                        followText,
                                        message.getActionInfo()!!.type.toString(),
                                        followUid.toString(),
                                        RichTextUtil.ACTION_COLOR
                                    )
                                }
                            }
                            // System notices are shown under the fixed system account
                            if (message.getType() == 7 && message.getSubType() == 101) {
                                // The rewrite changes the shared user object. The uid set here is
                                // the one isShownAsSystem treats as system.
                                actUser.uid = 1000000L
                                actUser.nick = sResources.getString(R.string.live_system_notice)
                                actUser.lRight = 256L
                            }
                            // Special users get the fixed "#f9c978" color even when colorStr holds
                            // the CP color. Either way the nickname is bidi-wrapped and followed
                            // directly by the text.
                            val formatted = if (RoomRightUtil.isSpecialUser(actUser.lRight)) {
                                UBBParser.getNickname(
                                    actUser.uid,
                                    wrapBidiNick(actUser.nick!!),
                                    actUser.uTreasureLevel,
                                    actUser.mapAuth,
                                    actUser.timestamp,
                                    "#f9c978"
                                ) + text
                            } else {
                                wrapBidiNick(actUser.nick!!) + text
                            }
                            message.setFormatText(formatted)
                        }
                        // Right-change notices. The role label and both nicknames are prepared
                        // first, then change_rightmask decides the wording and whether the message
                        // stays.
                        9 -> {
                            val actUserRole = getActUserRole(message)
                            var actUserName = TextUtil.ellipsize(
                                message.getActUser()?.nick,
                                TextMeasureUtil.getShortWidth(),
                                measurePaint.textSize
                            )
                            // A nickname becomes markup only when it is non-empty, so a missing
                            // acting user leaves an empty name in the notice.
                            if (actUserName.isNotEmpty() && message.getActUser() != null) {
                                actUserName = UBBParser.getNickname(
                                    message.getActUser()!!.uid,
                                    actUserName,
                                    0,
                                    null,
                                    0L,
                                    colorStr
                                )
                            }

                            // op 0 selects the set wording and op 1 the cancel wording. Other
                            // values give an empty notice, or drop the message under bit 32768.
                            val type = message.op
                            var finalEffectName = TextUtil.ellipsize(
                                message.getEffectUser()?.nick,
                                TextMeasureUtil.getShortWidth(),
                                measurePaint.textSize
                            )
                            if (message.getEffectUser() != null) {
                                finalEffectName = UBBParser.getNickname(
                                    message.getEffectUser()!!.uid,
                                    finalEffectName,
                                    0,
                                    null,
                                    0L,
                                    colorStr
                                )
                            }

                            // Bits are tested in a fixed order and the first set bit wins: 4096
                            // first, then 4, 8, 2048 and 32768. For example, a mask of 4100 (4096
                            // + 4) is dropped, and a mask of 12 (8 + 4) uses the bit-4 wording. A
                            // mask with none of these bits keeps the message with only the notice
                            // prefix.
                            val changeMask = message.change_rightmask.toInt()
                            // null means the message is dropped
                            val notice = when {
                                (changeMask and 4096) == 4096 -> null
                                (changeMask and 4) == 4 -> {
                                    when (type) {
                                        0 -> sResources.getString(R.string.party_set_manager, finalEffectName)
                                        1 -> {
                                            sResources.getString(R.string.party_cancel_set_manager, finalEffectName)
                                        }
                                        else -> ""
                                    }
                                }
                                (changeMask and 8) == 8 -> {
                                    when (type) {
                                        0 -> sResources.getString(
                                            R.string.party_set_banned,
                                            sResources.getString(R.string.vod_hot_list, actUserRole, actUserName),
                                            finalEffectName
                                        )
                                        1 -> sResources.getString(
                                            R.string.party_cancel_set_banned,
                                            sResources.getString(R.string.vod_hot_list, actUserRole, actUserName),
                                            finalEffectName
                                        )
                                        else -> ""
                                    }
                                }
                                (changeMask and 2048) == 2048 -> {
                                    when (type) {
                                        0 -> sResources.getString(R.string.party_set_black, finalEffectName)
                                        1 -> sResources.getString(R.string.party_cancel_set_black, finalEffectName)
                                        else -> ""
                                    }
                                }
                                (changeMask and 32768) == 32768 -> {
                                    when (type) {
                                        0 -> sResources.getString(R.string.tip_become_party_member, finalEffectName)
                                        else -> null
                                    }
                                }
                                else -> ""
                            }
                            // A null notice removes the entry and skips its UI type update.
                            if (notice == null) {
                                messages.removeAt(i)
                                continue
                            }
                            // An empty notice from an unmatched op or mask still keeps a message
                            // that shows only actionTag.
                            message.setFormatText(actionTag + notice)
                        }
                        // Action reports. A missing action info keeps the entry with empty format
                        // text, and continue skips its updateMsgUIType call.
                        37 -> {
                            val actionInfo = message.getActionInfo()
                            if (actionInfo == null) {
                                LogUtil.i("QuariDorMessageUtil", "_ROOMMSG_TYPE_ACTION_REPORT actionInfo is null")
                                continue
                            }
                            LogUtil.i("QuariDorMessageUtil", "actionInfo.type ;${actionInfo.type}")
                            // At most one flag can be true. Action types other than 1, 2, 3, 4 and
                            // 9 leave the format text empty.
                            val isShareAction = actionInfo.type == 1
                            val isSubscribeAction = actionInfo.type == 4
                            val isForwardAction = actionInfo.type == 3
                            val isInviteAction = actionInfo.type == 2
                            val isReserveAction = actionInfo.type == 9

                            var effectUserName = TextUtil.ellipsize(
                                message.getEffectUser()?.nick,
                                TextMeasureUtil.getShortWidth(),
                                measurePaint.textSize
                            )
                            if (effectUserName.isNotEmpty() && message.getEffectUser() != null) {
                                effectUserName = UBBParser.getNickname(
                                    message.getEffectUser()!!.uid,
                                    effectUserName,
                                    0,
                                    null,
                                    0L,
                                    colorStr
                                )
                            }

                            var formattedName = TextUtil.ellipsize(
                                message.getActUser()?.nick,
                                TextMeasureUtil.getShortWidth(),
                                measurePaint.textSize
                            )
                            if (formattedName.isNotEmpty() && message.getActUser() != null) {
                                val uid = message.getActUser()!!.uid
                                // The WRAP marker is placed inside the nickname markup for every
                                // action except invite, reserve and share.
                                val extraStr = if (isInviteAction || isReserveAction || isShareAction) "" else RichTextUtil.WRAP
                                formattedName = UBBParser.getNickname(uid, "$formattedName$extraStr", 0, null, 0L, colorStr)
                            }

                            // Read as the seat position for the share check below.
                            val position = message.postion
                            if (isShareAction) {
                                when (actionInfo.seatType) {
                                    1 -> sResources.getString(R.string.party_owner)
                                    2 -> sResources.getString(R.string.host_seat)
                                    // This seat branch drops seat type 3 entries whose position
                                    // falls outside 1..6. For example, position 7 removes the
                                    // message and position 3 keeps it.
                                    3 -> if (position in 1..6) {
                                        sResources.getString(R.string.mic_order_num, position)
                                    } else {
                                        messages.removeAt(i)
                                        continue
                                    }
                                }
                                message.setFormatText(
                                    formattedName + sResources.getString(R.string.party_user_attention, effectUserName) +
                                        sResources.getString(R.string.follow_too_with_comma)
                                )
                                // The button bean carries the follow target: startTime holds the
                                // effect user's uid and endTime their timestamp, each 0 when there
                                // is no effect user. count is set to 1.
                                val buttonBean = CommonDataBean()
                                buttonBean.startTime = message.getEffectUser()?.uid ?: 0L
                                buttonBean.endTime = message.getEffectUser()?.timestamp ?: 0L
                                buttonBean.name = sResources?.getString(R.string.follow)
                                buttonBean.count = 1
                                message.setButtonBean(buttonBean)
                            } else if (isInviteAction) {
                                message.setFormatText(formattedName + sResources.getString(R.string.party_user_share))
                                // Reports the invite line to the hub as shown each time one is
                                // formatted.
                                EvbeRoHub.getInstance().onUserShareShown()
                            } else if (isReserveAction) {
                                // The delay is converted from milliseconds to whole minutes by
                                // integer division, so 90000 ms shows as 1.
                                message.setFormatText(
                                    sResources.getString(
                                        R.string.party_ktv_invite_mike_guide,
                                        formattedName,
                                        EvbeRoGuideConfig.getKtvInviteMicMsgGuideDelayMillis() / 1000 / 60
                                    )
                                )
                            } else if (isForwardAction) {
                                message.setFormatText(formattedName + sResources.getString(R.string.party_user_forward))
                            }

                            // A subscribe action needs the room name, and the entry is dropped
                            // without room info or a name. Otherwise the highlighted subscribe
                            // label and room name follow the actor's name.
                            if (isSubscribeAction) {
                                val roomInfo = manager.getRoomInfo()
                                if (roomInfo == null || roomInfo.strName == null) {
                                    messages.removeAt(i)
                                    continue
                                }
                                val roomName = UBBParser.getColorText(UBBParser.HIGHLIGHT_COLOR, roomInfo.strName)
                                message.setFormatText(
                                    formattedName + sResources.getString(
                                        R.string.vod_hot_list,
                                        UBBParser.getColorText(
                                            UBBParser.HIGHLIGHT_COLOR,
                                            sResources.getString(R.string.subscribe_offical)
                                        ),
                                        roomName
                                    )
                                )
                            }
                            // Only subscribe and forward actions get a tappable suffix. It carries
                            // the action type and the effect user's uid as text, and is appended
                            // after a space.
                            if (actionInfo.showAction) {
                                val actionText = if (isSubscribeAction) {
                                    sResources.getString(R.string.i_will_subscribe)
                                } else if (isForwardAction) {
                                    sResources.getString(R.string.i_will_forward)
                                } else {
                                    ""
                                }
                                if (actionText.isNotEmpty()) {
                                    message.setFormatText(
                                        message.getFormatText() + " " + UBBParser.getActionText(
                                            actionText,
                                            actionInfo.type.toString(),
                                            message.getEffectUser()?.uid.toString(),
                                            RichTextUtil.ACTION_COLOR
                                        )
                                    )
                                }
                            }
                        }
                        // Only shortens the nickname; the format text stays empty.
                        39 -> {
                            actUser.nick = TextUtil.ellipsize(
                                actUser.nick,
                                TextMeasureUtil.getShortWidth(),
                                measurePaint.textSize
                            )
                        }
                        // Shows the message text unchanged, with no prefix or nickname markup.
                        126 -> {
                            message.setFormatText(message.getText())
                        }
                        // Lottery hits need an acting user, hit info and a prize image, or the
                        // entry is dropped. Other subtypes of 128 keep an empty format text.
                        128 -> {
                            if (message.getSubType() == 1) {
                                val hitInfo = message.getMLotteryHitInfo()
                                if (message.getActUser() == null || hitInfo == null || TextUtil.isEmpty(hitInfo.prizeImage)) {
                                    messages.removeAt(i)
                                    continue
                                }

                                var prizeName = TextUtil.ellipsize(
                                    hitInfo.prizeName,
                                    TextMeasureUtil.getShortWidth(),
                                    measurePaint.textSize
                                )
                                if (prizeName.isNotEmpty()) {
                                    prizeName = UBBParser.getNickname(
                                        message.getActUser()!!.uid,
                                        prizeName,
                                        0,
                                        null,
                                        0L,
                                        colorStr
                                    )
                                }
                                val iconText = ImageTagParser.formatImageTag(hitInfo.prizeImage, 30, 30)
                                // Status 2 selects the extra variants and type 2 selects the high
                                // variants, giving four strings. Status 2 with type 2 uses the
                                // extra high content, and any other status with any other type
                                // uses the plain content.
                                val resId = if (hitInfo.status == 2) {
                                    if (hitInfo.type == 2) R.string.im_lottery_lucky_extra_high_gift_content
                                    else R.string.im_lottery_lucky_extra_gift_content
                                } else {
                                    if (hitInfo.type == 2) R.string.im_lottery_lucky_high_gift_content
                                    else R.string.im_lottery_lucky_gift_content
                                }
                                // The count is shown with an x prefix, so a count of 5 becomes
                                // "x5". The prize icon is a 30 by 30 image tag.
                                val finalStr = sResources.getString(resId, prizeName, iconText, "x${hitInfo.count}")
                                message.setFormatText(actionTag + finalStr)
                            }
                        }
                        // Lucky-gift notices. The nickname is shortened to the ellipsis width, and
                        // howLuck is passed as the times argument.
                        138 -> {
                            actUser.nick = TextUtil.ellipsize(
                                actUser.nick,
                                TextMeasureUtil.getEllipsisWidth(),
                                measurePaint.textSize
                            )
                            val dayTimes = message.getGiftInfo()?.howLuck
                            // luckType 3 uses the jackpot string with no icon. Every other luck
                            // type uses the little-luck or normal times string with the gift icon.
                            if (message.getGiftInfo()?.luckType == 3) {
                                // String.format with Locale.US keeps number formatting fixed
                                // whatever the device locale. The whole sentence is colored with
                                // colorStr and placed after actionTag.
                                val format = String.format(
                                    Locale.US,
                                    sResources.getString(R.string.luck_gift_win_jackpot),
                                    actUser.nick,
                                    dayTimes
                                )
                                message.setFormatText(actionTag + UBBParser.getColorText(colorStr, format))
                            } else {
                                val textId = if (message.getGiftInfo()?.isLittleLuck == true) {
                                    R.string.luck_gift_win_little_times
                                } else {
                                    R.string.luck_gift_win_times
                                }
                                // The gift logo becomes a picture URL and then a 30 by 30 image
                                // tag.
                                val giftUrl = URLUtil2.getGiftPicUrl(message.getGiftInfo()?.GiftLogo)
                                val iconText = ImageTagParser.formatImageTag(giftUrl, 30, 30)
                                val format = String.format(
                                    Locale.US,
                                    sResources.getString(textId),
                                    actUser.nick,
                                    iconText,
                                    dayTimes
                                )
                                message.setFormatText(actionTag + UBBParser.getColorText(colorStr, format))
                            }
                        }
                        // Subtypes 1 to 7 show the raw text, and updateMsgUIType gives exactly
                        // these subtypes UI type 4. Other subtypes keep an empty format text.
                        1000 -> {
                            when (message.getSubType()) {
                                1, 2, 3, 4, 5, 6, 7 -> message.setFormatText(message.getText())
                                else -> Unit
                            }
                        }
                        // Mic-up notices read the queue position from the wrapper's mike message.
                        // Mike type 4 uses the set-host string and leaves the position out.
                        110 -> {
                            val queuePosition = item.mikeMessage.getQueuePosition()
                            var actUserName = TextUtil.ellipsize(
                                message.getActUser()?.nick,
                                TextMeasureUtil.getShortWidth(),
                                measurePaint.textSize
                            )
                            if (actUserName.isNotEmpty() && message.getActUser() != null) {
                                actUserName = UBBParser.getNickname(
                                    message.getActUser()!!.uid,
                                    actUserName,
                                    0,
                                    null,
                                    0L,
                                    colorStr
                                )
                            }

                            if (item.mikeMessage.getMikeType() == 4) {
                                message.setFormatText(actionTag + sResources.getString(R.string.party_set_host, actUserName))
                            } else {
                                message.setFormatText(
                                    actionTag + sResources.getString(
                                        R.string.party_up_mic,
                                        actUserName,
                                        queuePosition
                                    )
                                )
                            }
                        }
                        // Mic-down notices, without actionTag in either case. For mike type 4, the
                        // name is paired with the host label inside the offline-sing string.
                        // Otherwise the name gets a WRAP marker inside its markup and is followed
                        // by the offline string.
                        111 -> {
                            var actUserName = TextUtil.ellipsize(
                                message.getActUser()?.nick,
                                TextMeasureUtil.getShortWidth(),
                                measurePaint.textSize
                            )
                            if (item.mikeMessage.getMikeType() == 4) {
                                if (actUserName.isNotEmpty() && message.getActUser() != null) {
                                    actUserName = UBBParser.getNickname(
                                        message.getActUser()!!.uid,
                                        actUserName,
                                        0,
                                        null,
                                        0L,
                                        colorStr
                                    )
                                }
                                message.setFormatText(
                                    sResources.getString(
                                        R.string.party_user_offline_sing,
                                        sResources.getString(
                                            R.string.vod_hot_list,
                                            sResources.getString(R.string.party_host),
                                            actUserName
                                        )
                                    )
                                )
                            } else {
                                if (actUserName.isNotEmpty() && message.getActUser() != null) {
                                    actUserName = UBBParser.getNickname(
                                        message.getActUser()!!.uid,
                                        "$actUserName${RichTextUtil.WRAP}",
                                        0,
                                        null,
                                        0L,
                                        colorStr
                                    )
                                }
                                message.setFormatText(
                                    actUserName + sResources.getString(R.string.party_user_offline)
                                )
                            }
                        }
                        // Subtype 4 shows colored text and subtype 14 builds a daily-task award
                        // line. Any other subtype shows the text after actionTag.
                        114 -> {
                            val subType = message.getSubType()
                            if (subType == 4) {
                                message.setFormatText(UBBParser.getColorText(colorStr, message.getText()))
                            } else if (subType == 14) {
                                // The award line needs a gift icon and an acting user nickname;
                                // either one missing drops the entry.
                                val iconUrl = message.getGiftInfo()?.GiftLogo
                                if (TextUtil.isEmpty(iconUrl) || TextUtil.isEmpty(message.getActUser()?.nick)) {
                                    messages.removeAt(i)
                                    continue
                                }
                                var formattedNick = TextUtil.ellipsize(
                                    message.getActUser()?.nick,
                                    TextMeasureUtil.getShortWidth(),
                                    measurePaint.textSize
                                )
                                if (formattedNick.isNotEmpty()) {
                                    formattedNick = UBBParser.getNickname(
                                        message.getActUser()!!.uid,
                                        formattedNick,
                                        0,
                                        null,
                                        0L,
                                        colorStr
                                    )
                                }
                                val iconText = ImageTagParser.formatImageTag(iconUrl, 30, 30)
                                // The gift info is non-null here because iconUrl, read from it,
                                // passed the emptiness check above.
                                val count = message.getGiftInfo()!!.GiftNum
                                // A count above 1 adds a suffix such as " x3", and a single item
                                // adds nothing.
                                val countStr = if (count > 1) " x$count" else ""
                                message.setFormatText(
                                    actionTag + sResources.getString(
                                        R.string.tip_party_daily_task_get_award,
                                        formattedNick,
                                        iconText,
                                        countStr
                                    )
                                )
                            } else {
                                message.setFormatText(actionTag + message.getText())
                            }
                        }
                        // Mic management notices. The role, queue position and both nicknames are
                        // prepared once, then the subtype picks the sentence.
                        115 -> {
                            val actUserRole = getActUserRole(message)
                            val queuePosition = item.mikeMessage.getQueuePosition()
                            var finalEffectName = TextUtil.ellipsize(
                                message.getEffectUser()?.nick,
                                TextMeasureUtil.getShortWidth(),
                                measurePaint.textSize
                            )
                            if (finalEffectName.isNotEmpty() && message.getEffectUser() != null) {
                                finalEffectName = UBBParser.getNickname(
                                    message.getEffectUser()!!.uid,
                                    finalEffectName,
                                    0,
                                    null,
                                    0L,
                                    colorStr
                                )
                            }

                            // In the isGameTypeThree mode, subtype 9 takes the effect user's
                            // nickname here. The markup below is built with the acting user's uid
                            // in both cases.
                            var formattedActUserName = if (manager.isGameTypeThree() && message.getSubType() == 9) {
                                TextUtil.ellipsize(
                                    message.getEffectUser()?.nick,
                                    TextMeasureUtil.getShortWidth(),
                                    measurePaint.textSize
                                )
                            } else {
                                TextUtil.ellipsize(
                                    message.getActUser()?.nick,
                                    TextMeasureUtil.getShortWidth(),
                                    measurePaint.textSize
                                )
                            }
                            // Markup is applied only when the name is non-empty and an acting user
                            // exists.
                            if (formattedActUserName.isNotEmpty() && message.getActUser() != null) {
                                formattedActUserName = UBBParser.getNickname(
                                    message.getActUser()!!.uid,
                                    formattedActUserName,
                                    0,
                                    null,
                                    0L,
                                    colorStr
                                )
                            }

                            when (message.getSubType()) {
                                5 -> {
                                    // A "mike_type" value of "128" in the extension map drops the
                                    // entry.
                                    if (message.getMapExt()?.get("mike_type") == "128") {
                                        messages.removeAt(i)
                                        continue
                                    }
                                    message.setFormatText(
                                        actionTag + sResources.getString(
                                            R.string.party_offline_sing_operating,
                                            finalEffectName,
                                            sResources.getString(R.string.vod_hot_list, actUserRole, formattedActUserName)
                                        )
                                    )
                                }
                                // The wrapper's cancel flag picks between unmute and mute. Both
                                // read as role plus actor, then the target.
                                11 -> {
                                    if (item.mikeMessage.isCancel()) {
                                        message.setFormatText(
                                            actionTag + sResources.getString(
                                                R.string.party_cancel_mute,
                                                sResources.getString(R.string.vod_hot_list, actUserRole, formattedActUserName),
                                                finalEffectName
                                            )
                                        )
                                    } else {
                                        message.setFormatText(
                                            actionTag + sResources.getString(
                                                R.string.party_mute,
                                                sResources.getString(R.string.vod_hot_list, actUserRole, formattedActUserName),
                                                finalEffectName
                                            )
                                        )
                                    }
                                }
                                // Mute-all uses only the role and the action, with no target
                                // nickname.
                                13 -> {
                                    manager.getCurrentSong()
                                    val muteAllStr = if (item.mikeMessage.isCancel()) {
                                        sResources.getString(R.string.party_cancel_mute_all)
                                    } else {
                                        sResources.getString(R.string.party_mute_all)
                                    }
                                    message.setFormatText(actionTag + sResources.getString(R.string.vod_hot_list, actUserRole, muteAllStr))
                                }
                                9 -> {
                                    message.setFormatText(
                                        actionTag + sResources.getString(R.string.party_user_offline_sing, finalEffectName)
                                    )
                                }
                                // Queue positions outside 1..9 drop the entry, so 0 or 10 is
                                // removed and 9 is kept.
                                8 -> {
                                    if (queuePosition < 1L || queuePosition > 9L) {
                                        messages.removeAt(i)
                                        continue
                                    }
                                    message.setFormatText(
                                        actionTag + sResources.getString(R.string.party_queue_to_sing, formattedActUserName)
                                    )
                                    // Queueing by a manager or by the room owner is removed, even
                                    // though its format text was just set.
                                    val isManagerUser = message.getActUser()?.let { RoomRightUtil.isManager(it.lRight) } ?: false
                                    val isRoomManager = isManagerUser ||
                                        manager.getRoomInfo()?.stOwnerInfo?.uid == message.getActUser()?.uid
                                    if (isRoomManager) {
                                        messages.removeAt(i)
                                        continue
                                    }
                                    // Viewers who can manage the room get a tappable manage action
                                    // after the sentence.
                                    if (manager.canManageRoom()) {
                                        message.setFormatText(
                                            message.getFormatText() + " " + UBBParser.getActionText(
                                                sResources.getString(R.string.party_mic_manage),
                                                "998",
                                                null,
                                                RichTextUtil.ACTION_COLOR
                                            )
                                        )
                                    }
                                }
                                else -> Unit
                            }
                        }
                        // Song-list notices. The subtypes in the first branch share nickname
                        // preparation, and all other subtypes show the colored raw text.
                        117 -> {
                            val subType = message.getSubType()
                            when (subType) {
                                1, 2, 3, 4, 5, 6, 12, 13, 15, 16, 17, 19 -> {
                                    var effectUserNick = TextUtil.ellipsize(
                                        message.getEffectUser()?.nick,
                                        TextMeasureUtil.getShortWidth(),
                                        measurePaint.textSize
                                    )
                                    if (effectUserNick.isNotEmpty() && message.getEffectUser() != null) {
                                        effectUserNick = UBBParser.getNickname(
                                            message.getEffectUser()!!.uid,
                                            effectUserNick,
                                            0,
                                            null,
                                            0L,
                                            colorStr
                                        )
                                    }
                                    // Subtypes 5 and 16 take the effect user's nickname for
                                    // affectUser; all other subtypes take the acting user's.
                                    var affectUser = if (message.getSubType() != 5 && message.getSubType() != 16) {
                                        TextUtil.ellipsize(
                                            message.getActUser()?.nick,
                                            TextMeasureUtil.getShortWidth(),
                                            measurePaint.textSize
                                        )
                                    } else {
                                        TextUtil.ellipsize(
                                            message.getEffectUser()?.nick,
                                            TextMeasureUtil.getShortWidth(),
                                            measurePaint.textSize
                                        )
                                    }
                                    // affectUser becomes markup only when it is non-empty and an
                                    // acting user exists. The WRAP marker is added for subtypes 2,
                                    // 3, 6, 13, 17 and 19, and not for 1, 4, 5, 12, 15 and 16.
                                    if (affectUser.isNotEmpty() && message.getActUser() != null) {
                                        affectUser = if (subType != 1 && subType != 12 && subType != 4 &&
                                            subType != 5 && subType != 15 && subType != 16
                                        ) {
                                            UBBParser.getNickname(
                                                message.getActUser()!!.uid,
                                                affectUser + RichTextUtil.WRAP,
                                                0,
                                                null,
                                                0L,
                                                colorStr
                                            )
                                        } else {
                                            UBBParser.getNickname(
                                                message.getActUser()!!.uid,
                                                affectUser,
                                                0,
                                                null,
                                                0L,
                                                colorStr
                                            )
                                        }
                                    }
                                    // The song name comes from the wrapper's song info, not from
                                    // the message.
                                    val songName = item.songInfo.songName

                                    if (message.getSubType() == 1 || message.getSubType() == 12) {
                                        val isDuet = message.getMapExt()?.get("isduet")
                                        // Flags the message as an add-song message for both duet
                                        // and solo additions.
                                        message.formatIsAddSongMsg = true
                                        if (isDuet == "1") {
                                            message.setFormatText(
                                                sResources.getString(R.string.party_im_add_chorus_song, affectUser, songName)
                                            )
                                            // The chorus button and hub report are skipped when
                                            // the acting user is the current account.
                                            if (actUser.uid != AccountFacade.getCurrentUid()) {
                                                // A button bean is created only for subtype 12, or
                                                // for subtype 1 when the viewer cannot manage the
                                                // room, and only if none exists yet. The writes
                                                // below go through ?., so where no bean exists they
                                                // do nothing, while the hub is still notified.
                                                if ((message.getSubType() == 1 && !manager.canManageRoom() ||
                                                        message.getSubType() == 12) && message.getButtonBean() == null
                                                ) {
                                                    message.setButtonBean(ButtonBean())
                                                }
                                                // count 14 marks the bean. songMid, the mike song id
                                                // and the song info's uid (kept in startTime)
                                                // identify the song.
                                                message.getButtonBean()?.count = 14
                                                message.getButtonBean()?.songMid = item.songInfo.songMid
                                                message.getButtonBean()?.songId = item.songInfo.mikeSongId
                                                message.getButtonBean()?.startTime = item.songInfo.uid
                                                EvbeRoHub.getInstance().onChorusSongShown(
                                                    item.songInfo.uid,
                                                    item.songInfo.mikeSongId
                                                )
                                            }
                                        } else {
                                            message.setFormatText(
                                                sResources.getString(R.string.party_im_add_song, affectUser, songName)
                                            )
                                        }
                                        // Outside the isGameTypeThree mode, viewers who can manage
                                        // the room get a tappable song-manage action appended.
                                        if (!manager.isGameTypeThree() && manager.canManageRoom()) {
                                            message.setFormatText(
                                                message.getFormatText() + " " + UBBParser.getActionText(
                                                    sResources.getString(R.string.party_vod_manage),
                                                    "999",
                                                    null,
                                                    RichTextUtil.ACTION_COLOR
                                                )
                                            )
                                        }
                                    } else if (message.getSubType() == 5 || message.getSubType() == 16) {
                                        // Give-up notices name the effect user after actionTag.
                                        message.setFormatText(
                                            actionTag + sResources.getString(R.string.party_room_give_up_sing, effectUserNick)
                                        )
                                    } else if (message.getSubType() == 15 || message.getSubType() == 4) {
                                        // Subtype 15 is handled as a start of play. Subtype 4 is
                                        // kept only as a duet-to-solo change.
                                        val isStartPlay = message.getSubType() == 15
                                        val isDuet = message.getMapExt()?.get("isduet") == "1"
                                        val isDuetToSolo = message.getMapExt()?.get("is_duet_to_solo") == "1"
                                        // A missing or non-numeric "old_duet_status" counts as 0.
                                        // Values above 1 select the join-failed wording, so "3"
                                        // gives it, while "1" or "abc" gives the plain alone
                                        // wording.
                                        val oldDuetStatus = message.getMapExt()?.get("old_duet_status")?.toIntOrNull() ?: 0
                                        if (isDuetToSolo) {
                                            if (oldDuetStatus > 1) {
                                                message.setFormatText(
                                                    actionTag + sResources.getString(
                                                        R.string.party_start_chorus_alone_by_join_failed,
                                                        affectUser
                                                    )
                                                )
                                            } else {
                                                message.setFormatText(
                                                    actionTag + sResources.getString(R.string.party_start_chorus_alone, affectUser)
                                                )
                                            }
                                        } else if (isStartPlay) {
                                            // A duet start of play sets nothing, so the format
                                            // text stays empty.
                                            if (!isDuet) {
                                                message.setFormatText(
                                                    actionTag + sResources.getString(
                                                        R.string.solo_party_start_play,
                                                        affectUser,
                                                        songName
                                                    )
                                                )
                                            }
                                        } else {
                                            // Subtype 4 without the duet-to-solo flag is removed
                                            // from the list.
                                            messages.removeAt(i)
                                        }
                                    } else {
                                        // The acting user's role label, used as the leading word
                                        // of set-top, delete and play sentences. It is empty when
                                        // the actor has no role.
                                        val sequence: CharSequence = getActUserRole(message)
                                        if (message.getSubType() == 6 && message.getActUser() != null) {
                                            message.setFormatText(
                                                sResources.getString(
                                                    R.string.vod_hot_list,
                                                    affectUser,
                                                    sResources.getString(R.string.party_stop_play, songName)
                                                )
                                            )
                                            messages.removeAt(i)
                                            continue
                                        } else if (message.getSubType() == 19) {
                                            // When the effect user is the viewer, the your-song
                                            // wording is used; otherwise the effect user's
                                            // nickname is named.
                                            message.setFormatText(
                                                if (manager.getSelfUid() == message.getEffectUser()?.uid) {
                                                    actionTag + sResources.getString(
                                                        R.string.solo_party_set_top_your_song,
                                                        sequence,
                                                        songName
                                                    )
                                                } else {
                                                    actionTag + sResources.getString(
                                                        R.string.solo_party_set_top_song_format,
                                                        sequence,
                                                        effectUserNick,
                                                        songName
                                                    )
                                                }
                                            )
                                            val effectUser = message.getEffectUser()
                                            // In the isGameTypeThree mode, an effect user who is a
                                            // solo singer and not a manager gets the top-success
                                            // tip, which replaces the text just set. continue then
                                            // skips updateMsgUIType.
                                            if (effectUser != null && manager.isGameTypeThree() &&
                                                !RoomRightUtil.isManager(effectUser.lRight) &&
                                                RoomRightUtil.isSoloSinger(effectUser.lRight)
                                            ) {
                                                message.setFormatText(
                                                    actionTag + sResources.getString(
                                                        R.string.text_solo_party_top_success_tip,
                                                        songName
                                                    )
                                                )
                                            }
                                            continue
                                        } else {
                                            // Subtypes 2 and 13 are deletes and subtype 3 is play.
                                            // Any other subtype reaching here, such as 17 or 6
                                            // without an acting user, gets an empty action and is
                                            // dropped.
                                            val action = when (message.getSubType()) {
                                                2 -> sResources.getString(R.string.party_song_delete)
                                                3 -> sResources.getString(R.string.party_song_play)
                                                13 -> sResources.getString(R.string.party_song_delete)
                                                else -> ""
                                            }
                                            if (TextUtils.isEmpty(action)) {
                                                messages.removeAt(i)
                                                continue
                                            }
                                            // Delete is read from the wrapper's subType, not the
                                            // message's. Only a deletion can count as the viewer's
                                            // own song, judged by the effect user's uid.
                                            val isDelete = item.subType == 13 || item.subType == 2
                                            val isOwnSong = if (isDelete) {
                                                manager.getSelfUid() == message.getEffectUser()?.uid
                                            } else {
                                                false
                                            }
                                            // A deletion by a user with no role label uses the
                                            // own-message wording and names the effect user. Role
                                            // holders get the your-song or user-song wording.
                                            if (isDelete && sequence.isEmpty()) {
                                                message.setFormatText(
                                                    actionTag + sResources.getString(
                                                        R.string.playlist_del_own_message,
                                                        effectUserNick,
                                                        songName
                                                    )
                                                )
                                            } else if (isOwnSong) {
                                                message.setFormatText(
                                                    actionTag + sResources.getString(
                                                        R.string.party_your_song,
                                                        sResources.getString(R.string.vod_hot_list, sequence, action),
                                                        songName
                                                    )
                                                )
                                            } else {
                                                // The nested templates give role, then action, then
                                                // the effect user's nickname, followed by the song
                                                // name.
                                                message.setFormatText(
                                                    actionTag + sResources.getString(
                                                        R.string.party_user_song,
                                                        sResources.getString(
                                                            R.string.vod_hot_list,
                                                            sResources.getString(R.string.vod_hot_list, sequence, action),
                                                            effectUserNick
                                                        ),
                                                        songName
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    message.setFormatText(UBBParser.getColorText(colorStr, message.getText()))
                                }
                            }
                        }
                        // Only subtype 2 gets prefixed text; other subtypes keep an empty format
                        // text.
                        119 -> {
                            if (message.getSubType() == 2) {
                                message.setFormatText(actionTag + message.getText())
                            }
                        }
                        // Mic-protect notices. Server text is used when present; otherwise a
                        // resource string fills it, and setText stores it so the formatting below
                        // reads it back.
                        120 -> {
                            when (message.getSubType()) {
                                1 -> {
                                    if (TextUtil.isEmpty(message.getText())) {
                                        // startNow 1 picks the start wording. Any other value
                                        // names the next song from the solo game info, or an empty
                                        // name when that is missing.
                                        val text = if (message.startNow == 1) {
                                            sResources.getString(R.string.text_protect_mic_start)
                                        } else {
                                            val songName = QuariDorEventDispatcher.dispatcher?.dataManager
                                                ?.getSoloGameInfoData()?.strSongName ?: ""
                                            sResources.getString(R.string.text_protect_mic_next_song, songName)
                                        }
                                        message.setText(text)
                                    }
                                    message.setFormatText(actionTag + message.getText())
                                }
                                2 -> {
                                    // overNow 0 names the acting user in a finish-song line
                                    // colored with colorStr. Any other value uses the end wording
                                    // without color.
                                    if (message.overNow == 0) {
                                        if (TextUtil.isEmpty(message.getText())) {
                                            val name = TextUtil.ellipsize(
                                                message.getActUserString(),
                                                TextMeasureUtil.getShortWidth(),
                                                measurePaint.textSize
                                            )
                                            message.setText(sResources.getString(R.string.text_protect_mic_finish_song, name))
                                        }
                                        message.setFormatText(actionTag + UBBParser.getColorText(colorStr, message.getText()))
                                    } else {
                                        if (TextUtil.isEmpty(message.getText())) {
                                            message.setText(sResources.getString(R.string.text_protect_mic_end))
                                        }
                                        message.setFormatText(actionTag + message.getText())
                                    }
                                }
                                4 -> {
                                    if (TextUtil.isEmpty(message.getText())) {
                                        message.setText(sResources.getString(R.string.text_protect_mic_end))
                                    }
                                    message.setFormatText(actionTag + message.getText())
                                }
                                // The effect user replaces the acting user on the message itself.
                                // The local actUser for this iteration still refers to the
                                // previous user, while updateMsgUIType reads the replaced one. Any
                                // exception leaves the message as formatted so far, with nothing
                                // logged.
                                5 -> {
                                    try {
                                        message.setActUser(message.getEffectUser())
                                        val effectActUser = message.getActUser()
                                        val name = if (effectActUser != null) {
                                            UBBParser.getNickname(
                                                effectActUser.uid,
                                                effectActUser.nick + RichTextUtil.WRAP,
                                                0,
                                                null,
                                                0L,
                                                colorStr
                                            )
                                        } else {
                                            ""
                                        }
                                        LogUtil.d("QuariDorMessageUtil", "SUB_FRIEND_KTV_MSG_KEEPMIC_FAIL name = $name")
                                        message.setText(sResources.getString(R.string.text_protect_mic_fail, name))
                                        message.setFormatText(message.getText())
                                    } catch (e: Exception) {
                                    }
                                }
                                // Shows the text unchanged.
                                6 -> {
                                    message.setFormatText(message.getText())
                                }
                                else -> Unit
                            }
                        }
                        // Subtype 2 with award info names the winner and shows the gift as a 30 by
                        // 30 image tag. Without award info, or for other subtypes, the format text
                        // stays empty.
                        123 -> {
                            if (message.getSubType() == 2) {
                                val bombingWinAwardInfo = message.getBombingWinAwardInfo()
                                if (bombingWinAwardInfo != null) {
                                    var userNick = TextUtil.ellipsize(
                                        bombingWinAwardInfo.strNick,
                                        TextMeasureUtil.getShortWidth(),
                                        measurePaint.textSize
                                    )
                                    if (userNick.isNotEmpty()) {
                                        userNick = UBBParser.getNickname(
                                            bombingWinAwardInfo.uUid,
                                            userNick,
                                            0,
                                            null,
                                            0L,
                                            colorStr
                                        )
                                    }
                                    val giftTxt = ImageTagParser.formatImageTag(bombingWinAwardInfo.strGiftIconUrl, 30, 30)
                                    message.setFormatText(
                                        actionTag + sResources.getString(R.string.im_blast_room_lucky_gift, userNick, giftTxt)
                                    )
                                }
                            }
                        }
                        else -> {
                            // Types 6, 10 and 11 show the raw text. Every other type here gets
                            // shortened names and UBBParser's user formatting of the text.
                            if (message.getType() != 4 && message.getType() != 6 && message.getType() != 10 && message.getType() != 11) {
                                actUser.nick = TextUtil.ellipsize(
                                    actUser.nick,
                                    TextMeasureUtil.getShortWidth(),
                                    measurePaint.textSize
                                )
                                message.setActUserString(
                                    TextUtil.ellipsize(
                                        message.getActUserString(),
                                        TextMeasureUtil.getShortWidth(),
                                        measurePaint.textSize
                                    )
                                )
                                message.setFormatText(
                                    UBBParser.formatUserText(
                                        message.getText(),
                                        message.getActUserString(),
                                        actUser.uid.toString(),
                                        actUser.lRight.toString()
                                    )
                                )
                            } else {
                                message.setFormatText(message.getText())
                            }
                        }
                    }
                    // Runs only for entries that reach the end of their branch; branches ending in
                    // continue skip it.
                    updateMsgUIType(message)
                }
            } catch (e: Exception) {
                // The log only names the event; the details go to the stack trace.
                LogUtil.e("QuariDorMessageUtil", "processMessages: QuariDorChatAdapter exception occur")
                e.printStackTrace()
            }
        }

        /**
         * Chooses the layout code for a message. The steps run in order and each later match
         * overrides the earlier value, so a type 3 message set to 0 by isShownAsSystem still ends
         * at 1. The codes used are 0 for system-style, 2 by default, and 1, 3 and 4 for the cases
         * below.
         */
        fun updateMsgUIType(message: RoomMessage) {
            if (isShownAsSystem(message)) {
                message.setMsgUIType(0)
            } else {
                message.setMsgUIType(2)
            }
            // Type 3, the entry-text type in processMessages, always ends at 1, because no later
            // check changes type 3.
            if (message.getType() == 3) {
                message.setMsgUIType(1)
            }
            // These are the same subtypes whose raw text processMessages shows for type 1000.
            if (message.getType() == 1000) {
                val sub = message.getSubType()
                if (sub in 1..7) {
                    message.setMsgUIType(4)
                }
            }
            // The new-user flag forces 1 after the checks above. Type 138 and the action and duet
            // checks below can still override it.
            if (message.isNewUserInSystemMessage) {
                message.setMsgUIType(1)
            }
            // Lucky-gift notices always use 0, whatever the flags above chose.
            if (message.getType() == 138) {
                message.setMsgUIType(0)
            }
            // Invite, reserve and share action reports use 4; these are the action types whose
            // nickname in processMessages has no WRAP marker. Other action types keep the earlier
            // value.
            if (message.getType() == 37) {
                val actionInfo = message.getActionInfo()
                when (actionInfo?.type) {
                    2 -> message.setMsgUIType(4)
                    9 -> message.setMsgUIType(4)
                    1 -> message.setMsgUIType(4)
                    else -> Unit
                }
            } else if (message.getType() == 117) {
                // Duet song notices from another user get 3, matching where processMessages
                // creates a chorus button bean: subtype 12 always, and subtype 1 only when the
                // viewer cannot manage the room. Other subtypes, and missing room data, return
                // with the earlier value.
                val isduet = message.getMapExt()?.get("isduet")
                val actUser = message.getActUser()
                if (isduet == "1" && !(actUser != null && actUser.uid == AccountFacade.getCurrentUid())) {
                    if (message.getSubType() == 1) {
                        val dispatcher = QuariDorEventDispatcher.getInstance()
                        val manager = dispatcher?.dataManager
                        if (manager == null || manager.canManageRoom()) {
                            return
                        }
                    } else if (message.getSubType() != 12) {
                        return
                    }
                    message.setMsgUIType(3)
                }
            }
        }
    }
}
