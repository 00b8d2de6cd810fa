/*
 * Manages a small turnplate view inserted into a weakly held root layout. createView builds that
 * view once through DefaultTurnplateFactory, lets the subclass place it through bindView, and
 * routes its mini clicks to the listener given to setClickListener. The go methods enqueue
 * numbered states on the view and do nothing until createView has succeeded. checkSameGame
 * remembers the current game id, so a repeated id reports true. Each implemented method may be
 * replaced by a SwordProxy call when its switch bit is set.
 */
package app.torvorix

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.common.winner.ui.TurnplateFactory
import com.ralroza.common.winner.ui.DefaultTurnplateFactory
import com.ralroza.common.winner.ui.MiniTurnplateView
import java.lang.ref.WeakReference
import evtario.EvtaRio
import torvorix.TorvoRixData
import util.text.StringUtils

abstract class MiniTurnplateController<Message, Data : Any>(
    context: Context,
    rootView: ViewGroup?,
    hideViewGroup: ViewGroup?
) : EvtaRio<TorvoRixData<Message>, Data> {

    var busy: Boolean = false
    /**
     * Weak references keep the controller from holding the layouts alive. Once the root is
     * collected, createView builds nothing.
     */
    var rootRef: WeakReference<ViewGroup>? = WeakReference<ViewGroup>(rootView)
    var hideRef: WeakReference<ViewGroup>? = WeakReference<ViewGroup>(hideViewGroup)
    private var viewHolder: TurnplateFactory = DefaultTurnplateFactory(context)
    var miniView: MiniTurnplateView? = null
    /**
     * The last game id recorded by checkSameGame; null until the first call.
     */
    private var torvoRixGameId: String? = null
    var stage = 0
    var ended = false
    private var listener: ClickListener? = null

    /**
     * Subclasses may override this. By default it forwards to the listener and does nothing when
     * none is set.
     */
    open fun notifyMiniClick() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[67].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 29338).isSupported) {
            return
        }
        // Reads the field once into a local, so the null check and the call use the same listener.
        val listener = listener
        listener?.onClick()
    }

    fun checkSameGame(torvoRixGameId: String?): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[68].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(torvoRixGameId, this, 29345)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Boolean)
            }
        }
        LogUtil.d("PartyTorvoRixMiniCtrl", "checkAlreadySameGame mTorvoRixGameId = " + this.torvoRixGameId + ",  torvoRixGameId = " + torvoRixGameId)
        // An empty stored id takes the new id and returns false. A matching id returns true, and a
        // different id replaces it and returns false. For example, calls with "a", "a", "b" return
        // false, true, false.
        return if (StringUtils.isEmpty(this.torvoRixGameId)) {
            this.torvoRixGameId = torvoRixGameId
            false
        } else if (this.torvoRixGameId.equals(torvoRixGameId)) {
            true
        } else {
            this.torvoRixGameId = torvoRixGameId
            false
        }
    }

    fun createView() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[64].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 29320).isSupported) {
            return
        }
        // This guard means the view is built at most once, even if the root layout changes later.
        if (miniView != null) {
            return
        }
        LogUtil.d("PartyTorvoRixMiniCtrl", "createView")
        val rootLayout = rootRef?.get()
        // If the root was collected, no view is created, and every later go call becomes a no-op.
        if (rootLayout != null) {
            miniView = viewHolder.createMiniView()
            // bindView receives the view before the click listener is attached.
            bindView(rootLayout, miniView)
            miniView?.setOnMiniClickListener(object : MiniTurnplateView.OnMiniClickListener {
                override fun onMiniClick() {
                    val clickSwitches = SwordSwitches.switches13
                    if (clickSwitches != null && (clickSwitches[58].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 29266).isSupported) {
                        return
                    }
                    LogUtil.d("PartyTorvoRixMiniCtrl", "onMiniClick")
                    notifyMiniClick()
                }
            })
        }
    }

    fun goBegin() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[70].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 29368).isSupported) {
            return
        }
        LogUtil.d("PartyTorvoRixMiniCtrl", "goBegin")
        // The numbered states are interpreted by MiniTurnplateView; this controller only enqueues
        // them.
        miniView?.enqueueState(3)
    }

    fun goJoinGame(torvoRixGameId: String?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[69].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(torvoRixGameId, this, 29359).isSupported) {
            return
        }
        LogUtil.d("PartyTorvoRixMiniCtrl", "goJoinGame")
        // The join and eliminated states carry the game id. The win state also carries
        // rewardMultiple.
        miniView?.enqueueState(2, torvoRixGameId)
    }

    fun goSpinning() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[72].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 29377).isSupported) {
            return
        }
        LogUtil.d("PartyTorvoRixMiniCtrl", "goSpainning")
        miniView?.enqueueState(4)
    }

    fun goWaitForJoin() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[68].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 29352).isSupported) {
            return
        }
        LogUtil.d("PartyTorvoRixMiniCtrl", "goWaitForJoin")
        miniView?.enqueueState(1)
    }

    fun goWasEliminated(torvoRixGameId: String?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[72].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(torvoRixGameId, this, 29381).isSupported) {
            return
        }
        LogUtil.d("PartyTorvoRixMiniCtrl", "goWasEliminated")
        miniView?.enqueueState(5, torvoRixGameId)
    }

    fun goWin(torvoRixGameId: String?, rewardMultiple: Long) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[73].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(torvoRixGameId, rewardMultiple), this, 29389).isSupported) {
            return
        }
        LogUtil.d("PartyTorvoRixMiniCtrl", "goWin")
        miniView?.enqueueState(6, torvoRixGameId, rewardMultiple)
    }

    fun setClickListener(l: ClickListener) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[66].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(l, this, 29333).isSupported) {
            return
        }
        // Replaces any earlier listener, so only one is kept at a time.
        listener = l
    }

    /**
     * Subclasses place the mini view into rootLayout. It arrives typed as a nullable View.
     */
    abstract fun bindView(rootLayout: ViewGroup, miniView: View?)

    /**
     * Invoked through notifyMiniClick whenever the mini view reports a click.
     */
    interface ClickListener {
        fun onClick()
    }

    companion object
}
