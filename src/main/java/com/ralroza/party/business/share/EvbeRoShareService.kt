/*
 * Runs the in-room share service. It listens for room IM messages of type 37 and, in game types
 * two or three, reposts another user's action-type-2 message into chat with a button bean. It also
 * forwards share launches and share results to a QuariDorShareController bound to the current
 * fragment. A PartyCenterShareLayout is created only in closeShare, which also starts observing
 * the mic list, so each list change pushes the mic count with host into the layout; until then the
 * tab, share-type and mic calls do nothing. onPageDestroy removes that observer and resets the
 * layout, while onRoomReinitialize only resets it.
 */
package com.ralroza.party.business.share

import android.content.Intent
import androidx.lifecycle.Observer
import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.ralroza.common.data.CommonDataBean
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.bottom.holder.RoomBottomViewHolder
import com.ralroza.party.channel.im.RoomMessageObserver
import roommessage.PkMessageBody
import party.room.api.PartyChatService
import party.room.api.EvbeRoService
import party.room.api.RoomShareService
import zenriza.FriendKtvMikeList

@MicroService(desc = "房内分享服务", preLoad = false)
class EvbeRoShareService: AbsEvbeRoService(), RoomShareService, ShareCallback {

    private var shareController: QuariDorShareController? = QuariDorShareController()

    private var centerShareLayout: PartyCenterShareLayout? = null

    private val messageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomSysMessage: PkMessageBody) {
            LogUtil.d("EvbeRoShareService", "onHandleIMMessage roomIMMessage:$roomSysMessage")
            if (roomSysMessage.roomMessage.type == 37) {
                // Messages outside game types two and three are ignored, including when
                // dataManager is null.
                var isValidGame = dataManager?.isGameTypeTwo() == true || dataManager?.isGameTypeThree() == true
                if (!isValidGame) {
                    return
                }
                val actionInfo = roomSysMessage.roomMessage.actionInfo
                if (actionInfo?.actionType == 2) {
                    val actUser = roomSysMessage.roomMessage.actUser
                    // A message with a null actor is still shown; a message is dropped only when
                    // the actor uid equals AccountFacade.lastLoginTime.
                    if (actUser == null || actUser.uid != AccountFacade.lastLoginTime) {
                        showShareChatMsg(roomSysMessage)
                    }
                }
            }
        }
    }

    /**
     * Reads the count from dataManager rather than from the emitted list, falling back to 0 when
     * dataManager is null.
     */
    private val mikeListObserver = Observer<FriendKtvMikeList> {
        centerShareLayout?.setOnMicNumber(dataManager?.getMikeCountWithHost() ?: 0)
    }

    private fun observeMikeList() {
        cyteFen?.dataManager?.getMicListLiveData()?.observeForever(mikeListObserver)
    }

    private fun showShareChatMsg(roomSysMessage: PkMessageBody) {
        LogUtil.d("EvbeRoShareService", "showShareChatMsg")
        val roomMessage = roomSysMessage.roomMessage
        val buttonBean = CommonDataBean()
        // The actor uid goes into startTime, or 0 when there is no actor, and the bean is stored
        // on the message before the message is handed to chat with 4.
        buttonBean.startTime = roomMessage.actUser?.uid ?: 0
        buttonBean.count = 8
        roomMessage.buttonBean = buttonBean
        QuariDorEventDispatcher.getService(PartyChatService::class.java)?.addChatMessage(roomSysMessage, 4)
    }

    override fun setShareType(type: Int) {
        centerShareLayout?.setAudienceNumber(type)
    }

    /**
     * With no fragment, the promise is left untouched and only an error is logged.
     */
    override fun launchShare(promise: Promise?) {
        requireFragment()?.let {
            shareController?.loadShareImage(it, promise)
        } ?: LogUtil.e("EvbeRoShareService", "onShareClick promise is empty")
    }

    override fun handleShareIntent(data: Intent?) {
        val fragment = requireFragment()
        if (fragment != null) {
            LogUtil.d("EvbeRoShareService", "onShareResult data:$data")
            shareController?.handleShareIntent(fragment, data)
        }
    }

    override fun bindBottomView(holder: RoomBottomViewHolder?) {
    }

    /**
     * Each call replaces the layout with a fresh one, which drops its once-only flags and counts,
     * then registers this service as its callback and subscribes to the mic list.
     */
    override fun closeShare() {
        centerShareLayout = PartyCenterShareLayout()
        centerShareLayout?.setShareCallback(this)
        observeMikeList()
    }

    /**
     * The observer was added with observeForever, so it stays attached to the LiveData until
     * removed here.
     */
    override fun onPageDestroy() {
        cyteFen?.dataManager?.getMicListLiveData()?.removeObserver(mikeListObserver)
        centerShareLayout?.reset()
    }

    override fun onRoomReinitialize() {
        centerShareLayout?.reset()
    }

    override fun onViewCreated(isResume: Boolean) {
        getService(EvbeRoService::class.java)?.removeRoomMessageObservers(messageObserver, 37)
    }

    /**
     * The tab position is passed on as the pvp player number, which the layout compares against 1.
     */
    override fun setTabIndex(tabPosition: Int?) {
        centerShareLayout?.setPvpPlayerNumber(tabPosition)
    }
}
