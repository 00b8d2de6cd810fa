package com.tencent.karaoke.module.live.service.im

import TelsaTix.UgcGiftRank
import app.cache.UserProfile2
import app.im.message.ImLoginInfo
import app.im.message.ShowMessage
import app.mivaria.IMMsgProducer
import app.mivaria.MivaRiaMessage
import app.room.listener.OperationCallback
import app.room.listener.RoomLoginListener
import app.room.listener.RoomMessageDispatcher
import app.room.listener.RoomMessageListener
import app.room.listener.RoomMsgProducer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController
import com.tencent.karaoke.module.live.business.LiveController
import com.tencent.wesing.module_im.SendImMentionInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import live.controller.BaseController
import live.room.message.RoomMessageBase
import ralvibex.RoomMsg

/**
 * The live room's IM: it joins the room's IM group, sends the user's chat, shows the chat on the
 * public screen and keeps the recent chat for the page to show again, and hands each received message to the controllers that subscribed
 * to its type (BaseController.subscribeIm).
 */
class MivaRiaService : BaseController() {

    companion object {
        private const val TAG = "MivaRiaService"

        /** The live room's IM source (RoomMessageDispatcher's fromType). */
        private const val FROM_TYPE_LIVE = 0

        /** How many recent chat messages are kept for the page to show again. */
        private const val CHAT_CACHE_SIZE = 100
    }

    private val controllersByType = ConcurrentHashMap<Int, CopyOnWriteArrayList<BaseController>>()
    private val chatCache = ArrayList<MivaRiaMessage>()
    private var dispatcher: LiveIMDispatcher? = null

    @Volatile
    var isLoggedIn = false
        private set

    private class LiveIMDispatcher : RoomMessageDispatcher<MivaRiaMessage, MivaRiaMessage>(FROM_TYPE_LIVE) {
        private val converter = IMMsgProducer()
        var onClassified: ((List<MivaRiaMessage>) -> Unit)? = null

        override val logTag: String
            get() = "LiveIMDispatcher"

        override fun onMessagesClassified(
            msgList: List<MivaRiaMessage>,
            targetList: MutableList<MivaRiaMessage>,
            batchMsgList: MutableList<MivaRiaMessage>
        ) {
            onClassified?.invoke(msgList)
        }

        override fun createMessageConverter(): RoomMsgProducer<MivaRiaMessage, MivaRiaMessage> = converter

        override fun isValidMessage(systemMsg: RoomMsg): Boolean = true
    }

    private val loginListener = object : RoomLoginListener {
        override fun onLoginSuccess(loginImInfo: ImLoginInfo) {
            LogUtil.i(TAG, "onLoginSuccess")
            isLoggedIn = true
            // The room's controllers take the sign-in (LiveController.onPageHide: their onIMLoginSuccess hooks).
            KaraokeProvider.getMainHandler().post { (LiveContext.getLiveController() as? LiveController)?.onPageHide() }
        }

        override fun onLogoutSuccess() {
            LogUtil.i(TAG, "onLogoutSuccess")
            isLoggedIn = false
        }

        override fun onLoginFailed(errCode: Int, errMessage: String) {
            LogUtil.e(TAG, "onLoginFailed $errCode $errMessage")
            isLoggedIn = false
        }

        override fun dispatchSystemMessage(iMsgType: Int, iMsgSubType: Int, systemMsg: RoomMsg): Boolean = false
    }

    private val sendCallback = object : OperationCallback {
        override fun onError(errorCode: Int, errorMessage: String) {
            LogUtil.e(TAG, "send message failed $errorCode $errorMessage")
        }

        override fun onSuccess() {
            LogUtil.i(TAG, "send message success")
        }
    }

    private val messageListener = object : RoomMessageListener<MivaRiaMessage> {
        /** The room's chat (sent and received) shows on the public screen, as the horn's does. */
        override fun onReceiveMessageList(msgList: List<MivaRiaMessage>) {
            cacheChats(msgList)
            LiveContext.getLiveController().getController(LivePublicScreenController::class.java)?.addChats(msgList, false)
        }
        override fun onReceiveCommonMessage(msg: MivaRiaMessage) {}
        override fun onReceiveCommonHorn(message: MivaRiaMessage, isInRoom: Boolean) {}
        override fun onReceiveCommonPush(msg: MivaRiaMessage) {}
        override fun onReceiveRoomMessage(msg: RoomMsg) {}
        override fun onReceiveGiftMessage(msg: MivaRiaMessage) {}
        override fun onReceiveLiveMessage(msg: MivaRiaMessage) {}
        override fun onReceivePropMessage(msg: MivaRiaMessage) {}
        override fun onReceiveFeedMessage(msg: MivaRiaMessage) {}
        override fun onReceiveRankMessage(msg: MivaRiaMessage) {}
        override fun onReceiveGiftRank(msg: UgcGiftRank, i: Int) {}
        override fun onReceiveRoomPkMessage(message: MivaRiaMessage) {}
        override fun onReceiveMessageBatch(msgList: List<MivaRiaMessage>) {}
        override fun onReceiveSyncMessage(msgList: List<MivaRiaMessage>) {}
        override fun onReceiveNotice(type: Int, code: Int, subType: Int, msg: String) {}
    }

    /** The controller receives, in onImMessages, the messages of these types. */
    fun registerActionController(controller: BaseController, types: List<Int>) {
        types.forEach { type ->
            val list = controllersByType.getOrPut(type) { CopyOnWriteArrayList() }
            list.addIfAbsent(controller)
        }
    }

    fun unregisterController(controller: BaseController, types: List<Int>) {
        types.forEach { controllersByType[it]?.remove(controller) }
    }

    /** Hands the messages, grouped by type, to the controllers that subscribed to each type. */
    fun dispatchChatMessages(messages: List<RoomMessageBase>?) {
        val byType = messages?.filterIsInstance<MivaRiaMessage>()?.groupBy { it.type } ?: return
        byType.forEach { (type, list) ->
            controllersByType[type]?.forEach { it.onImMessages(list) }
        }
    }

    /** The recent chat, oldest first. */
    fun getChatCache(): List<MivaRiaMessage> = synchronized(chatCache) { ArrayList(chatCache) }

    private fun cacheChats(messages: List<MivaRiaMessage>) {
        synchronized(chatCache) {
            chatCache.addAll(messages)
            while (chatCache.size > CHAT_CACHE_SIZE) {
                chatCache.removeAt(0)
            }
        }
    }

    /** Joins the room's IM group with the room's AV data; nothing happens before the room data is in. */
    fun loginIm() {
        val avData = liveDataManager.roomData
        if (avData == null) {
            LogUtil.w(TAG, "loginIm: no room data")
            return
        }
        dispatcher?.quitGroup()
        val imDispatcher = LiveIMDispatcher()
        imDispatcher.onClassified = { list ->
            KaraokeProvider.getMainHandler().post { dispatchChatMessages(list) }
        }
        imDispatcher.setListeners(loginListener, sendCallback)
        imDispatcher.setMessageListener(messageListener)
        dispatcher = imDispatcher
        imDispatcher.loginAndJoinGroup(avData)
    }

    fun logoutIm() {
        LogUtil.i(TAG, "logoutIm")
        dispatcher?.quitGroup()
        dispatcher = null
        isLoggedIn = false
        synchronized(chatCache) { chatCache.clear() }
    }

    /** Sends the user's chat to the room (quick: a quick message chosen from the list). */
    fun sendMessage(text: String, mentionList: List<SendImMentionInfo>?, liveSession: UserProfile2, quick: Boolean) {
        val roomInfo = liveDataManager.roomInfo
        val imDispatcher = dispatcher
        if (roomInfo == null || imDispatcher == null) {
            LogUtil.w(TAG, "sendMessage: not in a room's IM")
            return
        }
        val message = ShowMessage(text, liveSession, roomInfo.strRoomId, roomInfo.strShowId, isQuickMsg = quick)
        message.msgList = mentionList
        imDispatcher.sendMessage(message)
    }

    /** Senders at or above this treasure level are marked rich (the room's treasure threshold). */
    fun clearMessagesOfType(treasureLevel: Int) {
        dispatcher?.updateTreasureLevel(treasureLevel)
    }

    override fun onDestroy() {
        logoutIm()
        controllersByType.clear()
        super.onDestroy()
    }
}
