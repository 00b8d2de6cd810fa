/*
 * Shows a refreshable, pageable list of follow mails and lets the user clear the whole session
 * through a bottom sheet and a confirm dialog. Requests go out through FeedRefreshApi with a weak
 * reference to this fragment. Results come back through setMailList, sendErrorMessage and
 * onDeleteResult, and each posts its work to the UI thread. The isLoadingMore flag is set by
 * onLoadMore and cleared by onRefresh; it decides whether a result page is appended or replaces
 * the list, and which loading indicator is stopped. lastSeqno, taken from the last item after
 * sorting, is the cursor sent with the next load-more request.
 */
package com.tencent.karaoke.module.mail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.MsgCommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener
import com.tencent.ralroza.mailservice_interface.model.MailData
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.monitor.api.FromPageManager
import app.mail4.MailListAdapter
import app.mail.FeedRefreshApi
import app.comment2.MailActionListener
import mailview.MailDetailView
import mailview.SpFollowMailView
import cytetro.MailTargetInfo
import service.ServiceLocator
import state2.StateController
import ugc.comment.UgcCommentPresenter
import java.lang.ref.WeakReference

/**
 * Receives the mail service callbacks; those with empty bodies here do nothing for this screen.
 */
class SpFollowFragment : KtvBaseFragment(), OnRefreshListener, OnLoadMoreListener, MailDetailView, SpFollowMailView, CommonBottomSheetDialog.OnItemSelectListener {

    var titleBar: MsgCommonTitleBar?= null
    /**
     * Stays set after a load-more until the next onRefresh, so it also governs any result that
     * arrives in between.
     */
    private var isLoadingMore = false

    private var rootView: View? = null
    private var recyclerView: KRecyclerView? = null

    private var adapter: MailListAdapter? = null

    /**
     * Handed to the adapter on creation; a refresh swaps in a new list object, and applyMailList
     * then reassigns adapter.mailDataList to keep the two in step.
     */
    private var mailList: ArrayList<MailData> = ArrayList()

    /**
     * Paging cursor: 0 until a non-empty result arrives, then the svrSeqno of the last item in the
     * sorted list.
     */
    private var lastSeqno: Long = 0

    /**
     * Row actions: accepting opens a reply dialog for the row's ugcId, ignoring opens the user
     * page for the row's uid.
     */
    private val itemListener = object : MailActionListener{
        override fun onAccept(data: MailData?) {
            val commentPresenter = ServiceLocator.get(UgcCommentPresenter::class)
            commentPresenter.showReplyDialog(this@SpFollowFragment, data?.cellSpFollow?.ugcId, 24)
        }

        override fun onIgnore(data: MailData?) {
            val bundle = Bundle()
            // The user page reads the follower's id under the key "uid".
            bundle.putLong("uid", data?.cellSpFollow?.uid!!)
            Modular.getPageRouter().openPage(this@SpFollowFragment, PageRoute.User, bundle)
        }
    }

    private var bottomSheetDialog: CommonBottomSheetDialog? = null

    companion object{
        init{
            // Pairs this fragment class with SpFollowMailActivity through
            // KtvBaseFragment.bindActivity, once, when the companion object is initialised.
            KtvBaseFragment.bindActivity(SpFollowFragment::class.java,SpFollowMailActivity::class.java)
        }
    }

    private fun initEvent() {
        // Both gestures start enabled; updateListState later narrows load-more to whether the
        // server reports more.
        recyclerView?.setRefreshEnabled(true)
        recyclerView?.setLoadMoreEnabled(true)
        recyclerView?.setOnRefreshListener(this)
        recyclerView?.setOnLoadMoreListener(this)

    }

    override fun onRequestError(code: Int, textRes: Int, text: String?) {}

    override fun onData(ug: Any?) {}

    override fun sendErrorMessage(message: String?) {
        // The callback may arrive off the UI thread, so the toast and the error state are posted
        // to it.
        runOnUiThread {
            ToastUtils.showShort(message)
            // The error view appears only when nothing is on screen; with rows present, the toast
            // alone reports the failure.
            if (mailList == null || mailList.isEmpty()) {
                showError()
            }
        }
    }

    override fun setMailList(pull: Boolean, dataArrayList: ArrayList<MailData>, hasMore: Boolean) {
        runOnUiThread { applyMailList(pull, dataArrayList, hasMore) }
    }

    private fun applyMailList(pull: Boolean, dataArrayList: ArrayList<MailData>, hasMore: Boolean) {
        // A pull result only fills an empty list: with, say, 5 rows shown it returns here, leaving
        // the list and the refresh indicator untouched.
        if (pull && !mailList.isNullOrEmpty()) {
            return
        }

        // Load-more appends the page; a refresh adopts the incoming list object itself.
        if (isLoadingMore) {
            mailList.addAll(dataArrayList)
        } else {
            mailList = dataArrayList
        }

        if (mailList.size > 1) {
            // newest first
            mailList.sortWith(compareByDescending { it.cellSpFollow.timestamp })
        }
        adapter?.mailDataList = mailList
        // After the newest-first sort, the last item is the oldest by timestamp, and its sequence
        // number becomes the cursor for onLoadMore.
        if (mailList.size > 0) {
            lastSeqno = mailList.last().svrSeqno
        }

        // The list is changed and the view refreshed together on the UI thread.
        updateListState(hasMore)
    }

    /**
     * Stops the indicator matching the request kind, then chooses a state. With zero rows the menu
     * button is hidden and the list locked. Otherwise hasMore enables load-more, and its inverse
     * sets the loading lock.
     */
    private fun updateListState(hasMore: Boolean) {
        adapter?.notifyDataSetChanged()
        if (isLoadingMore) {
            recyclerView?.setLoadingMore(false)
        } else {
            recyclerView?.setRefreshing(false)
        }

        if (mailList.size == 0) {
            titleBar?.hideRightMenuBtn()
            showEmpty(true)
            recyclerView?.lockWithoutTips()
        } else {
            recyclerView?.setLoadMoreEnabled(hasMore)
            recyclerView?.setLoadingLock(!hasMore)
            showEmpty(false)
        }
    }

    override fun onMailListUpdated(list: MutableList<MailData>?) {}

    /**
     * The flag is set before the request so the reply is appended rather than replacing the list.
     */
    override fun onLoadMore() {
        isLoadingMore = true
        ServiceLocator.getInstance().getService(FeedRefreshApi::class.java).requestMoreSpFollowList(WeakReference(this), lastSeqno)
    }

    /**
     * Also serves as the retry action from the error state; clearing the flag makes the reply
     * replace the list.
     */
    override fun onRefresh() {
        isLoadingMore = false
        requestMailList()
    }

    private fun requestMailList() {
        ServiceLocator.getInstance().getService(FeedRefreshApi::class.java).requestSpFollowList(WeakReference(this))
    }

    override fun setMailDetail(list: MutableList<MailData>?, hasMore: Boolean, targetInfo: MailTargetInfo) {}

    override fun onOperateResult(status: Int, objId: String?, busMsgs: MutableList<String>?) {}


    override fun onBackPressed(): Boolean {
        LogUtil.d("SpFollowFragment", "onBackPressed")
        // An open bottom sheet consumes the back press and is closed; otherwise the base handling
        // runs.
        bottomSheetDialog?.takeIf { it.isShowing }?.let {
            dismissBottomSheet()
            return true
        }
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.d("SpFollowFragment", "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtil.d("SpFollowFragment", "onCreateView")
        super.onCreateView(inflater, container, savedInstanceState)
        setNavigateVisible(false)
        rootView = inflater.inflate(R.layout.sp_follow_fragment, container, false)

        titleBar = rootView?.findViewById(R.id.sp_bar)
        titleBar?.setOnBackLayoutClickListener {
            // Back in the title bar navigates up and then finishes the host.
            onNavigateUp()
            finish()
        }
        titleBar?.setOnRightMenuBtnClickListener {
            LogUtil.d("SpFollowFragment", "click->right title")
            toggleBottomSheet()
        }

        recyclerView = rootView?.findViewById(R.id.sp_follow_rv)
        val layoutManager = CommonLinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView?.layoutManager = layoutManager

        // The adapter is built only when an activity is attached, and it gets the same mailList
        // instance the fragment holds.
        activity?.let {
            adapter = MailListAdapter(it, mailList, itemListener)
        }
        recyclerView?.adapter = adapter
        initEvent()
        // Retry from the network error state goes through onRefresh, which resets isLoadingMore.
        initLoad(recyclerView, 0, StateController.createNetworkErrorConfig()){
            onRefresh()
        }

        // The first load leaves isLoadingMore false, so its reply replaces the list.
        requestMailList()

        // 设置bottomSheetDialog
        CommonBottomSheetDialog.Builder(context).apply{
            // A single menu item; its key string is what onItemSelect matches.
            val items = arrayOf(CommonBottomSheetDialog.BottomSheetItemData(
                "id_delete_sp_follow_msg",
                R.drawable.actionsheet_icon_delete,
                Global.getResources().getString(R.string.mail_menu_del_sp_follow)))
            setItemsArray(items)
            setOnItemSelectListener(this@SpFollowFragment)
        }.build().also { bottomSheetDialog = it }

        return rootView
    }

    private fun toggleBottomSheet(){
        // Does nothing if the sheet was never built.
        val isShowing = bottomSheetDialog?.isShowing ?: return
        if (isShowing){
            dismissBottomSheet()
        }else{
            bottomSheetDialog?.show()
        }
    }

    private fun dismissBottomSheet(){
        bottomSheetDialog?.dismiss()
    }

    override fun onItemSelect(
        dialog: CommonBottomSheetDialog?,
        position: Int,
        data: CommonBottomSheetDialog.BottomSheetItemData
    ) {
        // Keys other than the delete item are ignored.
        when(data.key){
            "id_delete_sp_follow_msg" -> {
                dismissBottomSheet()
                showDeleteDialog()
            }
        }
    }

    private fun showDeleteDialog(){
        val hostActivity = activity

        // The dialog needs a host activity; when detached, the request is logged and dropped.
        if (hostActivity == null) {
            LogUtil.e("SpFollowFragment", "delMailDetail -> return [activity is null].")
            return
        }

        val builder = KaraCommonDialog.Builder(hostActivity)
        builder.setMessage(R.string.mail_delete_sp_tip)
        // Only confirming sends the delete; the outcome returns through onDeleteResult.
        builder.setPositiveButton(R.string.confirm) { _, _ ->
            ServiceLocator.getInstance().getService(FeedRefreshApi::class.java).deleteMailSession(WeakReference(this), 10017L)
        }
        builder.setNegativeButton(R.string.cancel, null)
        val mSKDialog = builder.createDialog()
        mSKDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mSKDialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the pages opened by row actions.
        FromPageManager.setCurrentPage(1802)

    }

    override fun onDeleteResult(code: Int) {
        // Only code 0 counts as success; any other code leaves the list as it is and shows
        // nothing.
        if (code == 0){
            runOnUiThread {
                if (adapter != null) {
                    // Empties the adapter's list in place instead of requesting again, then shows
                    // the same empty state that updateListState uses for zero rows.
                    adapter?.mailDataList?.clear()
                    adapter?.notifyDataSetChanged()
                    // 一条删除，只会清空
                    titleBar?.hideRightMenuBtn()
                    showEmpty(true)
                }
            }
            ToastUtils.showShortRes(R.string.delete_success)
        }
    }
}
