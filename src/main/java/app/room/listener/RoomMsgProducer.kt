/*
 * Turns a raw RoomMsg from the room's message channel into a typed room message and then into a
 * caller-defined result. produce builds the message through the createMessage hook and copies the
 * common header fields. It then fills type-specific fields from the string map mapExt or the byte
 * map mapExtByte, resolves display names for the acting and affected users, and finally passes the
 * message through enrichMessage and buildTarget. The companion parse helpers turn every missing,
 * empty or unparsable value into a caller-given default, so a malformed field never aborts the
 * whole message. Each public method first checks a bit in SwordSwitches.switches13; when that bit
 * is set and SwordProxy reports the call as supported, the proxied result is returned and the
 * local logic is skipped.
 */
package app.room.listener

import TelsaTix.UgcGiftRank
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.routingcenter.LiveService
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.Base64Util
import com.cynora.common_.room_im_msg.RoomImMsg
import jce.JceEncoder
import action.ActionInfo
import app.account.AccountFacade
import live.room.message.LotteryHitInfo
import live.room.message.RoomMessageBase
import beldatia.BombingProgress
import ralvibex.BigHornComm
import ralvibex.BombingBigHorn
import ralvibex.EntryEffectItem
import ralvibex.PopMsgRoomHorn
import ralvibex.PopWindowInfo
import ralvibex.RoomHornComm
import ralvibex.RoomMsg
import ralvibex.UserInfo
import ralvibex.WinAwardInfo
import kotlin.math.abs

/**
 * M is the concrete message type each subclass creates and fills, and Target is what produce
 * finally hands back. Subclasses decide both by implementing the three abstract hooks at the
 * bottom of the class.
 */
abstract class RoomMsgProducer<M : RoomMessageBase, Target : MessageInfoProvider> {

    /**
     * A null map, or any missing key, yields GiftInfo with numeric fields at -1 and strings at "".
     * The exceptions are the combo flag and the operating type, which default to 0, and
     * roomOwner's uid and head timestamp, which also default to 0.
     */
    fun parseGiftInfo(mapExt: Map<String, String>?): GiftInfo {
        val switches13 = SwordSwitches.switches13
        // If this switch bit is set and the proxy accepts the call, its result replaces the whole
        // parse. Otherwise the local parsing below runs.
        if (switches13 != null && ((switches13[209].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(mapExt, this, 30477)
            if (result.isSupported) {
                return result.result as GiftInfo
            }
        }
        return GiftInfo().apply {
            GiftId = parseLongOrDefault(mapExt?.get("GiftID"), -1L)
            GiftNum = parseIntOrDefault(mapExt?.get("GiftNum"), -1)
            GiftLogo = parseStringOrDefault(mapExt?.get("GiftLogo"), "")
            BigLogo = parseStringOrDefault(mapExt?.get("BigGiftLogo"), "")
            GiftPrice = parseIntOrDefault(mapExt?.get("GiftPrice"), -1)
            GiftName = parseStringOrDefault(mapExt?.get("GiftName"), "")
            // Any non-zero value counts as a combo, including negative numbers. A missing or
            // non-numeric value parses to 0 and therefore to false.
            IsCombo = parseIntOrDefault(mapExt?.get("ComoFlagNew"), 0) != 0
            ConsumeId = parseStringOrDefault(mapExt?.get("ConsumeId"), "")
            // Only the exact value 1 sets IsProps or IsPackage. The -1 default keeps a missing key
            // false.
            IsProps = parseIntOrDefault(mapExt?.get("IsProps"), -1) == 1
            IsPackage = parseIntOrDefault(mapExt?.get("IsPackage"), -1) == 1
            AnimationImage = parseStringOrDefault(mapExt?.get("GiftFlashImage"), "")
            BubbleColor = parseStringOrDefault(mapExt?.get("GiftFlashColor"), "")
            GiftType = parseLongOrDefault(mapExt?.get("GiftType"), -1L)
            RealUid = parseLongOrDefault(mapExt?.get("realUid"), -1L)
            GiftTotalNum = parseLongOrDefault(mapExt?.get("GiftTotalNum"), -1L)
            GiftTotalKCoin = parseLongOrDefault(mapExt?.get("GiftTotalKCoin"), -1L)
            ComboId = parseStringOrDefault(mapExt?.get("ComboId"), "")
            ComboTimes = parseLongOrDefault(mapExt?.get("ComboTimes"), -1L)
            strFlashUrl = parseStringOrDefault(mapExt?.get("FlashUrl"), "")
            faceAnimationUrl = parseStringOrDefault(mapExt?.get("FaceAnimationUrl"), "")
            eOperatingType = parseIntOrDefault(mapExt?.get("GiftOperatingType"), 0)
            // A fresh UserInfo is always attached as roomOwner, even when both keys are absent, so
            // readers get uid 0 instead of null.
            roomOwner = UserInfo().also {
                it.uid = parseLongOrDefault(mapExt?.get("RoomOwner"), 0L)
                it.timestamp = parseLongOrDefault(mapExt?.get("RoomOwnerHeadTimestamp"), 0L)
            }
        }
    }

    /**
     * Open so subclasses can read more keys. produce only calls this for type 37 with a non-empty
     * map.
     */
    open fun parseActionInfo(mapExt: Map<String, String>, roomMessage: RoomMessageBase): ActionInfo {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[207].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any>(mapExt, roomMessage), this, 30460)
            if (result.isSupported) {
                return result.result as ActionInfo
            }
        }
        val actionInfo = ActionInfo()

        // Role and type fall back to 0 when absent or non-numeric.
        actionInfo.role = parseIntOrDefault(mapExt["role"], 0)
        actionInfo.type = parseIntOrDefault(mapExt["type"], 0)
        // True when the current user is neither the acting nor the affected user
        actionInfo.isOther = AccountFacade.instance.getLastLoginTime() != roomMessage.actUser?.uid &&
                AccountFacade.instance.getLastLoginTime() != roomMessage.effectUser?.uid

        return actionInfo
    }

    /**
     * A new message object comes from createMessage on every call, so no state is carried between
     * messages. The result is null only when the proxy returns null or buildTarget does.
     */
    fun produce(sysMsg: RoomMsg): Target? {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[190].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(sysMsg, this, 30322)
            if (result.isSupported) {
                return result.result as Target?
            }
        }
        val msg = createMessage().apply {
            type = sysMsg.iMsgType
            subType = sysMsg.iMsgSubType
            mask = sysMsg.uMask
            roomId = parseStringOrDefault(sysMsg.strRoomId, "")
            showId = parseStringOrDefault(sysMsg.strShowId, "")
            actUser = sysMsg.stActUser
            effectUser = sysMsg.stEffectedUser
            text = parseStringOrDefault(sysMsg.strText, "")
            // rightMask is read from mapExt rather than from a header field, and defaults to -1
            // when the key is missing.
            rightMask = parseLongOrDefault(sysMsg.mapExt?.get("rightmask"), -1L)
            timestamp = sysMsg.uTimestamp
            microsecond = sysMsg.uUsec
            msgId = parseStringOrDefault(sysMsg.msgID, "")
            mapExt = sysMsg.mapExt
            mapExtByte = sysMsg.mapExtByte
        }

        when (msg.type) {
            // These message types carry the gift and horn text in mapExt
            2, 4, 8, 29, 122 -> {
                msg.globalText = parseStringOrDefault(
                    sysMsg.mapExt?.get("BigHornText"),
                    ""
                )
                // The gift is always parsed for these types, even when no gift keys exist. In that
                // case every field holds its default rather than giftInfo being null.
                msg.giftInfo = parseGiftInfo(sysMsg.mapExt)
                msg.giftInfo?.let {
                    // Only the exact string "1" marks a global horn, so "true" or " 1" count as
                    // false.
                    it.IsGlobalHorn = "1" == sysMsg.mapExt?.get("IsBigSpeaker")
                }
            }
            3 -> {
                when (msg.subType) {
                    1, 3 -> {
                        msg.iTime = parseLongOrDefault(sysMsg.mapExt?.get("iTime"), -1L)
                    }
                    // Counts default to -1 when missing, and iShow is true only for 1. Entry
                    // effect bytes are decoded only when present and non-empty, otherwise
                    // mEntryEffectItem keeps whatever createMessage gave it.
                    4, 5 -> {
                        msg.memberNum = parseIntOrDefault(sysMsg.mapExt?.get("iMemberNum"), -1)
                        msg.iUsePVNum = parseIntOrDefault(sysMsg.mapExt?.get("iUsePVNum"), -1)
                        msg.lPVNum = parseLongOrDefault(sysMsg.mapExt?.get("lPVNum"), -1L)
                        msg.strNumText = parseStringOrDefault(sysMsg.mapExt?.get("strNumText"), "")
                        msg.iShow = parseIntOrDefault(sysMsg.mapExt?.get("iShow"), -1) == 1
                        sysMsg.mapExtByte?.get("stEntryEffect")?.takeIf { it.isNotEmpty() }?.apply {
                            msg.mEntryEffectItem = JceEncoder.decodeStruct(
                                EntryEffectItem::class.java,
                                this
                            )
                        }
                    }
                }
            }
            11 -> {
                when (msg.subType) {
                    1, 2 -> {
                        val ugcStr = sysMsg.mapExt?.get("rank")
                        // The rank payload is Base64 text that wraps an encoded UgcGiftRank,
                        // decoded with flag 0. A bad Base64 string or a bad struct is logged at
                        // info level, and ugcGiftRank is left unset, so the message is still
                        // produced.
                        if (!ugcStr.isNullOrEmpty()) {
                            try {
                                msg.ugcGiftRank =
                                    JceEncoder.decodeStruct(UgcGiftRank::class.java, Base64Util.decode(ugcStr, 0))
                            } catch (e: Exception) {
                                LogUtil.i("IMMsgProducer", "parse msg error encode: $ugcStr  ex: $e")
                            }
                        }
                    }
                    3 -> {
                        // Unlike the other branches, these anchor fields copy the raw map values,
                        // so each is null when its key is missing.
                        msg.anchorUid = sysMsg.mapExt?.get("uid")
                        msg.anchorRank = sysMsg.mapExt?.get("gift_rank")
                        msg.anchorRankLimit = sysMsg.mapExt?.get("limit")
                        msg.anchorRecievedGiftValue = sysMsg.mapExt?.get("recieved_gift_value")
                        msg.anchorDiffPrevValue = sysMsg.mapExt?.get("diff_prev_value")
                    }
                }
            }
            37 -> {
                if (!sysMsg.mapExt.isNullOrEmpty()) {
                    // msg is passed here, not sysMsg, because parseActionInfo reads actUser and
                    // effectUser, which the apply block above has already copied. This runs before
                    // the nick lookup further down.
                    msg.actionInfo = parseActionInfo(sysMsg.mapExt, msg)
                }
            }
            126 -> {
                // The gift is built locally rather than through parseGiftInfo, with a fixed count
                // of 1 and a fixed price. It is attached only when flash_url is non-empty.
                val giftInfo = GiftInfo()
                giftInfo.GiftNum = 1
                giftInfo.GiftPrice = 999
                giftInfo.strFlashUrl = parseStringOrDefault(sysMsg.mapExt?.get("flash_url"), "")
                if (TextUtils.isEmpty(giftInfo.strFlashUrl)) {
                    LogUtil.e("IMMsgProducer", "ROOM_MSG_TYPE_FLASH flash_url is empty")
                } else {
                    // The id is derived from the URL, so the same URL always maps to the same id.
                    // The hash is widened to Long before abs, so a hash of Int.MIN_VALUE becomes
                    // 2147483648 instead of staying negative.
                    giftInfo.GiftId = abs(giftInfo.strFlashUrl.hashCode().toLong())
                    giftInfo.IsGlobalHorn = "1" == sysMsg.mapExt?.get("IsBigSpeaker")

                    msg.giftInfo = giftInfo
                    LogUtil.i("IMMsgProducer", "ROOM_MSG_TYPE_FLASH flash_url is ${giftInfo.strFlashUrl}")
                }
            }
            128 -> {
                when (sysMsg.iMsgSubType) {
                    1 -> {
                        val info = LotteryHitInfo()
                        info.prizeName = parseStringOrDefault(sysMsg.mapExt?.get("strUserNick"), "")
                        // Missing or non-numeric level, award type and count fall back to 1 here,
                        // not -1 as in most other fields.
                        info.type = parseIntOrDefault(sysMsg.mapExt?.get("uLevel"), 1)
                        info.status = parseIntOrDefault(sysMsg.mapExt?.get("uAwardType"), 1)
                        info.prizeImage = parseStringOrDefault(sysMsg.mapExt?.get("strGiftIcon"), "")
                        info.count = parseIntOrDefault(sysMsg.mapExt?.get("uGiftNum"), 1)
                        msg.mLotteryHitInfo = info
                    }
                    2 -> {
                        // All text and colour fields default to "", and the time, frequency and
                        // limit numbers default to 0 when absent.
                        val info = PopWindowInfo().apply {
                            strTitle = parseStringOrDefault(sysMsg.mapExt?.get("strTitle"), "")
                            strButtonName =
                                parseStringOrDefault(sysMsg.mapExt?.get("strButtonName"), "")
                            strText = parseStringOrDefault(sysMsg.mapExt?.get("strText"), "")
                            strTextTitle =
                                parseStringOrDefault(sysMsg.mapExt?.get("strTextTitle"), "")
                            iJumpType = parseIntOrDefault(sysMsg.mapExt?.get("iJumpType"), 0)
                            strJumpUrl = parseStringOrDefault(sysMsg.mapExt?.get("strJumpUrl"), "")
                            strImageUrl =
                                parseStringOrDefault(sysMsg.mapExt?.get("strImageUrl"), "")
                            strPopBgImageUrl = parseStringOrDefault(
                                sysMsg.mapExt?.get("strPopBgImageUrl"),
                                ""
                            )
                            strPopBgColor =
                                parseStringOrDefault(sysMsg.mapExt?.get("strPopBgColor"), "")
                            strButtonBgColor =
                                parseStringOrDefault(sysMsg.mapExt?.get("strButtonBgColor"), "")
                            strButtonColor =
                                parseStringOrDefault(sysMsg.mapExt?.get("strButtonColor"), "")
                            strTitleTextColor =
                                parseStringOrDefault(sysMsg.mapExt?.get("strTitleTextColor"), "")
                            strButtonTextColor = parseStringOrDefault(
                                sysMsg.mapExt?.get("strButtonTextColor"),
                                ""
                            )
                            strTextColor =
                                parseStringOrDefault(sysMsg.mapExt?.get("strTextColor"), "")
                            uCreateTime = parseLongOrDefault(sysMsg.mapExt?.get("uCreateTime"), 0L)
                            strFrequencyKey = parseStringOrDefault(
                                sysMsg.mapExt?.get("strFrequencyKey"),
                                ""
                            )
                            uIsShowPopMsgRoomHorn = parseLongOrDefault(
                                sysMsg.mapExt?.get("uIsShowPopMsgRoomHorn"),
                                0L
                            )
                            uLimitTimes = parseLongOrDefault(sysMsg.mapExt?.get("uLimitTimes"), 0L)
                            // A PopMsgRoomHorn is always attached. Its stRoomHorn is decoded only
                            // when RoomHornComm bytes are present and non-empty.
                            stPopMsgRoomHorn = PopMsgRoomHorn().also {
                                it.strText =
                                    parseStringOrDefault(sysMsg.mapExt?.get("strHornText"), "")
                                sysMsg.mapExtByte?.get("RoomHornComm")
                                    ?.takeIf { it.isNotEmpty() }?.apply {
                                        it.stRoomHorn = JceEncoder.decodeStruct(
                                            RoomHornComm::class.java,
                                            this
                                        )
                                    }
                            }
                        }
                        msg.mPopWindowInfo = info
                    }
                }
            }
            138 -> {
                if (msg.subType == 1) {
                    val luckyGiftWinMsg = RoomImMsg.LuckyGiftWinMsg.parseFrom(
                        sysMsg.mapExtByte?.get("LuckyGiftWinMsg"))
                    // A win level of -1 or 0 is rejected with an error log, and no giftInfo is
                    // attached for that message.
                    if (luckyGiftWinMsg != null) {
                        if (luckyGiftWinMsg.winLevelValue == -1 ||
                            luckyGiftWinMsg.winLevelValue == 0) {
                            LogUtil.e("IMMsgProducer", "ROOMMSG_TYPE_LUCKY_GIFT winLevelValue error")
                        } else {
                            val giftInfo = GiftInfo()
                            giftInfo.GiftId = luckyGiftWinMsg.giftId
                            giftInfo.GiftNum = luckyGiftWinMsg.giftNum
                            giftInfo.GiftLogo = luckyGiftWinMsg.giftIcon
                            giftInfo.luckType = luckyGiftWinMsg.winLevelValue

                            // A level-1 win with a multiple below 1.0 counts as a little luck. For
                            // example, level 1 with winTimes 0.5 sets isLittleLuck.
                            if (giftInfo.luckType == 1 && luckyGiftWinMsg.winTimes.toDouble() < 1.0) {
                                giftInfo.isLittleLuck = true
                            }
                            // howLuck stores coins for level 3 or a little luck, and otherwise
                            // stores the win multiple. For example, level 2 with a fractional
                            // winTimes of 5.7 stores 5, because toInt drops the fraction.
                            giftInfo.howLuck = if (giftInfo.luckType == 3 || giftInfo.isLittleLuck) {
                                luckyGiftWinMsg.winCoins
                            } else {
                                luckyGiftWinMsg.winTimes.toInt()
                            }
                            // Gift animation is turned off for lucky-gift results.
                            giftInfo.isShowGiftAnim = false

                            msg.giftInfo = giftInfo
                        }
                    }
                }
            }
            123 -> {
                when (msg.subType) {
                    1 -> {
                        // The activity id is copied as-is and may be null. Progress is decoded
                        // only when its bytes are present and non-empty.
                        msg.uActId = sysMsg.mapExt?.get("ActivityId")
                        sysMsg.mapExtByte?.get("BombingProgress")
                            ?.takeIf { it.isNotEmpty() }
                            ?.apply {
                                msg.bombingProgress =
                                    JceEncoder.decodeStruct(BombingProgress::class.java, this)
                            }
                    }
                    2 -> {
                        // When the award bytes are missing or empty, bombingWinAwardInfo stays
                        // unset.
                        sysMsg.mapExtByte?.get("WinAwardInfo")
                            ?.takeIf { it.isNotEmpty() }
                            ?.apply {
                                msg.bombingWinAwardInfo =
                                    JceEncoder.decodeStruct(WinAwardInfo::class.java, this)
                            }
                    }
                }
            }
            124 -> {
                when (msg.subType) {
                    1 -> {
                        // Each horn struct is decoded only from non-empty bytes under its own key.
                        sysMsg.mapExtByte?.get("BombingBigHorn")
                            ?.takeIf { it.isNotEmpty() }
                            ?.apply {
                                msg.bombingBigHorn =
                                    JceEncoder.decodeStruct(BombingBigHorn::class.java, this)
                            }
                    }
                    3 -> {
                        sysMsg.mapExtByte?.get("BigHornComm")
                            ?.takeIf { it.isNotEmpty() }
                            ?.apply {
                                msg.mBigHornComm =
                                    JceEncoder.decodeStruct(BigHornComm::class.java, this)
                            }
                        // The toast text defaults to "" when strButtonToast is absent.
                        msg.mButtonToast =
                            parseStringOrDefault(sysMsg.mapExt?.get("strButtonToast"), "")
                    }
                }
            }
        }

        // Users with uid 0 are skipped. nick is replaced only when the live service returns a
        // non-empty name, so the nick sent in the message is kept otherwise.
        msg.actUser?.let {  user ->
            if (user.uid != 0L) {
                val nameService: LiveService = Modular.getLiveService()
                val name = nameService.getUserNameByUid(user.uid)
                if (!TextUtils.isEmpty(name)) {
                    user.nick = name
                }
            }
        }
        // The same lookup is applied to the affected user, with the same uid-0 skip and the same
        // empty-name fallback.
        msg.effectUser?.let {  user ->
            if (user.uid != 0L) {
                val nameService: LiveService = Modular.getLiveService()
                val name = nameService.getUserNameByUid(user.uid)
                if (!TextUtils.isEmpty(name)) {
                    user.nick = name
                }
            }
        }
        // enrichMessage runs only after all parsing and name lookups, so it sees the final fields.
        // Its returned message, which may be a different instance, is what buildTarget receives.
        return buildTarget(sysMsg, enrichMessage(sysMsg, msg))
    }

    /**
     * Must return a new, empty message, since produce fills and mutates it on every call.
     */
    abstract fun createMessage(): M

    /**
     * Subclass hook for extra fields. It returns the message that buildTarget should wrap.
     */
    abstract fun enrichMessage(sysMsg: RoomMsg, msg: M): M

    /**
     * Returning null here makes produce return null for this message.
     */
    abstract fun buildTarget(sysMsg: RoomMsg, message: M): Target?

    companion object {
        // Null or "" gives the default, and so does any text toInt rejects, because runCatching
        // swallows the NumberFormatException. For example, "12" gives 12, while "abc" or
        // "3000000000", which overflows Int, gives defaultNum.
        fun parseIntOrDefault(
            input: String?,
            defaultNum: Int,
        ): Int {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[180].toInt() shr 5) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(input, defaultNum), this, 30246)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return kotlin.runCatching { if (input.isNullOrEmpty()) defaultNum else input.toInt() }
                .getOrDefault(defaultNum)
        }

        // Same rule as parseIntOrDefault but with Long range. For example, "3000000000" parses,
        // while "1.5" or " 7" with a space falls back to defaultNum.
        fun parseLongOrDefault(
            input: String?,
            defaultNum: Long,
        ): Long {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[179].toInt() shr 5) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(input, defaultNum), this, 30238)
                if (result.isSupported) {
                    return result.result as Long
                }
            }
            return runCatching {
                if (input.isNullOrEmpty()) defaultNum else input.toLong()
            }.getOrDefault(defaultNum)
        }

        // Only null and "" are replaced. A blank string such as " " is returned unchanged.
        fun parseStringOrDefault(
            input: String?,
            defaultStr: String,
        ): String {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[178].toInt() shr 5) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(input, defaultStr), this, 30230)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            return if (input.isNullOrEmpty()) defaultStr else input
        }
    }
}
