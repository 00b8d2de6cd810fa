/*
 * Builds guide messages for the party chat, one asking the user to follow someone and one asking
 * them to send a gift. Each guide starts with an asynchronous request to the UserPageView service,
 * passing a listener wrapped in a WeakReference. For a follow guide, loadFriendHomepage first
 * checks the relation, and only a user not yet followed triggers a profile load, whose result or
 * error leads to sendFollowTips. For a gift guide, the profile result leads straight to
 * sendGiftGuide. Both builders fill a PkMessageBody of type 1000, add it to PartyChatService and
 * report the tip through EvbeRoHub with the current game type.
 */
package com.tencent.ralroza.common.data

import BRIVERO.UserInfo
import app.account.AccountFacade
import action.ActionInfo
import app.cache.UserProfile2
import party.room.api.PartyChatService
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.DatingGameType
import com.belrinor.singpal.R
import roommessage.PkMessageBody
import app.party2.EvbeRoHub
import app.profile.ProfileView
import ralvibex.RoomUserInfo
import app.audio.GlobalRuntime
import service.ServiceLocator
import app.social.VerifyRelationListener
import user.page.UserPageView
import java.lang.ref.WeakReference

/**
 * 在数据层(QuariDorDataManager) 的基础上，兼IM消息的控制
 */
class QuariDorImProduceController {

    /**
     * buildTip receives the nickname loaded with the profile, or an empty string when the load
     * fails; the FixedTipProvider from createTipText ignores it.
     */
    interface NickTipProvider {
        fun buildTip(nickName: String): String
    }

    /**
     * 构造一条引导关注的消息
     */
    fun createGuideFollowIm(
        userInfo: UserInfo?,
        tipCreator: NickTipProvider,
        needCount: Boolean = false,
        roomId: String? = null,
        scene: Int,
        messageFilterCount: Int = 4,
        forceUseNewStyle: Boolean = false,
        followBack: Boolean = false,
    ) {
        LogUtil.d(TAG, "createGuideFollowIM")
        // A null userInfo sends nothing, and a uid equal to AccountFacade.instance.lastLoginTime
        // also returns early.
        if (null != userInfo) {
            if (!isNotSelfUid(userInfo.uid)) return
            // The arguments map by position onto sendFollowIm's draftState, roomId, role,
            // sceneType, hasShowText and follow.
            sendFollowIm(
                userInfo,
                tipCreator,
                needCount,
                roomId,
                scene,
                messageFilterCount,
                forceUseNewStyle,
                followBack
            )
        }
    }

    /**
     * 发送赠送道具引导
     */
    fun sendTips(
        userInfo: UserInfo?,
        sendTips: String,
        scene: Int,
    ) {
        if (null != userInfo) {
            // Even a failed profile load still sends the gift guide, with level 0.
            requestUserInfo(userInfo.uid, GiftTipListener(userInfo, sendTips, scene))
        }
    }

    // 当前游戏类型id，取不到时按 KTV 处理
    fun currentGameTypeId() = (QuariDorEventDispatcher.dispatcher?.dataManager?.getGameType()
        ?: DatingGameType.KTV).fromType

    /**
     * 请求用户信息
     */
    fun requestUserInfo(uid: Long, listener: ProfileView) {
        val userPageView = ServiceLocator.instance().service(UserPageView::class.java)
        // The listener is handed over only inside a WeakReference.
        userPageView.loadUserDataPage(WeakReference(listener), uid, 1, false, false)
    }

    /**
     * 是否不是自己的uid
     */
    private fun isNotSelfUid(targetUid: Long): Boolean {
        LogUtil.d(TAG, "createGuideFollowIM targetUid:$targetUid")
        // createGuideFollowIm stops when this returns false, i.e. when targetUid equals
        // lastLoginTime.
        return (AccountFacade.instance.lastLoginTime != targetUid)
    }

    /**
     * createGuideFollowIm under the names the party guide passes: the scene (msgType), how many
     * messages the chat keeps filtered (msgSubType) and the new button style (needSync).
     */
    fun createGuideFollowIm(
        user: UserInfo?,
        nickTipProvider: NickTipProvider,
        msgType: Int,
        msgSubType: Int,
        needSync: Boolean,
    ) = createGuideFollowIm(user, nickTipProvider, scene = msgType, messageFilterCount = msgSubType, forceUseNewStyle = needSync)

    /**
     * 先校验关注关系，再构造一条引导关注的消息
     *
     * The follow guide calls it by name: the sender, its tip, whether the room's follow tips are
     * counted (draftState), the room, the scene (role), the chat's message filter count
     * (sceneType), the new button style (hasShowText) and whether it asks for a follow back.
     */
    fun sendFollowIm(
        sender: UserInfo,
        msg: NickTipProvider,
        draftState: Boolean = false,
        roomId: String? = null,
        role: Int,
        sceneType: Int = 4,
        hasShowText: Boolean = false,
        follow: Boolean = false,
    ) {
        val userPageView = ServiceLocator.instance().service(UserPageView::class.java)
        // The current account's lastLoginTime and the sender's uid are the two sides of the
        // relation that FollowTipListener, as VerifyRelationListener, receives.
        userPageView.loadFriendHomepage(
            WeakReference(
                FollowTipListener(
                    sender,
                    msg,
                    draftState,
                    roomId,
                    role,
                    sceneType,
                    hasShowText,
                    follow
                )
            ),
            AccountFacade.instance.lastLoginTime, sender.uid
        )
    }

    /**
     * Carries every follow-guide option from sendFollowIm across the two asynchronous steps, the
     * relation check and then the profile load.
     */
    inner class FollowTipListener(
        private var userInfo: UserInfo,
        private val followTips: NickTipProvider,
        private val needCount: Boolean,
        private val roomId: String?,
        private val scene: Int,
        private val messageFilterCount: Int,
        private val forceUseNewStyle: Boolean,
        private val isFollowBack: Boolean,
    ) : VerifyRelationListener {

        //<editor-fold defaultstate="collapsed" desc="Follow能力">

        override fun onVerifyRelation(relation: Short) {
            // Relation codes 1 and 9 count as followed; any other code, e.g. 0, loads the profile
            // so the message can show the user's level and name.
            if (!isFollowed(relation.toInt())) {
                requestUserInfo(userInfo.uid, userLevelListener)
            } else {
                LogUtil.i(TAG, "createSendGIftIM cancel, already followed.")
            }
        }

        private val userLevelListener = object : ProfileView {
            override fun sendErrorMessage(strMsg: String?) {
                LogUtil.d(TAG, "userLevelListener sendErrorMessage")
                // On error the guide is still sent, with level 0 and an empty name passed to
                // buildTip.
                sendFollowTips(0L, "")
            }

            override fun setUserInfoData(userProfile: UserProfile2?, isOfficial: Boolean) {
                LogUtil.d(TAG, "userLevelListener setUserInfoData level=${userProfile?.userMainLevel}")
                // A null profile gives a null level, which leaves roomUserInfo.level unset, and an
                // empty name.
                sendFollowTips(userProfile?.userMainLevel, userProfile?.userName ?: "")
            }

            override fun setCompleteLoadingUserInfo() {
            }
        }

        /**
         * 发送引导关注消息,这里弹一个按钮
         */
        fun sendFollowTips(level: Long?, userName: String) {
            val message = PkMessageBody()
            // 引导类消息，子类型为关注引导
            message.body.type = 1000
            message.body.subType = 2
            val roomUserInfo = RoomUserInfo().apply {
                nick = userInfo.nick
                uid = userInfo.uid
                timestamp = userInfo.timestamp
            }
            // The level is copied only when it is non-null, so level 0 from the error path is
            // still written.
            level?.let {
                roomUserInfo.level = it
            }
            message.body.actUser = roomUserInfo
            message.body.text = followTips.buildTip(userName)
            // The button fields carry data under other names: startTime holds the uid, endTime the
            // timestamp, rank the scene and selected the new-style flag, and the click type is 13
            // for a follow back or 1 otherwise.
            val buttonBean = CommonDataBean().apply {
                name = GlobalRuntime.resources3.getString(R.string.go_to_follow)
                // 回关与普通关注使用不同的点击类型
                count = if (isFollowBack) {
                    13
                } else {
                    1
                }
                startTime = userInfo.uid
                endTime = userInfo.timestamp
                rank = scene
                selected = forceUseNewStyle
            }
            message.body.buttonBean = buttonBean
            val actionInfo = ActionInfo()
            actionInfo.type = 1001
            message.body.actionInfo = actionInfo
            // The message is added only if PartyChatService is found, and messageFilterCount (4 by
            // default) is passed along.
            QuariDorEventDispatcher
                .getService(PartyChatService::class.java)
                ?.let { it.addChatMessage(message, messageFilterCount) }
            // Recording needs both flags: a null roomId skips it even when needCount is true.
            if (needCount && roomId != null) {
                EvbeRoGuideConfig.recordFollowMsgGuideOnStay(roomId)
            }
            // The tip is reported even when no chat service was found, with the uid read back from
            // buttonBean.startTime.
            EvbeRoHub.controller().sendFollowGuideTip(currentGameTypeId(), scene, buttonBean.startTime)
        }

        /**
         * A failed relation check sends no follow guide.
         */
        override fun sendErrorMessage(strMsg: String?) {

        }

        fun isFollowed(flag: Int): Boolean {
            LogUtil.i(TAG, "isFollowed -> flag: $flag")
            return (1 == flag || 9 == flag)
        }

        //</editor-fold>
    }

    /**
     * Turns a profile result into a gift guide; unlike the follow path, no relation check runs
     * first.
     */
    inner class GiftTipListener(private val userInfo: UserInfo, private val sendTips: String, private val scene: Int) : ProfileView {

        //<editor-fold defaultstate="collapsed" desc="Gift能力">
        override fun sendErrorMessage(strMsg: String?) {
            // A failed profile load still sends the guide, with level 0 written to the user.
            sendGiftGuide(0)
        }

        override fun setUserInfoData(userProfile: UserProfile2?, isFake: Boolean) {
            sendGiftGuide(userProfile?.userMainLevel)
        }

        override fun setCompleteLoadingUserInfo() {
        }

        /**
         * 发送赠送道具欢迎消息
         */
        private fun sendGiftGuide(level: Long?) {
            val message = PkMessageBody()
            // 引导类消息，子类型为送礼引导
            message.body.type = 1000
            message.body.subType = 1
            val roomUserInfo = RoomUserInfo().apply {
                nick = userInfo.nick
                uid = userInfo.uid
                timestamp = userInfo.timestamp
            }
            level?.let {
                roomUserInfo.level = it
            }
            message.body.actUser = roomUserInfo
            message.body.text = sendTips
            // The gift shown is read from EvbeRoGuideConfig when the message is built, and its id
            // and count are reported again below.
            val buttonBean = UserInfoHolder().apply {
                name = GlobalRuntime.resources3.getString(R.string.gift_guid_go_to_gift)
                count = 2
                startTime = this@GiftTipListener.userInfo.uid
                setUserInfo(this@GiftTipListener.userInfo)
                // 当前引导的礼物
                val currentGift = EvbeRoGuideConfig.getMsgGiftInfo2()
                this.giftLogo = currentGift.giftLogo
                this.giftId = currentGift.giftId
                this.giftPrice = currentGift.giftPrice
                this.giftNum = currentGift.giftCount
                this.rank = scene
            }
            message.body.buttonBean = buttonBean
            QuariDorEventDispatcher
                .getService(PartyChatService::class.java)
                ?.let { it.addChatMessage(message, 4) }
            // As in the follow guide, the report is sent whether or not the chat message was
            // added.
            EvbeRoHub.controller().sendGiftGuideTip(currentGameTypeId(), scene, buttonBean.giftId,
                buttonBean.giftNum, userInfo.uid)
        }

        //</editor-fold>
    }


    companion object {
        private const val TAG = "QuariDorImProduceController"

        /** The colour of nicknames in the guide messages: half-white in a CP room, gold elsewhere. */
        val nickColor: String
            get() = if (QuariDorEventDispatcher.dispatcher?.dataManager?.getGameType() == DatingGameType.CP) "#99FFFFFF" else "#f9c978"

        /**
         * Returns the same tipText for every nickname.
         */
        private class FixedTipProvider(private val tipText: String) : NickTipProvider {
            override fun buildTip(nickName: String): String = tipText
        }

        fun createTipText(tipText: String): NickTipProvider = FixedTipProvider(tipText)

        /**
         * Like nickColor, this reads the game type on each access; a missing dispatcher counts as
         * not CP and gives gold, and a CP room gives opaque white.
         */
        val tipColor: String
            get() = if (QuariDorEventDispatcher.dispatcher?.dataManager?.getGameType() == DatingGameType.CP) {
                "#FFFFFF"
            } else {
                "#f9c978"
            }
    }
}
