/*
 * Screens raw room IM messages, then routes each converted PkMessageBody by message type: to a
 * KtvGameView callback, into a chat list that is filled for display, and to RoomMessageObserver
 * instances registered per type. It plugs into RoomMessageDispatcher through its overrides.
 * isValidMessage decides which RoomMsg are accepted, createMessageConverter supplies one cached
 * IMMsgProducer, and onMessagesClassified does the routing. Observers live in two maps: a
 * type-to-observers map and an observer-to-types reverse index. addObserver and removeObserver
 * keep both maps in step under the instance lock, and onDestroy and removeListeners clear both.
 * preMsgId is the only state carried between messages.
 */
package app.ktv.game

import android.text.TextUtils
import roommessage.PkMessageBody
import app.party2.EvbeRoHub
import app.room.listener.RoomMessageDispatcher
import app.room.listener.RoomMsgProducer
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.im.bean.RoomMessage
import com.ralroza.party.channel.im.RoomMessageObserver
import zenriza.FriendKtvRoomInfo
import ralvibex.RoomMsg
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 约会直播im消息回调监听
 */
class DatingIMManager : RoomMessageDispatcher<RoomMessage, PkMessageBody> {

    /**
     * Holds the msgID of the last message that got past the duplicate check, even if a later check
     * rejected it. Only back-to-back repeats are dropped: ids A, A, B, A give a rejected second A
     * and an accepted final A.
     */
    private var preMsgId: String? = ""

    /**
     * Every use goes through ?., so while this is null the routing still fills chatList and
     * notifies observers.
     */
    private var callback: KtvGameView? = null


    // 按 type 存储注册的监听者
    private val observersByType = ConcurrentHashMap<Int, CopyOnWriteArrayList<RoomMessageObserver?>>()
    // observer 反查它注册了哪些 type
    private val typesByObserver = ConcurrentHashMap<RoomMessageObserver, CopyOnWriteArrayList<Int>>()

    constructor() : super(2)

    /**
     * Cached so that every createMessageConverter call returns the same producer instance.
     */
    private var messageHandler2: IMMsgProducer? = null

    /**
     * Delegates to getLogTag so the base class and this class log under one tag.
     */
    override val logTag: String get() = getLogTag()

    /**
     * The logTag property already compiles to a JVM getter named getLogTag, so this explicit
     * function needs another JVM name to avoid a signature clash.
     */
    @JvmName("logTagOf")
    fun getLogTag(): String {
        return "DatingIMManager"
    }

    /**
     * Creates the IMMsgProducer on the first call and returns the cached one afterwards. The cast
     * relies on IMMsgProducer being a RoomMsgProducer<RoomMessage, PkMessageBody>.
     */
    override fun createMessageConverter(): RoomMsgProducer<RoomMessage, PkMessageBody> {
        if (messageHandler2 == null) {
            messageHandler2 = IMMsgProducer()
        }
        return messageHandler2 as RoomMsgProducer<RoomMessage, PkMessageBody>
    }

    /**
     * 注册某个监听者到指定 type（内部工具）
     */
    fun registerObserverType(observer: RoomMessageObserver, type: Int) {
        // Touches only the reverse index. addObserver calls it while holding the lock, which keeps
        // this check-then-put from racing.
        var types = typesByObserver[observer]
        if (types == null) {
            types = CopyOnWriteArrayList()
            typesByObserver[observer] = types
        }
        // Each type is kept at most once per observer, so removeObserver visits each type list
        // only once.
        if (!types.contains(type)) types.add(type)
    }

    /**
     * 添加多类型监听者（同步写入）
     */
    @Synchronized
    fun addObserver(observer: RoomMessageObserver?, vararg types: Int) {
        // Creates a type's list on first use, and skips an observer already in that list. Example:
        // addObserver(o, 7, 9, 7) leaves o once in the lists for 7 and 9, with reverse entry [7,
        // 9]. A null observer goes into the type lists but not the reverse index; notifyObservers
        // skips it.
        for (type in types) {
            var observers = observersByType[type]
            if (observers == null) {
                observers = CopyOnWriteArrayList()
                observersByType[type] = observers
            }
            if (!observers.contains(observer)) {
                observers.add(observer)
                if (observer != null) {
                    registerObserverType(observer, type)
                }
            }
        }
    }

    /**
     * 从所有 types 移除该 observer（同步），并清理反查表
     */
    @Synchronized
    fun removeObserver(observer: RoomMessageObserver?) {
        // Uses the reverse index to visit only the lists this observer joined. Type lists that
        // become empty stay in the map. A null argument does nothing.
        if (observer != null) {
            val types = typesByObserver[observer]
            if (types != null) {
                for (t in types) {
                    val observers = observersByType[t]
                    observers?.remove(observer)
                }
            }
            typesByObserver.remove(observer)
        }
    }


    /**
     * 遍历所有注册过该 type 的 observer，分发消息
     */
    fun notifyObservers(type: Int, message: PkMessageBody) {
        // Not synchronized. Iterating a CopyOnWriteArrayList walks a snapshot, so an observer
        // removed during dispatch can still receive the current message. Observers get every item
        // of their type, however the routing switch treated it.
        val observers = observersByType[type]
        if (observers == null || observers.isEmpty()) return
        // CopyOnWriteArrayList 的迭代器不会抛 ConcurrentModification
        for (observer in observers) {
            observer?.onHandleIMMessage(message)
        }
    }

    override fun isValidMessage(msg: RoomMsg): Boolean {
        // The parameter is non-null in Kotlin, so this branch only matters for a Java caller that
        // passes null.
        if (msg == null) {
            LogUtil.i(getLogTag(), "isImMsgValid   msg == null")
            return false
        }
        // An empty msgID never counts as a duplicate, so messages without ids always pass this
        // step.
        if ((!TextUtils.isEmpty(msg.msgID)) && msg.msgID == preMsgId) {
            LogUtil.i(getLogTag(), "isImMsgValid   msg.msgID == mPreMsgID: " + msg.msgID + "  " + msg.strText)
            return false
        }

        // Updated before the room checks, so a message rejected below still becomes the reference
        // for the next duplicate check.
        preMsgId = msg.msgID
        val strRoomID = msg.strRoomId
        // A message goes on if it has a non-empty room id. Type 124 with subtype 3 also goes on
        // without a room id. Everything else is logged and rejected.
        if ((msg.iMsgType == 124 && msg.iMsgSubType == 3) || !TextUtils.isEmpty(strRoomID)) {
            // 过滤消息,过滤掉老消息
            if (msg.uTimestamp - EvbeRoHub.roomController.nowTime < 0L) {
                LogUtil.d(
                    getLogTag(),
                    "isImMsgValid -> uTimestamp = " + msg.uTimestamp + " , enterRoomTimestamp = " + EvbeRoHub.roomController.nowTime
                )
                return false
            }
            val mDataManager = QuariDorEventDispatcher.getInstance()?.dataManager
            if (mDataManager?.getRoomInfo() != null) {
                // Types 8, 124 and 146 pass whatever their room id. Any other type needs strRoomId
                // to equal the current room's id. So 124/3 with no room id passes here through its
                // type.
                return msg.iMsgType == 8 || msg.iMsgType == 124 || msg.iMsgType == 146
                        || strRoomID == mDataManager.getRoomInfo()?.strRoomId
            } else {
                // Without room info, control falls through to the final return false, so every
                // message is rejected until room info exists.
                LogUtil.i(
                    getLogTag(),
                    "isImMsgValid   mDataManager.getRoomInfo() == null: " + msg.msgID + "  " + strRoomID + "  " + msg.strText
                )
            }
        } else {
            LogUtil.i(getLogTag(), "isImMsgValid   strRoomID == null: " + msg.msgID + "  " + msg.strText)
            return false
        }
        return false
    }

    public override fun onDestroy() {
        // Runs the base cleanup first, then drops all observers. callback is left as it is.
        super.onDestroy()
        observersByType.clear()
        typesByObserver.clear()
    }

    override fun onMessagesClassified(
        msgList: List<PkMessageBody>,
        chatList: MutableList<PkMessageBody>,
        giftList: MutableList<PkMessageBody>
    ) {
        // Fetched once for the whole batch, so one room-info snapshot serves all items. giftList
        // is never written here. An item that leaves through return@forEach skips notifyObservers.
        val mDataManager = QuariDorEventDispatcher.getInstance()?.dataManager
        msgList.forEach { item ->
            val message = item.message
            when (message.type) {
                -1 -> callback?.onRoomMessage(item)

                // Types 2 and 29 both go to onGameStart.
                2, 29 -> {
                    LogUtil.i(
                        getLogTag(),
                        "mImMessageListener: systemMsgType=_ROOMMSG_TYPE_GIFT subType =" + message.subType
                    )
                    callback?.onGameStart(item)
                }

                6 -> LogUtil.d("DatingIMManager", "roominfo 发生变更")

                // Every type-7 item enters chat. Subtype 102 also hands its text to onChatText.
                7 -> {
                    chatList.add(item)
                    if (message.subType == 102) {
                        val text = item.message.text
                        callback?.onChatText(text)
                    }
                }

                9 -> {
                    if (item.message.iShow) {
                        chatList.add(item)
                        // 同时带 4 和 0x8000 权限变化时，另外拆出一条只带 0x8000 的消息
                        val changeRightMask = item.message.change_rightmask.toInt()
                        // 0x8000 equals 32768, so both tests are bit checks. Example: mask 0x8004
                        // with op 0 adds the original item plus a copy whose change_rightmask is
                        // 0x8000. Fields not copied below keep whatever a new PkMessageBody holds.
                        if ((changeRightMask and 4) == 4 && (changeRightMask and 0x8000) == 32768 && item.message.op == 0) {
                            val giftAnim = PkMessageBody()
                            giftAnim.message.actUser = item.message.actUser
                            giftAnim.message.effectUser = item.message.effectUser
                            giftAnim.message.text = item.message.text
                            giftAnim.message.type = item.message.type
                            giftAnim.message.subType = item.message.subType
                            giftAnim.message.op = item.message.op
                            giftAnim.message.iShow = item.message.iShow
                            giftAnim.message.rightMask = item.message.rightMask
                            giftAnim.message.change_rightmask = 32768L
                            chatList.add(giftAnim)
                        }
                    }

                    // Runs whether or not iShow is set. Any rightMask other than -1 reaches
                    // onScoreUpdated.
                    if (item.message.rightMask != -1L) {
                        callback?.onScoreUpdated(
                            item, item.message.rightMask,
                            item.message.text
                        )
                    }
                }

                32 -> {
                    // Nothing happens unless ktvTotalRank is present; the subType is passed along
                    // with it.
                    message.ktvTotalRank?.let {
                        callback?.showTotalRank(it, message.subType)
                    }
                }

                37, 39 -> {
                    // Type 39 shares this branch but only type 37 is acted on, so type 39 reaches
                    // observers alone.
                    if (message.type == 37 && item.message.actionInfo != null) {
                        LogUtil.i(
                            getLogTag(),
                            "emMsgType._ROOMMSG_TYPE_ACTION_REPORT  ationTye: " + item.message.actionInfo!!.actionType
                        )
                        val actionInfo = item.message.actionInfo!!
                        // For a lead action of type 4, lead is cleared in two cases: the room
                        // owner is followed and is also the effect user, or room info is missing.
                        // The item enters chat either way. The change is made in place, so
                        // observers notified later see lead = false.
                        if (actionInfo.lead && actionInfo.actionType == 4) {
                            val roomInfo = mDataManager?.getRoomInfo()
                            if (roomInfo != null) {
                                val ownerInfo = roomInfo.stOwnerInfo
                                if (ownerInfo?.iIsFollow == 1) {
                                    if (ownerInfo?.uid == item.message.effectUser?.uid) {
                                        actionInfo.lead = false
                                        LogUtil.i(getLogTag(), "mDataManager info.lead = false")
                                    }
                                }
                            } else {
                                actionInfo.lead = false
                                LogUtil.i(getLogTag(), "mDataManager info.lead = false")
                            }
                            chatList.add(item)
                        }

                        val actionType = actionInfo.actionType
                        // Types 7 and 8 report the acting user's uid, or -1 when it is absent,
                        // plus true for type 7.
                        if (actionType == 7 || actionType == 8) {
                            callback?.onUserActionReport(
                                item.message?.actUser?.uid ?: -1L,
                                actionInfo.actionType == 7
                            )
                        }
                    }
                }

                109, 110, 111, 112, 115, 117 -> {
                    // Global text for 117/10 returns early, so it neither reaches onRoomMessage
                    // nor notifies observers.
                    if (message.type == 117 && message.subType == 10) {
                        callback?.onGlobalText(message.globalText, message.content)
                        return@forEach
                    }
                    // Every other item in this group reaches onRoomMessage before any filtering
                    // into chat.
                    callback?.onRoomMessage(item)
                    if (message.type == 117) {
                        val subType = message.subType
                        when (subType) {
                            1, 2, 3, 4, 5, 6, 12, 13, 15, 16, 17, 19 -> {
                                // 4 和 15 只有首次（first == "1"）才进公屏
                                if ((subType != 4 && subType != 15) || TextUtils.equals(message.mapExt?.get("first"), "1")) {
                                    chatList.add(item)
                                }
                            }
                            else -> handleMikeListChangeMsg(chatList, message, item)
                        }
                    }
                    // Only non-owners see type-110 items whose extra type is 4. With no data
                    // manager the item is not added.
                    if (mDataManager != null && !mDataManager.isOwner() && item.extra.type == 4 && message.type == 110) {
                        chatList.add(item)
                    }
                    if (message.type == 115) {
                        val subType = message.subType
                        if (subType == 1 || subType == 2 || subType == 3 || subType == 5 || subType == 6
                            || subType == 8 || subType == 9 || subType == 11 || subType == 13
                        ) {
                            // The room owner skips subtypes 8 and 9. A non-owner with manage
                            // rights skips only 9. With no data manager nothing is skipped. A
                            // skipped item adds nothing to chat but still reaches observers.
                            val skip = if (mDataManager != null && mDataManager.isOwner()) {
                                message.subType == 8 || message.subType == 9
                            } else {
                                mDataManager != null && mDataManager.hasManageRight() && message.subType == 9
                            }
                            if (!skip) {
                                // Subtype 3 ends the item here, without chat or observer
                                // notification.
                                if (message.subType == 3) {
                                    return@forEach
                                }
                                if (message.subType != 13) {
                                    val isMikeOn = QuariDorEventDispatcher.getInstance()?.dataManager?.isOnMic()
                                    // Subtype 9 always ends the item here, and subtype 8 does too
                                    // unless the user is on mic. Example: a plain member who is on
                                    // mic and receives subtype 8 goes on to
                                    // handleMikeListChangeMsg.
                                    if (message.subType == 8 && isMikeOn != true || message.subType == 9) {
                                        return@forEach
                                    }
                                    handleMikeListChangeMsg(chatList, message, item)
                                } else {
                                    // Subtype 13 reports a mic change that did not come from this
                                    // user, by passing !isSelf, and always enters chat.
                                    callback?.onMikeStateChanged(!item.extra.isSelf)
                                    chatList.add(item)
                                }
                            }
                        }
                    }
                }

                114 -> {
                    when (message.subType) {
                        1, 5, 9 -> chatList.add(item)
                        2 -> callback?.onRoomTextUpdated(item.message?.text)
                        3 -> callback?.onRoomMessage(item)
                        4 -> {
                            callback?.onRoomSettingMessage(item)
                            chatList.add(item)
                        }
                        7 -> {
                            val roomInfo = mDataManager?.getRoomInfo()
                            if (roomInfo != null) {
                                // Writes into the cached room info in place before
                                // onRoomFaceChanged, so readers of getRoomInfo see the new value.
                                roomInfo.strFaceUrl = item.message.changeRoomInfo?.title
                            }
                            callback?.onRoomFaceChanged(item)
                        }
                        8 -> {
                            callback?.onMikeTriggerTypeChanged(item.message.iMikeTriggerType)
                            chatList.add(item)
                        }
                        10 -> {
                            LogUtil.i(
                                getLogTag(),
                                "rec SUB_FRIEND_KTV_MSG_ROOM_MEMBER_MODIFY_LOGO member_logo: " + item.message.changeRoomInfo?.text
                            )
                            val roomInfo = mDataManager?.getRoomInfo()
                            if (roomInfo != null) {
                                // Stores the member logo on the cached room info; no callback
                                // fires.
                                roomInfo.strMemberLogo = item.message.changeRoomInfo?.text
                            }
                        }
                        11 -> {
                            LogUtil.i(
                                getLogTag(),
                                "rec SUB_FRIEND_KTV_MSG_ROOM_MEMBER_MODIFY_KBNUM uMemberNeedKbNum: " + item.message.changeRoomInfo?.duration
                            )
                            val roomInfo = mDataManager?.getRoomInfo()
                            if (roomInfo != null) {
                                // The room info is left unchanged when duration is absent.
                                item.message.changeRoomInfo?.duration?.let { roomInfo.uMemberNeedKbNum = it }
                            }
                        }
                        12 -> {
                            LogUtil.i(getLogTag(), "rec SUB_FRIEND_KTV_MSG_ROOM_LEVEL_CHANGE")
                            callback?.onRoomLevelChanged(item)
                        }
                        13 -> callback?.onRoomUpdateMessage(item)
                        14 -> {
                            LogUtil.i(
                                getLogTag(),
                                "rec SUB_FRIEND_KTV_MSG_ROOM_DAILY_TASK_HIT_AWARD giftCount: " + item.message.giftInfo?.GiftNum + "  logo: " + item.message.giftInfo?.GiftLogo
                            )
                            chatList.add(item)
                        }
                        15 -> callback?.onRoomNotifyMessage(item)
                        else -> {}
                    }
                }

                118 -> {
                    if (message.subType == 101) {
                        // Only subtype 101 with a sound-info response passes its bgm on.
                        message.webAppGetGameSoundInfoRsp?.let {
                            callback?.onGameBgm(it.bgm)
                        }
                    }
                }

                119 -> {
                    if (message.subType == 2) {
                        // Every type-119 item reaches onGameMessage; only subtype 2 also enters
                        // chat.
                        chatList.add(item)
                    }
                    callback?.onGameMessage(item)
                }

                120 -> {
                    val subType = message.subType
                    // Subtypes 1 to 4 go to onRoomMessage and chat, and subtype 5 goes to chat and
                    // onDorleNixMessage. Other subtypes only reach observers.
                    if (subType == 1 || subType == 2 || subType == 3 || subType == 4) {
                        LogUtil.i(getLogTag(), "rec DorleNix msg type: " + message.subType + "  text: " + message.text)
                        callback?.onRoomMessage(item)
                        chatList.add(item)
                    } else if (subType == 5) {
                        LogUtil.i(getLogTag(), "rec DorleNix msg type: " + message.subType + "  text: " + message.text)
                        chatList.add(item)
                        callback?.onDorleNixMessage(item)
                    }
                }

                122 -> {
                    if (message.subType == 1) {
                        LogUtil.d(getLogTag(), "dating im combo end")
                        chatList.add(item)
                    }
                }

                124 -> {
                    LogUtil.i(getLogTag(), "rec _ROOMMSG_TYPE_BIG_HORN msg type: " + message.subType)
                    // Every type-124 item is logged, but only subtype 2 is forwarded.
                    if (message.subType == 2) {
                        callback?.onBigHornMessage(item)
                    }
                }

                127 -> callback?.onReceiveRoomPkMessage(item)

                129, 144 -> callback?.onRoomPush(item)

                130 -> {
                    if (message.subType == 1) {
                        callback?.onRoomEventMessage(item, true)
                    }
                }

                137 -> {
                    if (message.subType == 1) {
                        callback?.onKtvGameScore(item)
                    }
                }

                else -> {}
            }

            // Reached for every item except those that left through return@forEach.
            notifyObservers(message.type, item)
        }
    }


    override fun removeListeners() {
        // Once this runs, no callback fires and no observer is notified; onMessagesClassified only
        // fills chatList.
        super.removeListeners()
        callback = null

        observersByType.clear()
        typesByObserver.clear()
    }


    /**
     * Appends message only when all of these hold: mapExt exists, the message's room id is
     * non-empty and equals the current room's id, and its text is non-empty. mikeid and the nick
     * are only logged. The cast requires the list to be an ArrayList at runtime.
     */
    fun handleMikeListChangeMsg(msgList: MutableList<PkMessageBody>, systemMsg: RoomMessage, message: PkMessageBody) {
        LogUtil.i(getLogTag(), "handleMikeListChangeMsg")

        if (systemMsg.mapExt == null) {
            LogUtil.e(getLogTag(), "systemMsg.mapExt is null")
            return
        }
        val mikeid = systemMsg.mapExt!!["mikeid"]
        val strRoomID = systemMsg.roomId

        LogUtil.i(
            getLogTag(),
            "handleMikeListChangeMsg systemMsg.iMsgSubType = " + systemMsg.subType + ". mikeid = " + mikeid + ", strRoomID = " + strRoomID
        )
        // Room info is read through QuariDorEventDispatcher.dispatcher here, while the other
        // methods use getInstance().
        val ktvRoomInfo: FriendKtvRoomInfo? = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomInfo()

        if (ktvRoomInfo == null) {
            LogUtil.e(getLogTag(), "handleMikeListChangeMsg ktvRoomInfo is null!")
            return
        }

        //判断房间号
        if (!strRoomID.isNullOrEmpty() && strRoomID == ktvRoomInfo.strRoomId) {
            val strDexc = systemMsg.text

            if (!strDexc.isNullOrEmpty()) {
                val strDexc_nick = systemMsg.actUser?.nick

                LogUtil.i(getLogTag(), String.format("handleMikeListChangeMsg: strDexc_nick=%s", strDexc_nick))

                (msgList as ArrayList<PkMessageBody>).add(message)
            }
        }
    }

    companion object
}
