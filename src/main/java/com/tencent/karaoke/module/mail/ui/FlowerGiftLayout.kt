/*
 * Shows a pull-to-refresh, load-more list of flower gift mail entries fed by FeedRefreshApi. A
 * refresh or the first visibility calls getFlowerGiftList, and load-more calls
 * getMoreFlowerGiftList with the last seen svrSeqno. The service answers through setData or
 * sendErrorMessage on this view, which it holds weakly. The entries, lastSvrSeqno and the
 * loading-more flag live in the companion object, so every instance shares them, and the adapter
 * is handed that same list. setData filters and sorts the list and moves the sequence cursor, then
 * refreshes the adapter and list state on the main thread.
 */
package com.tencent.karaoke.module.mail.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.torlalin.ThreadUtils2
import app.mail.FeedRefreshApi
import app.mail4.MailActionListener
import app.mail4.GiftLayoutListener as RedDotListener
import com.tencent.mtt.hippy.utils.UIThreadUtils
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener
import com.tencent.ralroza.mailservice_interface.model.MailData
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import flower.FlowerGiftView
import gift.GiftListAdapter
import service.ServiceLocator
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import state2.StateController

@Suppress("UNSAFE_CALL_ON_PARTIALLY_DEFINED_RESOURCE")
class FlowerGiftLayout(context: Context?, listener: MailActionListener, reddotListener: RedDotListener) :
    LinearLayout(context), FlowerGiftView, OnRefreshListener, OnLoadMoreListener {
    private var adapter: GiftListAdapter? = null
    private var recyclerView: KRecyclerView? = null
    private var loadingView: StateController? = null
    internal var listener: MailActionListener = listener
    private var reddotListener: RedDotListener = reddotListener

    /**
     * Cleared by onFirstVisible so the initial request is made only once per instance.
     */
    var pendingFirstLoad = true

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.flower_gift_layout, this, true)
        initView()
    }

    // msg为true且列表已有数据时不更新
    @Synchronized
    override fun setData(msg: Boolean, dataArrayList: ArrayList<MailData>, hasMore: Boolean) {
        if(!msg || (msg && flowerGiftList.size == 0)) {
            // On load-more the new page is appended; on refresh it replaces the whole list.
            if (isLoadingMore) {
                flowerGiftList.addAll(dataArrayList)
            } else {
                flowerGiftList.clear()
                flowerGiftList.addAll(dataArrayList)
            }

            // Entries without a cellFlowerGift are dropped; removing while iterating works because
            // the CopyOnWriteArrayList iterator walks a snapshot.
            for (item in flowerGiftList) {
                if (null == item.cellFlowerGift) {
                    flowerGiftList.remove(item)
                }
            }

            // The list is copied, sorted by sortKey in descending order and written back, so the
            // adapter keeps holding the same list object.
            flowerGiftList.toMutableList().run {
                flowerGiftList.clear()
                flowerGiftList.addAll(sortedWith(FlowerGiftComparator<MailData>()))
            }

            // After sorting, the last entry has the smallest sortKey, and its svrSeqno becomes the
            // cursor for the next load-more; an empty list keeps the previous cursor.
            if (flowerGiftList.size > 0) {
                val flowerGiftListLastOne = flowerGiftList[flowerGiftList.size - 1]
                lastSvrSeqno = flowerGiftListLastOne.svrSeqno
            }

            // View updates are posted to the main thread, and isLoadingMore is read when the post
            // runs rather than when setData was called.
            ThreadUtils2.runOnMainThread {
                adapter?.setDataList(flowerGiftList)
                adapter?.notifyDataSetChanged()
                if (isLoadingMore) {
                    recyclerView?.setLoadingMore(false)
                } else {
                    recyclerView?.setRefreshing(false)
                }

                // An empty page pauses the loading view and locks the list without a tip;
                // otherwise loading is cancelled and load-more stays on only while hasMore is
                // true, so hasMore=false disables it and sets the loading lock.
                if (dataArrayList.size == 0) {
                    loadingView?.pause()
                    recyclerView?.lockWithoutTips()
                } else {
                    loadingView?.cancel()
                    recyclerView?.setLoadMoreEnabled(hasMore)
                    recyclerView?.setLoadingLock(!hasMore)
                }
            }
            // Runs on every applied update, possibly before the posted view work has run.
            reddotListener.onRedDotUpdate()
        }
    }

    private fun initView() {
        recyclerView = this.findViewById(R.id.flower_gift_rv)
        val layoutManager = CommonLinearLayoutManager(context)
        layoutManager.setItemPrefetchEnabled(false)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView?.setLayoutManager(layoutManager)

        // The adapter gets the companion's shared list, so changes made in setData appear after
        // notifyDataSetChanged.
        val flowerGiftList = FlowerGiftLayout.flowerGiftList
        adapter = GiftListAdapter(listener, 0, context, flowerGiftList)
        recyclerView?.setAdapter(adapter)
        initRefreshListeners()

        loadingView = StateController(recyclerView, 1, ::doNothing)
    }

    private val retryListener = StateController.RetryListener{ retryLoad() }

    fun doNothing() {}
    /**
     * Reached from the error state set up in showErrorTip; it stops the state view and repeats the
     * first-page request.
     */
    fun retryLoad() {
        loadingView?.stop()
        requestFlowerGifts()
    }

    private fun initRefreshListeners() {
        recyclerView?.setRefreshEnabled(true)
        recyclerView?.setLoadMoreEnabled(true)
        recyclerView?.setOnRefreshListener(this)
        recyclerView?.setOnLoadMoreListener(this)
    }

    override fun onLoadMore() {
        // Set before the request so that setData appends the returned page instead of replacing
        // the list.
        isLoadingMore = true
        ServiceLocator.getInstance().getService(FeedRefreshApi::class.java).getMoreFlowerGiftList(WeakReference(this), lastSvrSeqno)
    }

    override fun onRefresh() {
        isLoadingMore = false
        requestFlowerGifts()
    }

    fun onFirstVisible() {
        if (pendingFirstLoad) {
            pendingFirstLoad = false
            requestFlowerGifts()
        }
    }

    override fun sendErrorMessage(strErrMsg: String?) {
        UIThreadUtils.runOnUiThread {
            showErrorTip(strErrMsg, this)
        }
    }

    private fun requestFlowerGifts() {
        ServiceLocator.getInstance().getService(FeedRefreshApi::class.java).getFlowerGiftList(WeakReference(this))
    }

    /**
     * Under compareValues a null sortKey counts as smaller, so entries with one sort last in this
     * descending order.
     */
    class FlowerGiftComparator<T> : Comparator<MailData> {
        override fun compare(oldData: MailData?, newData: MailData?): Int {
            // 按 sortKey 从大到小排序
            return compareValues(newData?.cellFlowerGift?.sortKey, oldData?.cellFlowerGift?.sortKey)
        }
    }

    companion object {
        var lastSvrSeqno: Long = 0
        var flowerGiftList: CopyOnWriteArrayList<MailData> = CopyOnWriteArrayList()
            private set
        private var isLoadingMore = false

        /**
         * The message is always shown, but the retry state appears only when no entries are
         * loaded, so a failed refresh or load-more leaves an existing list visible.
         */
        private fun showErrorTip(errMsg: String?, layout: FlowerGiftLayout) {
            ToastUtils.showShort(errMsg)

            if (flowerGiftList.isEmpty()) {
                layout.loadingView?.seek(layout.retryListener)
            }
        }
    }
}
