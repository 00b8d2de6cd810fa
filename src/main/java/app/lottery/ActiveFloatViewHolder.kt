/*
 * Shows a floating carousel of activity icons built from a list of RecInfo and auto-turns it every
 * four seconds. Host calls enter through attachView, setData, refresh, initView and recycle, and
 * each hops to the main thread before touching views. attachView binds the root view and context
 * and hides the float. setData rebuilds the item pages and indicator dots and then selects the
 * starting page. If the list has two or more items, the pages are wrapped with an extra copy at
 * each end so that swiping past either edge lands back in range. Page changes drive the indicator,
 * reporting through viewListener and re-arming of the TurnHandler timer, and taps on an item route
 * its jump URL either to the in-app router or to a web page.
 */
package app.lottery

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReportExt
import com.tencent.karaoke.util.SchemaParamsUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice.FloatWindowServiceImpl
import com.tencent.ralroza.floatwindowservice_interface.interfaces.BaseViewHolder
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.lib_common_ui.widget.viewpager.ScrollControllableViewPager as OnOffViewPager
import com.lordaren.base.util.RomUtils
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.live.model.TimestampHolder
import app.config4.AppConfig2
import displayutil.DisplayUtil
import eventbus.dispatch.EventBusFacade
import router.Router
import market.RecInfo
import java.lang.ref.WeakReference

/**
 * The root view defaults to 92dp square, and this is the size showView restores. activityRef is
 * read before every page change, so when it is null or already cleared the carousel never moves.
 */
class ActiveFloatViewHolder(
        var activityRef: WeakReference<Activity>?,
        val layoutId: Int = R.layout.float_active_exposure_layout,
        val itemLayoutId: Int = R.layout.float_active_exposure_item,
        val indicatorId: Int = R.drawable.bg_float_indicator,
        val rootViewWidth: Int = DisplayUtil.dipToPx(92f),
        val rootViewHeight: Int = DisplayUtil.dipToPx(92f),
) : BaseViewHolder<RecInfo>(), ViewPager.OnPageChangeListener {

    companion object {
        private const val TAG = "ActiveFloatViewHolder"
        /**
         * Message code for the auto-turn message, which is sent after TURN_DELAY milliseconds
         * (4000, so four seconds per page).
         */
        private const val WHAT_TURN = 4096
        private const val TURN_DELAY = 4000L

        /**
         * 指示器宽度的最大值(社交声临其境，指示器采用对齐窗口宽度计算方式)
         */
        var mIndicatorMaxSize = ScreenUtil.getRealScreenWidth() * 0.048f
        /**
         * 多个指示器宽度的最大值(社交声临其境，指示器采用对齐窗口宽度计算方式)
         */
        var mIndicatorTotalWidth = ScreenUtil.getRealScreenWidth() * 0.24f

        /**
         * 隐藏浮层并将根视图尺寸置零
         */
        fun hideView(holder: ActiveFloatViewHolder) {
            // When this switch bit is set and SwordProxy reports the call as supported, the method
            // returns at once and does none of the work below. Most methods in this class open
            // with the same guard.
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[252].toInt() shr 5 and 1) > 0
                    && SwordProxy.proxyOneArg(holder, null, 40422).isSupported) {
                return
            }
            try {
                LogUtil.d(TAG, "hideTheView")
                // The float is hidden by hiding the three children and shrinking the root's layout
                // params to zero, so it takes no space. Any exception here is swallowed.
                holder.mViewPager?.visibility = View.GONE
                holder.mCloseView?.visibility = View.GONE
                holder.mIndicatorLayout?.visibility = View.GONE
                holder.mRootView?.layoutParams?.apply {
                    width = 0
                    height = 0
                }
            } catch (e: Exception) {
            }
        }

        /**
         * 展示浮层并恢复根视图尺寸
         */
        fun showView(holder: ActiveFloatViewHolder) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[252].toInt() shr 7 and 1) > 0
                    && SwordProxy.proxyOneArg(holder, null, 40424).isSupported) {
                return
            }
            try {
                LogUtil.d(TAG, "showTheView")
                // A null or empty dataList leaves the float hidden, so refresh cannot show an
                // empty carousel.
                holder.dataList?.let { list ->
                    if (list.size == 0) {
                        return
                    }
                    holder.mViewPager?.visibility = View.VISIBLE
                    holder.mCloseView?.visibility = View.VISIBLE
                    holder.mIndicatorLayout?.visibility = View.VISIBLE
                    holder.mRootView?.layoutParams?.apply {
                        // This restores the size from the constructor, which hideView set to zero.
                        width = holder.rootViewWidth
                        height = holder.rootViewHeight
                    }
                }
            } catch (e: Exception) {
            }
        }

        /**
         * 在主线程应用新数据，重建页面和指示器
         */
        fun applyData(holder: ActiveFloatViewHolder, data: List<RecInfo>?) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[251].toInt() shr 6 and 1) > 0
                    && SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, data), null, 40415).isSupported) {
                return
            }
            try {
                LogUtil.d(TAG, "setData")
                // All indices, flags, pages and indicator dots are cleared first. Without this,
                // dots from the previous data would stay in the layout, because createIndicators
                // only adds dots.
                holder.resetState()
                // The list is copied. A null or empty list clears dataList, hides the float, and
                // leaves the pager showing its previous adapter pages.
                if (!holder.saveDataList(data)) {
                    LogUtil.d(TAG, "setData | data is null")
                    holder.postHideView()
                    return
                }
                holder.dataList?.let { list ->
                    holder.postShowView()
                    // This must come before any click, because handleIconClick looks up its
                    // RecInfo by jump URL in the map built here.
                    holder.indexRecInfos(list)
                    holder.createListView(list)
                    holder.createIndicators(list)
                    holder.mViewPager?.let { pager ->
                        pager.adapter?.let { adapter ->
                            holder.mPagerAdapter?.views?.clear()
                            holder.mPagerAdapter?.views?.addAll(holder.viewList)
                            adapter.notifyDataSetChanged()
                        }
                        LogUtil.d(TAG, "setData | mCurrentViewPagerSize = ${holder.mCurrentViewPagerSize}    mCurrentIndicatorSize = ${holder.indicatorSize}   mIsViewPagerCycle = ${holder.mIsViewPagerCycle}   mIsCurrentShowIndicator = ${holder.mIsCurrentShowIndicator}")
                        // A single page starts at 0. In cycle mode the start is 1, which is the
                        // first real item, because index 0 holds a copy of the last item.
                        if (!holder.mIsViewPagerCycle) {
                            holder.onIndicatorSelected(0, false)
                            holder.onViewPagerCurrentItem(0)
                        } else {
                            holder.onIndicatorSelected(1, true)
                            holder.onViewPagerCurrentItem(1)
                        }
                        // Auto-turn is armed only when there are two or more items. With fewer,
                        // any pending turn message is just removed.
                        holder.enableTurnPage(list.size >= 2)
                    }
                }
            } catch (e: Exception) {
                LogUtil.d(TAG, "setData have exception = $e")
            }
        }

        /**
         * 在主线程绑定根视图
         */
        fun applyView(holder: ActiveFloatViewHolder, view: View?) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[251].toInt() shr 2 and 1) > 0
                    && SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, view), null, 40411).isSupported) {
                return
            }
            try {
                LogUtil.d(TAG, "setView")
                // The context comes from the attached view. Until this runs, createItemView and
                // createIndicators produce nothing, so setData is only effective after attachView.
                holder.mRootView = view
                holder.mContext = view?.context
                holder.initViews()
                // The float stays hidden until applyData has data to show.
                holder.postHideView()
            } catch (e: Exception) {
            }
        }

        /**
         * 在主线程释放视图和轮播消息
         */
        fun releaseOnDestroy(holder: ActiveFloatViewHolder) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[252].toInt() shr 2 and 1) > 0
                    && SwordProxy.proxyOneArg(holder, null, 40419).isSupported) {
                return
            }
            LogUtil.d(TAG, "onDestroy")
            // Detaching the adapter and nulling mRootView also makes any TurnHandler message that
            // is still queued clear itself and stop.
            holder.mViewPager?.adapter = null
            holder.mViewPager = null
            holder.mRootView = null
            holder.mContext = null
            holder.turnHandler?.removeCallbacksAndMessages(null)
            holder.turnHandler = null
        }
    }

    /**
     * Null before applyView and after releaseOnDestroy. handleIconClick returns early while it is
     * null.
     */
    var mContext: Context? = null

    var mRootView: View? = null
    var mViewPager: OnOffViewPager? = null
    var mCloseView: ImageView? = null
    var mIndicatorLayout: LinearLayout? = null
    var mPagerAdapter: PagerViewAdapter? = null


    var indicatorSize = 0 //可用指示器数量
    var mCurrentViewBodyIndex = 0 //viewpager指向页
    /**
     * In cycle mode this counts the two wrap copies too. For example, 3 items give 5 pages.
     */
    var mCurrentViewPagerSize = 0 //viewpager可用长度
    var mIsViewPagerCycle = false  //viewpager是否循环模式
    var mIsCurrentShowIndicator = false //是否展示指示器


    /**
     * A private copy of the last non-empty list, or null. Its size decides whether auto-turn runs.
     */
    var dataList: MutableList<RecInfo>? = null
    /**
     * Read and replaced from initView, refresh and releaseOnDestroy. initView and releaseOnDestroy
     * set it to null, and it is recreated only through initTurnHandler.
     */
    @Volatile
    var turnHandler: Handler? = null //轮播消息
    /**
     * Keyed by strJumpUrl. When two items share a URL, the later one wins.
     */
    var recInfoMap: MutableMap<String, RecInfo> = mutableMapOf()

    /**
     * The pages handed to PagerViewAdapter, in pager order, including the wrap copies in cycle
     * mode.
     */
    var viewList = arrayListOf<View>()
    var indicatorWidth = DisplayUtil.dipToPx(4f)
    var indicatorMargin = DisplayUtil.dipToPx(4f)
    /**
     * -1 means no dot is selected. This makes the first selection after resetState always count as
     * a change and get reported.
     */
    var mCurrentIndicatorIndex = -1


    init {
        // The handler exists from construction, so setData can arm auto-turn without a refresh
        // first.
        initTurnHandler()
    }


    /**
     * 适配器数据
     */
    override fun setData(data: List<RecInfo>?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[210].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyOneArg(data, this, 40085).isSupported) {
            return
        }
        // Data may arrive off the main thread, so all view work is done inside applyData on the
        // main thread.
        ToastUtils.runOnMainThread {
            applyData(this, data)
        }
    }


    override fun refresh() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[212].toInt() shr 2 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40099).isSupported) {
            return
        }
        LogUtil.d(TAG, "showFloatView")
        postShowView()
        // needSend recreates the handler when initView has nulled it, so refresh restarts
        // auto-turn after a hide.
        enableTurnPage(true, true)
    }

    override fun initView() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[213].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40110).isSupported) {
            return
        }
        LogUtil.d(TAG, "hideFloatView")
        // Despite its name, this hides the float and drops the handler with every pending message.
        // Only refresh (through needSend) or a new holder brings auto-turn back.
        postHideView()
        turnHandler?.removeCallbacksAndMessages(null)
        turnHandler = null
    }

    /**
     * The item layout id doubles as the view type.
     */
    override val itemViewType: Int get() {
        return layoutId
    }

    /**
     * 视图被添加
     */
    override fun attachView(view: View?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[206].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyOneArg(view, this, 40053).isSupported) {
            return
        }
        // Binding is done on the main thread because it looks up child views and attaches
        // listeners.
        ToastUtils.runOnMainThread {
            applyView(this, view)
        }
    }

    /**
     * 视图被移除
     */
    override fun recycle() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[215].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40124).isSupported) {
            return
        }
        // The actual release runs later on the main thread, not inside this call.
        ToastUtils.runOnMainThread {
            releaseOnDestroy(this)
        }
    }


    override fun onPageSelected(position: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[241].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyOneArg(position, this, 40334).isSupported) {
            return
        }
        try {
            // The indicator is updated before the page index. onViewPagerSelected may jump off a
            // wrap copy, and that jump fires onPageSelected again with the real position.
            LogUtil.d(TAG, "onPageSelected | position=$position mIsViewPagerCycle=$mIsViewPagerCycle")
            //修改指示器
            onIndicatorSelected(position, mIsViewPagerCycle)
            //修改页面索引
            onViewPagerSelected(position, mIsViewPagerCycle)
            LogUtil.d(TAG, "onPageSelected | mCurrentViewBodyIndex=$mCurrentViewBodyIndex  mCurrentIndicatorIndex=$mCurrentIndicatorIndex")
        } catch (e: Exception) {

        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[240].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyOneArg(state, this, 40326).isSupported) {
            return
        }
        LogUtil.d(TAG, "onPageScrollStateChanged state=$state")
        // Dragging or settling cancels the pending turn, and reaching idle re-arms a fresh
        // four-second wait. A user swipe therefore always gets a full delay before the next
        // auto-turn.
        enableTurnPage(state == ViewPager.SCROLL_STATE_IDLE)
    }

    /**
     * 点击关闭按钮
     */
    fun onCloseClick(view: View?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[252].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 40420).isSupported) {
            return
        }
        // A tap on the close icon ends in viewListener.onClose, and the host decides what closing
        // does.
        closeFloatView()
    }

    fun closeFloatView() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[221].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40174).isSupported) {
            return
        }
        LogUtil.d(TAG, "onCloseClick")
        // With no listener set, closing does nothing.
        viewListener?.onClose()
    }


    /**
     * 指示器位置改变
     */
    fun onIndicatorSelected(position: Int, isCycle: Boolean) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[244].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(position, isCycle), this, 40354).isSupported) {
            return
        }
        LogUtil.d(TAG, "onIndiacatorSelected | position=$position  isViewPagerCycle = $isCycle  mCurrentIndicatorSize = $indicatorSize")
        // Returns while the dots are not shown, meaning one item or none. In that case no
        // secondary-action report is sent either.
        if (!mIsCurrentShowIndicator) {
            return
        }
        //循环页需要将总索引值减去1才是真实的数据
        var result = position
        // With 3 items the pages are [3,1,2,3,1], so indicatorSize is 3 and mCurrentViewPagerSize
        // is 5. Page 0 maps to dot 2, page 4 maps to dot 0, and pages 1 to 3 map to dots 0 to 2.
        if (isCycle) {
            if (result == 0) {
                //0表示头部,此时对应展示索引为尾巴
                result = indicatorSize - 1
            } else if (result == mCurrentViewPagerSize - 1) {
                //表示尾部,此时应该是第一页
                result = 0
            } else {
                result--
            }
        }
        onIndicatorSelectedReal(result)
    }

    /**
     * 指示器索引改变
     */
    fun onIndicatorSelectedReal(position: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[245].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyOneArg(position, this, 40364).isSupported) {
            return
        }
        //更新指示器,普通页面指示器正常指向
        LogUtil.d(TAG, "onIndiacatorRealSelected | position=$position currentIndicatorIndex=$mCurrentIndicatorIndex")
        var shouldReport = true
        // A wrap page and its real twin map to the same dot, so the jump after a wrap does not
        // report a second time.
        if (position == mCurrentIndicatorIndex) {
            shouldReport = false
        }
        //置空原先指向,并将此时指向为选中状态
        disableIndicatorItem(mCurrentIndicatorIndex)
        enableIndicatorItem(position)
        mCurrentIndicatorIndex = position
        if (shouldReport) {
            LogUtil.d(TAG, "onIndiacatorRealSelected | update report index=$mCurrentIndicatorIndex")
            //展示改变了上报
            val selectId = getDataIdByIndex(mCurrentIndicatorIndex)
            val selectUrl = getDataUrlByIndex(mCurrentIndicatorIndex)
            LogUtil.d(TAG, "onIndiacatorRealSelected | selectId=$selectId  url=$selectUrl")
            // The report is skipped when the index is outside dataList, where getDataIdByIndex
            // returns null.
            if (selectId != null) {
                viewListener?.onSecondaryAction(selectId, selectUrl, position)
            }
        } else {
            LogUtil.d(TAG, "onIndiacatorRealSelected | no update")
        }
    }

    /**
     * viewpager位置改变
     * 更新需要展示页的位置
     */
    fun onViewPagerSelected(position: Int, isViewPagerCycle: Boolean) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[243].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(position, isViewPagerCycle), this, 40346).isSupported) {
            return
        }
        LogUtil.d(TAG, "onViewPagerSelected | position = $position isViewPagerCycle=$isViewPagerCycle mCurrentViewPagerSize=$mCurrentViewPagerSize")
        // Without wrap copies, the pager position is already the real index.
        if (!isViewPagerCycle) {
            mCurrentViewBodyIndex = position
            return
        }
        // Landing on a wrap copy jumps to its real twin: page 0 goes to size-2, and page size-1
        // goes to page 1. For 5 pages, 0 becomes 3 and 4 becomes 1. setCurrentPage makes the jump
        // to 1 without animation.
        if (position == 0) {
            mCurrentViewBodyIndex = mCurrentViewPagerSize - 2
            onViewPagerCurrentItem(mCurrentViewBodyIndex)
        } else if (position == mCurrentViewPagerSize - 1) {
            mCurrentViewBodyIndex = 1
            onViewPagerCurrentItem(mCurrentViewBodyIndex)
        } else {
            mCurrentViewBodyIndex = position
        }
    }

    /**
     * 更新viewpager展示位置
     */
    fun onViewPagerCurrentItem(position: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[216].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyOneArg(position, this, 40133).isSupported) {
            return
        }
        LogUtil.d(TAG, "onViewPageCurrentItem position=$position")
        // A page set before the view is bound, or after it is released, is dropped.
        if (mViewPager == null) {
            return
        }
        setCurrentPage(position)
    }

    /**
     * 使用context初始化对象
     */
    fun initViews() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[220].toInt() shr 0 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40161).isSupported) {
            return
        }
        LogUtil.d(TAG, "initView | mRootView=$mRootView")
        // With no root view bound, nothing is looked up and no adapter is created.
        mRootView?.apply {
            mViewPager = findViewById(R.id.vp_icon)
            mCloseView = findViewById(R.id.iv_close)
            mIndicatorLayout = findViewById(R.id.ll_indicator)
            //添加控件监听
            mCloseView?.setOnClickListener { view ->
                onCloseClick(view)
            }
            // This holder receives every page event of the pager, and that drives the indicator,
            // the page index and the timer.
            mViewPager?.addOnPageChangeListener(this@ActiveFloatViewHolder)
            mPagerAdapter = PagerViewAdapter()
            mViewPager?.adapter = mPagerAdapter
        }
    }

    /**
     * 将数据转储到map形式便于查询
     */
    fun indexRecInfos(infoList: MutableList<RecInfo>?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[207].toInt() shr 7 and 1) > 0
                && SwordProxy.proxyOneArg(infoList, this, 40064).isSupported) {
            return
        }
        // The map is rebuilt from scratch for each list, so URLs from earlier data stop resolving.
        recInfoMap.clear()
        infoList?.apply {
            for (item in infoList) {
                recInfoMap.put(item.strJumpUrl, item)
                //第一次充值活动
                if (item.uActivityType == 1L) {
                    // For each item whose uActivityType is 1, a TimestampHolder carrying its
                    // uActivityId is posted on the event bus.
                    LogUtil.d(TAG, "contain first recharge activity id ${item.uActivityId}")
                    EventBusFacade.postEvent(TimestampHolder(item.uActivityId))
                }
            }
        }
    }


    /**
     * 初始化轮播Handler
     */
    fun initTurnHandler() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[250].toInt() shr 7 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40408).isSupported) {
            return
        }
        // An existing handler is kept, so repeated calls do not create competing timers.
        if (turnHandler == null) {
            turnHandler = TurnHandler(WeakReference(this@ActiveFloatViewHolder))
        }
    }

    /**
     * 设置自动轮播
     */
    fun enableTurnPage(enable: Boolean, needSend: Boolean = false) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[239].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(enable, needSend), this, 40318).isSupported) {
            return
        }
        // Any pending turn is removed first, so at most one WHAT_TURN message from this path is
        // queued at a time.
        turnHandler?.run {
            if (hasMessages(WHAT_TURN)) {
                LogUtil.d(TAG, "enableTurnPage enable=$enable")
                removeMessages(WHAT_TURN)
            }
        }
        //未设置开启自动轮播或者数量小于2 立即返回
        val size = dataList?.size ?: 0
        // The size comes from dataList rather than from the pager, so one item never auto-turns
        // even when enable is true.
        if (enable && size >= 2) {
            // Without needSend, a null handler (after initView) means nothing is sent.
            if (needSend) {
                initTurnHandler()
            }
            turnHandler?.sendEmptyMessageDelayed(WHAT_TURN, TURN_DELAY)
        }
    }

    /**
     * 根据临时index获取数据的id
     */
    fun getDataIdByIndex(index: Int): Int? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[248].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(index, this, 40386)
            if (result.isSupported) {
                return result.result as Int?
            }
        }
        LogUtil.d(TAG, "getCurDataIdByIndex | index=$index")
        // A negative index, an index at or past the list size, or a null list gives null. For 2
        // items, index 2 gives null.
        if (index < 0) {
            return null
        }
        dataList?.apply {
            if (index >= size) {
                return null
            }
            return get(index).iId
        }
        return null
    }

    /**
     * 根据临时index获取数据的url
     */
    fun getDataUrlByIndex(index: Int): String {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[247].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(index, this, 40378)
            if (result.isSupported) {
                return result.result as String
            }
        }
        LogUtil.d(TAG, "getCurDataUrlByIndex | index=$index")
        if (index < 0) {
            return ""
        }
        dataList?.apply {
            if (index >= size) {
                return ""
            }
            // Invalid indices and a null strJumpUrl both come back as an empty string instead of
            // null.
            return get(index).strJumpUrl ?: ""
        }
        return ""
    }

    /**
     * 构建跳转的url地址
     */
    fun buildJumpUrl(jumpUrl: String?): String {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[238].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(jumpUrl, this, 40311)
            if (result.isSupported) {
                return result.result as String
            }
        }
        //需要跳转充值 拼接参数
        val viewInfo = viewListener?.viewId ?: 0
        // The view id (0 when there is no listener) is appended as int1. For example, "a?x=1" with
        // id 7 becomes "a?x=1&int1=7". The code assumes jumpUrl already has a query part.
        return String.format("%s&int1=%d", jumpUrl, viewInfo)
    }

    /**
     * 处理点击行为
     */
    fun handleIconClick(targetUrl: String?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[234].toInt() shr 0 and 1) > 0
                && SwordProxy.proxyOneArg(targetUrl, this, 40273).isSupported) {
            return
        }
        LogUtil.d(TAG, "onIconClick | targetUrl=$targetUrl")
        // Clicks are ignored before attachView and after release.
        if (mContext == null) {
            return
        }
        //找到原始request进行跳转
        val info = recInfoMap[targetUrl]
        var jumpUrl = targetUrl
        // The int1 parameter is added only when the URL is known from the current data, does not
        // end in ".html", and its item has uActivityType 1.
        if (info != null && jumpUrl != null && !jumpUrl.endsWith(".html")) {
            if (info.uActivityType == 1L) {
                //需要跳转充值 拼接参数
                jumpUrl = buildJumpUrl(jumpUrl)
            }
        }
        LogUtil.d(TAG, "onIconClick | targetUrl=$jumpUrl")
        // Navigation uses the possibly extended URL.
        enterRoomPage(mContext, jumpUrl)
    }

    /**
     * 统一到房间页
     */
    fun enterRoomPage(context: Context?, tagUrl: String?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[236].toInt() shr 0 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, tagUrl), this, 40289).isSupported) {
            return
        }
        // A null URL is only logged.
        tagUrl?.let {
            when {
                // A URL with the app schema must also contain "?" to match here. Without one it
                // falls through to the next checks and, unless it starts with http, it is rejected
                // as invalid.
                tagUrl.startsWith(AppConfig2.SCHEMA_NAME) && tagUrl.contains("?") -> {
                    //包含schema开头
                    LogUtil.d(TAG, "enterRoomActivityPage tagUrl is $tagUrl")
                    // Only the text after the first "?" is parsed into query parameters.
                    val params = SchemaParamsUtil.parseParams(tagUrl.substring(tagUrl.indexOf("?") + 1))
                    val extra = SchemaParamsUtil.toBundle(params)
                    val intent = Intent()
                    intent.apply {
                        putExtras(extra)
                        action = Intent.ACTION_VIEW
                        //未定义from时给一个默认值
                        if (getStringExtra("from") == null) {
                            // putExtras runs before this check, so a "from" value in the URL query
                            // takes precedence over the default.
                            intent.putExtra("from", "kgapp")
                        }
                        putExtra("_router_url", tagUrl)
                    }
                    CommonTechReportExt.reportIntentDispatch("WebServiceImpl", intent)
                    // The dispatch intent is reported first, then handed to the router, which
                    // receives the ACTION_VIEW intent with the query extras and the full URL.
                    Router.getInstance().build("/mainpage/intent_dispatch").withParcelable("intent", intent).navigation()
                }
                tagUrl.startsWith("http://") || tagUrl.startsWith("https://") -> {
                    //纯http
                    LogUtil.d(TAG, "enterRoomActivityPage tagUrl is $tagUrl")
                    val bdl = Bundle()
                    // The URL is stored under the key the float window adapter supplies. If that
                    // adapter is null, no web page opens.
                    bdl.putString(FloatWindowServiceImpl.adapter?.getWindowTag(), tagUrl)
                    FloatWindowServiceImpl.adapter?.startWebActivity(context, bdl)
                }
                else -> {
                    // Any other scheme is rejected with an error log and no navigation.
                    LogUtil.e(TAG, "enterRoomActivityPage tagUrl is invalid")
                }
            }
        } ?: kotlin.run {
            LogUtil.d(TAG, "enterRoomActivityPage tagUrl is null")
        }
    }


    /**
     * 轮播
     */
    fun nextPageFromMessage() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[250].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40406).isSupported) {
            return
        }
        val dataCount = dataList?.size ?: 0
        val currItem = mViewPager?.currentItem ?: 0
        // Auto-turn does nothing when there is no data, the pager is empty or unbound (size 0), or
        // the current page is negative.
        if (dataCount > 0 && mCurrentViewPagerSize > 0 && currItem >= 0) {
            // The next page index wraps modulo the pager size. Reaching page 1
            // re-arms the timer here, because page 1 is set without animation.
            val nextItem = (currItem + 1) % mCurrentViewPagerSize
            setCurrentPage(nextItem)
            if (nextItem == 1) {
                enableTurnPage(true)
            }
            LogUtil.d(TAG, "setNextPage: totalPage=$dataCount currentItem=$currItem nextPage=$nextItem")
        } else {
            LogUtil.d(TAG, "setNextPage: totalPage=$dataCount currentItem=$currItem")
        }
    }


    /**
     * 设置对应页数
     */
    fun setCurrentPage(position: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[250].toInt() shr 2 and 1) > 0
                && SwordProxy.proxyOneArg(position, this, 40403).isSupported) {
            return
        }
        // Page changes are skipped while the host activity is missing or destroyed.
        activityRef?.get()?.let {
            if (!it.isDestroyed) {
                // Page 1 is always set without animation, which hides the jump from the trailing
                // wrap copy. On the ROM that RomUtils.isXiaomi flags, every other move is also set
                // without animation.
                val smooth = if (position == 1) false else !RomUtils.isXiaomi()
                mViewPager?.setCurrentItem(position, smooth)
            }
        }
    }

    /**
     * 保存数据列表副本
     */
    fun saveDataList(data: List<RecInfo>?): Boolean {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[222].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 40181)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // An empty list is treated like null, so callers can check the boolean alone to decide
        // between hiding and showing.
        if (data == null || data.size == 0) {
            dataList = null
            return false
        }
        // The copy keeps later changes to the caller's list from affecting indices or turn
        // decisions.
        dataList = arrayListOf<RecInfo>().apply {
            addAll(data)
        }
        return true
    }

    /**
     * 构建view资源列表
     * 额外处理轮播
     * 2--> 2,1,2,1
     * 3--> 3,1,2,3,1
     * 4--> 4,1,2,3,4,1
     */
    fun createListView(data: List<RecInfo>?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[227].toInt() shr 7 and 1) > 0
                && SwordProxy.proxyOneArg(data, this, 40224).isSupported) {
            return
        }
        //重置
        clearViewList()
        //先构建最原始的展示item
        val curViewList = arrayListOf<View>()
        // Items whose view could not be inflated (null context) are skipped. The page count can
        // then be smaller than the data count.
        data?.apply {
            for (item in data) {
                val view = createItemView(item)
                view?.apply {
                    curViewList.add(view)
                }
            }
        }
        // The page layout follows from the inflated count. 0 gives no pages, 1 gives a single page
        // with no wrap, and 2 or more give cycle mode.
        val realCount = curViewList.size
        LogUtil.d(TAG, "createListView | curViewList Size = $realCount")
        when {
            realCount == 0 -> {
                mIsViewPagerCycle = false
            }
            realCount == 1 -> {
                mIsViewPagerCycle = false
                for (view in curViewList) {
                    viewList.add(view)
                }
            }
            else -> {
                mIsViewPagerCycle = true
                val tailView = curViewList[realCount - 1]
                val headView = curViewList[0]
                //由尾部生成最外层头部，由头部生成尾部
                val preView = getViewForTag(tailView)
                // A view can have only one parent, so the wrap copies are new views inflated from
                // the tagged data rather than the same views reused.
                val lastView = getViewForTag(headView)
                preView?.apply {
                    viewList.add(preView)
                }
                for (view in curViewList) {
                    viewList.add(view)
                }
                lastView?.apply {
                    viewList.add(lastView)
                }
            }
        }
        // For 4 items this gives 6 pages: [4,1,2,3,4,1].
        mCurrentViewPagerSize = viewList.size
        LogUtil.d(TAG, "createListView | final view size = $mCurrentViewPagerSize")
    }

    /**
     * 根据模板view创建最外层view的对等view
     */
    fun getViewForTag(sourceView: View?): View? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[230].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(sourceView, this, 40248)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // Only views tagged with a RecInfo, as createItemView produces, can be copied. Any other
        // view gives null and no wrap page.
        val data = sourceView?.tag
        if (data != null && data is RecInfo) {
            return createItemView(data)
        }
        return null
    }

    /**
     * 根据数据RecInfo创建view
     */
    @SuppressLint("InflateParams")
    fun createItemView(recInfo: RecInfo?): View? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[232].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(recInfo, this, 40257)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // Without a context nothing is inflated, so the caller gets null.
        if (mContext == null) {
            return null
        }
        // The tag links the page to its data. Clicks and wrap-copy creation both read the RecInfo
        // from it.
        val view = LayoutInflater.from(mContext).inflate(itemLayoutId, null, false)?.apply {
            tag = recInfo
        }
        val iconView = view?.findViewById<CornerAsyncImageView?>(R.id.iv_icon)
        iconView?.setAsyncDefaultImage(R.drawable.activity_default)
        iconView?.setAsyncFailImage(R.drawable.activity_default)
        iconView?.setAsyncImage(recInfo?.strImageUrl)
        // Each page, including a wrap copy, handles its own clicks through the RecInfo in its tag.
        view?.setOnClickListener {
            onItemClick(it)
        }
        return view
    }

    /**
     * 构建指示器，根据数量
     */
    fun createIndicators(data: List<RecInfo>?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[225].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyOneArg(data, this, 40207).isSupported) {
            return
        }
        // Dots are built only once a context and an indicator layout are bound.
        if (mContext == null || mIndicatorLayout == null || data == null) {
            return
        }
        // The dot count follows the data size, not the page count, so wrap copies get no dot of
        // their own.
        indicatorSize = data.size
        if (indicatorSize <= 1) {
            mIsCurrentShowIndicator = false
            return
        }
        mIsCurrentShowIndicator = true
        var perIndicatorW = indicatorWidth
        var perIndicatorH = indicatorWidth
        // For the social drawable, each dot is the total width divided by the count, capped at the
        // maximum. With a 1000px screen (total 240, max 48), 3 dots get 48 each and 6 dots get 40
        // each. Height is 3dp.
        if (indicatorId == R.drawable.social_bg_float_indicator) {
            //social指示器特殊处理
            perIndicatorW = (mIndicatorTotalWidth / indicatorSize).toInt().coerceAtMost(mIndicatorMaxSize.toInt())
            perIndicatorH = DisplayUtil.dipToPx(3f)
        }
        // Dots are appended in data order, and dot i later maps to dataList index i.
        for ((index, item) in data.withIndex()) {
            val indicatorView = View(mContext)
            //设置背景和默认样式
            indicatorView.setBackgroundResource(indicatorId)
            // A dot is drawn as selected through its enabled state. All dots start unselected
            // until onIndicatorSelectedReal enables one.
            indicatorView.isEnabled = false
            //设置指示器宽高Margin
            val layoutParams = LinearLayout.LayoutParams(perIndicatorW, perIndicatorH)
            //最后一个元素不需要间距
            if (index == indicatorSize - 1) {
                layoutParams.marginEnd = 0
            } else {
                // The default dots are spaced 4dp apart. The social dots touch each other.
                layoutParams.marginEnd = if (indicatorId == R.drawable.social_bg_float_indicator) {
                    0
                } else {
                    indicatorMargin
                }
            }
            // Dots are only added here, so resetState must clear the layout before each rebuild.
            mIndicatorLayout?.addView(indicatorView, layoutParams)
        }
    }


    /**
     * item被点击
     */
    fun onItemClick(view: View?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[253].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 40426).isSupported) {
            return
        }
        view?.apply {
            val tag = view.tag
            // Views without a RecInfo tag are ignored.
            if (tag != null && tag is RecInfo) {
                // Navigation happens first, then the host is told through onAction with the item
                // id, its URL (empty if null) and the currently selected dot.
                handleIconClick(tag.strJumpUrl)
                val jumpUrl = tag.strJumpUrl ?: ""
                viewListener?.onAction(tag.iId, jumpUrl, mCurrentIndicatorIndex)
            }
        }
    }

    /**
     * 辅助resetState
     * 清空指示器
     */
    fun clearIndicator() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[219].toInt() shr 2 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40155).isSupported) {
            return
        }
        // Removes every dot, so the next createIndicators starts from an empty row.
        mIndicatorLayout?.removeAllViews()
    }

    /**
     * 辅助resetState
     * 清空适配器Adapter list
     */
    fun clearViewList() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[218].toInt() shr 2 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40147).isSupported) {
            return
        }
        viewList.clear()
    }

    /**
     *重置所有标志位
     */
    fun resetState() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[217].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40141).isSupported) {
            return
        }
        // Flags and sizes go back to the empty state, so a failed rebuild leaves no indicator or
        // cycle logic active.
        mIsCurrentShowIndicator = false
        mIsViewPagerCycle = false
        mCurrentViewPagerSize = 0
        mCurrentViewBodyIndex = 0
        indicatorSize = 0
        // With -1, the next selection is reported even when it is the same index as before the
        // reset.
        mCurrentIndicatorIndex = -1
        clearViewList()
        //清空指示器
        clearIndicator()
    }

    /**
     * 根据索引设置指示器效果
     */
    fun enableIndicatorItem(index: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[248].toInt() shr 7 and 1) > 0
                && SwordProxy.proxyOneArg(index, this, 40392).isSupported) {
            return
        }
        // -1 is the "none selected" value and is ignored. Indices past the last dot find no child
        // and are ignored too.
        if (index < 0) {
            return
        }
        try {
            // Only the child at this index is changed, and exceptions are swallowed.
            mIndicatorLayout?.getChildAt(index)?.isEnabled = true
        } catch (e: Exception) {
        }
    }

    /**
     * 根据索引设置指示器效果
     */
    fun disableIndicatorItem(index: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[249].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyOneArg(index, this, 40398).isSupported) {
            return
        }
        if (index < 0) {
            return
        }
        try {
            mIndicatorLayout?.getChildAt(index)?.isEnabled = false
        } catch (e: Exception) {
        }
    }


    /**
     * 隐藏浮层视图
     */
    fun postHideView() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[223].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40191).isSupported) {
            return
        }
        // Hiding is posted to the main thread, so it may run after the caller returns.
        ToastUtils.runOnMainThread { hideView(this@ActiveFloatViewHolder) }
    }

    /**
     * 展示浮层视图
     */
    fun postShowView() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[224].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40199).isSupported) {
            return
        }
        // Showing is posted the same way. If dataList is empty when it finally runs, showView does
        // nothing.
        ToastUtils.runOnMainThread { showView(this@ActiveFloatViewHolder) }
    }


    /**
     * Serves the pages in views by position. A page is looked up by view identity, and every page
     * is rebuilt whenever the data changes.
     */
    class PagerViewAdapter : PagerAdapter() {
        val views = arrayListOf<View>()

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[197].toInt() shr 1 and 1) > 0
                    && SwordProxy.proxyMoreArgs(arrayOf<Any?>(container, position, `object`), this, 39978).isSupported) {
                return
            }
            // Anything that is not a View is ignored.
            val view = `object` as? View ?: return
            // Only views still in the container are removed, so destroying a page twice or after
            // its container was cleared does nothing.
            if (view.parent === container) {
                container.removeView(view)
            }
        }

        override fun getCount(): Int {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[191].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 39936)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // The count includes the wrap copies in cycle mode.
            return views.size
        }

        override fun getItemPosition(`object`: Any): Int {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[194].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(`object`, this, 39955)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // Every existing page is treated as stale, so notifyDataSetChanged destroys and
            // re-instantiates all pages instead of keeping the old views.
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[195].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(container, position), this, 39967)
                if (result.isSupported) {
                    return result.result
                }
            }
            // An out-of-range position falls back to the first page instead of throwing.
            val curPos = if (position >= views.size || position < 0) {
                0
            } else {
                position
            }
            val view = views[curPos]
            // A view already attached is not added again, because a view with a parent cannot be
            // added to a second one.
            if (view.parent == null) {
                container.addView(view)
            }
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[193].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, `object`), this, 39948)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // The page object is the view itself, so identity is the match.
            return view === `object`
        }
    }

    /**
     * Runs on the main looper and holds the holder only weakly, so a queued turn does not keep the
     * holder alive.
     */
    class TurnHandler(val holderRef: WeakReference<ActiveFloatViewHolder>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[191].toInt() shr 4 and 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 39933).isSupported) {
                return
            }
            val holder = holderRef.get()
            // Once the holder is collected or released (mRootView is null), all pending messages
            // are dropped and turning stops.
            if (holder == null || holder.mRootView == null) {
                removeCallbacksAndMessages(null)
                return
            }
            // Only WHAT_TURN is handled, and other message codes are ignored.
            when (msg.what) {
                WHAT_TURN -> {
                    holder.nextPageFromMessage()
                }
            }
        }
    }

}
