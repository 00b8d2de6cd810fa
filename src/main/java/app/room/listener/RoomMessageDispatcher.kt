/*
 * Receives room IM batches from KSIMManager, converts them on a private HandlerThread and fans
 * them out to listeners by message type. loginAndJoinGroup starts the thread, registers the login,
 * group and message listeners through weak references, and joins the group. Each incoming batch is
 * posted to messageHandler as what 101, filtered in onNewMessage, converted by the subclass's
 * producer, and sorted in dispatchMessages into display, sync and batch lists plus counter and
 * rank notifications. Subclasses supply the validity check, the converter and a hook that can edit
 * the sorted lists before delivery. quitGroup unregisters the listeners and, by default, onDestroy
 * stops the thread and drops every callback.
 */
package app.room.listener

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import app.account.AccountFacade
import app.audio.GlobalRuntime
import immessage.JoinGroupParam
import app.im.message.ImLoginInfo as LoginInfo
import app.im.message.ShowMessage
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.module_im.KSIMManager
import com.lordaren.base.util.Base64Util
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.rtc.RtcTypeHelper
import com.ralroza.module_partylive_common.data.AvData
import com.ralroza.module_partylive_common.im.CommonIMTestDialog
import jce.JceEncoder
import live.room.message.RoomMessageBase
import java.lang.ref.WeakReference
import ralvibex.ErrorInfo
import ralvibex.RoomMsg

/**
 * fromType is copied into AvData.audienceMode and JoinGroupParam.fromType on join. The value 2
 * also changes filtering: it hides "iOnlyFriend" action messages and accepts gift-rank updates of
 * any subType.
 */
abstract class RoomMessageDispatcher<M : RoomMessageBase, T : MessageInfoProvider>(protected val fromType: Int) {

    private val imManager = KSIMManager()
    protected var avData: AvData? = null

    /** The room whose IM group was joined, as a number (0 before a join, or for an id that is not one). */
    val roomId: Long
        get() = avData?.roomId?.toLongOrNull() ?: 0L
    protected var loginListener: RoomLoginListener? = null
    protected var messageResultListener: OperationCallback? = null
    private var messageListener: RoomMessageListener<T>? = null
    private var roomMsgCallback: ((RoomMsg) -> Unit)? = null
    private var targetListCallback: ((List<T>) -> Unit)? = null

    @Volatile
    private var messageThread: HandlerThread? = null
    /**
     * This is written only inside the synchronized start and stop methods. The IM listener reads
     * it and posts to it, and a null handler means the batch is silently dropped.
     */
    private var messageHandler: Handler? = null

    /**
     * The high default keeps member.setRich from being reached for ordinary treasure levels until
     * updateTreasureLevel supplies a real threshold. onDestroy restores this default.
     */
    private var treasureLevel = Integer.MAX_VALUE
    /**
     * Holds -1 until the first batch arrives. After that it is overwritten with the timestamp of
     * each batch the IM listener reports, before that batch is processed.
     */
    private var timestamp: Long = -1

    abstract val logTag: String

    protected fun getMessageHandler(): Handler? {
        return messageHandler
    }

    fun setListeners(loginListener: RoomLoginListener?, messageResultListener: OperationCallback?) {
        this.loginListener = loginListener
        this.messageResultListener = messageResultListener
    }

    fun setMessageListener(messageListener: RoomMessageListener<T>?) {
        this.messageListener = messageListener
    }

    fun setRoomMsgCallback(roomMsgCallback: ((RoomMsg) -> Unit)?) {
        this.roomMsgCallback = roomMsgCallback
    }

    fun setTargetListCallback(targetListCallback: ((List<T>) -> Unit)?) {
        this.targetListCallback = targetListCallback;
    }

    fun getTimestamp(): Long {
        return timestamp
    }

    /**
     * Calls stopMessageThread first, so calling this twice replaces the old thread and discards
     * any batches still queued on it. The handler accepts only what 101 and returns true for every
     * message, so nothing falls through to another handler.
     */
    @Synchronized
    fun startMessageThread() {
        stopMessageThread()
        LogUtil.d(TAG, "IMManager -> initMessageThread")
        messageThread = HandlerThread("service_process_message")
        messageThread!!.start()
        val looper = messageThread!!.looper
        messageHandler = Handler(looper, Handler.Callback { msg ->
            // 101: a new batch of IM messages posted by the message listener
            if (msg.what == 101) {
                msg.obj?.let {
                    var list: MutableList<RoomMsg?>? = null
                    try {
                        // The cast is unchecked on element type. Only a payload that is not a
                        // MutableList at all ends up in the catch, and that batch is then skipped
                        // after logging.
                        list = it as MutableList<RoomMsg?>
                    } catch (t: Throwable) {
                        LogUtil.e(logTag, "process message class cast failed.", t)
                    }
                    if (list != null) {
                        onNewMessage(list)
                    }
                }
            }
            return@Callback true
        })
        LogUtil.d(TAG, "IMManager -> initMessageThread end")
    }

    /**
     * Returns early when no thread exists, so repeated calls and the call at the top of
     * startMessageThread are harmless no-ops.
     */
    @Synchronized
    fun stopMessageThread() {
        if (messageThread == null) {
            return
        }
        LogUtil.d(TAG, "IMManager -> stopMessageThread")
        // Pending batches are removed before quitting. quit() also stops the looper without
        // draining what is left, so queued messages are lost rather than processed after shutdown.
        messageHandler?.removeCallbacksAndMessages(null)
        messageHandler = null
        messageThread?.quit()
        messageThread = null
        LogUtil.d(TAG, "IMManager -> stopMessageThread end")
    }

    /**
     * The new threshold applies to action messages handled after this call; messages already
     * classified keep their rich flag.
     */
    fun updateTreasureLevel(level: Int) {
        treasureLevel = level
        LogUtil.i(logTag, "updateTreasureLevel level: $level")
    }

    /**
     * The steps run in this order: the thread is started before the listeners are registered, so
     * that messageHandler exists when the first batch is posted. The caller's AvData is mutated
     * (audienceMode) and kept as this.avData for roomId, quitGroup and the account-kicked
     * callback.
     */
    fun loginAndJoinGroup(avData: AvData?) {
        if (null != avData) {
            LogUtil.i(
                logTag,
                "loginAndJoinGroup fromType: $fromType  groupId: ${avData.groupId}  " +
                        "roomId: ${avData.roomId}  showId: ${avData.showId}"
            )
            startMessageThread()
            avData.audienceMode = fromType
            this.avData = avData
            imManager.login()
            imManager.addLoginListener(loginListenerRef)
            imManager.addGroupListener(groupListenerRef)
            imManager.addMessageListener(imListListenerRef)
            // The RTC vendor and app id are derived from avData.rtcSdkType. The same rtcSdkType is
            // passed twice to getSafeSdkAppIdByTMERtcType.
            val rtcVendor = RtcTypeHelper.getBusinessRtcType(avData.rtcSdkType)
            val rtcAppId = RtcTypeHelper.getSafeSdkAppIdByTMERtcType(
                avData.rtcSdkType,
                avData.sdkAppId,
                avData.rtcSdkType
            )
            val joinInfo =
                JoinGroupParam(avData.enabled, avData.groupId, avData.roleName, avData.cmd, avData.roomId, rtcVendor, rtcAppId)
            joinInfo.fromType = fromType
            // The message thread's looper is handed to KSIMManager along with the join parameters.
            imManager.loginAndJoinGroup(joinInfo, messageThread?.looper)
        } else {
            LogUtil.e(logTag, "loginAndJoinGroup avData == null")
            // A null AvData is reported through loginListenerImpl, which forwards code -1 and this
            // text to loginListener if one is set. No thread is started and no listeners are
            // registered.
            loginListenerRef.get()?.onLoginFailed(-1, "loginAndJoinGroup avData == null")
        }
    }

    /**
     * avData is left in place here, so roomId still reports the last joined room after
     * destruction.
     */
    protected open fun onDestroy() {
        LogUtil.i(logTag, "onDestroy")
        stopMessageThread()
        removeListeners()
        treasureLevel = Integer.MAX_VALUE
    }

    /**
     * Runs on the message thread for live batches. Null and empty lists do nothing, and null
     * entries are skipped one by one.
     */
    private fun onNewMessage(list: List<RoomMsg?>?, needTestCatch: Boolean = true, needNoFilter: Boolean = false) {
        if (!list.isNullOrEmpty()) {
            LogUtil.i(
                logTag,
                "onNewMessage size: ${list.size}  needTestCatch: $needTestCatch  needNoFilter: $needNoFilter"
            )
            val targetList = ArrayList<T>()
            for (i in list.indices) {
                val systemMsg = list[i]
                if (systemMsg == null) {
                    continue
                }
                // Messages with iMsgType 35 bypass the subclass's isValidMessage check. So do
                // debug-mode replays flagged needNoFilter, so a delayed test message is not
                // rejected on its second pass.
                if (systemMsg.iMsgType != 35 &&
                    !(needNoFilter && GlobalRuntime.isDebug) && !isValidMessage(systemMsg)
                ) {
                    LogUtil.i(
                        logTag, "onNewMessage msg is invalided " +
                                "type: ${systemMsg.iMsgType} " +
                                "subType: ${systemMsg.iMsgSubType}  " +
                                "msgId: ${systemMsg.msgID}  " +
                                "roomId: ${systemMsg.strRoomId}"
                    )
                    continue
                }
                LogUtil.i(logTag, "onNewMessage: systemMsgType=${systemMsg.iMsgType}, subType=${systemMsg.iMsgSubType}" +
                        "  delay = ${CommonIMTestDialog.getDelay()}  text: ${systemMsg.strText}")
                // im消息控制
                if (GlobalRuntime.isDebug && needTestCatch) {
                    // This is a debug-only test hook keyed on CommonIMTestDialog's main and sub
                    // keys. A positive delay re-runs just this message later on the worker handler
                    // with needTestCatch false, so it is not caught again; for example, a delay of
                    // 3 schedules it 3000 ms later. A negative delay drops the message entirely,
                    // and a delay of 0 disables both behaviours.
                    if (CommonIMTestDialog.getDelay() > 0 && CommonIMTestDialog.getMainKey() == systemMsg.iMsgType && CommonIMTestDialog.getSubKey() == systemMsg.iMsgSubType) {
                        //测试延迟推送
                        KaraokeProvider.getWorkerHandler().postDelayed({
                            onNewMessage(listOf(systemMsg), needTestCatch = false, needNoFilter = true)
                        }, CommonIMTestDialog.getDelay() * 1000L)
                        LogUtil.d(
                            logTag,
                            "onNewMessage party_im_test -> " + "onNewMessage" + " -> 屏蔽啦！systemMsgType=${systemMsg.iMsgType}, subType=${systemMsg.iMsgSubType} "
                        )
                        continue
                    } else if (CommonIMTestDialog.getDelay() < 0 && CommonIMTestDialog.getMainKey() == systemMsg.iMsgType && CommonIMTestDialog.getSubKey() == systemMsg.iMsgSubType) {
                        //测试丢弃某条消息
                        LogUtil.d(
                            logTag, "onNewMessage party_im_test -> " + "onNewMessage" + " -> 丢弃啦！" +
                                    "systemMsgType=${systemMsg.iMsgType}, subType=${systemMsg.iMsgSubType} "
                        )
                        continue
                    }
                }

                // createMessageConverter is called once per accepted message. A null result skips
                // the message completely, so the raw-message listener and roomMsgCallback fire
                // only for messages that converted.
                createMessageConverter().produce(systemMsg)?.let {
                    targetList.add(it)
                    messageListener?.onReceiveRoomMessage(systemMsg)
                    roomMsgCallback?.invoke(systemMsg)
                }
            }
            if (targetList.isNotEmpty()) {
                // All converted messages of one batch are classified together, so counters and
                // gift-rank updates below reflect the last matching message in that batch.
                dispatchMessages(targetList)
            }
        }
    }

    open fun onGroupJoined(groupId: String?, isGlobal: Boolean) {

    }

    open fun onGroupQuit(groupId: String?, isGlobal: Boolean) {

    }

    /**
     * Sorts one batch into three lists: targetList for display, syncMsgList for horns, and
     * batchMsgList for gift-style items. The same message may sit in more than one list. Types not
     * matched below are ignored apart from logging.
     */
    private fun dispatchMessages(msgList: List<T>) {
        val targetList = ArrayList<T>()
        val syncMsgList = ArrayList<T>()
        val batchMsgList = ArrayList<T>()
        var ugcGiftRankMsg: T? = null
        // -1 marks "not seen in this batch"; the four notice values are only filled by action
        // messages with subType 4 or 5.
        var memberNum = -1
        var lPVNum = -1
        var iUsePVNum = -1
        var strNumText = ""
        for (i in msgList.indices) {
            val msg = msgList[i]
            val member = msg.messageInfo
            when (member.type) {
                1 -> {
                    targetList.add(msg)
                }
                // action message
                3 -> {
                    LogUtil.i(logTag, "mImMessageListener receive action message : ${member.subType}")
                    when (member.subType) {
                        4, 5 -> {
                            memberNum = member.memberNum
                            lPVNum = member.lPVNum.toInt()
                            iUsePVNum = member.iUsePVNum
                            strNumText = member.strNumText

                            var userInfo = member.actUser
                            // An action message is displayed only if it has an acting user, iShow
                            // is set, the user is not the current account, and it is not an
                            // "iOnlyFriend"=="1" message with fromType 2. For example, with a
                            // threshold of 5, a sender at level 7 is also marked rich.
                            if (userInfo != null && member.iShow) {
                                if (AccountFacade.instance.getCurrentUid() != userInfo.uid) {
                                    if (userInfo.uTreasureLevel >= treasureLevel) {
                                        member.setRich(true)
                                    }
                                    val mapExt = member.mapExt
                                    if (!("1" == mapExt?.get("iOnlyFriend") && fromType == 2)) {
                                        targetList.add(msg)
                                    }
                                }
                            }
                            // The prop and gift callbacks ignore the display filters above: they
                            // fire whenever actUser is present, even for the current user's own
                            // actions.
                            if (member.subType == 4 && member.actUser != null) {
                                messageListener?.onReceivePropMessage(msg)
                            }
                            if (member.subType == 5 && member.actUser != null) {
                                messageListener?.onReceiveGiftMessage(msg)
                            }
                        }
                    }
                }
                2, 29 -> {
                    // Combo gifts are kept out of the display list but still reach batchMsgList,
                    // as every type 2 or 29 message does.
                    if (member.isGiftCombo()) {
                        LogUtil.d(logTag, "is im type gift is combo")
                    } else {
                        LogUtil.d(logTag, "is im type gift no is combo")
                        targetList.add(msg)
                    }
                    batchMsgList.add(msg)
                }
                // horn message
                4 -> {
                    LogUtil.d(logTag, "receive horn message")
                    // A horn from the current account is excluded from both the sync list and the
                    // display list.
                    if (member.actUser != null && member.actUser!!.uid == AccountFacade.instance.getCurrentUid()) {
                        // 横幅发送者就是自己，需要去掉
                        LogUtil.d(logTag, "remove myself horn.")
                    } else {
                        LogUtil.d(logTag, "add horn.")
                        syncMsgList.add(msg)
                        targetList.add(msg)
                    }
                }
                8 -> {
                    // Feed messages are never displayed; they reach onReceiveFeedMessage only when
                    // giftInfo is present.
                    member.giftInfo?.let {
                        messageListener?.onReceiveFeedMessage(msg)
                    }
                }
                138 -> {
                    LogUtil.d(logTag, "is im type luck gift")
                    targetList.add(msg)
                    batchMsgList.add(msg)
                }
                134 -> {
                    LogUtil.d(logTag, "emMsgType._ROOM_MSG_PAY_FOR_SINGING")
                }
                121 -> {
                    LogUtil.d(logTag, "emMsgType._ROOMMSG_TYPE_GET_REC_LIST")
                    if (member.subType == 1) {
                        LogUtil.d(logTag, "SUB_ROOMMSG_GET_REC_LIST")
                        messageListener?.onReceiveLiveMessage(msg)
                    }
                }
                // playlist message, subType 7 is a song added by a fan
                5 -> {
                    if (member.subType == 7) {
                        member.mapExt?.let {
                            it["singid"]
                        }
                        // A fan-added song is displayed only when the business flag from
                        // CallbackHub returns false.
                        val addSongFlag =
                            CallbackHub.callBooleanBusiness(FlavorAlienationPoint.ROOM_LIVE_IM_ADD_SONG)
                        if (!addSongFlag) {
                            LogUtil.d(logTag, "im roommsg_type_playlist fans add")
                            targetList.add(msg)
                        }
                    }
                }
                11 -> {
                    // SubType 3 goes straight to its own callback. Other subTypes need a non-null
                    // ugcGiftRank: fromType 2 accepts any such subType, other fromTypes only 1 or
                    // 2. Only the last accepted message in the batch is kept.
                    if (member.subType == 3) {
                        messageListener?.onReceiveUgcRankMessage(msg)
                    } else if (member.ugcGiftRank != null) {
                        when (fromType) {
                            2 -> {
                                ugcGiftRankMsg = msg
                            }
                            else -> when (member.subType) {
                                1, 2 -> {
                                    ugcGiftRankMsg = msg
                                }
                            }
                        }
                    }
                }
                128 -> {
                    if (member.subType == 1) {
                        targetList.add(msg)
                    }
                }
                // blast room messages
                123 -> {
                    when (member.subType) {
                        1 -> {
                            LogUtil.i(logTag, "rec CymeTix progress msg type: ${member.subType}  " +
                                    "uCurRoundId: ${member.bombingProgress?.uCurRoundId}  " +
                                    "uCurNum: ${member.bombingProgress?.uCurRecvNum}")
                            messageListener?.onReceiveBombingProgress(msg)
                        }
                        2 -> {
                            LogUtil.i(logTag, "rec CymeTix winAwardInfo msg type: ${member.subType}  " +
                                    "uCurRoundId: ${member.bombingWinAwardInfo?.uGiftId}")
                            // Award messages without bombingWinAwardInfo are dropped; progress
                            // messages (subType 1) are never displayed, only forwarded.
                            if (member.bombingWinAwardInfo != null) {
                                targetList.add(msg)
                            }
                        }
                    }
                }
                126 -> {
                    batchMsgList.add(msg)
                    // Every type 126 message goes into the batch list, but it is displayed only
                    // when its text is non-empty.
                    if (!TextUtils.isEmpty(member.text)) {
                        targetList.add(msg)
                    }
                }
                // big horn message
                124 -> {
                    LogUtil.i(logTag, "rec _ROOMMSG_TYPE_BIG_HORN msg type: ${member.subType}")
                    when (member.subType) {
                        1 -> {
                            LogUtil.i(logTag, "SUB_TYPE_ROOMMSG_TYPE_BIG_HORN_START_BOMBIN roomId: ${member.bombingBigHorn?.strRoomId}")
                            messageListener?.onReceiveRankMessage(msg)

                        }
                        3 -> {
                            messageListener?.onReceiveCommonHorn(msg)
                        }
                    }

                }
            }
        }

        // Runs before any listener is called and receives the mutable lists. A subclass can
        // therefore add, remove or reorder entries, and listeners see the edited lists.
        onMessagesClassified(msgList, targetList, batchMsgList)

        // Delivery happens in a fixed order: display list to the listener and targetListCallback,
        // then sync horns, then the batch list, then the notice, then the gift rank. Empty lists
        // are not delivered.
        if (targetList.isNotEmpty()) {
            messageListener?.onReceiveMessageList(targetList)
            targetListCallback?.invoke(targetList)
        }
        if (syncMsgList.isNotEmpty()) {
            messageListener?.onReceiveSyncMessage(syncMsgList)
        }
        if (batchMsgList.isNotEmpty()) {
            messageListener?.onReceiveMessageBatch(batchMsgList)
        }
        // These values are set together by each 4 or 5 action message, so the notice fires once
        // per batch with the last values. For example, memberNum 120, lPVNum 3000, iUsePVNum 2500
        // calls onReceiveNotice(120, 2500, 3000, text); note that iUsePVNum comes before lPVNum.
        if (memberNum != -1 || (lPVNum != -1 && iUsePVNum != -1)) {
            messageListener?.onReceiveNotice(memberNum, iUsePVNum, lPVNum, strNumText)
        }

        // ugcGiftRankMsg is stored only when its ugcGiftRank was non-null, which is what the
        // non-null reads below depend on.
        if (ugcGiftRankMsg != null) {
            messageListener?.onReceiveGiftRank(
                ugcGiftRankMsg!!.messageInfo.ugcGiftRank!!,
                ugcGiftRankMsg!!.messageInfo.subType
            )
        }

    }

    abstract fun onMessagesClassified(msgList: List<T>, targetList: MutableList<T>, batchMsgList: MutableList<T>)

    /**
     * The outcome arrives asynchronously through messageResultImpl, which forwards it to whatever
     * messageResultListener is set at that time.
     */
    fun sendMessage(msgInfo: ShowMessage) {
        imManager.sendMessage(msgInfo, messageResultImpl)
    }

    abstract fun createMessageConverter(): RoomMsgProducer<M, T>

    abstract fun isValidMessage(systemMsg: RoomMsg): Boolean

    private val messageResultImpl = object : KSIMManager.SendCallback {
        override fun onSuccess() {
            LogUtil.i(logTag, "mMessageResultListener, onSuccess")
            messageResultListener?.onSuccess()
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            LogUtil.i(logTag, "mMessageResultListener, onError $errorCode")
            // For error code 10016, errorMsg is treated as Base64 of a JCE-encoded ErrorInfo. A
            // non-empty strMsg is shown as a toast, and decode failures are only logged. In every
            // case the original code and message, with null turned into "", still reach
            // messageResultListener.
            if (errorCode == 10016) {
                try {
                    val errorInfo = JceEncoder.decodeStruct(ErrorInfo::class.java, Base64Util.decode(errorMsg, 0))
                    if (errorInfo != null) {
                        LogUtil.i(
                            logTag,
                            "errorInfo, iCode: ${errorInfo.iCode}, strMsg: ${errorInfo.strMsg}, strURL: ${errorInfo.strURL}"
                        )
                    } else {
                        LogUtil.e(logTag, "errorInfo is null")
                    }
                    if (errorInfo != null && !errorInfo.strMsg.isNullOrEmpty()) {
                        ToastUtils.showShort(errorInfo.strMsg)
                    }
                    if (errorInfo != null && errorInfo.iCode == -10030) {
                        errorInfo.strURL?.length
                    }
                } catch (e: Exception) {
                    LogUtil.e(logTag, "exception occurred while decodeWup", e);
                }
            }
            messageResultListener?.onError(errorCode, errorMsg ?: "")
        }
    }

    private val loginListenerImpl = object : KSIMManager.LoginListener {

        override fun onLoginSuccess() {
            LogUtil.i(logTag, "mLoginListenerImpl onDisconnect!!")
        }

        override fun onLogoutSuccess() {
            LogUtil.i(logTag, "mLoginListenerImpl onLogoutSuccess")
            loginListener?.onLogoutSuccess()
        }

        override fun onLoginFailed(errorCode: Int, errorMsg: String?) {
            LogUtil.i(logTag, "mLoginListenerImpl onLoginFailed errCode: $errorCode  errMsg: $errorMsg")
            loginListener?.onLoginFailed(errorCode, errorMsg ?: "")
        }

        // When avData is set, a LoginInfo is built from its fields plus the uid and userSig passed
        // in and handed to loginListener.onLoginSuccess. With no avData, nothing is forwarded.
        override fun onAccountKicked(uid: String?, userSig: String?) {
            LogUtil.i(logTag, "mLoginListenerImpl onLoginSuccess groupId: ${avData?.groupId}")
            avData?.let {
                val info = LoginInfo().apply {
                    enabled = it.enabled
                    relationId = it.relationId
                    anchorMuid = it.anchorMuid
                    audienceRole = it.audienceRole
                    groupId = it.groupId
                    this.uid = uid
                    this.userSig = userSig
                }
                loginListener?.onLoginSuccess(info)
            }
        }

        override fun onMessageIntercept(iMsgType: Int, iMsgSubType: Int, systemMsg: RoomMsg?): Boolean {
            LogUtil.i(logTag, "mLoginListenerImpl onForceOffline!!")
            // Returns loginListener's decision, or false when either the message or loginListener
            // is null.
            return systemMsg?.let { loginListener?.dispatchSystemMessage(iMsgType, iMsgSubType, it) } ?: false
        }
    }
    /**
     * KSIMManager receives only weak references. The strong fields of this dispatcher keep the
     * listener objects alive exactly as long as the dispatcher itself.
     */
    private val loginListenerRef = WeakReference<KSIMManager.LoginListener>(loginListenerImpl)

    private var groupListenerImpl = object : KSIMManager.GroupListener {
        override fun onGroupExit(groupId: String?, isGlobal: Boolean) {
            LogUtil.i(logTag, "mGroupListenerImpl onJoinSuccess groupId: $groupId, isGlobal: $isGlobal")
            onGroupJoined(groupId, isGlobal)
        }

        override fun onGroupEnter(groupId: String?, isGlobal: Boolean) {
            LogUtil.i(logTag, "mGroupListenerImpl onQuitSuccess groupId: $groupId, isGlobal: $isGlobal")
            onGroupQuit(groupId, isGlobal)
        }
    }
    private var groupListenerRef = WeakReference<KSIMManager.GroupListener>(groupListenerImpl)


    /**
     * This may be invoked on KSIMManager's thread. It records the batch timestamp and hands the
     * list to the message thread as what 101 rather than processing it here.
     */
    private val imListListener = KSIMManager.MessageListener { timestamp, list ->
        val message = Message()
        message.what = 101
        message.obj = list
        this.timestamp = timestamp
        messageHandler?.sendMessage(message)
    }
    private val imListListenerRef = WeakReference<KSIMManager.MessageListener>(imListListener)


    /**
     * The same reference objects that loginAndJoinGroup registered are passed for removal. With no
     * avData, the room is not quit and no listeners are removed. With needDestroy false, the
     * thread and external listeners stay alive for later reuse.
     */
    fun quitGroup(quitUid: Long = AccountFacade.instance.getCurrentUid(), needDestroy: Boolean = true) {
        val data = avData
        if (data != null) {
            LogUtil.i(
                logTag,
                "quitGroup groupId= ${avData?.groupId} quitUid: $quitUid  roomId: ${data.roomId}  showId: ${data.showId}"
            )
            imManager.quitRoom(data.groupId, quitUid)
            imManager.removeLoginListener(loginListenerRef)
            imManager.removeGroupListener(groupListenerRef)
            imManager.removeMessageListener(imListListenerRef)
        } else {
            LogUtil.e(logTag, "quitGroup avData == null")
        }
        if (needDestroy) {
            onDestroy()
        }
    }

    /**
     * Clears only the external callbacks held by this dispatcher; the IM registrations are removed
     * separately in quitGroup.
     */
    open fun removeListeners() {
        LogUtil.i(logTag, "removeListener")
        this.loginListener = null
        this.messageResultListener = null
        this.messageListener = null
        this.roomMsgCallback = null;
        this.targetListCallback = null;
    }

    companion object {
        private const val TAG = "IMManager"
    }
}
