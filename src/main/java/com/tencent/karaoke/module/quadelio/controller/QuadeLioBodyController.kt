/*
 * Drives the body of a tabbed gift panel: it builds the tab titles and the per-tab page data,
 * binds a ViewPager2 to a QuadeLioAdapter, and tracks one selected gift per pager position.
 * dataMap holds each tab's pages, and selectedGifts and previousGifts hold the choices. The
 * adapter reads both through the GiftInfoProvider made in bindPager. loadTabs must run first,
 * because it fills dataMap and posts show, which preselects gifts and binds the pager. Later,
 * refreshPage swaps a tab's data and reselects. Item clicks go through selectGift, and the sort
 * indicator on tab 0 re-sorts that tab by price and feeds the result back through refreshPage.
 */
package com.tencent.karaoke.module.quadelio.controller

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.audio.GlobalRuntime
import giftpage.GiftPageUtil
import app.gift.panel2.QuadeLioAdapter
import app.report2.QuadeLioReporter
import com.google.android.material.tabs.TabLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftItemAdapter
import com.tencent.karaoke.module.quadelio.ui.QuadeLio
import com.tencent.karaoke.module.quadelio.ui.GiftSinger
import com.tencent.karaoke.module.quadelio.ui.GiftSortIndicatorView
import com.lordaren.base.util.ThrottleUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralvibex.UserInfo

/**
 * Implements GiftItemAdapter.OnItemClickListener, so taps inside a page's grid reach onItemClick
 * and then selectGift.
 */
class QuadeLioBodyController(context: Context, quadeLio: QuadeLio) :
    GiftControllerBase(context, quadeLio), GiftItemAdapter.OnItemClickListener {

    companion object {
        private const val TAG = "QuadeLioBodyController"
        /**
         * The payload strings are passed to notifyItemChanged so the adapter can rebind part of a
         * page instead of the whole item.
         */
        private const val FLOWER_COUNT_PAYLOAD = "payload_flower_count"
        private const val PAYLOAD_SELECTED = "payload_selected_gift"
        private const val PAYLOAD_UNSELECTED = "payload_unselected_gift"

        /**
         * Called for each tab by tabMediator. Position 0 gets a GiftSortIndicatorView, which is
         * also stored in sortIndicator so onTabChanged can forward page changes to it. Every other
         * position gets a plain text title.
         */
        private fun configureTab(
            pager: ViewPager2,
            controller: QuadeLioBodyController,
            tab: TabLayout.Tab,
            position: Int
        ) {
            if (position == 0) {
                val context = pager.context
                //使用自定义的GiftSortIndicatorView作为TAB
                val sortIndicatorView = GiftSortIndicatorView(context)
                controller.setupSortIndicator(sortIndicatorView, pager)
                tab.customView = sortIndicatorView
                controller.sortIndicator = sortIndicatorView
            } else {
                tab.text = controller.getTabTitle(position)
            }

        }
    }

    /**
     * Rebuilt by each loadTabs call. The index of a title matches the pager position because
     * titles are added in the same order as the dataMap keys.
     */
    @Volatile
    private var tabTitles: MutableList<String>? = null
    var listener: QuadeLioCallback? = null
    var targetGiftId = 0L

    private var tabMediator: GiftTabStyler? = null
    private var sortIndicator: GiftSortIndicatorView? = null
    /**
     * The key is the tab kind (0 gift, 1 fans gift, 2 bag, as tabType maps them), and the value is
     * that tab's pages. Insertion order gives the pager position, so without a fans tab, key 2
     * sits at position 1.
     */
    private val dataMap = linkedMapOf<Int, CopyOnWriteArrayList<List<GiftItem>>>()

    /**
     * Stays -1 until a page is selected or setParentPosition runs, and tabType treats -1 as the
     * gift tab.
     */
    private var parentPosition = -1
    /**
     * Keyed by pager position. previousGifts keeps the value that setSelectedGift last replaced,
     * and the adapter reads it as the tab's default gift.
     */
    private val selectedGifts = HashMap<Int, GiftItem?>()
    private val previousGifts = HashMap<Int, GiftItem?>()
    private var adapter: QuadeLioAdapter? = null
    /**
     * Turns parentPosition into a key, then into a report mode. For example, with no fans tab,
     * parentPosition 1 gives key 2 and so MODE_TWO. A position of -1 or one past the last key
     * falls back to MODE_ONE.
     */
    val tabType: Int
        get() {
            if (parentPosition == -1) {
                return QuadeLioReporter.MODE_ONE
            }

            val tabList = dataMap.keys.takeIf { it.size > parentPosition }?.toList()
                ?: return QuadeLioReporter.MODE_ONE
            val position = tabList[parentPosition]
            return when (position) {
                2 -> { // gift bag tab
                    QuadeLioReporter.MODE_TWO
                }

                1 -> { // fans gift tab
                    QuadeLioReporter.MODE_THREE
                }

                else -> { // gift tab
                    QuadeLioReporter.MODE_ONE
                }
            }
        }

    override fun onPause() {
    }

    override fun onResume() {
    }

    /**
     * Titles and dataMap keys are added in the same order (gift, fans gift only if available,
     * bag), which keeps getTabTitle(position) in step with the adapter's pages. Each tab starts
     * with an empty page list.
     */
    @Synchronized
    override fun loadTabs() {
        tabTitles = ArrayList()
        val gift = GlobalRuntime.getResources3().getString(R.string.gift)
        tabTitles?.add(gift.trim())
        val isSupportFansGift = getQuadeLio()?.isFansGiftAvailable() ?: false
        //粉丝守护显示
        if (isSupportFansGift) {
            val fans = GlobalRuntime.getResources3().getString(R.string.fans_gift)
            tabTitles?.add(fans)
        }
        //背包
        val bagGift = GlobalRuntime.getResources3().getString(R.string.gift_bag)
        tabTitles?.add(bagGift)

        val tabTitleList = tabTitles
        // tabMediator is created only when a context and mSecondNavTab exist. Without it,
        // bindPager attaches no tabs.
        if (getContext() != null && tabTitleList != null) {
            val guideTagTabLayout = getQuadeLio()?.mSecondNavTab
            guideTagTabLayout?.let {
                tabMediator = GiftTabStyler(it, getType())
            }
        }

        val giftData: CopyOnWriteArrayList<List<GiftItem>> = CopyOnWriteArrayList()
        dataMap[0] = giftData
        if (isSupportFansGift) {
            val fansGiftData = CopyOnWriteArrayList<List<GiftItem>>()
            dataMap[1] = fansGiftData
        }
        val bagGiftData = CopyOnWriteArrayList<List<GiftItem>>()
        dataMap[2] = bagGiftData
        val customViewPager = getPager()
        customViewPager?.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // parentPosition is updated before onTabChanged, so tabType already reflects the
                // new page.
                override fun onPageSelected(position: Int) {
                    parentPosition = position
                    onTabChanged(position)
                }
            })
        }
        // Runs show in a new coroutine on the main dispatcher.
        launchShow()
    }

    override fun onDestroy() {
    }
    override fun onReceiveResult(activity: Activity?, singerInfo: GiftSinger?, type: Int, giftNum: Int, isSendAll: Boolean) {
    }

    /**
     * Scans every page. An exact id match always overrides the fallback, which is the first gift
     * whose id is not 22. For example, pages [[22,5],[7]] give 7 for target 7 and give 5 for
     * target 9.
     */
    private fun findGift(pageDataList: CopyOnWriteArrayList<List<GiftItem>>, targetGiftId: Long): GiftItem? {
        var selectedGift: GiftItem? = null

        for (items in pageDataList) {
            for (gift in items) {
                when {
                    gift.giftId == targetGiftId -> {
                        selectedGift = gift
                        break
                    }

                    // gift 22 is never taken as the fallback selection
                    selectedGift == null && gift.giftId != 22L -> {
                        selectedGift = gift
                    }
                }
            }
        }

        // This last resort can return gift 22 itself, for example when the only page is [[22]].
        if (selectedGift == null && pageDataList.isNotEmpty() && pageDataList[0].isNotEmpty()) {
            selectedGift = pageDataList[0][0]
        }
        return selectedGift
    }

    /**
     * Returns the flat index across pages. With two pages of 8, a target at index 2 of the second
     * page gives 10. The result is -1 for a null list, a null or negative id, or no match.
     */
    fun indexOfGift(pageDataList: List<List<GiftItem>>?, targetGiftId: Long?): Int {
        if (pageDataList != null && targetGiftId != null && targetGiftId >= 0L) {
            var offset = 0
            for (page in pageDataList) {
                page.forEachIndexed { index, gift ->
                    if (gift.giftId == targetGiftId) {
                        return offset + index
                    }
                }
                offset += page.size
            }
        }
        return -1
    }

    /**
     * position is a pager index, translated to its dataMap key. A tab whose page list is empty
     * triggers onDismiss, and otherwise the listener gets the tab title.
     */
    fun updateTabState(position: Int) {
        val key = dataMap.keys.toList().getOrNull(position) ?: return
        if (!dataMap.containsKey(key) || dataMap[key].isNullOrEmpty()) {
            listener?.onDismiss()
        } else {
            listener?.onMessage(getTabTitle(position))
        }
    }

    fun clearSelection() {
        selectedGifts.clear()
        previousGifts.clear()
    }

    /**
     * Equality uses GiftItem's equals. The listener is told only when position is the page being
     * shown, so preselecting hidden tabs stays silent.
     */
    private fun setSelectedGift(position: Int, giftItem: GiftItem?) {
        if (selectedGifts[position] == giftItem) {
            LogUtil.d(TAG, "setSelectGiftData skip, select same item.")
            return
        }
        previousGifts[position] = selectedGifts[position]
        selectedGifts[position] = giftItem
        if (currentPosition == position) {
            notifySelectedGift(giftItem)
        }
    }

    /**
     * Works on the page being shown. With no pager, currentPosition is -1, so the gift is stored
     * under -1, getOrNull(-1) yields null and the reported index is -1.
     */
    fun selectGift(giftItem: GiftItem) {
        val position = this.currentPosition
        if (selectedGifts[position] == giftItem) {
            return
        }
        setSelectedGift(position, giftItem)
        refreshSelectedGift(position)
        val selectedGift = selectedGifts[position]
        val selectIndex = indexOfGift(dataMap.values.toList().getOrNull(position), selectedGift?.giftId)
        listener?.onGiftCountChanged(selectedGift, selectIndex)
    }

    /**
     * Rebinds position 0 and the bag tab's position, which is found by looking up key 2, so the
     * flower count shown on both is redrawn.
     */
    @Synchronized
    fun refreshFlowerCount() {
        adapter?.run {
            notifyItemChanged(0, FLOWER_COUNT_PAYLOAD)
            notifyItemChanged(dataMap.keys.indexOf(2), FLOWER_COUNT_PAYLOAD)
        }
    }

    /**
     * Both payloads go to the same item, and the adapter decides from the provider's state which
     * gift to draw as selected.
     */
    private fun refreshSelectedGift(position: Int) {
        adapter?.apply {
            notifyItemChanged(position, PAYLOAD_SELECTED)
            notifyItemChanged(position, PAYLOAD_UNSELECTED)
        }
    }

    /**
     * Tab state and the reported selection come from the pager's currentItem, while the sort
     * indicator receives the callback's position.
     */
    fun onTabChanged(position: Int) {
        updateTabState(currentPosition)
        notifySelectedGift(selectedGifts[currentPosition])
        sortIndicator?.setTabChange(position)
    }

    private fun notifySelectedGift(giftItem: GiftItem?) {
        listener?.onGiftSelected(giftItem)
    }

    /**
     * position is a dataMap key, not a pager index. A list equal to a non-empty old list ends the
     * call, and CopyOnWriteArrayList equality compares elements. A negative key is never stored,
     * and its indexOf result of -1 skips the adapter update.
     */
    @Synchronized
    fun refreshPage(position: Int, newList: CopyOnWriteArrayList<List<GiftItem>>) {
        LogUtil.d(TAG, "refresh -> position=$position")

        if (position >= 0) {
            val oldList = dataMap[position]
            dataMap[position] = newList

            if (newList == oldList && oldList != null && !oldList.isEmpty()) {
                LogUtil.d(TAG, "refresh skip, data absolutely the same.")
                return
            }
        }

        // Converts the key to the pager index. For example, key 2 gives index 1 when there is no
        // fans tab.
        val index = dataMap.keys.indexOf(position)
        adapter?.run {
            if (index >= 0) {
                updateSelectedInPage(index, newList)
                notifyItemChanged(index)
            }
            if (index == currentPosition) {
                updateTabState(index)
            }
        }
    }

    /**
     * Preselects the gift from findGift. When a positive targetGiftId is absent from this page, a
     * toast appears only if this index equals initTargetParentTab.
     */
    private fun updateSelectedInPage(position: Int, pageList: CopyOnWriteArrayList<List<GiftItem>>) {
        findGift(pageList, targetGiftId)?.let {
            setSelectedGift(position, it)
        }
        if (targetGiftId > 0) {
            val selectedGift = findGift(pageList, targetGiftId)
            // 礼物不存在
            if (selectedGift == null || selectedGift.giftId != targetGiftId) {
                if (getQuadeLio()?.initTargetParentTab == position) {
                    ToastUtils.showShortRes(R.string.toast_gift_no_exist)
                }
            }
        }
    }

    /**
     * Does nothing until both a pager and an adapter exist, which means after bindPager.
     * parentPosition is stored even when the pager is not moved.
     */
    fun setParentPosition(position: Int) {
        val viewPager = getPager() ?: return
        val adapter = adapter ?: return
        parentPosition = position
        if (position >= 0 && position < adapter.itemCount) {
            LogUtil.d(TAG, "setParentPosition position=$position")
            viewPager.setCurrentItem(position)
        }
    }

    /**
     * The provider reads controller state at call time, so later selections and flower counts
     * reach the adapter without rebinding. getGiftCount gives -1 when there is no QuadeLio.
     */
    fun bindPager(pager: ViewPager2) {
        val infoProvider = object : QuadeLioAdapter.GiftInfoProvider {
            override fun getFirstTabId(): Long = targetGiftId

            override fun getGiftForTab(tabType: Int): GiftItem? = selectedGifts[tabType]

            override fun getUserInfo(): UserInfo? = getCurrentOrder()?.userInfo

            override fun getCurrentTabType(): Int = getType()

            override fun getDefaultGiftForTab(tabType: Int): GiftItem? = previousGifts[tabType]

            override fun getGiftCount(): Int = getQuadeLio()?.flowerNum ?: -1
        }

        adapter = QuadeLioAdapter(dataMap, infoProvider, getQuadeLio(), this)
            .also { adapter ->
                pager.adapter = adapter
                // Tabs are attached only after the adapter is set, and colors are applied after
                // the tabs exist.
                tabMediator?.attachToPager(pager) { tab, position ->
                    configureTab(pager, this, tab, position)
                }
            }
        tabMediator?.applyTabColors()

    }

    /**
     * Gives an empty string for any position without a title.
     */
    private fun getTabTitle(position: Int): String {
        return tabTitles?.takeIf { it.isNotEmpty() && it.size > position }?.get(position) ?: ""
    }

    private fun getPager(): ViewPager2? = getQuadeLio()?.bodyViewPager

    /**
     * -1 when no pager is available.
     */
    private val currentPosition: Int
        get() = getPager()?.currentItem ?: -1

    @Synchronized
    private fun launchShow() {
        CoroutineScope(Dispatchers.Main).launch { show() }
    }

    /**
     * Preselects a gift only for tabs that already have pages, using the entry index as the
     * position. It returns before binding if dataMap is empty or there is no pager.
     */
    private fun show() {
        LogUtil.d(TAG, "show")
        if (dataMap.isEmpty()) {
            return
        }
        dataMap.entries.forEachIndexed  { index, entry ->
            if (entry.value.isNotEmpty()) {
                updateSelectedInPage(index, entry.value)
            }
        }
        val pager = getPager() ?: return
        bindPager(pager)
        // disable item animations of the pager's inner RecyclerView
        val rv = pager.getChildAt(0)
        if (rv is RecyclerView) {
            rv.itemAnimator = null
        }
    }

    /**
     * Casts both arguments to GiftItem. The descending branch negates prices, so prices 3 and 10
     * compare as -3 and -10, and 10 comes first.
     */
    class GiftComparator<K>(private val isAsc: Boolean) : java.util.Comparator<K> {
        override fun compare(o: K, o1: K): Int {
            return if (isAsc) {
                // 升序
                ((o as GiftItem).price).compareTo((o1 as GiftItem).price)
            } else {
                ((o as GiftItem).price * -1).compareTo((o1 as GiftItem).price * -1)
            }
        }
    }

    /**
     * Flattens all pages and sorts them with a stable sort, so gifts with equal prices keep their
     * original order. It passes the sorted list and 8 to GiftPageUtil.splitPages and wraps the
     * result.
     */
    private fun sortGiftList(
        originalGiftData: CopyOnWriteArrayList<List<GiftItem>>,
        isAsc: Boolean
    ): CopyOnWriteArrayList<List<GiftItem>> {
        val sortedGifts = GiftPageUtil.splitPages(mutableListOf<GiftItem>().apply {
            originalGiftData.forEach {
                this.addAll(it)
            }
        }.sortedWith(GiftComparator(isAsc)), 8)
        return CopyOnWriteArrayList<List<GiftItem>>(sortedGifts)
    }

    /**
     * onSortReset sorts tab 0 by ascending price. onSortDescending puts back the cached data, or
     * dataMap[0] when nothing is cached. onSortAscending sorts by descending price, and only once
     * onSortReset has filled the cache.
     */
    private fun setupSortIndicator(sortIndicatorView: GiftSortIndicatorView, pager: ViewPager2) {
        sortIndicatorView.setViewPager(pager)
        sortIndicatorView.setTheme(getType())
        sortIndicatorView.setTitle(getTabTitle(0))
        sortIndicatorView.setOnSortClickListener(object : GiftSortIndicatorView.SortClickListener {
            // Filled only by onSortReset from the adapter's tab 0 data. Every later sort starts
            // from this snapshot, not from the last sorted result.
            private var cachedOriginalGiftData: CopyOnWriteArrayList<List<GiftItem>>? = null

            override fun onSortReset() {
                if (cachedOriginalGiftData == null) {
                    cachedOriginalGiftData = adapter?.getTabDataAt(0)
                }
                val originalGiftData = cachedOriginalGiftData
                if (originalGiftData == null || originalGiftData.isEmpty()) return
                val sortGiftData: CopyOnWriteArrayList<List<GiftItem>> =
                    sortGiftList(originalGiftData, true)
                refreshPage(0, sortGiftData)
            }

            override fun onSortDescending() {
                val originalGiftData = cachedOriginalGiftData ?: dataMap[0]!!
                refreshPage(0, originalGiftData)
            }

            override fun onSortAscending() {
                val originalGiftData = cachedOriginalGiftData
                if (originalGiftData == null || originalGiftData.isEmpty()) return
                val sortGiftData: CopyOnWriteArrayList<List<GiftItem>> =
                    sortGiftList(originalGiftData, false)
                refreshPage(0, sortGiftData)
            }
        })
    }

    /**
     * Ignores taps with no parent, taps from other adapter types, taps while ThrottleUtil reports
     * throttling, and positions for which findItem returns null.
     */
    override fun onItemClick(view: View, parent: RecyclerView?, position: Int) {
        LogUtil.d(TAG, "onItemClick")
        if (parent == null) return

        val adapter = parent.adapter
        if (adapter is GiftItemAdapter && !ThrottleUtil.isThrottled()) {
            val giftItem = adapter.findItem(position) ?: return
            selectGift(giftItem)
        }
    }
}
