/*
 * Drives the social matching game UI in a party room from the game's lifecycle callbacks.
 * onProgress switches the mic area to horizontal mode and puts a match-start layer into the game
 * area. onResult replaces that layer with a result layer, and onPrepare and onHide remove it and
 * restore vertical mode. Picking a mic on the start layer sends a match request, and its response
 * updates the mic list on the main thread. isPlaying and matchLayer are shared state: isPlaying
 * stops the start layer from being built twice, and matchLayer decides whether dismissal restores
 * the view mode.
 */
package com.tencent.ralroza.party.game.cp

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.iterator
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.cp.widget.HostUserMatchResultLayer
import com.tencent.ralroza.party.game.cp.widget.PartySocialMatchPlayerResultLayer
import com.tencent.ralroza.party.game.cp.widget.PartySocialMatchStartLayer
import com.tencent.ralroza.party.game.cp.widget.SocialMatchLayer
import com.lordaren.base.util.ViewUtils
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.belrinor.singpal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import party.room.api.PartyChatService
import party.room.api.PartyMicListService
import party.room.social.PartySocialRoomViewHolder
import party.social.PartySocialMatchStartAdapter
import app.business.listener.BusinessNormalListener
import app.privorix.PrivoRixRequests
import zenriza.FriendKtvMikeInfo
import welvomex.BackToChatReq
import welvomex.BackToChatRsp
import welvomex.CpChooseReq
import welvomex.CpChooseRsp

class PartySocialMatchController(
    socialRoomViewHolder: PartySocialRoomViewHolder?,
    socialRoomDataCenter: SocialDataCenter?
) : PartyGameListener, GameStateListener {

    companion object {

        private const val TAG = "EvbeRoSocialMatchController"
    }

    val viewHolder: PartySocialRoomViewHolder? = socialRoomViewHolder
    val dataCenter: SocialDataCenter? = socialRoomDataCenter

    var matchLayer: SocialMatchLayer? = null
    /**
     * Each mic selection becomes a match request, with the mic id passed as requestMatch's target;
     * a null id is sent as an empty string.
     */
    var itemChosenObserver: PartySocialMatchStartAdapter.MikeSelectListener = object : PartySocialMatchStartAdapter.MikeSelectListener {
        override fun onSelected(info: FriendKtvMikeInfo) {
            requestMatch(info.strMikeId ?: "")
        }
    }

    /**
     * On success it switches to the main thread and skips the update when rsp.gameInfo is null;
     * errors are only logged.
     */
    val chooseListener = object : BusinessNormalListener<CpChooseRsp, CpChooseReq>() {
        override fun onSuccess(rsp: CpChooseRsp, req: CpChooseReq, busiInfo: String?) {
            LogUtil.i("BusinessNormalListener", "choosePair onSuccess")
            GlobalScope.launch(Dispatchers.Main) {
                LogUtil.i("BusinessNormalListener", "chooseCP onSuccess")
                val gameInfo = rsp.gameInfo ?: return@launch
                QuariDorEventDispatcher.getService(PartyMicListService::class.java)
                        ?.updateMicListWithoutWait(gameInfo, false)
            }
        }

        override fun onError(errCode: Int, errMsg: String?) {
            LogUtil.i("BusinessNormalListener", "choosePair onError errCode:$errCode errMsg:$errMsg")
        }
    }

    /**
     * Set by the first onProgress and cleared by onResult, onPrepare and onStop, so a second
     * onProgress in the same round returns early.
     */
    var isPlaying: Boolean = false

    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    override fun onShow() {
        LogUtil.d(TAG, "onSocialBackToChatByAdmin")
        val dataCenter = dataCenter ?: return

        // Built from the data center's room fields plus a constant 1; with no data center nothing
        // is sent.
        val request = BackToChatReq(dataCenter.roomCode, dataCenter.targetRoomId, dataCenter.playId, 1)
        // Failures are logged by catchResult. Every emitted result notifies back-to-chat, then
        // dismisses the layer in a separate main-thread launch, which runs after the current
        // collect callback.
        val resultFlow = NetClientHolder.client.send(
            "friend_ktv_game.back_to_chat",
            request
        ).asProtobufResult(
            BackToChatRsp::class.java
        ).catchResult {
            LogUtil.e(TAG, "catchResult $it")
        }
        GlobalScope.launch(Dispatchers.Main) {
            resultFlow.collect {
                LogUtil.d(TAG, "collectResult $it")
                QuariDorEventDispatcher.getInstance()?.notifyBackToChat()
                GlobalScope.launch(Dispatchers.Main) {
                    dismissMatchLayer()
                }
            }
        }
    }

    override fun onProgress() {
        LogUtil.d(TAG, "onResult playing = $isPlaying")
        if (isPlaying) {
            return
        }
        isPlaying = true
        viewHolder?.changeToHorizontalMicMode(R.id.party_room_play_view)
        QuariDorEventDispatcher.getService(PartyChatService::class.java)?.setChatFilter(0)
        // Clears any earlier pick before the new start layer reads the data center.
        dataCenter?.setChosenMikeId(null)
        // If the view holder has no game area layer, no layer is shown, but isPlaying and the
        // horizontal mode set above stay in effect.
        runOnGameLayer { context ->
            val layer = PartySocialMatchStartLayer(context)
            layer.attachTo(viewHolder)
            layer.setOnItemChosenObserver(itemChosenObserver)
            layer.setupMatchStartData(dataCenter)
            layer.bind(dataCenter)
            matchLayer = layer
        }
    }

    override fun onResult() {
        LogUtil.d(TAG, "onResult")
        // When onResult arrives without a prior onProgress, the horizontal mode and chat filter 0
        // are applied here instead.
        if (!isPlaying) {
            viewHolder?.changeToHorizontalMicMode(R.id.party_room_play_view)
            QuariDorEventDispatcher.getService(PartyChatService::class.java)?.setChatFilter(0)
        }
        isPlaying = false
        runOnGameLayer { context ->
            setupResultLayer(context)
        }
    }

    override fun onHide() {
        LogUtil.d(TAG, "onSocialResultShowTimeout")
        // Resets through onPrepare and sets flow 1. Inside a game room it also sends onShow's
        // back-to-chat request.
        onPrepare()
        dataCenter?.updateCurrentFlow(1)
        if (dataCenter?.isInGameRoom() == true) {
            LogUtil.d(TAG, "onSocialBackToChatByAdmin => onSocialBackToChatByAdmin")
            onShow()
        }
    }

    override fun onPrepare() {
        LogUtil.d(TAG, "onPrepare")
        isPlaying = false
        dismissMatchLayer()
    }

    override fun onStart() {
    }

    override fun onStop() {
        isPlaying = false
    }

    fun dismissMatchLayer() {
        // The mode is restored only while a layer is tracked, so repeated calls switch to vertical
        // mode once.
        if (matchLayer != null) {
            viewHolder?.changeToVerticalMicMode()
            QuariDorEventDispatcher.getService(PartyChatService::class.java)?.setChatFilter(1)
        }
        ViewUtils.removeFromParent(matchLayer as? View)
        matchLayer = null
    }

    /**
     * Removes every direct child that is a SocialMatchLayer. Removing through the iterator keeps
     * the traversal valid while later children shift down; a null parent does nothing.
     */
    fun removeMatchLayers(parent: ViewGroup?) {
        parent?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val childView = iterator.next()
                if (childView is SocialMatchLayer) {
                    iterator.remove()
                    LogUtil.d(TAG, "removeMatchLayer childView:$childView")
                }
            }
        }
    }

    /**
     * Clears old match layers before layerFun runs with the game layer's context; a null layerFun
     * only clears.
     */
    fun runOnGameLayer(layerFun: ((Context) -> Unit)?) {
        val layer = viewHolder?.getGameAreaLayer() ?: return
        removeMatchLayers(layer)
        layerFun?.invoke(layer.context)
    }

    /**
     * Sends the positions for the data center's own roomId and for the target id, with
     * chooseListener handling the reply; without a data center it does nothing.
     */
    fun requestMatch(targetUid: String) {
        dataCenter?.apply {
            PrivoRixRequests.startMatch(roomCode, ktvRoomType, playId, gameId,
                getPositionItem(roomId), getPositionItem(targetUid), targetRoomId, chooseListener
            )
        }
    }

    fun setupResultLayer(context: Context) {
        val curData = dataCenter ?: return
        // A user on mic gets the player result layer, and anyone else gets the host/user layer.
        // matchLayer is assigned before attachTo, so it stays set even when attachTo returns null
        // and bind is skipped.
        val layer: SocialMatchLayer = if (curData.isSelfOnMic()) {
            LogUtil.d(TAG, "setupResultLayer player user")
            PartySocialMatchPlayerResultLayer(context, this).also { matchLayer = it }.attachTo(viewHolder) ?: return
        } else {
            LogUtil.d(TAG, "setupResultLayer custom user host:${curData.hostUid}")
            HostUserMatchResultLayer(context, this).also { matchLayer = it }.attachTo(viewHolder) ?: return
        }

        layer.bind(dataCenter)
    }
}
