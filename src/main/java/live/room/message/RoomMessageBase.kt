/*
 * Base for room messages that gathers the fields many message kinds share, so each subclass reads
 * one set instead of keeping its own copies. Fields start at the companion's INVALID_* values, at
 * null or at false, and are read and written through plain getter and setter pairs. Subclasses
 * must supply buttonInfo, and they may override the role queries and the open getMsg* getters.
 * isGiftCombo and isMySelfMsg derive their answers from giftInfo and actUser. Because the class is
 * both a ChatMessageBean and a RoomUserContext, an instance can be passed wherever either type is
 * expected.
 */
package live.room.message

import TelsaTix.UgcGiftRank
import android.text.TextUtils
import app.room.user.RoomUserContext
import chat.message.ButtonBean
import chat.message.ChatMessageBean
import com.tencent.karaoke.common.live.GiftInfo
import action.ActionInfo
import beldatia.BombingProgress
import ralvibex.BigHornComm
import ralvibex.BombingBigHorn
import ralvibex.EntryEffectItem
import ralvibex.PopWindowInfo
import ralvibex.RoomHornComm
import ralvibex.RoomUserInfo
import ralvibex.WinAwardInfo
import app.account.AccountFacade

/**
 * 用于接收房间消息
 * 把很多消息的共有字段抽象到一起，重复的字段不用读多个值，减少代码冗余
 */
abstract class RoomMessageBase : ChatMessageBean(), RoomUserContext {
    /**
     * Starts as INVALID_STRING, so this field and the other non-null string fields are never null.
     */
    internal var msgId: String = INVALID_STRING
    /**
     * type and subType together name the message kind, and TPYE_GUIDE_BUTTON with the SUB_GUIDE_*
     * values is one such pair; INVALID_INT (-1) means the field is not set.
     */
    internal var type = INVALID_INT
    internal var subType = INVALID_INT
    /**
     * mask and rightMask are Long fields that start at INVALID_LONG (-1L), not at zero.
     */
    internal var mask = INVALID_LONG
    internal var roomId: String = INVALID_STRING
    internal var showId: String = INVALID_STRING
    internal var text: String = INVALID_STRING
    /**
     * timestamp and microsecond are two separate Long fields, each starting at -1L; nothing in
     * this class combines or checks them.
     */
    internal var timestamp = INVALID_LONG
    internal var microsecond = INVALID_LONG
    /**
     * Starts at the literal -1, which equals INVALID_INT, so comparing with either gives the same
     * result.
     */
    internal var fromType = -1


    /**
     * Holds action codes such as the companion's ACTION_* constants and starts at -1.
     */
    internal var action = INVALID_INT
    internal var rightMask = INVALID_LONG
    internal var globalText: String = INVALID_STRING
    internal var iTime = INVALID_LONG
    internal var actionInfo: ActionInfo? = null
    /**
     * actUser also backs msgActUserInfo and isMySelfMsg, so replacing it changes both of their
     * answers.
     */
    internal var actUser: RoomUserInfo? = null
    internal var effectUser: RoomUserInfo? = null
    /**
     * Backs getGiftInfo, getMsgGiftInfo and isGiftCombo; while it is null, isGiftCombo returns
     * false.
     */
    internal var giftInfo: GiftInfo? = null
    /**
     * The three extension maps are nullable and start as null, so a reader must handle a null map
     * as well as a missing key.
     */
    internal var mapExt: Map<String, String>? = null
    internal var mapExtByte: Map<String, ByteArray>? = null
    internal var mapLiveExtByte: Map<String, ByteArray>? = null

    // 人数
    internal var memberNum = INVALID_INT
    /**
     * lPVNum is a Long starting at -1L, while iUsePVNum below is an Int starting at -1; the two
     * are set independently.
     */
    internal var lPVNum = INVALID_LONG
    internal var mBigHornComm: BigHornComm? = null
    internal var mEntryEffectItem: EntryEffectItem? = null
    internal var anchorRank: String? = null
    internal var anchorRankLimit: String? = null
    internal var anchorRecievedGiftValue: String? = null
    internal var anchorDiffPrevValue: String? = null
    internal var ugcGiftRank: UgcGiftRank? = null
    internal var uActId: String? = null
    /**
     * Holds a RoomDetailInfo record when the message carries one, and null otherwise.
     */
    internal var changeRoomInfo: RoomDetailInfo? = null
    internal var mButtonToast: String? = null
    internal var anchorUid: String? = null

    /**
     * Returns content information of [ButtonBean].
     */
    abstract val buttonInfo: ButtonBean

    /**
     * What the public screen reads of the acting user (on the mic, a new user, the host) and the
     * new-user text shown in place of the message; a room's own message answers these from its
     * room data, others have none of them.
     */
    open val isActUserOnMike: Boolean get() = false
    open val isNewUser: Boolean get() = false
    open val isHostRole: Boolean get() = false
    open val newUserMessage: String get() = ""

    internal var iUsePVNum = INVALID_INT
    internal var strNumText: String = INVALID_STRING




    /**
     * Satisfies RoomUserContext by returning actUser directly, so it always equals getActUser().
     */
    override val msgActUserInfo: RoomUserInfo?
        get() = actUser

    /**
     * Unlike getEffectUser(), this getter is open, so a subclass may return a different user here
     * while getEffectUser() still reads the field.
     */
    open fun getMsgEffectUserInfo() = effectUser

    /**
     * The same split holds here: getMsgGiftInfo() may be overridden, while getGiftInfo() always
     * reads the giftInfo field.
     */
    open fun getMsgGiftInfo() = giftInfo




    /**
     * Copies the field into a local so that the null check and the read use one value. A combo
     * needs a non-null gift whose ComboId is neither null nor empty; for example, a ComboId of ""
     * gives false.
     */
    open fun isGiftCombo(): Boolean {
        val giftInfo = this.giftInfo ?: return false
        return !TextUtils.isEmpty(giftInfo.ComboId)
    }

    /**
     * True only when actUser exists and its uid equals AccountFacade.getCurrentUid(). The current
     * uid is read fresh on each call, so the answer follows whichever account is current; with no
     * actUser the result is false.
     */
    open fun isMySelfMsg(): Boolean {
        val actUser = this.actUser
        return actUser != null && actUser.uid == AccountFacade.getCurrentUid()
    }

    /**
     * iShow and isRich default to false, and the remaining objects in this group are nullable and
     * start as null.
     */
    internal var iShow = false
    internal var mPopWindowInfo: PopWindowInfo? = null
    internal var isRich = false
    internal var bombingBigHorn: BombingBigHorn? = null
    internal var bombingWinAwardInfo: WinAwardInfo? = null
    internal var bombingProgress: BombingProgress? = null
    /**
     * LotteryHitInfo answers the formatter's getNick, getGiftIconUrl, getLevel and getPrizeType
     * calls from its own fields.
     */
    internal var mLotteryHitInfo: LotteryHitInfo? = null

    /**
     * Public and mutable, unlike most fields here, and starts as false.
     */
    var formatIsAddSongMsg = false

    /**
     * Nullable and separate from text: setting one never changes the other, and getText() does not
     * fall back to it.
     */
    internal var formatText: String? = null

    /** formatText in the call form of the public screen's formatters. */
    fun getFormatText(): String? = formatText

    fun setFormatText(text: String?) {
        formatText = text
    }
    /**
     * A public var with no accessor pair, starting as null.
     */
    var formatTextGlobalColor: String? = null
    internal var mRoomHornCommon: RoomHornComm? = null
    /**
     * Each accessor pair from here on reads or writes one field with no checks, so the setters
     * also accept sentinels such as -1 or INVALID_STRING.
     */
    fun getMsgId(): String {
        return msgId
    }

    fun setMsgId(msgId: String) {
        this.msgId = msgId
    }

    fun getType(): Int {
        return type
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun getSubType(): Int {
        return subType
    }

    fun setSubType(subType: Int) {
        this.subType = subType
    }

    fun getMask(): Long {
        return mask
    }

    fun setMask(mask: Long) {
        this.mask = mask
    }

    fun getRoomId(): String {
        return roomId
    }

    fun setRoomId(roomId: String) {
        this.roomId = roomId
    }

    fun getShowId(): String {
        return showId
    }

    fun setShowId(showId: String) {
        this.showId = showId
    }

    /**
     * Returns text, never formatText; the String type keeps it non-null, and INVALID_STRING marks
     * it as unset.
     */
    fun getText(): String {
        return text
    }

    fun setText(text: String) {
        this.text = text
    }

    fun getTimestamp(): Long {
        return timestamp
    }

    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    fun getMicrosecond(): Long {
        return microsecond
    }

    fun setMicrosecond(microsecond: Long) {
        this.microsecond = microsecond
    }

    fun getFromType(): Int {
        return fromType
    }

    fun setFromType(fromType: Int) {
        this.fromType = fromType
    }

    fun getAction(): Int {
        return action
    }

    fun setAction(action: Int) {
        this.action = action
    }

    fun getRightMask(): Long {
        return rightMask
    }

    fun setRightMask(rightMask: Long) {
        this.rightMask = rightMask
    }

    fun getGlobalText(): String {
        return globalText
    }

    fun setGlobalText(globalText: String) {
        this.globalText = globalText
    }

    fun getITime(): Long {
        return iTime
    }

    fun setITime(iTime: Long) {
        this.iTime = iTime
    }

    fun getActionInfo(): ActionInfo? {
        return actionInfo
    }

    fun setActionInfo(actionInfo: ActionInfo?) {
        this.actionInfo = actionInfo
    }

    fun getActUser(): RoomUserInfo? {
        return actUser
    }

    fun setActUser(actUser: RoomUserInfo?) {
        this.actUser = actUser
    }

    /**
     * 单独再附加一个RoomUserInfo，作为特效的接收者
     */
    fun getEffectUser(): RoomUserInfo? {
        return effectUser
    }

    fun setEffectUser(effectUser: RoomUserInfo?) {
        this.effectUser = effectUser
    }

    fun getGiftInfo(): GiftInfo? {
        return giftInfo
    }

    fun setGiftInfo(giftInfo: GiftInfo?) {
        this.giftInfo = giftInfo
    }

    fun getMapExt(): Map<String, String>? {
        return mapExt
    }

    fun setMapExt(mapExt: Map<String, String>?) {
        this.mapExt = mapExt
    }

    fun getMapExtByte(): Map<String, ByteArray>? {
        return mapExtByte
    }

    fun setMapExtByte(mapExtByte: Map<String, ByteArray>?) {
        this.mapExtByte = mapExtByte
    }

    fun getMapLiveExtByte(): Map<String, ByteArray>? {
        return mapLiveExtByte
    }

    fun setMapLiveExtByte(mapLiveExtByte: Map<String, ByteArray>?) {
        this.mapLiveExtByte = mapLiveExtByte
    }

    fun getMemberNum(): Int {
        return memberNum
    }

    fun setMemberNum(memberNum: Int) {
        this.memberNum = memberNum
    }

    fun getLPVNum(): Long {
        return lPVNum
    }

    fun setLPVNum(lPVNum: Long) {
        this.lPVNum = lPVNum
    }

    fun getMBigHornComm(): BigHornComm? {
        return mBigHornComm
    }

    fun setMBigHornComm(mBigHornComm: BigHornComm?) {
        this.mBigHornComm = mBigHornComm
    }

    fun getIUsePVNum(): Int {
        return iUsePVNum
    }

    fun setIUsePVNum(iUsePVNum: Int) {
        this.iUsePVNum = iUsePVNum
    }

    fun getStrNumText(): String {
        return strNumText
    }

    fun setStrNumText(strNumText: String) {
        this.strNumText = strNumText
    }

    fun getMEntryEffectItem(): EntryEffectItem? {
        return mEntryEffectItem
    }

    fun setMEntryEffectItem(mEntryEffectItem: EntryEffectItem?) {
        this.mEntryEffectItem = mEntryEffectItem
    }

    fun getIShow(): Boolean {
        return iShow
    }

    fun setIShow(iShow: Boolean) {
        this.iShow = iShow
    }

    fun getAnchorRank(): String? {
        return anchorRank
    }

    fun setAnchorRank(anchorRank: String?) {
        this.anchorRank = anchorRank
    }

    fun getAnchorRankLimit(): String? {
        return anchorRankLimit
    }

    fun setAnchorRankLimit(anchorRankLimit: String?) {
        this.anchorRankLimit = anchorRankLimit
    }

    fun getMPopWindowInfo(): PopWindowInfo? {
        return mPopWindowInfo
    }

    fun setMPopWindowInfo(mPopWindowInfo: PopWindowInfo?) {
        this.mPopWindowInfo = mPopWindowInfo
    }

    fun getAnchorRecievedGiftValue(): String? {
        return anchorRecievedGiftValue
    }

    fun setAnchorRecievedGiftValue(anchorRecievedGiftValue: String?) {
        this.anchorRecievedGiftValue = anchorRecievedGiftValue
    }

    fun getAnchorDiffPrevValue(): String? {
        return anchorDiffPrevValue
    }

    fun setAnchorDiffPrevValue(anchorDiffPrevValue: String?) {
        this.anchorDiffPrevValue = anchorDiffPrevValue
    }

    fun isRich(): Boolean {
        return isRich
    }

    fun setRich(isRich: Boolean) {
        this.isRich = isRich
    }

    fun getBombingBigHorn(): BombingBigHorn? {
        return bombingBigHorn
    }

    fun setBombingBigHorn(bombingBigHorn: BombingBigHorn?) {
        this.bombingBigHorn = bombingBigHorn
    }

    fun getBombingWinAwardInfo(): WinAwardInfo? {
        return bombingWinAwardInfo
    }

    fun setBombingWinAwardInfo(bombingWinAwardInfo: WinAwardInfo?) {
        this.bombingWinAwardInfo = bombingWinAwardInfo
    }

    fun getBombingProgress(): BombingProgress? {
        return bombingProgress
    }

    fun setBombingProgress(bombingProgress: BombingProgress?) {
        this.bombingProgress = bombingProgress
    }

    fun getMLotteryHitInfo(): LotteryHitInfo? {
        return mLotteryHitInfo
    }

    fun setMLotteryHitInfo(mLotteryHitInfo: LotteryHitInfo?) {
        this.mLotteryHitInfo = mLotteryHitInfo
    }

    fun getUgcGiftRank(): UgcGiftRank? {
        return ugcGiftRank
    }

    fun setUgcGiftRank(ugcGiftRank: UgcGiftRank?) {
        this.ugcGiftRank = ugcGiftRank
    }

    fun getUActId(): String? {
        return uActId
    }

    fun setUActId(uActId: String?) {
        this.uActId = uActId
    }

    fun getMRoomHornCommon(): RoomHornComm? {
        return mRoomHornCommon
    }

    fun setMRoomHornCommon(mRoomHornCommon: RoomHornComm?) {
        this.mRoomHornCommon = mRoomHornCommon
    }

    fun getChangeRoomInfo(): RoomDetailInfo? {
        return changeRoomInfo
    }

    fun setChangeRoomInfo(changeRoomInfo: RoomDetailInfo?) {
        this.changeRoomInfo = changeRoomInfo
    }

    fun getMButtonToast(): String? {
        return mButtonToast
    }

    fun setMButtonToast(mButtonToast: String?) {
        this.mButtonToast = mButtonToast
    }

    fun getAnchorUid(): String? {
        return anchorUid
    }

    fun setAnchorUid(anchorUid: String?) {
        this.anchorUid = anchorUid
    }

    companion object {
        // const value
        const val INVALID_INT = -1
        const val INVALID_LONG = -1L
        const val INVALID_STRING = ""
        /**
         * Action codes 1001 and 1002 are meant for the action field and are distinct from the type
         * code 1000 below.
         */
        const val ACTION_GUIDE_FOLLOW = 1001
        const val ACTION_SYSTME_MESSAGE = 1002

        // 推荐UI的引导三个按钮
        const val TPYE_GUIDE_BUTTON = 1000
        /**
         * subType values under TPYE_GUIDE_BUTTON, one for each guide button: 1, 2 and 3.
         */
        const val SUB_GUIDE_SEND_GIFT = 1
        const val SUB_GUIDE_FOLLOW = 2
        const val SUB_GUIDE_JOIN_FAN = 3
    }
}
