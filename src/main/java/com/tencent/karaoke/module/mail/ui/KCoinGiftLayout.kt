/*
 * Shows K-coin gift mails in a list the user can refresh and page through, kept sorted by gift
 * value with the highest first. Refresh and load-more requests go to the FeedRefreshApi service
 * with a weak reference to this layout. Pages come back through setKBGift, which merges them into
 * the companion's shared mailList, drops entries without a gift cell, re-sorts, and records the
 * last item's svrSeqno as the next load-more cursor. It then updates the adapter and scroll state
 * on the main thread. Errors arrive through sendErrorMessage, which shows a toast and offers a
 * retry state only while the list is empty. The list, cursor and loading flag live in the
 * companion object, so every instance shares them.
 */
package com.tencent.karaoke.module.mail.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mtt.hippy.utils.UIThreadUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener
import com.tencent.ralroza.mailservice_interface.model.MailData
import com.lordaren.base.util.ToastUtils
import app.torlalin.ThreadUtils2
import app.mail.FeedRefreshApi
import app.mail4.GiftLayoutListener as AdapterHelper
import app.mail4.MailActionListener
import mailview.KbGiftView
import gift.GiftListAdapter
import service.ServiceLocator
import state2.StateController
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.comparisons.compareValues

class KCoinGiftLayout(
    context: Context?,
    listener: MailActionListener,
    private val reddotListener: AdapterHelper,
) : LinearLayout(context), KbGiftView, OnRefreshListener, OnLoadMoreListener {

    /**
     * The adapter receives the listener only once, in initRecyclerView, so a later assignment here
     * changes only this field.
     */
    internal var listener: MailActionListener = listener
        set(value) {
            // When this bit is set and SwordProxy reports the call as supported, the assignment is
            // skipped. Most methods below open with the same check on their own bit and id and
            // return without running their body.
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[216].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 25735).isSupported
            ) return
            field = value
        }
    private var stateHelper: StateController? = null
    private var recyclerView: KRecyclerView? = null
    private var adapter: GiftListAdapter? = null
    /**
     * This flag belongs to each instance, unlike the companion state, so each new layout makes one
     * initial request through loadIfFirst.
     */
    private var firstLoad: Boolean = true

    companion object {
        /**
         * Every instance shares this list. After each setKBGift it holds only mails that have a
         * gift cell, sorted by descending value.
         */
        var mailList: CopyOnWriteArrayList<MailData> = CopyOnWriteArrayList()
        /**
         * This is the cursor for the next load-more request: the svrSeqno of the last item after
         * sorting. It stays 0 until a non-empty list has been stored.
         */
        var lastSvrSeqno: Long = 0
        /**
         * It is set by onLoadMore and cleared by requestData. setKBGift reads it to decide whether
         * to append the new page or replace the list.
         */
        private var loadingMore: Boolean = false
        fun isLoadingMore(): Boolean {
            val switches = SwordSwitches.switches11
            // Unlike the methods that return nothing, a supported proxy call here supplies the
            // return value itself.
            if (switches != null && (switches[213].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 25709)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            return loadingMore
        }

        private fun retryLoad(kCoinGiftLayout: KCoinGiftLayout) {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[228].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyOneArg(kCoinGiftLayout, null, 25831).isSupported
            ) return
            // Stops the retry state shown by showErrorAndRetry before starting a fresh refresh.
            kCoinGiftLayout.stateHelper?.stop()
            kCoinGiftLayout.requestData()
        }

        private fun showErrorAndRetry(errorMessage: String?, kCoinGiftLayout: KCoinGiftLayout) {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[229].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorMessage, kCoinGiftLayout), null, 25839).isSupported
            ) return
            ToastUtils.showShort(errorMessage)
            // With items already on screen, only the toast appears. An empty list switches the
            // state view to retry, and a tap there runs retryLoad.
            if (mailList.isEmpty()) kCoinGiftLayout.stateHelper?.seek(kCoinGiftLayout.retryAction)
        }

        internal fun onStateRetry() {
            // Intentionally empty.
        }
    }

    /**
     * Declared above the init block, so it is already assigned when initialization runs.
     */
    private val retryAction = StateController.RetryListener {
        retryLoad(this)
    }

    /**
     * This block runs after the property initializers above it, so the values initRecyclerView
     * assigns to recyclerView, adapter and stateHelper are not overwritten by their null defaults.
     * Moving it above them would reset those fields.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.kcoin_gift_layout, this, true)
        initRecyclerView()
    }

    fun initRecyclerView() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[218].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 25745).isSupported
        ) return
        recyclerView = findViewById(R.id.kcoin_gift_rv)
        val context = context
        val linearLayoutManager = CommonLinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        linearLayoutManager.isItemPrefetchEnabled = false
        recyclerView?.layoutManager = linearLayoutManager
        // The adapter gets a copy of the shared list. Later changes reach it only through
        // setDataList in setKBGift.
        adapter = GiftListAdapter(listener, 1, context, mailList.toList())
        recyclerView?.adapter = adapter
        enableRefreshAndLoadMore()
        stateHelper = StateController(
            recyclerView, 1,
            Runnable {
                onStateRetry()
            })


    }

    fun enableRefreshAndLoadMore() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[219].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 25757).isSupported
        ) return
        recyclerView?.setRefreshEnabled(true)
        recyclerView?.setLoadMoreEnabled(true)
        recyclerView?.setOnRefreshListener(this)
        recyclerView?.setOnLoadMoreListener(this)

    }

    override fun onLoadMore() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[222].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 25777).isSupported
        ) return
        // Set before the request so that setKBGift appends the page instead of clearing the list.
        loadingMore = true
        ServiceLocator.getInstance().getService(FeedRefreshApi::class.java)
            .loadMore(WeakReference(this), lastSvrSeqno)
    }

    override fun onRefresh() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[220].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 25768).isSupported
        ) return
        requestData()
    }

    /**
     * Only the first call on an instance requests data; later calls do nothing.
     */
    fun loadIfFirst() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[220].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 25764).isSupported
        ) return
        if (firstLoad) {
            firstLoad = false
            requestData()
        }
    }

    override fun sendErrorMessage(errorMessage: String?) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[224].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(errorMessage, this, 25793).isSupported
        ) return
        // Moves to the UI thread because showErrorAndRetry shows a toast and changes the state
        // view.
        UIThreadUtils.runOnUiThread {
            showErrorAndRetry(errorMessage, this)
        }
    }

    fun requestData() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[223].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 25787).isSupported
        ) return
        loadingMore = false
        ServiceLocator.getInstance().getService(FeedRefreshApi::class.java)
            .refresh(WeakReference(this))
    }

    override fun setKBGift(
        isRefresh: Boolean,
        dataArrayList: ArrayList<MailData>,
        hasMore: Boolean,
    ) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[225].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(isRefresh, dataArrayList, hasMore), this, 25802).isSupported
        ) return

        // A refresh result is dropped whenever the shared list already holds items, so a refresh
        // only fills an empty list.
        if (isRefresh && mailList.size != 0) return
        // After requestData the flag is false and the old items are cleared. After onLoadMore they
        // are kept and the new page is appended.
        if (!loadingMore) {
            mailList.clear()
        }
        mailList.addAll(dataArrayList)
        // The list's iterator walks a snapshot, so removing items inside the loop does not throw
        // and every original element is still visited.
        for (mailData in mailList) {
            if (mailData.cellKcoinGift == null)
                mailList.remove(mailData)
        }
        // Sorting a copy and writing it back leaves mailList in descending value order; for
        // example, values 10, 50, 30 become 50, 30, 10.
        val sortList: List<MailData> =
            mailList.toList().sortedWith(KCoinValueComparator())
        mailList.clear()
        mailList.addAll(sortList)
        if (mailList.size > 0)
            // Given that order, the cursor is the svrSeqno of the lowest-value mail, which is the
            // one with value 10 in that example.
            lastSvrSeqno = mailList[mailList.size - 1].svrSeqno

        // The list work above runs on the calling thread. Only the adapter and view updates are
        // posted to the main thread.
        ThreadUtils2.runOnMainThread {
            val lambdaSwitches = SwordSwitches.switches11
            if (lambdaSwitches != null && (lambdaSwitches[213].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25710).isSupported
            ) return@runOnMainThread

            adapter?.setDataList(mailList.toList())
            adapter?.notifyDataSetChanged()
            // isLoadingMore reads the shared flag when this block runs, not when it was posted.
            if(isLoadingMore()) {
                recyclerView?.setLoadingMore(false)
            } else {
                recyclerView?.setRefreshing(false)
            }
            // This checks the size of the incoming page, not of the merged list, so an empty page
            // locks loading even when earlier items remain.
            if (dataArrayList.size == 0) {
                stateHelper?.pause()
                recyclerView?.lockWithoutTips()
            } else {
                stateHelper?.cancel()
                // hasMore both enables load-more and, negated, sets the loading lock, so the last
                // page stops further requests.
                recyclerView?.setLoadMoreEnabled(hasMore)
                recyclerView?.setLoadingLock(!hasMore)
            }
        }

        // This runs right after the block is posted, so it can run before the main-thread update
        // above has been applied.
        reddotListener.refreshRedDot()

    }

    internal class KCoinValueComparator : Comparator<MailData> {
        override fun compare(o1: MailData, o2: MailData): Int {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[213].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(o1, o2), this, 25705)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // The arguments are reversed so that larger v comes first. With o1.v = 50 and o2.v =
            // 10, this returns compareValues(10, 50), a negative value, so 50 sorts ahead.
            return compareValues(o2.cellKcoinGift.v, o1.cellKcoinGift.v)
        }
    }

}
