/*
 * Shows a user's RightRoomInfo entries in a pull-to-refresh list, fetched 20 at a time. loadData
 * asks the UserPageView service for the page starting at nextStartIndex and hands over this
 * fragment as the RoomRightListener. onRoomRightList or sendErrorMessage then updates the views on
 * the UI thread. The isLoading flag is shared by these paths, so a new load is refused until a
 * callback clears it. When isSelf is set, a title-bar button toggles a manage mode, and the
 * adapter is redrawn for it.
 */
package com.tencent.karaoke.module.user.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import service.ServiceLocator
import renvolin.RightRoomInfo
import renvolin.RightRoomList
import state2.StateController
import user.page.UserPageView
import app.social.RoomRightListener
import java.lang.ref.WeakReference
import java.util.ArrayList

class UserMemberPartyListFragment : KtvBaseFragment(), RoomRightListener {
    private var uid: Long = 0
    private var sourcePage: Int = 6520
    private var adapter: UserMemberPartyListAdapter? = null

    /**
     * Holds the same items as the adapter; whether it is empty decides between the empty state,
     * the error state and a toast.
     */
    private var roomInfoList: ArrayList<RightRoomInfo> = ArrayList()

    /**
     * Offset of the next page to request. 0 means the next response replaces the list instead of
     * adding to it, and each response sets it to uNewStartIndex.
     */
    private var nextStartIndex: Long = 0
    /**
     * Set by loadData and cleared by both listener callbacks; while it is true, further loads and
     * refreshes are dropped.
     */
    private var isLoading: Boolean = false
    private var isSelf: Boolean = false
    /**
     * Read only through isManaging, which ignores it unless isSelf is set.
     */
    private var isManageMode: Boolean = false

    private var isFirstLoad: Boolean = true

    override fun onRoomRightList(title: String?, list: RightRoomList?){
        LogUtil.d("UserMemberPartyListFragment", "setMemberPartyList title = $title")
        // Cleared before the UI-thread hop, so a load started while the update below is still
        // queued is already accepted.
        isLoading = false
        runOnUiThread {
            stopLoading()
            // Both spinners are stopped, since this callback answers either a refresh or a
            // load-more request.
            view?.findViewById<SmartRefreshLayout?>(R.id.party_live_refresh_Layout)?.finishRefresh(0)
            view?.findViewById<SmartRefreshLayout?>(R.id.party_live_refresh_Layout)?.finishLoadMore(0)
            if (!TextUtils.isEmpty(title)) {
                view?.findViewById<CommonTitleBar?>(R.id.party_live_title_bar)?.setTitle(title)
            }
            // A null list shows the empty state but leaves the items already loaded in place.
            if (list == null) {
                showEmpty(true)
            }
            list?.apply {
                // A start index of 0 marks a first page or a pull-to-refresh, so the old items are
                // dropped before the new ones are added.
                if (nextStartIndex == 0L) {
                    roomInfoList.clear()
                    adapter?.clearItems()
                }
                // The icon is set from the current mode, so it stays correct when a later page
                // rebuilds the button.
                if (isSelf) {
                    val titleBar = view?.findViewById<CommonTitleBar?>(R.id.party_live_title_bar)
                    titleBar?.setRightTextVisible(View.VISIBLE)
                    titleBar?.setRightMenuBtnResource(if (isManaging()) {
                        R.drawable.icon_confirm
                    } else {
                        R.drawable.icon_manage
                    })
                    titleBar?.setOnRightMenuBtnClickListener(object : CommonTitleBar.OnRightBtnClickListener {
                        override fun onClick(v: View?) {
                            // Toggling swaps the icon between confirm and manage and reports the
                            // tap; notifyDataSetChanged redraws the rows for the new mode.
                            isManageMode = !isManaging()
                            view?.findViewById<CommonTitleBar?>(R.id.party_live_title_bar)
                                ?.setRightMenuBtnResource(if (isManaging()) {
                                    R.drawable.icon_confirm
                                } else {
                                    R.drawable.icon_manage
                                })
                            if (isManaging()) {
                                KaraokeProvider.getReporter().memberPartyReporter.reportManageClick()
                            } else {
                                KaraokeProvider.getReporter().memberPartyReporter.reportConfirmClick()
                            }
                            adapter?.apply {
                                notifyDataSetChanged()
                            }
                        }
                    })
                }
                view?.findViewById<KSmartRefreshLayout?>(R.id.party_live_refresh_Layout)?.setHasMoreData(bHasMore)
                // Example: a request at 0 answered with uNewStartIndex 20 makes the next load-more
                // ask for 20, and a refresh sets it back to 0.
                nextStartIndex = uNewStartIndex
                vctRightRoomInfos?.apply {
                    if (isNotEmpty()) {
                        LogUtil.d("UserMemberPartyListFragment",
                                "setMemberPartyList -> dataList size is ${size}")
                        roomInfoList.addAll(this)
                        adapter?.appendItems(this)
                    }
                }
                adapter?.notifyDataSetChanged()
                // Judged on the whole accumulated list, so an empty later page does not hide items
                // already shown.
                showEmpty(roomInfoList.isEmpty())
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.apply {
            uid = getLong("uid")
            // Bundle.getInt returns 0 for a missing key, so the 6520 default survives only when
            // there are no arguments at all.
            sourcePage = getInt("sourcepage")
            // isSelf is true only when uid equals AccountFacade.instance.lastLoginTime; it gates
            // the manage button and isManaging.
            isSelf = (uid == AccountFacade.instance.lastLoginTime)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setNavigateVisible(false)
        return inflater.inflate(R.layout.layout_user_member_party_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: it creates the adapter and resets nextStartIndex to 0, so this
        // first load replaces the list and shows the loading view.
        initView()
        loadData(true)
        reportExposure()
    }

    fun reportExposure() {
        KaraokeProvider.getReporter().memberPartyReporter.reportPartyListExposure()
    }

    /**
     * Manage mode counts only when isSelf is set; in every other case this returns false.
     */
    fun isManaging(): Boolean {
        return if (isSelf) {
            isManageMode
        } else {
            false
        }
    }

    fun initView() {
        nextStartIndex = 0
        isLoading = false
        requireView().findViewById<CommonTitleBar>(R.id.party_live_title_bar).visibility = View.VISIBLE
        requireView().findViewById<CommonTitleBar>(R.id.party_live_title_bar).setOnBackLayoutClickListener {
            onBackPressed()
        }
        requireView().findViewById<RecyclerView>(R.id.party_live_list_view).layoutManager = CommonLinearLayoutManager(context)
        adapter = UserMemberPartyListAdapter(this, uid, sourcePage)
        requireView().findViewById<RecyclerView>(R.id.party_live_list_view).adapter = adapter
        // Ignored while a load is running; otherwise it restarts from offset 0 without the
        // full-page loading view.
        requireView().findViewById<KSmartRefreshLayout>(R.id.party_live_refresh_Layout).setOnRefreshListener { _ ->
            // refresh listener
            if (isLoading) return@setOnRefreshListener
            nextStartIndex = 0
            loadData(isNeedLoading = false)
        }
        // Continues from nextStartIndex; loadData drops the call itself if a request is still
        // pending.
        requireView().findViewById<KSmartRefreshLayout>(R.id.party_live_refresh_Layout).setOnLoadMoreListener { _ ->
            // load more listener
            loadData(isNeedLoading = false)
        }
        initLoad(requireView().findViewById<RecyclerView>(R.id.party_live_list_view), 1) {
            loadData(isNeedLoading = true)
        }
        val payload = StateController.createEmptyConfig()
        payload.emptyText = R.string.member_empty_tips
        // Gives the empty-state payload member_empty_tips as its text.
        mGloadHelper?.withPayload(payload)

        // Passes the helper's content view to the refresh layout as its refresh content.
        mGloadHelper.setListener { helper ->
            requireView().findViewById<KSmartRefreshLayout>(R.id.party_live_refresh_Layout)
                .setRefreshContent(helper.content)
        }
    }

    /**
     * isNeedLoading only decides whether startLoading runs; in both cases isLoading is set and
     * blocks further calls until a callback clears it.
     */
    fun loadData(isNeedLoading: Boolean) {
        if (isLoading) {
            return
        }
        if (isNeedLoading) {
            startLoading()
        }
        isLoading = true

        // Asks for 20 entries from nextStartIndex and wraps this fragment in a WeakReference as
        // the listener.
        ServiceLocator.getInstance().getService(UserPageView::class.java).loadRankList(
                WeakReference(this), uid, nextStartIndex, 20
        )
    }

    /**
     * Clears isLoading and stops both spinners as a success does, but leaves nextStartIndex
     * unchanged, so the same page is requested again next time.
     */
    override fun sendErrorMessage(errMsg: String?) {
        LogUtil.d("UserMemberPartyListFragment", "sendErrorMessage -> errMsg=$errMsg")
        isLoading = false
        runOnUiThread {
            stopLoading()
            view?.findViewById<SmartRefreshLayout?>(R.id.party_live_refresh_Layout)?.finishRefresh(0)
            view?.findViewById<SmartRefreshLayout?>(R.id.party_live_refresh_Layout)?.finishLoadMore(0)
            // Has-more is set back to true, so load more stays available after the failure.
            view?.findViewById<KSmartRefreshLayout?>(R.id.party_live_refresh_Layout)?.setHasMoreData(true)
            // With nothing loaded, the error state is shown; if items are already on screen they
            // stay, and the message is only shown as a toast.
            if (roomInfoList.isEmpty()) {
                showError()
            } else {
                showEmpty(false)
                ToastUtils.showShort(errMsg)
            }
        }
    }

    /**
     * Showing the empty state also hides the title bar's right text and leaves manage mode, so a
     * later non-empty list starts in normal mode.
     */
    override fun showEmpty(bShow: Boolean) {
        if (bShow) {
            view?.findViewById<CommonTitleBar?>(R.id.party_live_title_bar)?.setRightTextVisible(View.INVISIBLE)
            isManageMode = false
        }
        super.showEmpty(bShow)
    }

    companion object {
        /**
         * Runs when the class is initialized and registers UserMemberPartyListActivity as the
         * activity bound to this fragment.
         */
        init {
            KtvBaseFragment.bindActivity(UserMemberPartyListFragment::class.java, UserMemberPartyListActivity::class.java)
        }
    }
}
