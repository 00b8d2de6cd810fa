/*
 * Shows the users who liked one work, in a layout that has load-more but no pull-to-refresh, and
 * swaps to an empty view when the list is empty. setUgcInfo stores the work's id and asks the
 * located UgcCommentPresenter for a first page of 20. Each load-more asks for 10 more, using the
 * pass-back cursor saved from the previous result. Results come back through onGiveLikeResult,
 * which appends to mDataList, stores the new cursor and posts adapter and empty-state updates to
 * the main thread. clearLikes resets the cursor, the list and the first-page flag.
 */
package com.tencent.karaoke.module.detail.ui.view

import BRIVERO.GiveLikePassBack
import BRIVERO.UgcGiveLikeInfo
import BRIVERO.UgcGiveLikeItem
import BRIVERO.UgcTopic

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.detail.adapter.LikeListAdapter
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout
import com.lordaren.base.util.ToastUtils

import app.torlalin.ThreadUtils2
import com.belrinor.singpal.R
import service.ServiceLocator
import state2.StateController
import ugc.callback.GiveLikeListener
import ugc.comment.UgcCommentPresenter

import java.lang.ref.WeakReference

/**
 *  点赞列表布局
 */

class LikeLayout(mContext: Context) : KSmartRefreshLayout(mContext), GiveLikeListener {

    var recyclerView: RecyclerView? = null // 点赞列表
    var emptyView: LinearLayout? = null
    private var adapter: LikeListAdapter? = null
    private var emptyHelper: StateController? = null
    /**
     * While true, the next non-empty result clears mDataList before appending, so a first page
     * replaces the list instead of extending it.
     */
    var firstRequest: Boolean = true
    private var extraFlag: Boolean = false

    var ugc_id: String? = null  // 该UGC的id
    var currentNum: Int = 0

    var mContext: Context = mContext
        set(value) {
            field = value
        }

    var mDataList: ArrayList<UgcGiveLikeItem> = ArrayList()
        set(value) {
            field = value
        }

    var fakeItems: ArrayList<UgcGiveLikeItem> = ArrayList()
        set(value) {
            field = value
        }

    // 这个变量用来判断还有没有更多的点赞数据
    var hasMoreData: Boolean? = false
        set(value) {
            field = value
        }

    // 这个变量用来调用点赞的列表
    var pass: GiveLikePassBack = GiveLikePassBack(0L, 0L)
        set(value) {
            field = value
        }

    init {
        // Inflating with attachToRoot true must come before initViews, because findViewById there
        // searches this layout's children.
        LayoutInflater.from(mContext).inflate(R.layout.detail_like_layout, this, true)
        initViews()
    }

    var likeInfo: UgcGiveLikeInfo = UgcGiveLikeInfo(0, false)
        set(value) {
            field = value
        }

    /**
     * 用来加载点赞的列表
     */
    private fun getLikeList() {
        //  先按照第一页20条来拉 后面如果拉过更多的才开始走分页策略
        val commentPresenter = ServiceLocator.locate(UgcCommentPresenter::class)
        // The presenter gets a WeakReference, so a pending request does not keep this view alive.
        commentPresenter.giveLike(WeakReference(this), ugc_id, 20, GiveLikePassBack(0, 0))

    }

    /**
     * 用来清理数据
     */
    fun clearLikes() {
        LogUtil.d("LikeLayout", "clearLikes size ${mDataList.size}")
        pass = GiveLikePassBack(0, 0)
        firstRequest = true
        mDataList.clear()
        fakeItems.clear()
        refreshAdapterData()
    }

    /**
     * 初始化 view
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initViews() {
        recyclerView = findViewById(R.id.detail_like_rv)
        emptyView = findViewById(R.id.detail_like_empty_view)
        val layoutManager: LinearLayoutManager = CommonLinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = layoutManager
        // The adapter is built on the same mDataList instance that results are appended to.
        adapter = LikeListAdapter(mContext, mDataList)
        recyclerView?.adapter = adapter
        initRefreshLayout()
        emptyHelper = StateController(recyclerView, 0) {
        }
        val state = StateController.createEmptyConfig()
        state.emptyText = R.string.detail_like_empty_tips
        emptyHelper?.withPayload(state)
        // 列表滚到顶部时才交给外层处理嵌套滑动
        recyclerView?.setOnTouchListener { _, _ ->
            recyclerView?.canScrollVertically(-1)?.let { recyclerView?.isNestedScrollingEnabled = it }
            // Returning false leaves the event unconsumed, so the RecyclerView still handles its
            // own scrolling.
            false
        }
    }

    /**
     * 初始化 refresh
     */
    fun initRefreshLayout() {
        // Only reaching the bottom can trigger a request, through loadMoreLikes.
        setEnableRefresh(false)
        setEnableLoadMore(true)
        setOnLoadMoreListener { loadMoreLikes() }
    }


    /**
     * 请求网络 获取更多的点赞的列表
     */
    fun loadMoreLikes() {
        val commentPresenter = ServiceLocator.locate(UgcCommentPresenter::class)
        commentPresenter.giveLike(WeakReference(this), ugc_id, 10, pass)
    }

    /**
     * 回调 数据列表
     * @param dataList：数据list
     * @param totalNum: 总共多少条
     * @param _hasMore： 是否有更多的数据
     * @param passBackTemp： 用来请求网络的参数
     */
    override fun onGiveLikeResult(dataList: ArrayList<UgcGiveLikeItem>?, totalNum: Int, _hasMore: Boolean, passBackTemp: GiveLikePassBack?) {
        // A null or empty page returns early. The old list, firstRequest and pass are left as they
        // were, and load-more is finished and disabled.
        if (dataList == null || dataList.size == 0) {
            ThreadUtils2.runOnMainThread {
                this.setEnableLoadMore(false)
                this.finishRefresh(0)
                this.finishLoadMore(0)
            }
            return
        }

        // The list is changed only inside a main-thread block, the same thread on which the
        // adapter reads it.
        ThreadUtils2.runOnMainThread {
            if (firstRequest) {
                firstRequest = false
                mDataList.clear()
            }
            mDataList.addAll(dataList)
        }
        // hasMoreData and pass are set on the calling thread, not inside the main-thread block.
        hasMoreData = _hasMore
        passBackTemp?.let {
            this.pass = it
        }
        refreshAdapterData()
        ThreadUtils2.runOnMainThread {
            // Load-more stays on only while the server reports more data. Both finish calls use
            // zero delay, so whichever indicator is running stops at once.
            this.setEnableLoadMore(_hasMore)
            this.finishRefresh(0)
            this.finishLoadMore(0)
        }
    }

    /**
     * 刷新列表数据及空态显示
     */
    fun refreshAdapterData() {
        ThreadUtils2.runOnMainThread {
            // 无数据显示
            if (mDataList.size > 0) {
                emptyHelper?.cancel()
                recyclerView?.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE
            } else {
                recyclerView?.visibility = View.GONE
                emptyView?.visibility = View.VISIBLE
            }
            adapter?.setDataList(mDataList)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 设置作品信息并拉取点赞列表
     * @param ugc：作品信息
     * @param likeInfo: 点赞信息
     */
    fun setUgcInfo(ugc: UgcTopic, likeInfo: UgcGiveLikeInfo, flag: Boolean) {
        LogUtil.d("LikeLayout", "setUgcInfo ugcid ${ugc.ugc_id} ")
        adapter?.topic = ugc
        ugc_id = ugc.ugc_id
        this.likeInfo = likeInfo
        extraFlag = flag
        // Setting the flag here makes the new work's first page replace the previous work's likes,
        // even when clearLikes was not called.
        firstRequest = true
        getLikeList()
    }

    override fun sendErrorMessage(errMsg: String?) {
        // The presenter's error text is shown as a short toast, and the list is left as it was.
        ToastUtils.showShort(errMsg)
    }

    companion object
}
