package com.tencent.karaoke.module.live.base.toplayer.controller

import android.view.ViewGroup
import app.account.AccountFacade
import app.mivaria.MivaRiaMessage
import com.belrinor.singpal.R
import com.ralroza.module_partylive_common.enterroom.EnterAnimController
import com.ralroza.module_partylive_common.enterroom.EnterAnimHost
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import com.ralroza.module_partylive_common.enterroom.lower.PartyLowerEnterRoomAnimation
import com.tencent.component.utils.LogUtil
import live.animation.LiveAnimDirectorController
import live.controller.BaseController
import live.controller.RootViewProvider
import ralvibex.EntryEffectItem
import java.lang.ref.WeakReference

/**
 * The live room's enter animations: each user entering the room (IM type 3, sub type 4) is queued
 * on the shared enter animation controller, which plays it in the top layer; the user's own entry
 * plays once their entry effect is known.
 */
class LiveEnterRoomAnimCtrlWrapper(private val layerViewCallback: RootViewProvider) : BaseController(), EnterAnimHost {

    companion object {
        private const val TAG = "LiveEnterRoomAnimCtrlWrapper"
        private const val MSG_TYPE_ACTION = 3
        private const val MSG_SUB_TYPE_ENTER = 4

        /** The live room's host type for the enter animations (the party rooms use theirs). */
        private const val LIVE_HOST_TYPE = 1

        private const val ENTER_BAR_TAG = "live_enter_room_bar"
    }

    private var enterAnimController: EnterAnimController? = null
    private var myEntryEffectItem: EntryEffectItem? = null
    private var selfEnterRequested = false

    override val maxAnimCount: Int
        get() = LIVE_HOST_TYPE

    override fun getContainer(): ViewGroup? = layerViewCallback.getRootView()

    override fun setEntryEffectItem(item: EntryEffectItem?) {
        myEntryEffectItem = item
        if (selfEnterRequested) {
            postSelfEnter()
        }
    }

    /** The height the playing enter animation takes above the chat; 0 while none plays. */
    val enterAnimCount: Int
        get() {
            val playing = (enterAnimController?.enterAnimType ?: 0) != 0
            return if (playing) getContainer()?.resources?.getDimensionPixelSize(R.dimen.live_enter_anim_height) ?: 0 else 0
        }

    override fun onShowPanel() {
        super.onShowPanel()
        enterAnimController?.release()
        // The lower enter bar plays in the top layer, below the gift user bar of the room's page.
        val container = getContainer() ?: return
        val enterBar = container.findViewWithTag(ENTER_BAR_TAG)
            ?: PartyLowerEnterRoomAnimation(container.context).also {
                it.tag = ENTER_BAR_TAG
                container.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        val userBar = getControllerManager().getController(LiveAnimDirectorController::class.java)?.userBar
        val roomInfo = liveDataManager.roomInfo
        enterAnimController = EnterAnimController(WeakReference(enterBar), WeakReference(userBar)).also {
            it.setAnimHost(this)
            it.onEnterRoom(false, roomInfo?.strRoomId, roomInfo?.strShowId, 0)
        }
        subscribeIm(listOf(MSG_TYPE_ACTION))
    }

    override fun onImMessages(messages: List<MivaRiaMessage>?) {
        super.onImMessages(messages)
        messages?.forEach { handleEnterMessage(it) }
    }

    /** Queues the enter animation of the user a room enter message names. */
    fun handleEnterMessage(msg: MivaRiaMessage) {
        if (msg.type != MSG_TYPE_ACTION || msg.subType != MSG_SUB_TYPE_ENTER) {
            return
        }
        val user = msg.actUser ?: return
        if (user.uid == AccountFacade.getCurrentUid()) {
            // The user's own entry plays from requestSelfEnterInfo.
            return
        }
        val info = EnterRoomInfo()
        info.userId = user.uid
        info.name = user.nick
        info.effectItem = msg.mEntryEffectItem
        info.timestamp = System.currentTimeMillis()
        enterAnimController?.postEnterAnim(info)
    }

    /** The user's own entry: it plays with their entry effect once that is known. */
    fun requestSelfEnterInfo() {
        LogUtil.i(TAG, "requestSelfEnterInfo")
        selfEnterRequested = true
        if (myEntryEffectItem != null) {
            postSelfEnter()
        }
    }

    /** The fan club changed, and with it the user's entry effect: the effects are fetched again. */
    fun requestFansClubInfo() {
        enterAnimController?.requestPremiumEntryList()
    }

    private fun postSelfEnter() {
        selfEnterRequested = false
        val info = EnterRoomInfo()
        info.userId = AccountFacade.getCurrentUid()
        info.name = liveDataManager.liveSession?.userName
        info.isSelf = true
        info.effectItem = myEntryEffectItem
        info.timestamp = System.currentTimeMillis()
        enterAnimController?.postEnterAnim(info)
    }

    override fun onDetach() {
        unsubscribeIm(listOf(MSG_TYPE_ACTION))
        enterAnimController?.release()
        enterAnimController = null
        super.onDetach()
    }
}
