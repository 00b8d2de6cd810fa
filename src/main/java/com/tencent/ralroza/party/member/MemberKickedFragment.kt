/*
 * Shows the users in the current party room who hold the kicked right, and opens a user's info
 * dialog when a row is tapped. onCreate takes the data manager from QuariDorEventDispatcher, and
 * onCreateView builds the views. onActivityCreated then sends the right-list request, and its
 * listener turns the response's 2048 entry into MemberItem rows applied on the UI thread. The
 * shared adapter and dialog fields let KickedUserDialogListener drop a row and close the dialog
 * once a user's kicked bit is cleared. Each method first checks a SwordSwitches.switches3 bit and
 * returns early when the SwordProxy call reports isSupported.
 */
package com.tencent.ralroza.party.member

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.createDialogFromUserInfo
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.clearFragmentViewById
import com.lordaren.base.extension.initFragmentStatusBar
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import state2.StateController
import live.room.MemberItem
import live.room.Ordering
import live.room.StateSet
import app.privorix.QuariDorBusiness
import app.business.listener.BusinessNormalListener
import ralvibex.GetRightListReq
import ralvibex.GetRightListRsp
import ralvibex.UserInfo
import java.lang.ref.WeakReference

class MemberKickedFragment : KtvBaseFragment() {

    private var rootView: View? = null
    private var titleBar: CommonTitleBar? = null
    private var tipsView: View? = null
    private var recyclerView: KRecyclerView? = null
    /**
     * Internal so KickedUserDialogListener can remove rows. It is created by the first
     * applyKickedItems call, so it stays null until a response with a 2048 entry arrives.
     */
    internal var adapter : MemberAdapter? = null
    /**
     * The last dialog opened by onUserClick. KickedUserDialogListener dismisses it after removing
     * the user.
     */
    internal var dialog: Dialog? = null

    /**
     * Read once in onCreate. While it is null, requestKickedList sends nothing.
     */
    private var dataManager: QuariDorDataManager? = null

    /**
     * Set to this in onCreate. onUserClick passes it to the dialog factory with !!, and
     * canHandleBack returns false while it is null.
     */
    private var hostFragment: KtvBaseFragment? = null

    companion object {
        private const val TAG = "MemberKickedFragment"

        /**
         * Runs once, when the companion is first initialized, binding this fragment class to
         * MemberKickedActivity.
         */
        init {
            KtvBaseFragment.bindActivity(
                MemberKickedFragment::class.java,
                MemberKickedActivity::class.java
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val swordProxy = SwordSwitches.switches3
        // As in every method here, a set bit (here bit 2 of switches3[117]) together with an
        // isSupported proxy result skips the rest of the method, super.onCreate included.
        if (swordProxy != null && (swordProxy[117].toInt() shr 2 and 0x1) > 0) {
            val result = SwordProxy.proxyOneArg(savedInstanceState, this, 5739)
            if (result.isSupported) return
        }
        super.onCreate(savedInstanceState)
        hostFragment = this
        setNavigateVisible(false)
        // The registration is cleared with null in onDestroy. dataManager must be taken here,
        // before onActivityCreated requests the list, because the room id comes from it.
        QuariDorEventDispatcher.getInstance()?.setCurrentFragment(this)
        dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[118].toInt() shr 0 and 0x1) > 0) {
            val result = SwordProxy.proxyOneArg(savedInstanceState, this, 5745)
            if (result.isSupported) return
        }
        super.onActivityCreated(savedInstanceState)
        // Rows arrive later through rightListListener, not from this call.
        requestKickedList(rightListListener)
        clearFragmentViewById(this, R.id.common_title_bar)
        initFragmentStatusBar(this, 0, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[117].toInt() shr 5 and 0x1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(inflater, container, savedInstanceState), this, 5742)
            // On the proxied path the proxy's view is returned and rootView stays null.
            if (result.isSupported) return result.result as View?
        }
        rootView = inflater.inflate(R.layout.party_member_kicked_layout, container, false)
        initViews(rootView)
        return rootView
    }


    private fun initViews(view: View?) {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[118].toInt() shr 2 and 0x1) > 0) {
            val result = SwordProxy.proxyOneArg(view, this, 5747)
            if (result.isSupported) return
        }
        titleBar = view?.findViewById(R.id.common_title_bar)
        titleBar?.setTitle(R.string.party_member_kicked_title)
        titleBar?.setDividerVisible(false)
        titleBar?.setOnBackLayoutClickListener { onBackClicked(it) }

        tipsView = view?.findViewById(R.id.party_member_tips_view)
        recyclerView = view?.findViewById(R.id.party_member_kicked_recycle)
        // The !! requires the inflated layout to contain party_member_kicked_recycle. The layout
        // manager is set before initLoad receives the view.
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        //配置空页
        initLoad(recyclerView, 0, StateController.createEmptyConfig()){
            // The callback given to initLoad reissues the kicked-list request.
            onRefresh()
        }
    }

    //更新空页面状态
    internal fun updateEmptyState(){
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[122].toInt() shr 5 and 0x1) > 0) {
            SwordProxy.proxyOneArg(null, this, 5782).also { if (it.isSupported) return }
        }
        // The list counts as empty only when an adapter exists with zero items. Before the first
        // response the adapter is null, so the tips stay visible and showEmpty(false) is called.
        // An adapter holding 0 items hides the tips and calls showEmpty(true).
        val isEmpty = adapter != null && adapter!!.itemCount == 0
        ViewUtils.setVisibleOrGone(tipsView, !isEmpty)
        showEmpty(isEmpty)
    }

    private fun updateKickedList(list: List<Any>?) {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[121].toInt() shr 5 and 0x1) > 0) {
            val result = SwordProxy.proxyOneArg(list, this, 5774)
            if (result.isSupported) return
        }
        LogUtil.d(TAG, "update kicked size ${list?.size}")
        // Adapter and view changes go through runOnUiThread so they run on the UI thread whichever
        // thread delivered the list.
        runOnUiThread {
            applyKickedItems(list)
        }
    }

    private fun createUserItems(data: List<UserInfo>?): List<Any> {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[120].toInt() shr 4 and 0x1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 5765)
            if (result.isSupported) return result.result as List<Any>
        }
        val items = mutableListOf<Any>()
        // data and each nick must be non-null, or !! throws NullPointerException. Each UserInfo
        // becomes one MemberItem with default state and ordering, in input order.
        for(userInfo in data!!) {
            val item = MemberItem(userInfo,
                userInfo.uid,
                userInfo.timestamp, userInfo.nick!!,
                StateSet.defaultState,
                Ordering.defaultOrder,
                userInfo.mapAuth)
            items.add(item)
        }
        return items
    }

    private fun applyKickedItems(items: List<Any>?) {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[125].toInt() shr 7 and 0x1) > 0) {
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, items), null, 5808)
            .also { if (it.isSupported) return }
        }

        // The first call creates the adapter, wires the click listener and attaches it. Only later
        // calls need notifyDataSetChanged.
        if (adapter == null) {
            adapter = MemberAdapter()
            adapter?.setOnUserClickListener(itemClickListener)
            adapter?.items = items
            recyclerView?.adapter = adapter

        } else {
            adapter?.items = items
            adapter?.notifyDataSetChanged()
        }
        // Runs on both branches so the empty view matches the new item count.
        updateEmptyState()
    }

    private var itemClickListener: MemberAdapter.OnUserClickListener = object:
        MemberAdapter.OnUserClickListener {
        override fun onUserClick(info: UserInfo?) {
            val swordProxy = SwordSwitches.switches3
            if (swordProxy != null && (swordProxy[107].toInt() shr 7 and 0x1) > 0) {
                SwordProxy.proxyOneArg(info, this, 5664)
                .also { if (it.isSupported) return }
            }
            // A null info opens nothing, and neither does a missing dispatcher or data manager.
            if ( info == null) return
            QuariDorEventDispatcher.getInstance()?.let {
                val manager = it.dataManager ?: return
                // Kept in the field so KickedUserDialogListener can dismiss it once the user's
                // 0x800 bit is cleared.
                dialog = QuariDorUserInfoDialog.createDialogFromUserInfo(hostFragment!!, info, manager)
                    .setProgressCallback(KickedUserDialogListener(this@MemberKickedFragment))
                    .show()
            }
        }
    }

    private fun onBackClicked(v: View?) {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[125].toInt() shr 4 and 0x1) > 0) {
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, v), null, 5805)
            .also { if (it.isSupported) return }
        }
        finish()
    }

    //数据请求
    private fun requestKickedList(listener: BusinessNormalListener<GetRightListRsp, GetRightListReq>) {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[119].toInt() shr 3 and 0x1) > 0) {
            val result = SwordProxy.proxyOneArg(listener, this, 5756)
            if (result.isSupported) return
        }
        // A null dataManager or room id skips the request entirely, so neither rows nor an error
        // toast appear.
        val roomId = dataManager?.getRoomId()
        LogUtil.d(MemberManageFragment.TAG, "requestGetRightList roomId=$roomId")
        if (roomId != null) {
            // 2048 equals 0x800, the bit KickedUserDialogListener tests, and the response is read
            // under the same key. The listener is passed in a WeakReference, and rightListListener
            // stays reachable as a field of this fragment.
            QuariDorBusiness.getRightList(roomId, 2048L, 100L, null, WeakReference(listener))
        }
    }

    private val rightListListener = object : BusinessNormalListener<GetRightListRsp, GetRightListReq>() {
        override fun onSuccess(response: GetRightListRsp, request: GetRightListReq, passback: String?) {
            val swordProxy = SwordSwitches.switches3
            if (swordProxy != null && (swordProxy[106].toInt() shr 7 and 0x1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(response, request, passback), this, 5656)
                if (result.isSupported) return
            }
            // mapMask2List is keyed by right mask. A null map is logged and leaves the shown list
            // unchanged.
            val mapList = response.mapMask2List
            if (mapList == null) {
                LogUtil.e(
                    "BusinessNormalListener",
                    "kickedListListener ktvRightListRsp.mapMask2List is null"
                )
                return
            }
            val kickedList = mapList[2048L]
            // A response without a 2048 entry leaves the current rows as they are rather than
            // clearing them.
            if (kickedList != null) {
                val kickedItems = createUserItems(kickedList.vctUserInfo)
                updateKickedList(kickedItems)
            }
        }

        override fun onError(errorCode: Int, errMsg: String?) {
            val swordProxy = SwordSwitches.switches3
            if (swordProxy != null && (swordProxy[106].toInt() shr 4 and 0x1) > 0) {
                val result  = SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, errMsg), this, 5653)
                if (result.isSupported) return
            }
            // Errors surface only as a short toast, and only when the message is non-empty. The
            // shown list is not touched.
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.showShort(errMsg)
            }
        }
    }


    fun onRefresh() {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[119].toInt() shr 2 and 0x1) > 0) {
            SwordProxy.proxyOneArg(null, this, 5755).also { if (it.isSupported) return }
        }
        // Uses the same listener, so a refresh goes through the same success and error handling as
        // the first load.
        requestKickedList(rightListListener)
    }

    override fun onDestroy() {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[123].toInt() shr 6 and 0x1) > 0) {
            SwordProxy.proxyOneArg(null, this, 5791).also { if (it.isSupported) return }
        }
        super.onDestroy()
        // Runs after super.onDestroy and undoes the registration made in onCreate.
        QuariDorEventDispatcher.getInstance()?.setCurrentFragment(null)
    }

    fun canHandleBack(): Boolean {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[123].toInt() shr 2 and 0x1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 5787)
            if (result.isSupported) return result.result as Boolean
        }
        LogUtil.i(TAG, "onBackClick")
        // Returns false when hostFragment was never set by onCreate.
        return hostFragment?.isAlive ?: false
    }
}
