/*
 * Defines a party-room chat message that adds PK, bubble, game-sound, rank and system-message
 * payloads to RoomMessageBase and answers role questions about the message's acting user. Each
 * role property fetches the room data manager from QuariDorEventDispatcher when read, so the
 * answer tracks current room state rather than a value stored on the message. When the dispatcher,
 * manager or acting user is missing, the role checks fall back to false.
 */
package com.tencent.ralroza.party.im.bean

import TelsaTix.KTVTotalRank
import chat.message.ButtonBean
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.common.data.SysMsgExtra
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import app.account.AccountFacade
import app.layout3.RoomRightUtil
import live.room.message.RoomMessageBase
import welvomex.WebAppGetGameSoundInfoRsp
import sellaren.SuperWinnerInfo
import ralvibex.PKBeginInfo
import ralvibex.PKDiamondSumInfo
import ralvibex.PKEndInfo
import ralvibex.RoomUserInfo
import ralvibex.UserInfo

class RoomMessage : RoomMessageBase() {
    @Suppress("UNUSED")
    var iMikeTriggerType = 0
    var iApplyMikeType = 0
    /**
     * Only the value 1 counts as airborne in isAirborne; 0 and any other value read as false.
     */
    var mIsAirborne = 0

    var iRelationId: Int? = -1
    var bubbleId: Long = 0 // 气泡id
    var bubbleTimestamp: Long = 0 // 气泡出现的时间
    var mPvpGameDetailJson: String? = null //大乱斗json
    var webAppGetGameSoundInfoRsp: WebAppGetGameSoundInfoRsp? = null // 游戏音效信息

    var mPKBeginInfo: PKBeginInfo? = null // PK开始消息
    var mPkDiamondInfo: PKDiamondSumInfo? = null // PK加钻信息
    var mPkEndInfo: PKEndInfo? = null // PK结束信息

    var op = -1
    var change_rightmask: Long = -1
    var postion = -1
    var isNewUserInSystemMessage: Boolean = false // 是否是新用户系统消息

    var bubbleTextColor: String? = ""//气泡文字颜色
    var startNow = -1
    var overNow = -1
    var subTorvoRixType: Int? = 0
    var stopReson = -1

    var time: Long = -1
    var content: String = ""
        set(value) {
            field = value
        }
        get() = field
    internal var actUserString: String = ""
        set(value) {
            field = value
        }
        get() = field

    /** actUserString and sysMsgExtra in the call form of the party message formatter. */
    fun getActUserString(): String = actUserString

    fun setActUserString(text: String) {
        actUserString = text
    }

    /**
     * Exposes the internal sysMsgExtra, which stays null until something assigns it.
     */
    fun getSysMsgExtra(): SysMsgExtra? = sysMsgExtra
    var uWeight = 0

    var superWinnerInfo: SuperWinnerInfo? = null

    var ktvTotalRank: KTVTotalRank? = null

    /**本地新用户系统消息文本**/
    var localNewUserSystemMessage = ""
        set(value) {
            field = value
        }
        get() {
            return field
        }

    internal var sysMsgExtra: SysMsgExtra? = null

    init {
        // Runs on construction, so each instance reports from-type 2 before any field is set.
        setFromType(2)
    }

    override val buttonInfo: ButtonBean get() {
        // A null buttonBean yields a new empty ButtonBean that is not stored, so each read of this
        // fallback returns a different object.
        return buttonBean ?: ButtonBean()
    }

    override val isAirborne: Boolean get() {
        return mIsAirborne == 1
    }

    override val isActUserOnMike: Boolean get() {
        // The acting user's uid is passed to the manager's on-mic check; a missing dispatcher,
        // manager or acting user gives false.
        val manager = QuariDorEventDispatcher.getInstance()?.dataManager
        manager?.run {
            getActUser()?.let {
                return isUserOnMic(it.uid)
            }
        }
        return false
    }

    override val isNewUser: Boolean get() {
        getActUser()?.let {
                // Bit 0 of lUserTypeMask marks a new user: a mask of 5 (binary 101) gives 5 and 1
                // = 1, so true, while 4 (binary 100) gives 0, so false.
                return (it.lUserTypeMask and 1L == 1L)
        }
        return false
    }

    override val isSingerRole: Boolean get() {
        val manager = QuariDorEventDispatcher.getInstance()?.dataManager
        getActUser()?.let {
            manager?.run {
                // Both conditions must hold: the room must pass isGameTypeThree and the acting
                // user's lRight must carry the singer right.
                return isGameTypeThree() && (RoomRightUtil.isSinger(it.lRight))
            }
        }
        return false
    }

    override val isHostRole: Boolean get() {
        val manager = QuariDorEventDispatcher.getInstance()?.dataManager

        if (getActUser() != null && manager != null) {
            return manager.isHostUser(getActUser()!!.uid)
        }
        return false
    }

    override val isManagerRole: Boolean get() {
        val manager = QuariDorEventDispatcher.getInstance()?.dataManager
        manager?.run {
            val roomInfo = getRoomInfo()
            val userInfo = roomInfo?.stOwnerInfo
            val hostMikeInfo = getCurrentHostMikeInfo()
            if (roomInfo != null && getActUser() != null && userInfo != null) {
                // When the acting user is the signed-in account, only hasPlayPermission decides.
                // For anyone else the acting user must be the room owner, the current host mike
                // holder, or hold the admin right.
                return if (getActUser()!!.uid == AccountFacade.instance.getCurrentUid()) {
                    hasPlayPermission()
                } else {
                    (userInfo.uid == getActUser()!!.uid
                            || (hostMikeInfo != null && hostMikeInfo.uUid == getActUser()!!.uid)
                            || RoomRightUtil.isAdmin(getActUser()!!.lRight))
                }
            }
        }
        return false
    }

    override fun isPartyMember(actUser: RoomUserInfo): Boolean {
        actUser?.let {
            // Member, admin or singer rights are enough without room data. Only when none applies
            // are the room owner and the current host mike holder compared by uid.
            if (RoomRightUtil.hasMemberRight(it.lRight) || RoomRightUtil.isAdmin(it.lRight) || RoomRightUtil.isSinger(it.lRight)) {
                return true
            }

            val manager = QuariDorEventDispatcher.getInstance()?.dataManager
            manager?.run {
                val room = getRoomInfo()
                val isHost = room != null && room.stOwnerInfo != null && room.stOwnerInfo.uid == it.uid
                if (isHost) return true

                val hostMikeInfo = getCurrentHostMikeInfo()
                if (hostMikeInfo != null && hostMikeInfo.uUid == it.uid) return true
            }
        }
        return false
    }

    override fun isFamilyMember(groupId: Long?): Boolean {
        // Under this Joox flavor check, family membership is false before groupId is even looked
        // at.
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_FAMILY)) {
            return false
        }
        // A null or zero group id never counts as a match.
        if (groupId == null || groupId == 0L) {
            return false
        }
        val manager = QuariDorEventDispatcher.getInstance()?.dataManager
        manager?.run {
            // A missing group tag gives null, which never equals the non-null groupId, so the
            // result is false.
            return getGroupTag()?.uGroupId == groupId
        }
        return false
    }

    override val isSoloKtvType: Boolean get() {
        val manager = QuariDorEventDispatcher.getInstance()?.dataManager
        manager?.run {
            return isGameTypeThree()
        }
        return false
    }

    override val roomOwner: UserInfo get() {
        // Any null link in the chain yields a fresh empty UserInfo instead of null.
        return QuariDorEventDispatcher.getInstance()?.dataManager?.getRoomInfo()?.stOwnerInfo ?: UserInfo()
    }

    override val newUserMessage: String get() {
        // Returns the locally set new-user text, which is empty unless assigned.
        return localNewUserSystemMessage
    }
}
