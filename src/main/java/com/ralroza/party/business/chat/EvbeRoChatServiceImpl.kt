package com.ralroza.party.business.chat

import android.view.View
import app.layout3.RoomRightUtil
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.richtext.MentionEditText
import com.tencent.ralroza.module.chat.panel.PublicScreenView
import com.tencent.ralroza.party.im.bean.RoomMessage
import live.room.message.RoomMessageBase
import com.ralroza.party.business.chat.holder.RoomChatPanelViewHolder
import party.chatpanel.ChatPanelViewHolderImpl
import party.chatpanel.RoomChatPanelHolder
import party.room.api.EvbeRoService
import party.room.api.PartyChatService
import party.room.api.PartyMentionService
import party.room.message.DatingMsgTransform
import party.room.message.QuariDorMessageUtil
import report4.ModeListener
import chat.message.ButtonBean
import chat.message.ChatMessageBean
import com.tencent.wesing.module.chat.panel.ChatPanelCallback
import ralvibex.GroupTag
import party.room.api.KaraokeSongService
import roommessage.PkMessageBody

/**
 * The party room's public chat: finds the chat panel through RoomChatPanelHolder (the chat list
 * layout), or ChatPanelViewHolderImpl where the room holds the plain chat list, formats the
 * room's messages with QuariDorMessageUtil.processMessages and shows them through
 * DatingMsgTransform. Messages that reach the panel are also handed to the filter listeners
 * while a game shows (filter flag 0).
 */
@MicroService(desc = "公屏服务")
class EvbeRoChatServiceImpl : AbsEvbeRoService(), PartyChatService {

    var chatPanelViewHolder: RoomChatPanelViewHolder? = null
        private set

    /** Builds the panel's show text; null until the chat panel is found. */
    var chatPresenter: DatingMsgTransform? = null
        private set

    private val chatModeListeners = ViewModeChangeObserversProvider() as MutableList<PartyChatService.ChatModeListener>
    private val chatFilterListeners = ArrayList<(RoomMessageBase) -> Unit>()
    private var chatFilterFlag = 1
    private var chatRoomId = 0L

    /** Messages that arrived while the panel was scrolled away; the reset clears it. */
    private var newMessageCount = 0

    private val panelModeListener: ModeListener = RoomGameStateObserver(this)

    /** The room's game type changed: the chat's mini view follows it. */
    private val gameTypeListener = object : KaraokeSongService.SongTypeListener {
        override fun onRoomGameTypeChanged(gameType: Int, isCurrentSong: Boolean, isChange: Boolean) =
            RoomGameTypeChangedHandler(this@EvbeRoChatServiceImpl)(gameType)
    }

    @JvmName("chatPanelViewHolderOf")
    fun getChatPanelViewHolder(): RoomChatPanelViewHolder? = chatPanelViewHolder

    override val publicScreenView: PublicScreenView?
        get() = chatPanelViewHolder?.getChatPanelView()

    override fun onViewCreated(isFloatEnter: Boolean) {
        // the room's IM hands its chat (received and sent) to the panel
        getService(EvbeRoService::class.java)?.setMemberListCallback(imChatObserver)
        attachChatPanel()
    }

    /**
     * Finds the room's chat panel and sets it up; the panel lies in the room's centre, which is laid
     * out once the room's game type is known, so a chat that comes before it looks again.
     */
    private fun attachChatPanel(): DatingMsgTransform? {
        val holder: RoomChatPanelViewHolder =
            RoomChatPanelHolder().takeIf { it.getChatPanelView() != null } ?: ChatPanelViewHolderImpl()
        chatPanelViewHolder = holder
        val chatView = holder.getChatPanelView()
        if (chatView == null) {
            LogUtil.i(TAG, "attachChatPanel: no chat panel in the room layout yet")
            return null
        }
        val presenter = DatingMsgTransform(chatView)
        chatPresenter = presenter
        chatView.initPublicScreen(panelCallback, requireFragment(), true)
        chatView.addPublicScreenListener(panelModeListener)
        holder.getPublicViewScreenLayout()?.setOnAdjustBtnClickListener(RoomGameStateListener(this))
        getService(KaraokeSongService::class.java)?.addTypeListener(gameTypeListener)
        return presenter
    }

    /** The panel's rows ask it for their text (the sender's nick before the message), as they bind. */
    private val panelCallback = object : ChatPanelCallback {
        override fun showChatInfo(chatShowInfo: ChatMessageBean?, simpleMode: Boolean?) {
            if (chatShowInfo is RoomMessageBase) chatPresenter?.buildShowText(chatShowInfo, simpleMode, true)
        }
        override fun onChatInfoAdded(chatInfo: ChatMessageBean?) {}
        override fun onChatInfoRemoved(chatInfo: ChatMessageBean?) {}
        override fun onUserJoined(userId: Long, nickName: String?, timestamp: Long) {}
        override fun getTag(): String = ""
        override fun getGroupTag(): GroupTag? = dataManager?.getGroupTag()
        override fun onActionClickSpan(text: String?, spanId: String?) {}
        override fun isMsgButtonEnabled(msgButtonBean: ButtonBean?): Boolean = true
        override fun onChatInfoChanged(bubble: ChatMessageBean?) {}
        override fun onChatInfoUpdated(bubble: ChatMessageBean?) {}
    }

    private val imChatObserver: (List<PkMessageBody>) -> Unit = { list -> launchOnMain { addChatMessage(list) } }

    /** The chat redraws for the room's new game type. */
    fun notifyGameTypeChanged(type: Int) {
        LogUtil.i(TAG, "notifyGameTypeChanged type=$type")
        refreshChatPanel()
    }

    /** A follow button whose user is followed already goes back to its enabled state. */
    fun hideFollowButton(uid: Long, buttonBean: ButtonBean) {
        publicScreenView?.let { hideFollowUpdate(it, buttonBean, uid) }
    }

    override fun onPageDestroy() {
        chatPresenter?.removeQueryCallbacks()
        chatPresenter = null
        publicScreenView?.dataManager?.onRelease()
        chatPanelViewHolder?.onDestroy()
        chatPanelViewHolder = null
        chatModeListeners.clear()
        chatFilterListeners.clear()
        getService(KaraokeSongService::class.java)?.removeTypeListener(gameTypeListener)
    }

    override fun setChatModeListener(listener: PartyChatService.ChatModeListener) {
        if (!chatModeListeners.contains(listener)) {
            chatModeListeners.add(listener)
        }
    }

    override fun setChatFilterFlag(flag: Int) {
        LogUtil.d(TAG, "setChatFilterFlag $flag")
        chatFilterFlag = flag
    }

    /** The chat list's width, as the gift panel and the floating window narrow or widen it. */
    override fun setMaxChatCell(max: Int) {
        publicScreenView?.setChatListWidth(max)
    }

    override fun setChatRoomId(id: Long) {
        chatRoomId = id
    }

    override fun refreshChatPanel() {
        val chatView = publicScreenView ?: return
        chatView.refreshData()
        chatView.scrollToEnd()
    }

    override fun setChatMode(mode: Int) {
        val chatView = publicScreenView ?: return
        chatView.setModeAndRefresh(mode, true)
        chatView.notifyViewModeChanged(mode)
    }

    override fun clearChatPanel(flag: Boolean) {
        publicScreenView?.dataManager?.onRelease()
        publicScreenView?.refreshData()
    }

    override fun hideChatPanel() {
        chatPanelViewHolder?.getChatExpandView()?.showChatExpandView(false)
    }

    /** A tap on a user who entered the room: opens the input box with that user mentioned. */
    override fun sendChatTip(squareType: Long, prop: String, id: Long) {
        getService(PartyMentionService::class.java)
            ?.addMentionWatcher(MentionEditText.MentionInfo.create(squareType, prop))
    }

    /**
     * recentFilter: when given, the message is dropped if one of the same kind is among the last
     * recentFilter messages of the panel. Returns whether the message reached the panel.
     */
    override fun addChatMessage(msg: PkMessageBody, recentFilter: Int?, hasProcess: Boolean): Boolean {
        val presenter = chatPresenter ?: attachChatPanel() ?: return false
        if (recentFilter != null && recentFilter > 0 && isShownRecently(msg.roomMessage, recentFilter)) {
            LogUtil.d(TAG, "addChatMessage: same message among the last $recentFilter, dropped")
            return false
        }
        val list = arrayListOf(msg)
        if (!hasProcess) {
            QuariDorMessageUtil.processMessages(list)
        }
        if (list.isEmpty()) {
            return false
        }
        showMessages(presenter, list, false, false)
        return true
    }

    override fun addChatMessage(msgList: List<PkMessageBody>, flag: Boolean, flag2: Boolean) {
        val presenter = chatPresenter ?: attachChatPanel() ?: return
        val list = ArrayList(msgList)
        QuariDorMessageUtil.processMessages(list)
        showMessages(presenter, list, flag, flag2)
    }

    private fun showMessages(presenter: DatingMsgTransform, list: List<PkMessageBody>, isTop: Boolean, isScroll: Boolean) {
        val messages: List<RoomMessageBase> = list.map { it.roomMessage }
        presenter.addMessages(messages, panelCallback, isTop, isScroll)
        if (chatFilterFlag == 0) {
            for (listener in ArrayList(chatFilterListeners)) {
                messages.forEach(listener)
            }
        }
    }

    private fun isShownRecently(message: RoomMessage, recent: Int): Boolean {
        val shown = publicScreenView?.publicScreenDataList ?: return false
        return shown.takeLast(recent).any {
            it is RoomMessage && it.getType() == message.getType() && it.getSubType() == message.getSubType() &&
                it.buttonBean?.count == message.buttonBean?.count
        }
    }

    override fun addChatFilterListener(listener: (RoomMessageBase) -> Unit) {
        chatFilterListeners.add(listener)
    }

    override fun removeChatFilterListener(listener: (RoomMessageBase) -> Unit) {
        chatFilterListeners.remove(listener)
    }

    /** Whether the room forbids this user to speak; null before the room info arrives. */
    override fun isChatMuted(): Boolean? {
        val mask = dataManager?.getRoomInfo()?.lRightMask ?: return null
        return !RoomRightUtil.canSpeak(mask)
    }

    /** An expanded chat panel takes the back press: it collapses and the room stays. */
    override fun isChatLocked(): Boolean {
        val chatView = publicScreenView ?: return false
        if (chatView.mMode != 1) {
            return false
        }
        setChatMode(0)
        return true
    }

    override fun showChatTip(status: String) {
        val tipView = chatPanelViewHolder?.getNewMessageTipView() ?: return
        tipView.text = status
        tipView.visibility = View.VISIBLE
    }

    companion object {
        private const val TAG = "EvbeRoChatService"

        fun onGameModeChanged(chatService: EvbeRoChatServiceImpl, mode: Int) {
            for (listener in ArrayList(chatService.chatModeListeners)) {
                listener.onChatModeChanged(mode)
            }
        }

        fun setNewMessageCount(chatService: EvbeRoChatServiceImpl, count: Int) {
            chatService.newMessageCount = count
        }

        /** The room-tip dialog's report and its confirm's report; with no report codes, they are logged. */
        fun reportRoomAction(chatService: EvbeRoChatServiceImpl) = LogUtil.i(TAG, "reportRoomAction")

        fun reportMatchEntry(chatService: EvbeRoChatServiceImpl) = LogUtil.i(TAG, "reportMatchEntry")
    }
}
