/*
 * Binds one RecyclerView row that holds a ViewPager2 of gift pages and a row of indicator dots,
 * where each page is a list of GiftItem. bindPages first replaces the page-change callback, then
 * builds a GiftPageAdapter through setupPager and jumps to the page holding
 * provider.getFirstTabId(). It draws dots only when there are at least two pages.
 * PageChangeListener restyles the dots on each selection and passes the selected page, and whether
 * the user swiped to it, to QuadeLioCallback. onPayload turns string payloads into
 * notifyItemChanged calls on the page that holds a given gift, found with indexOfGift.
 */
package app.gift.panel3

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.gift.panel2.QuadeLioAdapter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.quadelio.controller.QuadeLioCallback
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftItemAdapter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import quadelio.GiftPageAdapter

/**
 * 礼物页ViewPager ViewHolder
 */
class GiftPagerViewHolder(
    itemView: View,
    private val provider: QuadeLioAdapter.GiftInfoProvider,
    private val clickListener: GiftItemAdapter.OnItemClickListener
) : RecyclerView.ViewHolder(itemView) {

    private val pager = itemView.findViewById<ViewPager2>(R.id.gift_pages)
    /**
     * One ImageView per page is added here, with the child index equal to the page index.
     * onPageSelected relies on that match.
     */
    private val pointLayout = itemView.findViewById<LinearLayout>(R.id.gift_page_point)

    /**
     * 当前注册在pager上的翻页回调
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * 绑定页面数据
     */
    fun bindPages(
        parentTabPosition: Int,
        pageDataList: List<List<GiftItem>>,
        listener: QuadeLioCallback?
    ) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[271].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(parentTabPosition, pageDataList, listener), this, 40573).isSupported) return

        // The callback from the previous bind is removed first. Otherwise each rebind of a
        // recycled holder would add another listener that still reports the old page list.
        pageCallback?.let {
            pager.unregisterOnPageChangeCallback(it)
        }
        val newCallback = PageChangeListener(pageDataList, listener)
        pageCallback = newCallback
        pager.registerOnPageChangeCallback(newCallback)
        pageCallback = newCallback
        // ViewPager2 keeps one page on each side of the current page laid out.
        pager.offscreenPageLimit = 1
        setupPager(parentTabPosition, pager, pageDataList)
        // With zero or one page the dots are hidden. With three pages, for example, three dots are
        // drawn and shown.
        if (pageDataList.size < 2) {
            LogUtil.d(TAG, "initPageList -> setup key is $parentTabPosition pointView is gone")
            pointLayout?.visibility = View.GONE
        } else {
            drawPagePoints(pointLayout, pageDataList)
            pointLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * 页面配置
     */
    fun setupPager(
        parentTabPosition: Int,
        pager: ViewPager2,
        pageDataList: List<List<GiftItem>>
    ) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[273].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(parentTabPosition, pager, pageDataList), this, 40587).isSupported) return

        // A new adapter is built on every bind, using the layout mode that layoutForTab gives for
        // this tab.
        val adapter = GiftPageAdapter(
            pageDataList,
            provider,
            layoutForTab(parentTabPosition),
            clickListener,

        )
        pager.adapter = adapter

        // 禁用ViewPager2内RecyclerView的动画
        (pager.getChildAt(0) as? RecyclerView)?.let {
            // Child 0 of a ViewPager2 is its internal RecyclerView. Without an item animator, the
            // page refreshes from onPayload are not animated.
            it.itemAnimator = null
        }

        // 跳转到目标礼物所在页
        val firstGiftId = provider.getFirstTabId()
        // getFirstTabId's value is searched as a gift id. If it is not found, indexOfGift gives
        // -1, the range check fails, and the pager stays on its current page.
        val pageIndex = indexOfGift(pageDataList, firstGiftId)
        if (pageIndex >= 0 && pageIndex < adapter.itemCount) {
            pager.currentItem = pageIndex
        }
    }

    /**
     * 根据Tab类型获取布局模式
     */
    fun layoutForTab(parentTabPosition: Int): Int = when (parentTabPosition) {
        1 -> GiftItemAdapter.MODE_SINGLE
        2 -> GiftItemAdapter.MODE_MULTI
        else -> GiftItemAdapter.sMode
    }

    /**
     * 绘制页面指示点
     */
    fun drawPagePoints(
        pointLayout: LinearLayout,
        pageDataList: List<List<GiftItem>>
    ) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[274].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(pointLayout, pageDataList), this, 40598).isSupported) return

        // Clearing first keeps the number of dots equal to the number of pages when the same
        // holder is rebound.
        pointLayout.removeAllViews()
        val pointSize = DisplayUtil.dipToPx(6f)
        val margin = DisplayUtil.dipToPx(4f)
        // Tab type 0 uses the black dot drawables; any other type uses the white ones.
        val black: Boolean = provider.getCurrentTabType() == 0
        for (i in pageDataList.indices) {
            val imageView = ImageView(pointLayout.context)
            val activeDrawable = if (black) R.drawable.page_point_active_black else R.drawable.page_point_active_white
            val normalDrawable = if (black) R.drawable.page_point_normal_black else R.drawable.page_point_normal_white

            // Dot 0 starts in the active style. Later changes of style and width come from
            // PageChangeListener.onPageSelected.
            imageView.setBackgroundResource(if (i == 0) activeDrawable else normalDrawable)
            // Each dot is 6dp square with 4dp on each side, so it takes up 14dp of the row.
            val lm = LinearLayout.LayoutParams(ViewGroup.LayoutParams(pointSize, pointSize))
            lm.marginStart = margin
            lm.marginEnd = margin
            pointLayout.addView(imageView, lm)
        }
    }

    /**
     * 处理payload更新
     */
    fun onPayload(
        parentTabPosition: Int,
        pageDataList: List<List<GiftItem>>,
        payload: String
    ) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[268].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(parentTabPosition, pageDataList, payload), this, 40550).isSupported) return

        // With no adapter attached yet, there is no page to refresh, so the payload is ignored.
        val subAdapter = pager.adapter ?: return
        // Unknown payload strings reach the empty else branch and do nothing.
        when (payload) {
            "payload_flower_count" -> {
                // 刷新礼物ID为22的礼物所在页
                notifyPage(pageDataList, subAdapter, 22L)
            }
            "payload_track_sub_page" -> {
                // 刷新当前礼物所在页
                val curSelectedGift: GiftItem = provider.getGiftForTab(parentTabPosition)
                    ?: return // 获取失败
                // Unlike notifyPage, this path calls notifyItemChanged without a payload, so the
                // whole page is rebound.
                val pageIndex: Int = indexOfGift(pageDataList, curSelectedGift.giftId)
                if (pageIndex in 0 until subAdapter.itemCount) {
                    subAdapter.notifyItemChanged(pageIndex)
                }
            }
            "payload_selected_gift" -> {
                // 选中效果
                val curSelectedGift: GiftItem = provider.getGiftForTab(parentTabPosition)
                    ?: return // 获取失败，或无选中礼物
                // The page holding the newly selected gift is refreshed, and the gift id is passed
                // as the change payload.
                notifyPage(pageDataList, subAdapter,  curSelectedGift.giftId)
            }
            "payload_unselected_gift" -> {
                //取消选中效果
                val defaultGiftInfoForTab: GiftItem? = provider.getDefaultGiftForTab(parentTabPosition)
                if (defaultGiftInfoForTab == null) {
                    return
                }
                // Deselection refreshes the page of the tab's default gift. It returns early when
                // the tab has no default gift.
                notifyPage(pageDataList,  subAdapter,  defaultGiftInfoForTab.giftId)
            }
            else -> {}
        }
    }

    /**
     * 页面切换监听器
     */
    private inner class PageChangeListener(
        private val pageDatas: List<List<GiftItem>>,
        private val listener: QuadeLioCallback?
    ) : ViewPager2.OnPageChangeCallback() {

        /**
         * -1 stands for "no state seen yet", so the first transition can never count as a user
         * swipe.
         */
        private var lastState = -1
        private var userScrolling = false

        override fun onPageScrollStateChanged(state: Int) {
            // state == SCROLL_STATE_DRAGGING 表示正在被手指拖动
            // 拖动之后进入 SCROLL_STATE_SETTLING，记为用户滑动
            // SCROLL_STATE_SETTLING 之后回到 SCROLL_STATE_IDLE 表示滑动结束，清除用户滑动标记
            if (lastState == ViewPager2.SCROLL_STATE_DRAGGING && state == ViewPager2.SCROLL_STATE_SETTLING) {
                // userScrolling becomes true only when DRAGGING is followed by SETTLING, meaning a
                // finger drag that goes on to settle. A drag released straight to IDLE does not
                // set it.
                userScrolling = true
            } else if (lastState == ViewPager2.SCROLL_STATE_SETTLING && state == ViewPager2.SCROLL_STATE_IDLE) {
                // The flag is cleared when settling ends in IDLE, so the next selection starts as
                // not user-driven.
                userScrolling = false
            }
            lastState = state
        }

        override fun onPageSelected(position: Int) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[266].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(position, this, 40534).isSupported) return

            // With hidden dots or fewer than two pages, the dots are left untouched but the
            // listener is still told about the selection.
            if (pageDatas.size < 2 || pointLayout == null || pointLayout.visibility == View.GONE) {
                LogUtil.d(TAG, "cur point view is hide")
                // The position is checked against the list before indexing. An empty list with
                // position 0, for example, skips the call.
                if (position in pageDatas.indices) {
                    listener?.onGiftListUpdated(position, pageDatas[position], userScrolling)
                }
                return
            }
            val count = pageDatas.size
            for (i in 0 until count) {
                // Dots are matched to pages by child index. A missing child, or one that is not an
                // ImageView, is skipped.
                val imageView = pointLayout.getChildAt(i)
                if (imageView == null || imageView !is ImageView) {
                    continue
                }
                val black: Boolean = provider.getCurrentTabType() == 0
                val activePointDrawable =
                    if (black) R.drawable.page_point_active_black_new else R.drawable.page_point_active_white_new
                val normalPointDrawable =
                    if (black) R.drawable.page_point_normal_black else R.drawable.page_point_normal_white
                if (i == position) {
                    // The selected dot is widened to 15dp and the others go back to 6dp. This path
                    // uses the *_new active drawables rather than the ones drawPagePoints sets.
                    imageView.layoutParams.width = DisplayUtil.dipToPx(15)
                    imageView.setBackgroundResource(activePointDrawable)
                } else {
                    imageView.layoutParams.width = DisplayUtil.dipToPx(6)
                    imageView.setBackgroundResource(normalPointDrawable)
                }
                // Changing layoutParams.width has no effect until a new layout pass, so it is
                // requested for each dot.
                imageView.requestLayout()
            }
            listener?.onGiftListUpdated(position, pageDatas[position], userScrolling)
        }
    }

    /**
     * 页面工具类，负责页面相关的辅助操作
     */
    companion object {
        /**
         * TAG is the tag for this class's LogUtil.d messages.
         */
        private const val TAG = "QuadeLioBodyController"

        /**
         * 查找礼物在页面数据中的索引
         */
        fun indexOfGift(pagerData: List<List<GiftItem>>?, giftId: Long?): Int {
            val switches17 = SwordSwitches.switches17
            // When this switch bit is set and the proxy supports the call, its result is returned
            // as the index in place of the search below.
            if (switches17 != null && (switches17[266].toInt() shr 7 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(pagerData, giftId), this, 40536)
                if (result.isSupported) return result.result as Int
            }

            // A null list, a null id or a negative id gives -1 before any search. A caller's range
            // check then fails, so nothing is refreshed.
            if (pagerData == null || giftId == null || giftId < 0) return -1

            // Pages are scanned in order and the first page containing the id wins. For example, a
            // gift on the third page gives 2.
            for (page in pagerData) {
                for (gift in page) {
                    if (gift.giftId == giftId) {
                        return pagerData.indexOf(page)
                    }
                }
            }
            return -1
        }

        /**
         * 通知页面数据更新
         */
        fun notifyPage(
            pagerData: List<List<GiftItem>>,
            subAdapter: RecyclerView.Adapter<*>,
            giftId: Long
        ) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[265].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(pagerData, subAdapter, giftId), this, 40525).isSupported) return

            val pageIndex = indexOfGift(pagerData, giftId)
            if (pageIndex in 0 until subAdapter.itemCount) {
                // The gift id is passed as the payload, so the page's adapter receives a partial
                // change rather than a full rebind. An index of -1, or one past itemCount, is
                // skipped.
                subAdapter.notifyItemChanged(pageIndex, giftId)
            }
        }
    }
}
