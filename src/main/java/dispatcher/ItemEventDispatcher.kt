package dispatcher

import app.account.AccountFacade
import app.config.holder.ProcessorHolder
import app.music.ScoreChangeListener
import app.ralroza.switches.NetworkUtil
import bravero.BindAccountGuideQueryReq
import bravero.BindAccountGuideQueryRsp
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The account-bind guide's events (AdapterController hands them on): the screens that show the
 * guide register with the view type they show it in; the guide is asked of the server when one
 * registers and when the login or binding changes, and each screen hears the answer with its own
 * view type; the guide's visibility goes to the guide processor.
 */
class ItemEventDispatcher private constructor() : RequestListener2 {

    companion object {
        private const val TAG = "ItemEventDispatcher"

        @JvmStatic
        val instance: ItemEventDispatcher by lazy { ItemEventDispatcher() }
    }

    /** A registered screen, held weakly, with the view type it shows the guide in. */
    private class Entry(val listener: WeakReference<ScoreChangeListener>, val viewType: Int)

    private val entries = CopyOnWriteArrayList<Entry>()

    /** Registers [item] for the guide in [viewType] and asks for the guide. */
    fun notifyItemChanged(item: ScoreChangeListener?, viewType: Int) {
        item ?: return
        entries.removeAll { it.listener.get() == null || it.listener.get() === item }
        entries.add(Entry(WeakReference(item), viewType))
        queryGuide()
    }

    fun notifyItemRemoved(item: ScoreChangeListener?) {
        entries.removeAll { it.listener.get() == null || it.listener.get() === item }
    }

    /** The login or binding changed: the guide is asked anew for the registered screens. */
    fun notifyStateChanged() {
        if (entries.isNotEmpty()) queryGuide()
    }

    fun notifyIndexChanged(visibility: Int) {
        ProcessorHolder.getProcessor()?.onGuideVisibilityChanged(visibility)
    }

    private fun queryGuide() {
        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.i(TAG, "queryGuide: no network")
            return
        }
        KaraokeProvider.getSenderManager().sendRequest(GuideQueryRequest(AccountFacade.getLoginType()), this)
    }

    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        LogUtil.w(TAG, "queryGuide failed: $errCode $errMsg")
        return true
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        val rsp = response?.busiRsp as? BindAccountGuideQueryRsp
        if (response == null || response.resultCode != 0 || rsp == null || rsp.iResult != 0) {
            LogUtil.w(TAG, "queryGuide reply: ${response?.resultCode} ${rsp?.iResult}")
            return true
        }
        for (entry in entries) {
            entry.listener.get()?.onGetAccountBindGuide(rsp.iGuideTokenType, entry.viewType, rsp.iStrategy)
        }
        return true
    }

    /** Asks which account the signed-in user is guided to bind, for the login's token type. */
    private class GuideQueryRequest(loginTokenType: Int) : Request("account.bind_account_guide_query") {
        init {
            req = BindAccountGuideQueryReq(loginTokenType)
        }
    }
}
