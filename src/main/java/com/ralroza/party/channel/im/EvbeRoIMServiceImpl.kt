/*
 * Connects a party room to its IM channel through one lazily created DatingIMManager.
 * updateRoomInfo stores the AvData and logs in, onViewCreated wires the manager's callbacks, and
 * onRelease leaves the group and shuts the manager down. Login, logout and system-message events
 * reach imStateListener and are passed on to roomIMStateObservers. Raw RoomMsg values and chat
 * lists go to two callback lists. An internal observer pushes mic-apply and mute-all changes into
 * dataManager. The lists are CopyOnWriteArrayLists, so an observer may add or remove entries while
 * a fan-out iterates a snapshot.
 */
package com.ralroza.party.channel.im

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.im.bean.RoomMessage
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.data.AvData
import com.ralroza.party.base.AbsEvbeRoService
import app.im.message.ImLoginInfo
import app.im.message.ShowMessage
import app.ktv.game.DatingIMManager
import roommessage.PkMessageBody
import party.room.api.LiveNetworkService
import party.room.api.EvbeRoService
import party.room.api.RoomExitService
import ralvibex.RoomMsg
import app.party.report.PartyTechReport
import app.room.listener.RoomLoginListener
import java.util.concurrent.CopyOnWriteArrayList

@MicroService(
    desc = "房内IM服务"
)
class EvbeRoIMServiceImpl : AbsEvbeRoService(), EvbeRoService {

    /**
     * Set by updateRoomInfo before login starts; onLoginFailed reads it for the mic-state update
     * and anchorMuid in the report.
     */
    private var avData: AvData? = null

    private val evbeRoImManager: DatingIMManager by lazy {
        DatingIMManager()
    }

    private val roomIMStateObservers: CopyOnWriteArrayList<RoomIMStateObserver> by lazy {
        CopyOnWriteArrayList<RoomIMStateObserver>()
    }

    /**
     * Filled without duplicates by addRoomMsgCallback and cleared in onRelease; invoked for each
     * RoomMsg once onViewCreated has installed the manager callback.
     */
    private val roomAllMessageObservers: CopyOnWriteArrayList<((RoomMsg) -> Unit)> by lazy {
        CopyOnWriteArrayList<((RoomMsg) -> Unit)>()
    }

    /**
     * Filled without duplicates by setMemberListCallback and cleared in onRelease; each list from
     * the manager's target-list callback goes to every entry.
     */
    private val roomChatMessageObservers: CopyOnWriteArrayList<((List<PkMessageBody>) -> Unit)> by lazy {
        CopyOnWriteArrayList<((List<PkMessageBody>) -> Unit)>()
    }

    /**
     * Registered in onViewCreated for types 114 and 115 only, and acts on one subtype of each; for
     * example, type 114 with subtype 9 has no effect.
     */
    private val roomMessageObserver: RoomMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomIMMessage: PkMessageBody) {
            val pbMessage: RoomMessage = roomIMMessage.roomMessage
            when (pbMessage.type) {
                114 -> {
                    if (pbMessage.subType == 8) {
                        val micTriggerType = pbMessage.iMikeTriggerType
                        val applyMikeType = pbMessage.iApplyMikeType
                        LogUtil.i(
                            TAG, "onMikeTriggerChanged" +
                                    " micTriggerType:" + micTriggerType +
                                    " applyMikeType:" + applyMikeType
                        )
                        dataManager?.updateMikeApplyType(micTriggerType, applyMikeType)
                    }
                }

                115 -> {
                    if (pbMessage.subType == 13) {
                        // True means the room is muted: the mute-all was not cancelled.
                        val currentRoomMute = roomIMMessage.mikeData.isCancel().not()
                        LogUtil.i(TAG, "onMuteAllUserState $currentRoomMute")
                        // The flag comes from mikeData on the outer PkMessageBody, not from
                        // pbMessage; with no dataManager it is only logged.
                        dataManager?.getBooleanLiveData()?.compareAndPostValue(currentRoomMute)
                    }
                }
            }
        }
    }

    private val imStateListener = object : RoomLoginListener {

        override fun onLoginSuccess(loginResult: ImLoginInfo) {
            LogUtil.i(TAG, "onLoginSuccess loginResult=$loginResult")
            roomIMStateObservers.forEach { observer ->
                observer?.onLoginSuccess(loginResult)
            }
        }

        override fun onLoginFailed(errCode: Int, errMsg: String) {
            LogUtil.d(TAG, "onLoginFailed errCode:$errCode errMsg:$errMsg")

            // The mic state is updated with code 1 and the stored avData, and a report is sent,
            // before observers hear of the failure.
            QuariDorEventDispatcher.getService(LiveNetworkService::class.java)
                ?.updateMicState(1, avData)

            val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
            // This local shadows the dataManager used elsewhere. The id is 20 only when
            // isSelfOnNormalMic() returns true; false, or a null dispatcher or dataManager, gives
            // 21.
            val currentModuleId = if (dataManager?.isSelfOnNormalMic() == true) {
                20
            } else {
                21
            }
            PartyTechReport.reportTrtcKtvEnterRoom(
                avData?.anchorMuid,
                currentModuleId,
                errCode,
                ""
            )

            roomIMStateObservers.forEach { observer ->
                observer?.onLoginFailed(errCode, errMsg)
            }

        }

        override fun onLogoutSuccess() {
            LogUtil.d(TAG, "onLogoutSuccess")
            roomIMStateObservers.forEach { observer ->
                observer?.onLogoutSuccess()
            }
        }

        // Returns whatever RoomExitService.handleSystemMsg reports, or false when that service is
        // absent. Observers get onForceOffline for every system message, handled or not.
        override fun dispatchSystemMessage(iMsgType: Int, iMsgSubType: Int, systemMsg: RoomMsg): Boolean {
            LogUtil.d(TAG, "onForceOffline, iMsgType=$iMsgType, iMsgSubType=$iMsgSubType")

            val exitServiceHandled: Boolean = QuariDorEventDispatcher.getService(RoomExitService::class.java)
                ?.handleSystemMsg(iMsgType, iMsgSubType, systemMsg) ?: false

            roomIMStateObservers.forEach { observer ->
                observer?.onForceOffline()
            }
            return exitServiceHandled
        }
    }

    /**
     * Registers nothing: it logs and passes info straight to the manager's sendMessage.
     */
    override fun registerRoomListener(info: ShowMessage) {
        LogUtil.d(TAG, "sendMessage info:$info")
        evbeRoImManager.sendMessage(info)
    }

    /**
     * Removes an observer of all room messages.
     */
    override fun removeRoomMsgCallback(callback: ((RoomMsg) -> Unit)?) {
        // A null callback changes nothing and is only logged as an error.
        callback?.let {
            LogUtil.d(TAG, "unRegisterAllMessageObserver $callback")
            roomAllMessageObservers.remove(it)
        } ?: run {
            LogUtil.e(TAG, "unRegisterAllMessageObserver $callback")
        }
    }

    /**
     * Adds an observer of all room messages.
     */
    override fun addRoomMsgCallback(callback: ((RoomMsg) -> Unit)?) {
        callback?.let {
            LogUtil.d(TAG, "registerAllMessageObserver $callback")
            // The contains check keeps each callback once, so adding the same lambda twice still
            // gives one call per message.
            if (roomAllMessageObservers.contains(it).not()) {
                roomAllMessageObservers.add(it)
            }
        } ?: run {
            LogUtil.e(TAG, "registerIMStateObserver $callback")
        }
    }

    /**
     * avData is stored first so imStateListener can read it, and the listeners are attached before
     * loginAndJoinGroup so this login's results reach imStateListener.
     */
    override fun updateRoomInfo(avData: AvData) {
        this.avData = avData
        LogUtil.d(TAG, "enterRoom avData:$avData")
        evbeRoImManager.setListeners(imStateListener, SendMsgCallback())
        evbeRoImManager.loginAndJoinGroup(avData)
    }

    override fun exitRoom(guestUid: Long?) {
        // Uses AccountFacade.getLastLoginTime() when guestUid is null. A result above 0 is passed
        // to quitGroup; otherwise, for example 0, quitGroup runs without a uid. needDestroy is
        // false either way.
        val currentUid: Long = guestUid ?: AccountFacade.getLastLoginTime()
        LogUtil.d(TAG, "exitRoom currentUid:$currentUid")
        if (currentUid > 0) {
            evbeRoImManager.quitGroup(currentUid, false)
        } else {
            evbeRoImManager.quitGroup(needDestroy = false)
        }
    }

    override fun getCurrentRoomId(): Long {
        return evbeRoImManager.roomId
    }

    /**
     * Removes an observer of typed room messages.
     */
    override fun addRoomMessageObserver(observer: RoomMessageObserver) {
        // Logs and removes the observer from the manager; nothing is added.
        LogUtil.d(TAG, "unRegisterMessageObserver roomMessageObserver:${observer}")
        evbeRoImManager.removeObserver(observer)
    }

    override fun handleRoomMessage(message: PkMessageBody) {
        LogUtil.d(TAG, "mockMessage message:${message}")
        // The message is the only entry of the first list and the other two lists are empty, so it
        // goes through the manager's classified-message handling.
        evbeRoImManager.onMessagesClassified(arrayListOf(message), arrayListOf(), arrayListOf())
    }

    /**
     * Adds an observer of room chat messages.
     */
    override fun setMemberListCallback(callback: ((List<PkMessageBody>) -> Unit)?) {
        callback?.let {
            LogUtil.d(TAG, "registerChatMessageObserver $callback")
            if (!roomChatMessageObservers.contains(it)) {
                roomChatMessageObservers.add(it)
            }
        } ?: run {
            LogUtil.e(TAG, "registerChatMessageObserver $callback")
        }
    }

    /**
     * Leaves the group first, then drops both callback lists, detaches the listeners and stops the
     * message thread; roomIMStateObservers is left unchanged.
     */
    override fun onRelease() {
        exitRoom()
        roomAllMessageObservers.clear()
        roomChatMessageObservers.clear()
        evbeRoImManager.removeListeners()
        evbeRoImManager.stopMessageThread()
    }

    /**
     * Only after this runs do RoomMsg values and chat lists reach the callback lists, and
     * roomMessageObserver start receiving types 114 and 115.
     */
    override fun onViewCreated(created: Boolean) {
        evbeRoImManager.setRoomMsgCallback { msg ->
            roomAllMessageObservers.forEach { observer ->
                observer?.invoke(msg)
            }
        }

        evbeRoImManager.setTargetListCallback { msgList ->
            roomChatMessageObservers.forEach { observer ->
                observer?.invoke(msgList)
            }
        }
        evbeRoImManager.addObserver(roomMessageObserver, 114, 115)
    }

    /**
     * Adds an observer of room messages of the given types.
     */
    override fun removeRoomMessageObservers(observer: RoomMessageObserver, vararg types: Int) {
        LogUtil.d(TAG, "registerMessageObserver roomMessageObserver:$observer")
        // types is spread into the manager's varargs, so the observer is registered for exactly
        // the given types, as onViewCreated does with 114 and 115.
        evbeRoImManager.addObserver(observer, *types)
    }

    companion object {
        internal const val TAG = "EvbeRoIMService"
    }

}
