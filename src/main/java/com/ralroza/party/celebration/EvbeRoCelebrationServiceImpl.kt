/*
 * Shows annual-celebration pop-up dialogs in a party room and turns horn messages from the dialog
 * manager into an overlay panel entry. Pop-window info reaches showCelebrationDialog two ways:
 * from the room-info response on entering the room, with a 3000 ms delay, and from room IM
 * messages of type 128 and subtype 2, with a 1000 ms delay. Both paths hand the info to the shared
 * hornManager. The manager's listener is set in onViewCreated. Horn callbacks are mapped field by
 * field into an IxriTixData for RoomOverlayPanelService, and page destroy or room reinitialize
 * cancels any pending show.
 */
package com.ralroza.party.celebration

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.party.game.DatingGameType
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.ixritix.IxriTixInfo
import com.ralroza.module_partylive_common.ixritix.IxriTixInfo2 as IxriTixData
import com.ralroza.module_partylive_common.manager.AnnualCelebrationDialogManager
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.channel.im.RoomMessageObserver
import roommessage.PkMessageBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import live.room.message.RoomMessageBase
import party.room.api.PartyFloatService
import party.room.api.EvbeRoService
import party.room.api.RoomGiftService
import party.room.api.RoomOverlayPanelService
import ralvibex.PopMsgRoomHorn
import ralvibex.PopWindowInfo

@MicroService(desc = "年度盛典活动服务")
class EvbeRoCelebrationServiceImpl : AbsEvbeRoService(), PartyFloatService {
    /**
     * Shared by every dialog request and by cancellation, so one manager instance tracks all
     * pending shows.
     */
    var hornManager = AnnualCelebrationDialogManager()
    val imObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(targetMessage: PkMessageBody) {
            LogUtil.d(TAG, "onHandleIMMessage roomIMMessage:$targetMessage")
            val roomMessage = targetMessage.content()
            // Only type 128 messages pass, and only while isJooxFlavor is false for
            // ROOM_PARTY_CELEBRATION. Within those, only subtype 2 is dispatched.
            if (roomMessage.type == 128 && !CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_CELEBRATION)) {
                if (roomMessage.subType == 2) {
                    dispatchImMessage(targetMessage)
                }
            }
        }
    }

    val hornListener = object : AnnualCelebrationDialogManager.Listener {
        override fun onPopMsgRoomHorn(msg: PopMsgRoomHorn) {
            LogUtil.i(TAG, "showIxriTix  stPopMsgRoomHorn : " + msg.strText)
            val hornInfo = IxriTixData(4)
            // Several targets are filled from room data rather than from the message: senderName
            // and sourceId both take the room id, and timestamp takes the owner uid, falling back
            // to 0L.
            hornInfo.senderName = dataManager?.getRoomId()
            hornInfo.content = dataManager?.getPvpGameInfo()?.getGameAppid() ?: ""
            hornInfo.tipText = dataManager?.getShowId()
            hornInfo.enabled = true
            hornInfo.sourceId = dataManager?.getRoomId()
            hornInfo.timestamp = dataManager?.getOwnerUid() ?: 0L
            // bgColor carries the horn's text.
            hornInfo.bgColor = msg.strText
            // extras is built only when mapParam is present. Otherwise IxriTixData keeps
            // whatever it already holds.
            msg.stRoomHorn?.mapParam?.let { map ->
                hornInfo.extras = hashMapOf()
                map.forEach { (key, value) ->
                    hornInfo.extras!![key] = IxriTixInfo.fromRoomHornParam(value)
                }
            }
            // Each style field is read null-safely, so a horn without stRoomHorn leaves all of
            // them null.
            hornInfo.gradientEndColor = msg.stRoomHorn?.strBgColorStart
            hornInfo.borderColor = msg.stRoomHorn?.strBgColorEnd
            hornInfo.highlightColor = msg.stRoomHorn?.strBorderColor
            hornInfo.labelColor = msg.stRoomHorn?.strOtherFontColor
            hornInfo.iconType = msg.stRoomHorn?.iOtherFontStyleMask
            // displayIndex is assigned only when stRoomHorn exists, so otherwise it keeps the
            // value it already had.
            if (msg.stRoomHorn != null) {
                hornInfo.displayIndex = msg.stRoomHorn!!.iSourceFrom
            }
            // The jump and button fields are written only when stJumParam is present.
            msg.stRoomHorn?.stJumParam?.let { param ->
                hornInfo.animationStyle = param.iJumpType
                hornInfo.titleText = param.strJumpUrl
                hornInfo.buttonText = param.strButtonName
                hornInfo.gradientStartColor = param.strButtonBgColorStart
                hornInfo.gradientMidColor = param.strButtonBgColorEnd
                hornInfo.textColor = param.strButtonFontColor
                hornInfo.alignment = param.iButtonFontStyleMask

            }
            // Falls back to DatingGameType.SOLO when there is no data manager or no game type.
            hornInfo.messageType = (dataManager?.getGameType() ?: DatingGameType.SOLO).fromType
            getService(RoomOverlayPanelService::class.java)?.setIxriTix(hornInfo)
        }

        override fun onBeforeWebOpen() {
            getService(RoomGiftService::class.java)?.dismissQuadeLio()
        }

    }

    private fun dispatchImMessage(targetMessage: PkMessageBody) {
        // A message without content is dropped.
        val roomMessage: RoomMessageBase = targetMessage.content() ?: return
        roomMessage.mPopWindowInfo?.let { popWindowInfo ->
            dataManager?.getRoomInfoRsp()?.stPopInfo = popWindowInfo
            showCelebrationDialog(popWindowInfo, 1000)
        }
    }

    private fun registerHornListener() {
        hornManager?.setListener(hornListener)
    }

    private fun showCelebrationDialog(info: PopWindowInfo?, delay: Long) {
        if (info == null) return
        GlobalScope.launch(Dispatchers.Main) {
            // Runs on the main dispatcher and gives up silently when requireFragment yields null.
            requireFragment() ?: return@launch
            // A create time of 0 or less, as in an empty info, is skipped.
            if (info.uCreateTime > 0) {
                hornManager?.onReceiveCelebrationDialog(dataManager?.getRoomId(), info, 1, delay)
            }
        }
    }


    override fun onEnterGetRoomInfo() {
        // The same flavor check as the IM path keeps entry-time dialogs off when it is true.
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_CELEBRATION))return
        showCelebrationDialog(dataManager?.getRoomInfoRsp()?.stPopInfo, 3000L)
    }

    override fun onPageDestroy() {
        hornManager?.cancelShow()
    }


    override fun onRoomReinitialize() {
        LogUtil.d(TAG, "onRoomReinitialize")
        // Reinitializing the room cancels pending shows the same way page destroy does.
        onPageDestroy()
    }

    override fun onViewCreated(reused: Boolean) {
        // The listener is set on every view creation, including reused views, while the observer
        // step below runs only for a fresh view.
        registerHornListener()
        if (reused) return
        getService(EvbeRoService::class.java)?.run {
            removeRoomMessageObservers( imObserver,128)
        }
    }

    companion object {
        private const val TAG = "EvbeRoCelebrationService"
    }
}
