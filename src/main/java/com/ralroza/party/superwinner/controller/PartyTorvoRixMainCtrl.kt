package com.ralroza.party.superwinner.controller

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import app.audio.PrefsUtil
import app.business.listener.BusinessNormalListener
import app.privorix.QuariDorBusiness
import app.ralroza.webservice.WebBridge
import app.torvorix.ResultCallback
import app.torvorix.TurnplateController
import com.ralroza.common.winner.ui.SuperWinnerPaymentConfirmDialog
import com.ralroza.common.winner.ui.TurnplateListener
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import evtario.MessageDispatcher
import roommessage.PkMessageBody
import sellaren.SuperWinnerInfo
import service.ServiceLocator
import torvorix.TorvoRixData
import zenriza.CreateSuperWinnerReq
import zenriza.CreateSuperWinnerRsp
import zenriza.JoinSuperWinnerReq
import zenriza.JoinSuperWinnerRsp
import zenriza.JoinSuperWinnerVoucherInfo
import zenriza.StopSuperWinnerReq
import zenriza.StopSuperWinnerRsp
import java.lang.ref.WeakReference

/**
 * The super winner's main panel: the turnplate page in the room's panel container, and the game's
 * create, join and stop requests. The state follows TorvoRixData: 1 preparing (created, players
 * joining), 2 started (spinning), 3 stopped, 0 none; subState is the step inside a state.
 */
class PartyTorvoRixMainCtrl(private val context: Context, rootView: ViewGroup, private val isCpType: Boolean) :
    TurnplateController<PkMessageBody, SuperWinnerInfo>(context, rootView), TurnplateListener {

    private var dispatcher: MessageDispatcher<PkMessageBody, SuperWinnerInfo>? = null

    /** The business holds its listeners weakly: the running request's listener is held here. */
    private var requestListener: Any? = null

    /** The current game's info as the evvivo page reads it (the dispatcher's evvivoMap). */
    var torvoRixInfoMessage: HippyMap? = null
        private set

    val isPreparing: Boolean get() = state.state == 1
    val isStarted: Boolean get() = state.state == 2
    val isGameActive: Boolean get() = state.state == 1 || state.state == 2

    fun setDispatcher(dispatcher: MessageDispatcher<PkMessageBody, SuperWinnerInfo>) {
        this.dispatcher = dispatcher
    }

    fun isCurrentGame(gameId: String): Boolean {
        val current = state.data?.strSuperWinnerId
        return !current.isNullOrEmpty() && current == gameId
    }

    /** The room's IM messages: (1,0) create, (1,1) join, (2,0) start, (3,0) stop; -1 is unknown. */
    override fun onMessage(message: TorvoRixData<PkMessageBody>) {
        LogUtil.d(TAG, "onMessage state = ${message.state}, subState = ${message.subState}")
        if (message.state < 0) return
        updateState(message.state, message.subState, message.data?.roomMessage?.superWinnerInfo)
    }

    /** The mic sequence's state: 0 none, 1 preparing, 2 started. */
    fun handleMicSepData(event: TorvoRixData<SuperWinnerInfo>) {
        LogUtil.d(TAG, "handleMicSepData state = ${event.state}, subState = ${event.subState}")
        updateState(event.state, event.subState, event.data)
    }

    /** The dispatcher's data events start here and go to the mini panel; nothing to do. */
    override fun onData(data: TorvoRixData<SuperWinnerInfo>) {
    }

    /** The room is destroyed: the turnplate page is released and removed. */
    override fun onStart() {
        LogUtil.d(TAG, "roomDestroy")
        val view = turnplate ?: return
        view.release()
        rootRef?.get()?.removeView(view)
        turnplate = null
    }

    override fun onEnd() {
    }

    private fun updateState(newState: Int, subState: Int, info: SuperWinnerInfo?) {
        val oldState = state.state
        state.state = newState
        state.subState = subState
        if (info != null) {
            state.data = info
            torvoRixInfoMessage = HippyMap().apply {
                pushString("superWinnerId", info.strSuperWinnerId)
                pushLong("totalFees", info.uTotalFees)
                pushInt("state", newState)
                pushInt("subState", subState)
            }
        }
        when (newState) {
            2 -> if (oldState != 2) control?.startSpin()
            3 -> if (oldState != 3) {
                control?.stopSpin()
                hideMainView()
                listener?.onTurnEnd()
            }
            0 -> hideMainView()
        }
        // The mini panel follows the main panel's state.
        dispatcher?.onData(TorvoRixData(newState, subState, state.data))
    }

    override fun createMainView(isVisible: Boolean) {
        if (turnplate == null) {
            val root = rootRef?.get() ?: return
            val page = view.createView(WeakReference(context as? Activity), isCpType)
            page.mListener = this
            root.addView(page)
            turnplate = page
            page.create()
        }
        turnplate?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun showMainView() {
        createMainView(true)
        control?.show()
    }

    /** The room goes to float mode: the panel is hidden. */
    fun changeToFloatMode() {
        hideMainView()
    }

    private fun hideMainView() {
        val view = turnplate ?: return
        if (view.visibility != View.VISIBLE) return
        val animation = AlphaAnimation(1f, 0f).apply { duration = 300 }
        animation.setAnimationListener(HideAnimationListener(view, this))
        view.startAnimation(animation)
    }

    override fun createGame(superID: Long, callback: ResultCallback, isDemo: Boolean, isPeaceModel: Boolean) {
        val listener = object : BusinessNormalListener<CreateSuperWinnerRsp, CreateSuperWinnerReq>() {
            override fun onSuccess(response: CreateSuperWinnerRsp, request: CreateSuperWinnerReq, resultMsg: String?) {
                updateState(1, 0, response.stSuperWinnerInfo)
                callback.onSuccess()
            }

            override fun onError(errCode: Int, errMsg: String?) {
                super.onError(errCode, errMsg)
                callback.onError(errCode, errMsg)
            }
        }
        requestListener = listener
        QuariDorBusiness.createSuperWinner(roomId(), showId(), superID, WeakReference(listener))
    }

    /** Stops the current game; superID is the stop action sent to the server. */
    override fun endGame(callback: ResultCallback, superID: Int) {
        val listener = StopSuperWinnerCallback(callback)
        requestListener = listener
        QuariDorBusiness.stopSuperWinner(roomId(), showId(), state.data?.strSuperWinnerId.orEmpty(), superID, WeakReference(listener))
    }

    /** Joins the current game. */
    fun addGame(callback: ResultCallback) {
        val listener = object : BusinessNormalListener<JoinSuperWinnerRsp, JoinSuperWinnerReq>() {
            override fun onSuccess(response: JoinSuperWinnerRsp, request: JoinSuperWinnerReq, resultMsg: String?) {
                callback.onSuccess()
            }

            override fun onError(errCode: Int, errMsg: String?) {
                super.onError(errCode, errMsg)
                callback.onError(errCode, errMsg)
            }
        }
        requestListener = listener
        QuariDorBusiness.joinSuperWinner(
            roomId(), showId(), state.data?.strSuperWinnerId.orEmpty(), JoinSuperWinnerVoucherInfo(), WeakReference(listener)
        )
    }

    /** A join asked for by the page: confirmed with the fee first, unless "don't remind" was ticked. */
    private fun joinWithConfirm(price: Int) {
        if (PrefsUtil.getDefaultPrefs().getBoolean("torvoRixPlayNoRemind", false)) {
            addGame(JoinCallback(this))
            return
        }
        val dialog = SuperWinnerPaymentConfirmDialog(context, price)
        dialog.setConfirmListener(PaymentConfirmListener(dialog, this))
        dialog.show()
    }

    /** Tells the turnplate page of a play event, with the current game's info. */
    fun sendPlayEventDefault(event: String) {
        LogUtil.d(TAG, "sendPlayEvent $event")
        ServiceLocator.getService(WebBridge::class).dispatchEvent(event, torvoRixInfoMessage, turnplate)
    }

    override fun onLoaded(view: View?, type: Int?) {
        LogUtil.d(TAG, "onLoaded type = $type")
    }

    override fun fromJsBridge(method: String?, args: String?) {
        LogUtil.d(TAG, "fromJsBridge $method")
    }

    /** A failed load ends the spin, as a play-again error does. */
    override fun onLoadFailed() {
        PlayAgainOnError(this).invoke()
    }

    override fun handleBridge(action: String?, data: HippyMap?, promise: Promise?) {
        LogUtil.d(TAG, "handleBridge $action")
        when (action) {
            "join" -> joinWithConfirm(data?.getInt("price") ?: 0)
            "close" -> hideMainView()
        }
    }

    private fun roomId(): String = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId().orEmpty()

    private fun showId(): String = QuariDorEventDispatcher.dispatcher?.dataManager?.getShowId().orEmpty()

    companion object {
        private const val TAG = "PartyTorvoRixMainCtrl"
    }
}
