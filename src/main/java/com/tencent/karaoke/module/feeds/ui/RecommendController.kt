/*
 * Runs a vertically paged list of recommendation cards: it attaches a RecommendPagerAdapter and
 * RecommendLayoutManager to the page holder's list, asks RecommendDataManager for pages and feeds
 * the results back into the adapter through dataListener. Page callbacks from the layout manager
 * go to pagerChangeListener, which decides which holders are hidden, shown, prepared or destroyed
 * and binds each one to RecommendMediaPlayerManager with a numeric code. debugPosition is the
 * shared current page: it is set on every selection and on first load, reset to 0 by onRefresh,
 * and read by show/hide, reporting and auto-scroll. The count refresh methods change adapter items
 * in place and notify them with payload keys. Construction starts loading at once, so the fragment
 * must already have a context.
 */
package com.tencent.karaoke.module.feeds.ui

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.annotation.UiThread
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.card.RecommendUtil
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayerManager
import com.tencent.karaoke.module.feeds.ui.card.reporter.RecommendCardExposureObserver
import com.tencent.karaoke.util.StringUtil
import com.tencent.ralroza.lib_common_ui.widget.feeds.widget.card.RecommendPagerAdapter
import com.tencent.ralroza.lib_common_ui.widget.feeds.widget.card.RecommendViewHolder
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ActivityUtil as ActivityUtils
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import report.RecommendCardReport
import service.ServiceLocator2
import app.account.AccountFacade
import app.cardreport.BeaconCardShowAndPlayReport
import app.feed.convert.FeedCounterMapper
import app.feed.user.CoverUrlHelper
import app.feed2.FeedPrepareCardCache
import app.ui.click.ViewCallback
import app.ralroza.switches.NetworkUtil
import playurl.PlaybackUrlFetcher
import playurl.UrlReqData
import java.util.concurrent.CopyOnWriteArraySet

/**
 * cardPageType is passed to the adapter, the layout manager and every data request. The value 128
 * alone can route the first load through the prepare-card cache in init.
 */
class RecommendController(
    private val rootView: View,
    val fragment: KtvBaseFragment,
    private val arguments: Bundle?,
    private val mFeedClickListener: ViewCallback,
    var cardPageType: Int
) {
    /**
     * The *_UPDATE strings are payloads for notifyItemChanged, so the adapter can tell a partial
     * count rebind from a full rebind. CARD_PLAY is only used as a log tag.
     */
    companion object {
        const val TAG = "RecommendController"
        const val COMMENT_COUNT_UPDATE = "COMMENT_COUNT_UPDATE"
        const val CARD_PLAY = "CARD_PLAY"
        const val FLOWER_COUNT_UPDATE = "FLOWER_COUNT_UPDATE"
        const val LIKE_COUNT_UPDATE = "LIKE_COUNT_UPDATE"
        const val SHARE_COUNT_UPDATE = "SHARE_COUNT_UPDATE"
    }

    // 当前播放的位置
    var debugPosition = 0

    /**
     * elapsedRealtime stamp of when the current item began. For example, if it is set at 10000 ms
     * and the next page is selected at 13500 ms, the hidden item is reported with 3500 ms.
     */
    var pageItemDuration: Long = 0

    /**
     * Set by onFragmentRefresh after it has already reported the current work, so a following
     * onRefresh skips a second reportCurrentUgc. onRefresh clears it again.
     */
    var refreshFromClick = false

    /**
     * Only the first valid onPageAttach after construction or after onRefresh starts a card
     * record. It is then turned off until the next refresh.
     */
    var needReportAttach = true
    /**
     * Starts from the fragment's visibility hint and is toggled by onPageShow/onPageHide. While
     * false, onPageSelected also binds the new card with the code that onPageHide uses when it
     * pauses.
     */
    var pageShow = fragment.userVisibleHint

    /**
     * The setter assigns only when a different set instance is given, so re-assigning the same set
     * is a no-op.
     */
    var mUgcIdMap = CopyOnWriteArraySet<String>()
        set(value) {
            if (field !== value) field = value
        }

    /**
     * Written with a fresh value by onGetRecommendData on every first page. The setter skips equal
     * strings.
     */
    var sessionId = ""
        set(value) {
            if (field != value) field = value
        }

    /**
     * Cleared each time loadFirstRecommend starts a first-page request.
     */
    var mPublishMid = ""

    /**
     * Receives paging events from the layout manager and the adapter. It is the only place that
     * moves holders between the shown, hidden, prepared and destroyed states.
     */
    private val pagerChangeListener = object : RecommendLayoutManager.OnViewPagerListener {

        // Holders the list has detached and that have not come back. The next onPageSelected
        // drains them. Every access locks on this list, including the one in onFragmentRefresh.
        val reallyDetachedHolder = ArrayList<RecommendViewHolder>()

        // Last holder made current by onPageSelected. findCurrentHolder tries it first, and
        // onFragmentRefresh nulls it.
        var currentHolder: RecommendViewHolder? = null

        // direction true means the next card and false the previous one, relative to
        // debugPosition. With debugPosition 4, true looks at 5 and false looks at 3.
        override fun onPageHandScrolling(direction: Boolean) {
            val scrollShowPosition = if (direction) debugPosition + 1 else debugPosition - 1
            LogUtil.d("handscroll", " onPageHandScrolling scrollShowPosition $scrollShowPosition ")
            val holder = findHolder(scrollShowPosition)
            if (holder is RecommendViewHolder) holder.onHandScrolling(pagerAdapter.getItem(scrollShowPosition))
        }

        override fun onPageReselected(direction: Boolean) {
            val scrollShowPosition = if (direction) debugPosition + 1 else debugPosition - 1
            LogUtil.d("handscroll", " onPageReselected scrollShowPosition $scrollShowPosition ")
            val holder = findHolder(scrollShowPosition)
            if (holder is RecommendViewHolder) holder.onHandReselected(pagerAdapter.getItem(scrollShowPosition))
        }

        override fun onPageScroll(isScroll: Boolean) {
            // The player is notified whenever scrolling starts or stops. isScroll is not
            // consulted.
            RecommendMediaPlayerManager.getCurrentPlayer()?.onStateChange(7)
        }

        // Runs once a page settles. It reports the hidden item, destroys the stale detached
        // holders, then hides, shows and prepares the neighbours before moving debugPosition.
        override fun onPageSelected(layoutPosition: Int, scrollUp: Boolean, view: View) {
            val currentPosition = findPosition(layoutPosition)
            // With scrollUp true and current 5, hide is 4 and prepare is 6. With scrollUp false,
            // hide is 6 and prepare is 4.
            val hidePosition = currentPosition - if (scrollUp) 1 else -1
            val preparePosition = currentPosition + if (scrollUp) 1 else -1
            // The report is sent and the timer restarted only when an item exists at the hidden
            // position. Otherwise pageItemDuration keeps its old stamp.
            pagerAdapter.getItem(hidePosition)?.let {
                RecommendCardReport.reportCardPageItem(hidePosition,
                    currentPosition,
                    SystemClock.elapsedRealtime() - pageItemDuration,
                    if (it.isSongFeed) it.song.songId.toString() else "nil",
                    if (it.isSongFeed) it.song.name else "nil",
                    it.ranking,
                    it.ugcId,
                    it.song.ugcMask.toString(),
                    "",
                    if (it.isSongFeed) 1 else 2,
                    0)
                pageItemDuration = SystemClock.elapsedRealtime()
            }
            LogUtil.i(TAG,
                "onPageSelected -> currentPosition=[$currentPosition], scrollUp=$scrollUp, hidePosition=[$hidePosition], preparePosition=[$preparePosition]")
            // 卡片上滑下滑时开启预览
            (ServiceLocator2.getService(UgcPreviewPresenter::class)).setPreviewEnabled(true)

            // Lock on the detached list so onPageAttach/onPageDetach cannot change it while it is
            // iterated and cleared.
            synchronized(reallyDetachedHolder) {
                val iterator = reallyDetachedHolder.iterator()
                while (iterator.hasNext()) {
                    val holder = iterator.next()
                    val detachedPosition = findPosition(holder.adapterPosition)
                    // Only holders whose adapter and layout positions agree are destroyed. The
                    // others are just dropped from the list by the clear below.
                    if (detachedPosition == findPosition(holder.layoutPosition)) {
                        LogUtil.d(TAG, "onPageSelected -> detached position=[$detachedPosition]")
                        // A negative position means the holder no longer has an adapter position,
                        // so it is neither bound nor destroyed.
                        if (detachedPosition >= 0) {
                            RecommendMediaPlayerManager.bindHolder(
                                holder,
                                pagerAdapter.getItem(detachedPosition),
                                8
                            )
                            holder.onRealDestroy()
                        }
                    }
                }
                reallyDetachedHolder.clear()
                // The manager receives the ugcIds of the hidden, current and prepared items, and
                // any of them may be null.
                RecommendMediaPlayerManager.clear(pagerAdapter.getItem(hidePosition)?.ugcId, pagerAdapter.getItem(currentPosition)?.ugcId, pagerAdapter.getItem(preparePosition)?.ugcId)
            }
            // The card that scrolled away is bound with code 7, told it is hidden, and has its
            // player reset in the conditions below.
            val hideHolder = findHolder(hidePosition)
            if (hideHolder is RecommendViewHolder) {
                RecommendMediaPlayerManager.bindHolder(hideHolder, pagerAdapter.getItem(hidePosition), 7)
                hideHolder.onRealHide(pagerAdapter.getItem(hidePosition), false)
                hideHolder.onPageScrollHide()
                // The hidden card's player is reset when the requirement check fails or when the
                // single-player switch is on. Otherwise it is left bound.
                if (!RecommendUtil.meetRequirement() || RecommendUtil.wnsOnlyOnePlayerMethod()) {
                    RecommendMediaPlayerManager.resetThisPlayer(hideHolder, pagerAdapter.getItem(hidePosition))
                }
            }
            // The new card starts a card record, becomes currentHolder and is bound with code 4
            // before onRealShow.
            val currentHolder = findHolder(currentPosition)
            if (currentHolder is RecommendViewHolder) {
                pagerAdapter.getItem(currentPosition)?.let {
                    resetRecommendStartTimeReport(currentPosition, it)
                }
                this.currentHolder = currentHolder
                RecommendMediaPlayerManager.bindHolder(currentHolder, pagerAdapter.getItem(currentPosition), 4)
                if (!pageShow) RecommendMediaPlayerManager.bindHolder(currentHolder, pagerAdapter.getItem(currentPosition), 6)
                currentHolder.onRealShow(pagerAdapter.getItem(currentPosition), false)
            }
            val prepareHolder = findHolder(preparePosition)
            // The next card is prepared with code 1 only when the single-player switch is off.
            if (prepareHolder is RecommendViewHolder && !RecommendUtil.wnsOnlyOnePlayerMethod()) {
                RecommendMediaPlayerManager.bindHolder(
                    prepareHolder,
                    pagerAdapter.getItem(preparePosition),
                    1
                )
                prepareHolder.onRealPrepare(pagerAdapter.getItem(preparePosition))
            }
            // Updated only after all the bindings, so the next hand-scroll callback measures from
            // the new page.
            debugPosition = currentPosition

            val itemCount = pagerAdapter.itemCount
            // Requests more when fewer than four items remain from the current one. With itemCount
            // 10 and current 7, 10 >= 10 triggers a load. With itemCount 0 the request is made as
            // a first page.
            if (itemCount == 0 || currentPosition + 3 >= itemCount) {
                dataManager.requestData(itemCount == 0, pageType = cardPageType)
            }
        }

        // A holder whose adapter and layout positions differ is mid-change and ignored. A
        // re-attached holder is taken off the detached list so the next selection does not destroy
        // it.
        override fun onPageAttach(holder: RecommendViewHolder) {
            val adapterPosition = findPosition(holder.adapterPosition)
            val layoutPosition = findPosition(holder.layoutPosition)
            LogUtil.d(TAG, "onPageAttach -> adapterPosition=[$adapterPosition], layoutPosition=[$layoutPosition], name=[${holder.getName()}], holder=[$holder]")
            if (adapterPosition != layoutPosition) {
                LogUtil.e(TAG, "onPageAttach -> invalidate state, do nothing")
                return
            }
            if (needReportAttach) {
                resetRecommendStartTimeReport(adapterPosition, holder.currentFeedData)
                needReportAttach = false
            }
            holder.onPageAttach()
            synchronized(reallyDetachedHolder) {
                if (reallyDetachedHolder.contains(holder)) reallyDetachedHolder.remove(holder)
            }
        }

        // Valid detaches are queued (without duplicates) for destruction on the next
        // onPageSelected instead of being destroyed at once.
        override fun onPageDetach(holder: RecommendViewHolder) {
            val adapterPosition = findPosition(holder.adapterPosition)
            val layoutPosition = findPosition(holder.layoutPosition)
            LogUtil.d(TAG, "onPageDetach -> adapterPosition=[$adapterPosition], layoutPosition=[$layoutPosition], name=[${holder.getName()}], holder=[$holder]")
            if (adapterPosition != layoutPosition) {
                LogUtil.e(TAG, "onPageDetach -> invalidate state, do nothing")
                return
            }
            holder.onPageDetach()
            synchronized(reallyDetachedHolder) {
                if (!reallyDetachedHolder.contains(holder)) reallyDetachedHolder.add(holder)
            }
        }
    }

    /**
     * Callbacks from RecommendDataManager. UI work is done inside the block passed to
     * ThreadUtils.j.
     */
    private val dataListener = object : RecommendDataManager.RecommendDataRequestListener {

        override fun onError(requestType: Int, code: Int, errMsg: String?) {
            LogUtil.e(TAG, "onError -> requestType=[$requestType], code=[$code], errMsg=[$errMsg]")
            // On error both the refresh and load-more indicators are finished, and vertical
            // scrolling, which onRefresh and onFragmentRefresh turn off, is turned back on.
            ThreadUtils.j {
                viewHolder.mSmartRefreshLayout.finishRefresh(0)
                viewHolder.mSmartRefreshLayout.finishLoadMore(0)
                layoutManager.enableScrollVertical(true)
            }
        }

        override fun onGetRecommendData(isFirst: Boolean, hasMore: Boolean, dataList: List<FeedData>, firstPosition: Int) {
            LogUtil.i(TAG, "onGetRecommendData -> isFirst=[$isFirst], hasMore=[$hasMore], size=[${dataList.size}]")
            // Cover images are preloaded at original size, because Int.MIN_VALUE is Glide's
            // size-original marker. Covers without a resolved URL are skipped.
            dataList.forEach {
                CoverUrlHelper.getCoverUrl(it.songCover)?.let { url ->
                    if (rootView.context != null) {
                        Glide.with(rootView.context).load(url).preload(Int.MIN_VALUE, Int.MIN_VALUE)
                    }
                }
            }
            // Play URLs are requested for the raw list before any adapter change.
            preLoadPlayUrl(dataList)
            val dataList = preHandleData(dataList)
            ThreadUtils.j {
                (fragment as FeedRecommendFragment).showEmpty(false)
                // A first page gets a new session id, replaces the whole data set and resets the
                // start position and item timer. Later pages are appended.
                if (isFirst) {
                    sessionId = updateSessionId()
                    pagerAdapter.updateData(dataList)
                    LogUtil.i(TAG, "onGetRecommendData -> isFirst -> pagerAdapter.getDataList().size=[${pagerAdapter.getDataList().size}]")
                    resetFirstPosition(firstPosition)
                    pageItemDuration = SystemClock.elapsedRealtime()
                    viewHolder.mSmartRefreshLayout.finishRefresh(0)
                } else {
                    pagerAdapter.appendData(dataList)
                    viewHolder.mSmartRefreshLayout.finishLoadMore(0)
                }
                viewHolder.mSmartRefreshLayout.setHasMoreData(hasMore)
                // Re-enables the scrolling that refresh turned off.
                layoutManager.enableScrollVertical(true)
            }
        }
    }

    /**
     * The position argument is ignored. It always moves one page past debugPosition after the
     * delay in scrollToNextPosition.
     */
    private val autoScrollToListener = object : RecommendPagerAdapter.AutoScrollToListener {
        override fun scrollToPosition(position: Int) {
            scrollToNextPosition()
        }
    }

    private val dataManager: RecommendDataManager = RecommendDataManager(fragment)

    /**
     * Property initializers run in order, so the data manager, page holder and listeners above
     * exist before the init block uses them.
     */
    private val viewHolder = RecommendPageHolder(this.rootView, null, cardPageType)

    private val pagerAdapter: RecommendPagerAdapter

    private val layoutManager: RecommendLayoutManager

    init {
        // Falls back to the top activity when the fragment has none. The !! throws if there is no
        // top activity either.
        val activity: Activity = fragment.activity ?: ActivityUtils.getTopActivity()!!
        pagerAdapter = RecommendPagerAdapter(fragment, activity, mFeedClickListener, cardPageType)
        layoutManager = RecommendLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, cardPageType)
        BeaconCardShowAndPlayReport.report("")
        layoutManager.setOnViewPagerListener(pagerChangeListener)
        pagerAdapter.setExposureObserver(RecommendCardExposureObserver(1199))
        pagerAdapter.enablePreload(viewHolder.listView)
        pagerAdapter.autoScrollToListener = autoScrollToListener
        // Stable ids are set before the adapter is attached to the list, since RecyclerView
        // rejects this change once the adapter has observers.
        pagerAdapter.setHasStableIds(true)
        pagerAdapter.setFeedType(cardPageType)
        pagerAdapter.setPagerListener(pagerChangeListener)
        viewHolder.listView.adapter = pagerAdapter
        viewHolder.listView.layoutManager = layoutManager
        viewHolder.listView.setHasFixedSize(true)
        // A pull-to-refresh runs the full onRefresh path. Load-more asks for a non-first page of
        // the same type.
        viewHolder.mSmartRefreshLayout.setOnRefreshListener {
            LogUtil.i(TAG, "onRefresh")
            onRefresh()
        }
        viewHolder.mSmartRefreshLayout.setOnLoadMoreListener {
            LogUtil.i(TAG, "onLoadMore")
            dataManager.requestData(false, pageType = cardPageType)
        }
        dataManager.listener = dataListener
        val prepareCardCache = FeedPrepareCardCache
        // 尚未加载过预备卡片数据时, 先取预备数据
        if (prepareCardCache.isLoaded() || prepareCardCache.canLoadInAd() || cardPageType != 128) {
            loadFirstRecommend()
        } else {
            dataManager.getMainPrepareData()
            prepareCardCache.setLoaded(true)
        }
    }

    /**
     * Tries the last selected holder first, then the current player's holder, then the list's idle
     * view, and finally the holder at position 0.
     */
    private fun findCurrentHolder(): RecyclerView.ViewHolder? {
        return if (pagerChangeListener.currentHolder != null) {
            pagerChangeListener.currentHolder
        } else if (RecommendMediaPlayerManager.getCurrentPlayer()?.holder != null) {
            RecommendMediaPlayerManager.getCurrentPlayer()?.holder?.get()
        } else {
            var holder = findHolder(0)
            layoutManager.getCurrentIdleView()?.let {
                val view = viewHolder.listView.findContainingViewHolder(it)
                holder = view ?: holder
            }
            holder
        }
    }

    /**
     * Only the children currently attached to the list are visited. Each is destroyed and then
     * detached, and non-card holders are skipped.
     */
    private fun clearAllHolder() {
        val childCount = viewHolder.listView.childCount
        for (i in 0 until childCount) {
            val child = viewHolder.listView.getChildAt(i)
            val holder = viewHolder.listView.getChildViewHolder(child)
            val cellHolder = (holder as? RecommendViewHolder)
            cellHolder?.onRealDestroy()
            cellHolder?.onPageDetach()
        }
    }

    private fun onLoadMore(retry: Boolean = false) {
        dataManager.requestData(false, pageType = cardPageType)
    }

    fun onLoadMore() {
        onLoadMore(false)
    }

    /**
     * Resumes the card at debugPosition. position and sourceTag are kept only when sourceTag
     * equals the card's ugcId; otherwise they are reset to -1 and "". With no current data it
     * returns before scrolling is re-enabled.
     */
    fun onPageShow(position: Int, sourceTag: String?) {
        pageShow = true
        val holder = findHolder(debugPosition)
        if (holder !is RecommendViewHolder) {
            LogUtil.w(TAG, "onPageShow -> failed holder=[$holder]")
            return
        }
        holder.currentFeedData?.apply {
            LogUtil.w(TAG, "onPageShow -> currentData=[$songName$ugcId$sourceTag]")
            if (sourceTag != null && ugcId == sourceTag) {
                this.position = position
                this.sourceTag = sourceTag
            } else {
                this.position = -1
                this.sourceTag = ""
            }
            RecommendMediaPlayerManager.bindHolder(holder, this, 5)
            holder.onRealShow(this, true)
        } ?: return
        layoutManager.enableScrollVertical(true)
    }

    /**
     * Marks the page hidden and hides the current card. It pauses and reclaims only when a player
     * exists under code 4 or 5.
     */
    fun onPageHide() {
        pageShow = false
        val holder = findHolder(debugPosition)
        if (holder !is RecommendViewHolder) {
            LogUtil.i(TAG, "onPageHide -> holder !is RecommendViewHolder, holder=[$holder]")
            return
        }
        holder.onRealHide(holder.currentFeedData, true)
        if (RecommendMediaPlayerManager.getCurrentPlayer(4) != null || RecommendMediaPlayerManager.getCurrentPlayer(
                5
            ) != null) {
            holder.currentFeedData?.apply {
                LogUtil.i(TAG, "onPageHide -> name=[${songName}] pause")
                RecommendMediaPlayerManager.bindHolder(holder, this, 6)
                reclaimMemoryWhenHide(holder, this)
                RecommendMediaPlayerManager.replaceTextureView(holder)
            }
        } else {
            LogUtil.i(TAG, "onPageHide -> no current playing player")
        }
    }

    /**
     * Resets the hidden card's player and then clears Glide's in-memory cache. Any Throwable from
     * clearing is logged so hiding continues.
     */
    private fun reclaimMemoryWhenHide(holder: RecommendViewHolder, feedData: FeedData) {

        RecommendMediaPlayerManager.resetPlayWhenHide(holder, feedData)
        try {
            fragment.context?.let {
                //关闭掉当前的缓存
                Glide.get(it).clearMemory()
            }
        } catch (e: Throwable) {
            LogUtil.e(TAG, "glide clearMemory error")
            e.printStackTrace()
        }
    }

    /**
     * Refresh from a click: it reports the current work, destroys all holders and clears the
     * played-id set, the detached list and the player manager before asking the refresh layout to
     * refresh.
     */
    fun onFragmentRefresh() {
         if (!NetworkUtil.isNetworkAvailable()) {
             ToastUtils.showShortRes(R.string.app_no_network)
             return
         }
        refreshFromClick = true
        reportCurrentUgc()
        clearAllHolder()
        mUgcIdMap.clear()
        val currentHolder = pagerChangeListener.reallyDetachedHolder
        pagerChangeListener.currentHolder = null
        synchronized(currentHolder) {
            currentHolder.clear()
            RecommendMediaPlayerManager.clear()
        }
        // When the auto-refresh starts, the list jumps to the top and scrolling stays off until a
        // data callback re-enables it.
        if (viewHolder.mSmartRefreshLayout.autoRefresh()) {
            LogUtil.i(TAG, " onFragmentRefresh  tryAutoRefresh")
            layoutManager.scrollToPosition(0)
            layoutManager.enableScrollVertical(false)
            layoutManager.resetCurrentIdleView()
        } else {
            LogUtil.i(TAG, "tryAutoRefresh : false")
        }
    }

    fun setTopUgcIds(topUgcIds: String?) {
        dataManager.setTopUgcIds(topUgcIds)
    }

    fun setTopicBindData(topicCoverId: Long, songMid: String?) {
        dataManager.setTopicBindData(topicCoverId, songMid)
    }

    /**
     * Runs inside the data callback's UI block. The adapter's first shown position and
     * debugPosition move together.
     */
    @UiThread
    private fun resetFirstPosition(firstPosition: Int) {
        LogUtil.i(TAG, "resetFirstPosition firstPosition=$firstPosition")
        pagerAdapter.firstShowPosition = firstPosition
        debugPosition = firstPosition
    }

    /**
     * Starts a card record only for feed types 256 and 512. Type 512 maps to playType 2, and every
     * other type returns without reporting.
     */
    private fun resetRecommendStartTimeReport(position: Int, feedData: FeedData?) {
        if (feedData == null) return
        // 只上报歌曲和视频两类卡片
        val playType = when (feedData.feedType) {
            256 -> 1
            512 -> 2
            else -> return
        }
        RecommendCardReport.startCardRecord(
            position,
            playType,
            feedData.ranking,
            feedData.ugcId,
            feedData.song?.ugcMask.toString(),
            "0",
            0
        )
    }

    /**
     * Returns a new ArrayList with the same items in the same order and logs each feed type.
     */
    private fun preHandleData(data: List<FeedData>): ArrayList<FeedData> {
        val list = ArrayList<FeedData>()
        data.forEachIndexed { index, feedData ->
            LogUtil.d("RecommendController", "feed type ${feedData.feedType}")
            list.add(feedData)
        }
        return list
    }

    /**
     * One URL request is built per item with a non-empty vid. For five items, two with empty vids,
     * three requests are sent, and the fetcher is called even when the list is empty.
     */
    private fun preLoadPlayUrl(list: List<FeedData>, fromAssociate: Boolean = false) {
        val reqDataList = ArrayList<UrlReqData>()
        list.forEach {
            if (StringUtil.isEmpty(it.song?.vid)) return@forEach
            val reqData = UrlReqData()
            reqData.vid = it.song.vid
            // remark is the author's uin as text, or "" when any part of that chain is null.
            reqData.remark = it.userInfo?.user?.uin?.toString() ?: ""
            reqData.urlKey = it.song.songId
            reqData.mode = 0
            reqData.ugcId = it.ugcId
            reqData.payload = it
            reqData.altId = "RecommendController"
            reqDataList.add(reqData)
        }
        PlaybackUrlFetcher.getInstance().fetchPlayBackList(reqDataList)
    }

    /**
     * Returns null for any position outside 0 until itemCount instead of asking the adapter.
     */
    fun getFeedData(position: Int): FeedData? {
        if (position in 0 until pagerAdapter.itemCount) {
            return pagerAdapter.getItem(position)
        }
        return null
    }

    /**
     * Returns null when no view is laid out for that adapter position, so callers check the type
     * before use.
     */
    fun findHolder(position: Int): RecyclerView.ViewHolder? {
        return viewHolder.listView.findViewHolderForAdapterPosition(position)
    }

    fun requesting(): Boolean {
        return dataManager.isRequesting
    }

    fun loadFirstRecommend() {
        LogUtil.i("RecommendDataManager", " loadFirstRecommend ")
        dataManager.requestData(true, pageType = cardPageType)
        mPublishMid = ""
    }

    private fun findPosition(position: Int): Int {
        val size = 0
        return (position - size)
    }

    fun onDestroy() {
        clearAllHolder()
        RecommendMediaPlayerManager.destroy()
        RecommendUtil.clearRenderHeightChangeListener()
    }

    /**
     * Pull-to-refresh: without a network only a toast is shown. Otherwise it reports (unless a
     * click refresh already did), clears holders and players, resets debugPosition to 0, locks
     * scrolling and re-arms the first-attach report before loading the first page.
     */
    fun onRefresh() {
        LogUtil.i("RecommendDataManager", " onRefresh ")
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShortRes(R.string.app_no_network)
            return
        }
        if (!refreshFromClick) reportCurrentUgc()
        refreshFromClick = false
        clearAllHolder()
        mUgcIdMap.clear()
        debugPosition = 0
        RecommendMediaPlayerManager.reset()
        layoutManager.enableScrollVertical(false)
        needReportAttach = true
        loadFirstRecommend()
        // 卡片刷新时开启预览
        (ServiceLocator2.getService(UgcPreviewPresenter::class)).setPreviewEnabled(true)
    }

    fun getCurrentFirstFeedData(): FeedData? {
        return pagerAdapter.getItem(debugPosition)
    }

    @UiThread
    fun scrollToNextPosition() {
        // debugPosition is read when the runnable fires, 500 ms later, not when it is posted. If
        // it is 3 at that moment, the list scrolls to 4.
        KaraokeProvider.workerHandler.postDelayed(
            {
                scrollToPosition(debugPosition + 1, true)
            }, 500
        )
    }

    /**
     * smoothScroll animates through the RecyclerView, while the other branch jumps the layout
     * manager directly.
     */
    fun scrollToPosition(position: Int, smoothScroll: Boolean) {
        if (smoothScroll) {
            viewHolder.listView.smoothScrollToPosition(position)
        } else {
            layoutManager.scrollToPosition(position)
        }
    }

    val adatper: RecommendPagerAdapter
        get() = pagerAdapter

    /**
     * Every item with the matching ugcId is updated. For example, 5 comments with isAdd becomes 6.
     * A null count is set to 0, then the counters are rebuilt and the item is notified with a
     * partial payload.
     */
    fun refreshCommentCount(ugcId: String?, isAdd: Boolean) {
        LogUtil.i(TAG, "refreshCommentCount ugcId $ugcId")
        for (i in 0 until pagerAdapter.itemCount){
            val item = pagerAdapter.getItem(i)
            if (StringUtil.equalsNullable(item?.ugcId, ugcId)) {
                if (isAdd) {
                    item?.comment?.num = item?.comment?.num?.plus(1) ?: 0L
                } else {
                    item?.comment?.num = item?.comment?.num?.minus(1) ?: 0L
                }
                item?.apply { FeedCounterMapper.buildCounters(this) }
                pagerAdapter.notifyItemChanged(i, COMMENT_COUNT_UPDATE)
            }
        }
    }

    /**
     * changeValue is added to the flower count and may be negative. A null count becomes 0.
     */
    fun refreshFlowerCount(ugcId: String?, changeValue: Long) {
        LogUtil.i(TAG, "refreshFlowerCount ugcId $ugcId")
        for (i in 0 until pagerAdapter.itemCount){
            val item = pagerAdapter.getItem(i)
            if (StringUtil.equalsNullable(item?.ugcId, ugcId)) {
                item?.flower?.num = item?.flower?.num?.plus(changeValue) ?: 0L
                item?.apply { FeedCounterMapper.buildCounters(this) }
                pagerAdapter.notifyItemChanged(i, FLOWER_COUNT_UPDATE)
            }
        }
    }

    /**
     * Changes giftWealth rather than the flower count, but uses the same flower payload, so the
     * same partial rebind applies.
     */
    fun refreshGiftCount(ugcId: String?, changeValue: Long) {
        LogUtil.i(TAG, "refreshGiftCount ugcId $ugcId")
        for (i in 0 until pagerAdapter.itemCount){
            val item = pagerAdapter.getItem(i)
            if (StringUtil.equalsNullable(item?.ugcId, ugcId)) {
                item?.flower?.giftWealth = item?.flower?.giftWealth?.plus(changeValue) ?: 0L
                item?.apply { FeedCounterMapper.buildCounters(this) }
                pagerAdapter.notifyItemChanged(i, FLOWER_COUNT_UPDATE)
            }
        }
    }

    /**
     * The like count moves by one in the direction of isLike, and the liked flag is set to isLike.
     */
    fun refreshLikeStatus(ugcId: String, isLike: Boolean) {
        LogUtil.i(TAG, "refreshLikeStatus ugcId $ugcId")
        for (i in 0 until pagerAdapter.itemCount){
            val item = pagerAdapter.getItem(i)
            if (StringUtil.equalsNullable(item?.ugcId, ugcId)) {
                if (isLike) {
                    item?.giveLike?.likeNum = item?.giveLike?.likeNum?.plus(1) ?: 0L
                } else {
                    item?.giveLike?.likeNum = item?.giveLike?.likeNum?.minus(1) ?: 0L
                }
                item?.giveLike?.hasGiveLike = isLike
                item?.apply { FeedCounterMapper.buildCounters(this) }
                pagerAdapter.notifyItemChanged(i, LIKE_COUNT_UPDATE)
            }
        }
    }

    /**
     * No stored count changes here. Each matching item only has its counters rebuilt and gets a
     * share payload rebind.
     */
    fun refreshShareCount(ugcId: String?) {
        LogUtil.i(TAG, "refreshShareCount ugcId $ugcId")
        for (i in 0 until pagerAdapter.itemCount){
            val item = pagerAdapter.getItem(i)
            if (StringUtil.equalsNullable(item?.ugcId, ugcId)) {
                item?.apply { FeedCounterMapper.buildCounters(this) }
                pagerAdapter.notifyItemChanged(i, SHARE_COUNT_UPDATE)
            }
        }
    }

    /**
     * Scroll state 0 is RecyclerView's idle state, so any other state counts as scrolling.
     */
    fun isScrolling(): Boolean {
        return if (viewHolder.listView.scrollState == 0) {
            return false
        } else true
    }

    /**
     * After one second, onPageSelected runs with current position+2 and scrollUp true, so hide is
     * position+1 and prepare is position+3.
     */
    fun removeData(position: Int) {
        pagerAdapter.removeData(position)
        KaraokeProvider.workerHandler.postDelayed({
            pagerChangeListener.onPageSelected(position + 2, true, viewHolder.listView)
        }, 1000L)
    }

    fun isEmpty(): Boolean {
        return pagerAdapter.getDataList().isEmpty()
    }

    /**
     * Reports play time for the card at debugPosition only when its player exists and its cardTime
     * is non-zero. Both other cases are just logged.
     */
    fun reportCurrentUgc() {
        val holder = findHolder(debugPosition) as? RecommendViewHolder
        val currentData = pagerAdapter.getItem(debugPosition)
        val currentPlayer = RecommendMediaPlayerManager.findPlayer(holder, currentData)
        when {
            currentPlayer == null -> {
                LogUtil.i(CARD_PLAY, "reportCurrentUgc currentPlayer 为空")
            }
            currentPlayer.cardTime != 0L -> {
                currentPlayer.reportRecommendFeedPlay()
            }
            else -> {
                LogUtil.i(CARD_PLAY, "currentPlayer.cardPlayTime 时长为0")
            }
        }
    }

    /**
     * Concatenates uid, epoch millis and a random 0–99. For uid "123", millis 5000 and random 42,
     * the result is "123500042".
     */
    fun updateSessionId(): String {
        return AccountFacade.getUid() + System.currentTimeMillis() + (Math.random() * 100).toInt()
    }

    interface OnFragmentRefreshListener {
        fun onFragmentRefresh(result: Int)
    }
}
