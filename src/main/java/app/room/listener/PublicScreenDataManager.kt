/*
 * Prepares room messages for a public-screen chat view and composes their display text.
 * addMessages runs each incoming message through prepareMessage, which fills avatar, level,
 * bubble, tag and identity fields in place. It then splits enter tips from the other messages and
 * passes both lists to the view; buildShowText later builds the rich-text line for each message
 * kind, using the companion helpers to split out mentions. The manager holds the current user's
 * rightMask and userLevel. When the user's own type 2, 29 or 122 messages arrive, a delayed
 * profile query runs, and its result rewrites the level on the user's own messages already shown.
 * Detaching the view cancels that pending query.
 */
package app.room.listener

import android.text.TextUtils
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.AuthMapUtils
import com.tencent.karaoke.util.CallbackHub
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.ResParser
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser
import com.tencent.wesing.module.chat.panel.ChatPanelCallback
import com.tencent.ralroza.module.chat.panel.PublicScreenView
import com.tencent.wesing.module_im.SendImMentionInfo
import com.belrinor.singpal.R
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.cache.UserProfile2
import app.profile.ProfileView
import service.ServiceLocator
import app.url.URLUtil2
import chat.message.BubbleDecorationFactory
import chat.message.ChatMessageBean
import chat.message.TextColors
import live.room.message.RoomMessageBase
import richtext.parser.ImageTagParser
import user.page.UserPageView
import java.lang.ref.WeakReference

/**
 * chatView receives new batches through updateDataList and also owns the lists that
 * refreshUserLevel and refreshAvatarIdentity rewrite in place; subclasses supply logTag and
 * onMessagesAdded.
 */
abstract class PublicScreenDataManager(@JvmField val chatView: PublicScreenView) {
    /**
     * Right bits of the current user; getAvatarIdentity reads bit 0x04 from here instead of
     * actUser.lRight for the user's own messages. It starts at 0, so the user gets no manager icon
     * until updateMyRightMask sets a mask.
     */
    @JvmField var rightMask: Long = 0
    /**
     * Level of the current user, copied onto the user's own messages by refreshUserLevel. It
     * starts at 0, so calling updateMyUserLevel with 0 changes nothing.
     */
    @JvmField var userLevel: Long = 0

    /**
     * Passed to loadMutualFollows only inside a WeakReference; holding it in this field keeps it
     * reachable for as long as the manager lives.
     */
    val userInfoCallback: ProfileView = object : ProfileView {
        override fun setUserInfoData(userProfile: UserProfile2?, bIsBlock: Boolean) {
            LogUtil.i(logTag, "setUserInfoData level: " + userProfile?.userMainLevel)
            // The level is applied on the worker handler, so updateMyUserLevel and refreshData run
            // there rather than on the thread that delivered the profile.
            KaraokeProvider.workerHandler.post {
                applyUserLevel(this@PublicScreenDataManager, userProfile)
            }
        }

        // Failures are only logged: userLevel keeps its last value and no retry is scheduled.
        override fun sendErrorMessage(errorMsg: String?) {
            LogUtil.i(logTag, "setUserInfoData sendErrorMessage: $errorMsg")
        }

        override fun setCompleteLoadingUserInfo() {}
    }

    /**
     * A single instance, so that removeCallbacks in addMessages and removeQueryCallbacks can
     * cancel a pending query by identity.
     */
    val queryUserInfoLevelRunnable = Runnable {
        LogUtil.d("PublicScreenDataManager", "queryUserInfoLevelRunnable!!!")
        queryUserInfoLevel()
    }

    abstract val logTag: String

    init {
        // Registered in init so that a detached view drops any delayed level query that is still
        // waiting.
        chatView.setLifecycleListener(object : PublicScreenView.LifecycleListener {
            override fun onAttachedToWindow() {}

            override fun onDetachedFromWindow() {
                onChatViewDetached(this@PublicScreenDataManager)
            }
        })
    }

    /**
     * 添加消息 并显示消息
     */
    fun addMessages(addMsgInfoList: List<RoomMessageBase>?, roleInfo: ChatPanelCallback?, isBTop: Boolean, isBScroll: Boolean) {
        // A null or empty batch returns before subclasses are notified or the view is touched.
        if (addMsgInfoList.isNullOrEmpty()) {
            return
        }
        // Subclasses hear about the batch only when isBScroll is false; the view receives the
        // messages either way.
        if (!isBScroll) {
            onMessagesAdded(addMsgInfoList)
        }
        var queryUserLevel = false
        val publicScreenChatMsgList: MutableList<ChatMessageBean> = ArrayList()
        val publicScreenEnterMsgList: MutableList<ChatMessageBean> = ArrayList()
        var hasSelfMsg = false
        // Each message is prepared before it is classified. For example, type 3 with subType 4
        // goes to the enter list, and type 1 goes to the chat list.
        for (messageBase in addMsgInfoList) {
            messageBase ?: continue
            prepareMessage(messageBase, roleInfo)
            // 自己发的礼物等消息会改变等级，稍后重新查询
            if (messageBase.actUser?.uid == AccountFacade.instance.getCurrentUid()
                    && (messageBase.type == 2 || isGiftMsg(messageBase) || messageBase.type == 122)) {
                queryUserLevel = true
            }
            if (messageBase.isMySelfMsg()) {
                hasSelfMsg = true
            }
            if (isEnterTipMsg(messageBase)) {
                publicScreenEnterMsgList.add(messageBase)
            } else {
                publicScreenChatMsgList.add(messageBase)
            }
        }
        // Removing the callback before posting it again debounces the query: a burst of the user's
        // own gift-type messages produces one profile query, 3000 ms after the last such batch.
        if (queryUserLevel) {
            KaraokeProvider.workerHandler.removeCallbacks(queryUserInfoLevelRunnable)
            KaraokeProvider.workerHandler.postDelayed(queryUserInfoLevelRunnable, 3000)
        }
        // Both lists go to the view in one call; hasSelfMsg is true if any message in the batch
        // belongs to the current user.
        chatView.updateDataList(publicScreenChatMsgList, publicScreenEnterMsgList, isBTop, hasSelfMsg)
    }

    abstract fun onMessagesAdded(addMsgInfoList: List<RoomMessageBase>)

    /**
     * Overwrites display fields on the message itself, so calling it again recomputes them from
     * actUser, mapExt and panelCallback.
     */
    fun prepareMessage(messageBase: RoomMessageBase?, panelCallback: ChatPanelCallback?) {
        if (messageBase == null) {
            return
        }

        // With no actUser, the avatar, level, on-mic and quick-message fields keep whatever values
        // they already had.
        messageBase.actUser?.let {
            messageBase.avatarUrl = URLUtil2.getDefaultAvatarUrl(it.uid, it.timestamp)
            messageBase.userLevel = it.level
            messageBase.isOnMic = messageBase.isActUserOnMike
            // True only when mapExt maps "key_quick_msg" to exactly "1"; a missing map or key
            // gives false.
            messageBase.isQuickMsg = messageBase.mapExt?.get("key_quick_msg") == "1"
        }

        // Only type 1 or type 4 messages with subType 0 and an actor with mapEffect get a bubble;
        // every other case sets null, so a message prepared again does not keep an old bubble.
        if ((isChatMsg(messageBase) || messageBase.type == 4) && messageBase.subType == 0) {
            val actUser = messageBase.actUser
            if (actUser != null && actUser.mapEffect != null) {
                messageBase.bubbleDecoration = BubbleDecorationFactory.create(actUser.mapEffect)
            } else {
                messageBase.bubbleDecoration = null
            }
        } else {
            messageBase.bubbleDecoration = null
        }
        // True for types 1, 4, 2, 29 and 122.
        messageBase.mentionable = isPlainUserMsg(messageBase) || isSpecialMsg(messageBase)

        // If newUserMessage has text, only newUserSystemText is set, and the name plate, tags,
        // identity and showText steps below are skipped.
        if (StringUtils.isEmpty(messageBase.newUserMessage)) {
            val mapAuth = messageBase.actUser?.mapAuth
            if (null != mapAuth) {
                messageBase.namePlateUrl = AuthMapUtils.getAuthStringKey9(mapAuth)
            } else {
                messageBase.namePlateUrl = null
            }
            // The tag branches are exclusive and checked in order: airborne enter tip, new-user
            // tag (outside the flavor check), family tag, then party member. For example, an
            // airborne enter tip from a new user gets only airborneTxt.
            if (isEnterTipMsg(messageBase) && messageBase.isAirborne) {
                messageBase.airborneTxt = GlobalRuntime.getContext().getString(R.string.str_airborne_tag)
            } else if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_NEW_USER)
                    && (isEnterTipMsg(messageBase) || isGiftMsg(messageBase) || isChatMsg(messageBase) || isTipMsg(messageBase) || messageBase.type == 37) && messageBase.isNewUser) {
                messageBase.newUserTxt = GlobalRuntime.getContext().getResources().getString(R.string.new_user)
            } else if (messageBase.isFamilyMember(messageBase.actUser?.uGroupId?.toLong())) {
                val groupTag = panelCallback?.getGroupTag()
                if (groupTag != null) {
                    messageBase.familyLevel = groupTag.iLevel
                    messageBase.familyTagTxt = groupTag.strGroupTag
                }
            } else {
                // Only this last branch clears airborneTxt and familyTagTxt; the earlier branches
                // leave the other tag fields as they were.
                if (messageBase.actUser?.let { messageBase.isPartyMember(it) } == true) {
                    messageBase.memberTxt = panelCallback?.getTag()
                } else {
                    messageBase.memberTxt = null
                }
                messageBase.airborneTxt = null
                messageBase.familyTagTxt = null
            }

            // showText starts as formatText here; buildShowText may replace it later.
            messageBase.avatarIdentity = getAvatarIdentity(messageBase)
            messageBase.showText = messageBase.formatText
            messageBase.showTextGlobalColor = messageBase.formatTextGlobalColor
            messageBase.isAddSongMsg = messageBase.formatIsAddSongMsg
        } else {
            messageBase.newUserSystemText = messageBase.newUserMessage
        }

    }

    /**
     * Returns a drawable resource id, or 0 when no identity icon applies; the rules differ for
     * fromType 1 and all other fromType values.
     */
    fun getAvatarIdentity(messageBase: RoomMessageBase): Int {
        var res = 0

        if (messageBase.fromType == 1) {
            // For fromType 1, a singer in solo KTV comes first. Otherwise the manager icon needs
            // bit 0x04: for the current user the bit comes from rightMask, for anyone else from
            // lRight. For example, a mask of 0x05 gives the icon and 0x03 gives 0.
            if (messageBase.isSoloKtvType && messageBase.isSingerRole) {
                res = R.drawable.solo_icon_singer
            } else {
                //用房管权限判断
                if (messageBase.actUser?.let { ((if (it.uid == AccountFacade.instance.getCurrentUid()) rightMask else it.lRight) and 0x04L) > 0 }
                        ?: false) {
                    res = R.drawable.party_social_room_manager
                }
            }
        } else {
            // For other fromType values the first matching role wins: host, then owner (roomOwner
            // uid equals actUser uid), then manager, then solo singer.
            if (messageBase.isHostRole) {
                res = R.drawable.party_social_room_host_custom
            } else if (messageBase.roomOwner != null && messageBase.actUser != null && messageBase.roomOwner!!.uid == messageBase.actUser!!.uid) {
                res = R.drawable.party_social_room_owner_icon
            } else if (messageBase.isManagerRole) {
                res = R.drawable.party_social_room_manager
            } else if (messageBase.isSoloKtvType && messageBase.isSingerRole) {
                res = R.drawable.solo_icon_singer
            }
        }
        return res
    }

    /**
     * Sets msgInfo.showText, except on the early returns below. simpleMode picks the nick color:
     * null gives "#f9c978", true "#66FFFFFF" and false "#99FFFFFF". false also adds a line break
     * after the nick.
     */
    fun buildShowText(msgInfo: RoomMessageBase, simpleMode: Boolean?, isBold: Boolean) {
        var nickText: String
        var showText: String? = null
        if (isSpecialMsg(msgInfo)) {
            val user = msgInfo.actUser
            nickText = if (user != null) {
                UBBParser.getNickname(user.uid, user.nick + ": " + if (simpleMode == false) "\n" else "", user.uTreasureLevel, user.mapAuth, user.timestamp, if (simpleMode == null) "#f9c978" else if (simpleMode) "#66FFFFFF" else "#99FFFFFF", isBold)
            } else {
                ""
            }
            // The hook runs before formatText is read, so a subclass can adjust the message first.
            onShowTextBuilt(msgInfo, simpleMode)
            showText = msgInfo.formatText
            if (StringUtils.isEmpty(showText)) {
                showText = ""
            }
            msgInfo.giftInfo?.let {
                // The count is GiftTotalNum for a combo with a non-empty ComboId, and GiftNum
                // otherwise. For example, a combo with GiftNum 1 and GiftTotalNum 10 shows "x10".
                // A count of 0 or less appends neither an image nor a count.
                val num = if (!TextUtils.isEmpty(it.ComboId) && it.IsCombo) it.GiftTotalNum else it.GiftNum.toLong()
                if (num > 0) {
                    val numStr = "x$num"
                    // Gift id 22 uses a bundled drawable. eOperatingType 4 uses an exclusive tag
                    // that combines the gift logo with the room owner's avatar, falling back to
                    // uid and timestamp 0 when there is no owner. All other gifts use a 30x30 logo
                    // tag.
                    if (22L == it.GiftId) {
                        showText = (showText + ResParser.getResFormat("" + R.drawable.dev_icon_flowerbig)) + " " + numStr
                    } else if (it.eOperatingType == 4) {
                        //本场专属礼物
                        val uid = msgInfo.roomOwner?.uid ?: 0L
                        val ts = msgInfo.roomOwner?.timestamp ?: 0L
                        val headImg = URLUtil2.getDefaultAvatarUrl(uid, ts)
                        val headImgTag = ImageTagParser.formatExclusiveImageTag(URLUtil2.getGiftPicUrl(it.GiftLogo), 30, 30, headImg)
                        showText = (showText + headImgTag) + numStr
                        LogUtil.d("AvatarLevelTextMsgViewHolder", "getShowText exclusive headUrl:$headImg")
                    } else {
                        val tag = ImageTagParser.formatImageTag(URLUtil2.getGiftPicUrl(it.GiftLogo), 30, 30)
                        showText = (showText + tag) + numStr
                    }
                }
            }

            // The nick goes in front of the text and gift suffix.
            showText = nickText + showText
        } else if (isPlainUserMsg(msgInfo)) {
            // Plain user messages wrap the nick in bidi marks and build the body from mentions; a
            // null simpleMode counts as true for the body.
            nickText = ""
            StringUtils.isEmpty(msgInfo.formatText)
            val user = msgInfo.actUser
            if (user != null) {
                nickText = UBBParser.getNickname(user.uid, wrapNickWithBidi(user.nick) + if (simpleMode == false) "\n" else "", user.uTreasureLevel, user.mapAuth, user.timestamp, if (simpleMode == null) "#f9c978" else if (simpleMode) "#66FFFFFF" else "#99FFFFFF", isBold)
            }
            val content = buildMentionText(msgInfo, simpleMode ?: true)
            showText = nickText + content
        } else if ((msgInfo.type == 5) && (msgInfo.subType == 1 || msgInfo.subType == 7)) {
            // Type 5 with subType 1 or 7 adds a clickable tip after formatText, using id "999" and
            // an empty parameter.
            val info = Global.getResources().getString(R.string.fans_request_operate_tip)
            showText = (msgInfo.formatText + ' ') +
                    UBBParser.formatClickableText(info, "999", "", TextColors.LINK_COLOR)
        } else {
            val roomAction = msgInfo.actionInfo
            // The follow link appears unless the current user is the anchor or already follows
            // (iIsFollow 1); missing room or anchor info also shows it. This case sets showText
            // itself and returns.
            if (msgInfo.fromType == 1 && roomAction != null && roomAction.type == 1) {
                val roomInfo = Modular.getLiveService().roomInfo
                val visitorInfo = roomInfo?.stAnchorInfo
                if (null == roomInfo || null == visitorInfo || (AccountFacade.instance.getCurrentUid() != visitorInfo.uid && visitorInfo.iIsFollow != 1)) {
                    val uid = msgInfo.effectUser?.uid ?: 0L
                    val info = GlobalRuntime.getResources3().getString(R.string.i_will_follow)
                    showText = (msgInfo.formatText + ' ') +
                            UBBParser.formatClickableText(info, "1", uid.toString(), TextColors.LINK_COLOR)
                } else {
                    showText = msgInfo.formatText
                }
                msgInfo.showText = showText
                return
            }
            // Any other message returns without touching showText, so it keeps the value from
            // prepareMessage.
            if (msgInfo.fromType != 2 || roomAction == null || roomAction.type != 1) {
                return
            }
            // When isOther is true, a follow link carrying effectUser's uid (0 if absent) follows
            // formatText.
            if (!roomAction.isOther) {
                showText = msgInfo.formatText
            } else {
                val uid = msgInfo.effectUser?.uid ?: 0L
                val info = GlobalRuntime.getResources3().getString(R.string.i_will_follow)
                showText = (msgInfo.formatText + ' ') + UBBParser.formatClickableText(info, "1", uid.toString(), TextColors.LINK_COLOR)
            }
        }
        msgInfo.showText = showText
    }

    /**
     * 生成特殊消息的显示文本前调用，默认不处理
     */
    open fun onShowTextBuilt(msgInfo: RoomMessageBase, simpleMode: Boolean?) {

    }

    // 处理阿拉伯的名字混排
    fun wrapNickWithBidi(nick: String): String {
        return "" + (if (RtlUtil.isLayoutRtl()) 0x202B.toChar() else 0x202A.toChar()) + nick + 0x202C.toChar() + ": "
    }

    fun isChatMsg(messageBase: RoomMessageBase): Boolean {
        return messageBase.type == 1
    }

    fun isTipMsg(messageBase: RoomMessageBase): Boolean {
        return messageBase.type == 124 && messageBase.subType == 3
    }

    fun isGiftMsg(messageBase: RoomMessageBase): Boolean {
        return messageBase.type == 29
    }

    fun isEnterTipMsg(messageBase: RoomMessageBase): Boolean {
        return messageBase.type == 3 && messageBase.subType == 4
    }

    /**
     * The same type set that triggers the delayed level query in addMessages.
     */
    fun isSpecialMsg(data: RoomMessageBase): Boolean {
        return data.type == 2 || isGiftMsg(data) || data.type == 122
    }

    fun isPlainUserMsg(data: RoomMessageBase): Boolean {
        return data.type == 1 || data.type == 4
    }

    /**
     * Changes items in place without redrawing; callers such as updateMyUserLevel call refreshData
     * themselves. Every item in both lists must be a RoomMessageBase.
     */
    fun refreshUserLevel() {
        val listViewDataList = chatView.publicScreenDataList
        if (!listViewDataList.isNullOrEmpty()) {
            for (item in listViewDataList) {
                (item as RoomMessageBase).also {
                    if (it.isMySelfMsg()) {
                        it.userLevel = userLevel
                    }
                }
            }
        }
        // 更新中间创建消息的level
        val publicScreenEnterMsgList = chatView.publicScreenEnterMsgList
        if (!publicScreenEnterMsgList.isNullOrEmpty()) {
            for (item in publicScreenEnterMsgList) {
                (item as RoomMessageBase).also {
                    if (it.isMySelfMsg()) {
                        it.userLevel = userLevel
                    }
                }

            }
        }
    }

    /**
     * Only the chat list is refreshed; enter messages keep their earlier identity.
     */
    fun refreshAvatarIdentity() {
        //更新身份信息
        val listViewDataList = chatView.publicScreenDataList
        if (!listViewDataList.isNullOrEmpty()) {
            for (item in listViewDataList) {
                (item as RoomMessageBase).also {
                    if (it.isMySelfMsg()) {
                        it.avatarIdentity = getAvatarIdentity(it)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the mask has not changed; isUpdate decides whether the view redraws after
     * the identity refresh.
     */
    fun updateMyRightMask(rightMask: Long, isUpdate: Boolean) {
        if (rightMask != this.rightMask) {
            this.rightMask = rightMask
            LogUtil.i(logTag, "updateMyRightMask rightMask: $rightMask  update: $isUpdate")
            refreshAvatarIdentity()
            if (isUpdate) {
                chatView.refreshData()
            }
        }
    }

    /**
     * For example, going from level 0 to 5 with isUpdate true refreshes and redraws, and a second
     * call with 5 does nothing.
     */
    fun updateMyUserLevel(level: Long, isUpdate: Boolean) {
        if (level != userLevel) {
            this.userLevel = level
            LogUtil.i(logTag, "updateMyUserLevel level: $level  update: $isUpdate")
            refreshUserLevel()
            if (isUpdate) {
                chatView.refreshData()
            }
        }
    }

    /**
     * 查询级别
     */
    fun queryUserInfoLevel() {
        LogUtil.d("PublicScreenDataManager", "queryUserInfoLevel")
        // 查询自己的等级
        val uid = AccountFacade.instance.getCurrentUid()
        // A uid of 0 or below means no signed-in user, so no profile query is sent.
        if (uid <= 0) {
            return
        }
        //查询用户信息
        ServiceLocator.getInstance().getService(UserPageView::class.java).loadMutualFollows(WeakReference(userInfoCallback), uid, false)
    }

    /**
     * Called when the view detaches, and usable by subclasses to drop a pending query early.
     */
    fun removeQueryCallbacks() {
        KaraokeProvider.workerHandler.removeCallbacks(queryUserInfoLevelRunnable)
    }

    companion object {
        private fun onChatViewDetached(manager: PublicScreenDataManager) {
            manager.removeQueryCallbacks()
        }

        /**
         * Without mentions, the whole text is formatted in full. With mentions, each segment is
         * formatted on its own: mention segments are linked from the sender's uid (0 if none) to
         * the mentioned uid, and other segments get full or simple formatting depending on
         * simpleMode.
         */
        fun buildMentionText(msgInfo: RoomMessageBase, simpleMode: Boolean): String {
            val mentions = SendImMentionInfo.parseMentions(msgInfo.mapExt?.get("mentionInfos"))
            return if (mentions.isNullOrEmpty()) {
                UBBParser.formatText(msgInfo.text, true)
            } else {
                val result = StringBuilder()
                splitMentionText(msgInfo.text, mentions).forEach { (subText, mentionInfo) ->
                    val nickText = if (mentionInfo != null) {
                        UBBParser.formatMentionText(subText, msgInfo.actUser?.uid ?: 0L, mentionInfo.mentionUid)
                    } else if (!simpleMode) {
                        UBBParser.formatText(subText, true)
                    } else {
                        UBBParser.formatSimpleText(subText)
                    }
                    result.append(nickText)
                }
                "$result"
            }
        }

        // 按提及位置切分文本，未提及的片段对应的提及信息为null
        fun splitMentionText(originText: String, mentionInfos: List<SendImMentionInfo>?): List<Pair<String, SendImMentionInfo?>> {
            // With no mentions, the whole text becomes one segment with a null mention.
            if (mentionInfos.isNullOrEmpty()) {
                return mutableListOf<Pair<String, SendImMentionInfo?>>().also { it.add(originText to null) }
            }
            // 整合提及位置，需要去重；找不到的位置为-1，要过滤掉。
            val indexList = mutableListOf<Int>()
            // Each mention is searched for by name, case-sensitively, starting at mentionIndex,
            // and adds its start and end as boundaries. A name that is not found adds nothing.
            mentionInfos.forEach { mentionInfo ->
                val mentionName = mentionInfo.mentionName ?: ""
                val startIndex = originText.indexOf(mentionName, mentionInfo.mentionIndex, false)
                if (startIndex >= 0) {
                    indexList.add(startIndex)
                    indexList.add(startIndex + mentionName.length)
                }
            }
            indexList.add(originText.length)

            val result = mutableListOf<Pair<String, SendImMentionInfo?>>()
            var startIndex = 0
            // Sorted, distinct boundaries cut the text into segments. A segment is linked only to
            // a mention whose mentionIndex equals the segment's start. For example, "hi @Bob ok"
            // with "@Bob" at 3 gives boundaries 3, 7 and 10, and the segments "hi " (null), "@Bob"
            // (mention) and " ok" (null).
            indexList.distinct().sorted().forEach { endIndex ->
                if (startIndex >= 0 && endIndex <= originText.length && startIndex < endIndex) {
                    val mentionInfo = mentionInfos.firstOrNull { mentionInfo ->
                        // 用提及字符串的开始index匹配被 @ 的用户
                        mentionInfo.mentionIndex == startIndex
                    }
                    result.add(originText.substring(startIndex, endIndex) to mentionInfo)
                }
                startIndex = endIndex
            }
            return result
        }

        /**
         * A null profile is ignored; otherwise the level is applied with a forced redraw.
         */
        private fun applyUserLevel(manager: PublicScreenDataManager, userProfile: UserProfile2?) {
            userProfile?.let {
                manager.updateMyUserLevel(it.userMainLevel, true)
            }
        }
    }
}
