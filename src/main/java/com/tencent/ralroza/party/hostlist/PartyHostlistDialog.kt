/*
 * Shows a bottom popup dialog that lists room users fetched page by page from the server, and
 * forwards row clicks to an OnActionListener. onCreate sets the layout and calls initView, which
 * wires the recycler view, adapter, StateController and load-more listener. It then calls
 * requestHostList, which sends totalCount as the offset. Responses are posted to
 * EvbeRoHub.mainHandler and go to handleResponse, which filters the page, appends or replaces the
 * adapter data, advances totalCount and sets or clears the loading lock. Each method first checks
 * a bit in SwordSwitches.switches3 and returns early when SwordProxy reports the call as
 * supported.
 */
package com.tencent.ralroza.party.hostlist

import app.account.AccountFacade
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.RecyclerView
import app.business.listener.BusinessNormalListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener
import com.belrinor.singpal.R
import app.privorix.QuariDorBusiness
import app.party2.EvbeRoHub
import zenriza.FriendKtvGetRichersOrRequestersReq
import zenriza.FriendKtvGetRichersOrRequestersRsp
import ralvibex.RicherInfo
import java.lang.ref.WeakReference
import state2.StateController

class PartyHostlistDialog(
    context: Context,
    dataManager: QuariDorDataManager,
    listener: OnActionListener?,
) : BottomPopupDialog(context) {
    /**
     * Running count of entries the server has returned across all pages, counted before local
     * filtering; it is sent as the next request's offset, and zero marks the first page.
     */
    var totalCount = 0
    /**
     * Number of entries asked for in each request.
     */
    private var pageSize = 10
    /**
     * Set from the response's iHasMore; while false, the recycler view stays load-locked.
     */
    var hasMore = false

    /**
     * Main-looper handler; a message whose what is 704161 pushes hostList into the adapter through
     * updateData.
     */
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[71].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 5371).isSupported
            ) {
                return
            }
            super.handleMessage(msg)
            if (msg.what == 704161) {
                LogUtil.d("PartyHostlistDialog", "handler MSG_GET_AUDIENCE_DATA_RSP")
                adapter?.updateData(hostList)
            }
        }
    }

    /**
     * Both callbacks post their work to EvbeRoHub.mainHandler before touching the adapter or view
     * state.
     */
    private val requestCallback = object : BusinessNormalListener<FriendKtvGetRichersOrRequestersRsp, FriendKtvGetRichersOrRequestersReq>() {
        override fun onSuccess(
            rsp: FriendKtvGetRichersOrRequestersRsp,
            req: FriendKtvGetRichersOrRequestersReq,
            msg: String?,
        ) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[77].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(rsp, req, msg), this, 5424).isSupported
            ) {
                return
            }

            EvbeRoHub.mainHandler.post {
                handleResponse(rsp, this@PartyHostlistDialog)
            }
        }

        override fun onError(errCode: Int, msg: String?) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[78].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, msg), this, 5428).isSupported
            ) {
                return
            }
            // Clears the loading flag and the recycler lock, then pauses the page loader if the
            // adapter holds no items.
            super.onError(errCode, msg)
            EvbeRoHub.mainHandler.post {
                this@PartyHostlistDialog.loading = false
                this@PartyHostlistDialog.recyclerView?.isLoadingLock = false
                updateEmptyState(this@PartyHostlistDialog)
            }
        }
    }

    var recyclerView: KRecyclerView? = null
        private set
    var adapter: HostListAdapter? = null
        private set
    /**
     * Written from posted runnables; volatile makes the latest write visible to reads on other
     * threads.
     */
    @Volatile
    private var loading = false
    var hostList: MutableList<RicherInfo> = ArrayList()
        private set
    /**
     * Read by requestHostList; when it is not empty, hostList is cleared before each request.
     */
    private var cachedRoomId = ""

    private var pageLoader: StateController? = null
    private var dataManager: QuariDorDataManager? = null
    private var actionListener: OnActionListener? = null

    private val userClickListener = object : OnUserClickListener {
        override fun onUserClick(userItem: RicherInfo, position: Int) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[71].toInt() shr 0) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(userItem, position), this, 5369).isSupported
            ) {
                return
            }
            // Reports a row click as action 1, together with this dialog, the item and its
            // position.
            actionListener?.onAction(1, this@PartyHostlistDialog, userItem, position)
        }
    }

    private val loadMoreListener: OnLoadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore() {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[72].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 5381).isSupported
            ) {
                return
            }
            // The lock and the request run later on the main handler, not inside the load-more
            // callback.
            EvbeRoHub.mainHandler.post {
                lockAndLoadNextPage(this@PartyHostlistDialog)
            }
        }
    }

    companion object {
        private fun lockAndLoadNextPage(dialog: PartyHostlistDialog) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[73].toInt() shr 0) and 1) > 0 &&
                SwordProxy.proxyOneArg(dialog, null, 5385).isSupported
            ) {
                return
            }
            val rv: KRecyclerView? = dialog.recyclerView
            // The lock is set before the request; handleResponse or onError releases it
            // afterwards.
            rv?.isLoadingLock = true
            dialog.requestHostList()
        }

        private fun emptyAction() = Unit

        private fun handleResponse(rsp: FriendKtvGetRichersOrRequestersRsp, dialog: PartyHostlistDialog) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[79].toInt() shr 0) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(rsp, dialog), null, 5433).isSupported
            ) {
                return
            }
            // A null list from the server is treated as an empty page.
            var arrayListRsp = rsp.vctRichersInfo
            if (arrayListRsp == null) {
                arrayListRsp = ArrayList()
            }
            // Taken before filtering, so the offset follows what the server sent: if 10 arrive and
            // 2 are in the on-mike list, 8 are shown but totalCount still grows by 10.
            val rspCount = arrayListRsp.size
            //attempt to remove occupied user
            val occupiedUsers = dialog.dataManager?.getOnMikeListCopy()
            // Only the first match per on-mike uid is removed, so a repeated uid within one page
            // stays in the list.
            occupiedUsers?.forEach { occupiedMike ->
                arrayListRsp.firstOrNull { it.uid == occupiedMike.uUid } ?.let {
                    arrayListRsp.remove(it)
                }
            }
            //attempt to remove self user
            val selfInfo = arrayListRsp.firstOrNull { it.uid == AccountFacade.instance.lastLoginTime }
            // The matched entry is kept in selfInfo so the first page can put it back at the top.
            selfInfo?.let {
                arrayListRsp.remove(it)
            }

            dialog.hasMore = rsp.iHasMore > 0
            dialog.loading = false
            // A positive totalCount means earlier pages exist, so this page is appended; otherwise
            // the adapter's list is replaced.
            if (dialog.totalCount > 0) {
                dialog.adapter?.appendData(arrayListRsp)
            } else {
                // dataManager comes from a non-null constructor argument, so this assertion holds.
                val dm: QuariDorDataManager = dialog.dataManager!!
                // The self entry is put back at index 0 only when isSelfOnNormalMic returns false.
                if (!dm.isSelfOnNormalMic() && selfInfo != null) {
                    arrayListRsp.add(0, selfInfo)
                }
                dialog.adapter?.resetData(arrayListRsp)
            }
            dialog.totalCount += rspCount
            // Loading stays locked once the server reports no further pages.
            dialog.recyclerView?.isLoadingLock = !dialog.hasMore
            val dataList = dialog.adapter?.items
            // Pauses the page loader when the adapter holds no items; otherwise cancels it.
            if (dataList.isNullOrEmpty()) {
                dialog.pageLoader?.pause()
            } else {
                dialog.pageLoader?.cancel()
            }
        }

        private fun updateEmptyState(dialog: PartyHostlistDialog) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[83].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(dialog, null, 5472).isSupported
            ) {
                return
            }
            // Unlike handleResponse, this only pauses on empty and never cancels.
            val dataList = dialog.adapter?.items
            if (dataList.isNullOrEmpty()) {
                dialog.pageLoader?.pause()
            }
        }
    }

    init {
        this.dataManager = dataManager
        this.actionListener = listener
    }

    private fun initView() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[81].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5450).isSupported
        ) {
            return
        }
        // The recycler view must exist in the layout set by onCreate before this lookup.
        recyclerView = findViewById(R.id.party_hostlist_dialog_cv)
        val commonLinearLayoutManager = CommonLinearLayoutManager(context)
        commonLinearLayoutManager.setOrientation(RecyclerView.VERTICAL)
        recyclerView?.setLayoutManager(commonLinearLayoutManager)
        adapter = HostListAdapter(userClickListener)
        recyclerView?.setAdapter(adapter)
        // The StateController is bound to the recycler view with argument 1 and an action that
        // does nothing.
        pageLoader = StateController(recyclerView, 1) {
            emptyAction()
        }
        recyclerView?.setOnLoadMoreListener(loadMoreListener)
        // Starts unlocked so that the load-more listener can fire.
        recyclerView?.isLoadingLock = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[80].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 5447).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // The layout must be set before initView runs its findViewById. The first request comes
        // after initView, so its response finds the adapter already in place.
        setContentView(R.layout.party_hostlist_dialog)
        initView()
        requestHostList()
    }

    private fun requestHostList() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[82].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5457).isSupported
        ) {
            return
        }
        if (!StringUtil.isEmpty(cachedRoomId)) {
            hostList.clear()
        }
        // Sends strShowId in two argument positions, with totalCount as the offset and pageSize as
        // the count. The callback is passed in a WeakReference and stays alive because the dialog
        // holds requestCallback in a field.
        QuariDorBusiness.getRichersOrRequesters(
            dataManager?.roomInfo?.strRoomId,
            dataManager?.roomInfo?.strShowId,
            totalCount,
            pageSize,
            dataManager?.roomInfo?.strShowId,
            268435455L,
            WeakReference(requestCallback)
        )
    }

    /**
     * Implemented by the dialog's owner; a row click arrives as action 1.
     */
    interface OnActionListener {
        fun onAction(action: Int, dialog: PartyHostlistDialog, userItem: RicherInfo, position: Int)
    }

    /**
     * Given to HostListAdapter through userClickListener, which forwards each click to
     * actionListener.
     */
    interface OnUserClickListener {
        fun onUserClick(userItem: RicherInfo, position: Int)
    }
}
