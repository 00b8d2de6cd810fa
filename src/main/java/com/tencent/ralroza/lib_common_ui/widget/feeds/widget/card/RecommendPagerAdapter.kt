/*
 * Backs a paged RecyclerView of feed cards with a list of FeedData, picks an audio or a video card
 * holder for each item, and binds it. Binding also starts playback or preparation around
 * firstShowPosition through RecommendMediaPlayerManager, and registers each card with the exposure
 * manager under a key chosen from the feed's content. Callers fill the list with updateData or
 * appendData, look items up by position or by video URL, and remove them; the list is trimmed once
 * it would pass ITEM_MAX_COUNT. setPagerListener must be called before any card attaches, and
 * enablePreload before scrolling, because both paths dereference their objects with !!. Visibility
 * changes fan out to every video card view created so far.
 */
package com.tencent.ralroza.lib_common_ui.widget.feeds.widget.card

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import feed.card.CardItemViews

import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.ui.BaseHostActivity
import com.tencent.karaoke.module.card.RecommendUtil
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayerManager
import com.tencent.karaoke.module.feeds.ui.RecommendLayoutManager
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

import component.ComponentProvider

import app.feed2.VisibleChangeListener

import app.ui.click.ViewCallback
import app.ui.click.DismissListener

import app.feed.user.CoverUrlHelper

import app.feed.service.FeedComponentFactory

import app.exposure4.ExposureConfig
import app.exposure3.ExposureManager

import service.ServiceLocator

import observer.ExposureObserver

import feeds.nativead.NativeAdWidget

import app.cardreport.BeaconCardShowAndPlayReport

import eventbus.dispatch.AdapterItem

/**
 * The fragment supplies the component factory, Glide scope, page ids and visibility; cardPageType
 * is stored but not read in this class.
 */
class RecommendPagerAdapter(
    private val mParentFragment: KtvBaseFragment,
    val context: Context,
    private val mListener: ViewCallback,
    val cardPageType: Int
) :
    RecyclerView.Adapter<RecommendViewHolder>(), VisibleChangeListener {
    /**
     * Both the strong field and the weak wrapper point at the same observer; exposure reporting
     * reads only the weak one.
     */
    private var mExposureObserver: ExposureObserver? = null
    /**
     * Every bind appends its exposure key, so the same key can appear many times.
     */
    private val mExpoList: MutableList<String> = arrayListOf()
    /**
     * Feed type of the page, set through setFeedType; it is passed to every bindData and decides
     * the fromPage of newly created card views.
     */
    private var mFeedType = 0
    private var wrExposureObserver: WeakReference<ExposureObserver?>? = null
    /**
     * Copy-on-write, so the for-loops below iterate a snapshot and are not disturbed by concurrent
     * removals.
     */
    private val dataList = CopyOnWriteArrayList<FeedData>()
    var autoScrollToListener: AutoScrollToListener? = null
    /**
     * Position whose card is shown or prepared on bind; the next position is prepared too unless
     * the single-player switch is on.
     */
    var firstShowPosition = 0
    private var pagerListener: RecommendLayoutManager.OnViewPagerListener? = null
    /**
     * One shared width/height pair handed to Glide for every preloaded cover URL.
     */
    private val feedCoverImageSize = intArrayOf(CoverUrlHelper.getCoverSize(), CoverUrlHelper.getCoverSize())

    private var mRequestManager: RequestManager? = null
    /**
     * Collects the card view of every video holder created, so onVisibleChange can forward to
     * them; entries are never removed here.
     */
    private val feedsContainerListenerList = mutableListOf<VisibleChangeListener>()

    /**
     * Gives Glide's preloader the same fixed cover size for any URL and position.
     */
    inner class FeedPreloadSizeProvider : ListPreloader.PreloadSizeProvider<String> {
        override fun getPreloadSize(
            item: String,
            adapterPosition: Int,
            perItemPosition: Int
        ): IntArray {
            return feedCoverImageSize
        }
    }

    /**
     * Maps a list position to the cover URLs to preload and turns each URL into a Glide request.
     */
    inner class FeedPreloadModelProvider :
        ListPreloader.PreloadModelProvider<String> {
        override fun getPreloadItems(position: Int): MutableList<String> {
            return getPreloadItemImageUrlList(position)
        }

        override fun getPreloadRequestBuilder(item: String): RequestBuilder<*> {
            // mRequestManager is set only in enablePreload, so preloading before that call would
            // throw.
            return mRequestManager!!.load(item)
        }
    }

    private val onDismissListener = object : DismissListener {
        override fun onDismiss(pos: Int) {
            removeFeedData(pos)
            notifyItemRemoved(pos)
        }
    }

    interface AutoScrollToListener {
        fun scrollToPosition(position: Int)
    }

    /**
     * Builds a new card view on every read; each read asks the fragment's FeedComponentFactory
     * again.
     */
    private val cardAudioItem: CardItemViews
        get() {
            val fromPage = getFromPageByFeedType(mFeedType)
            return feedsComponent.createAvatarView(context, fromPage)
        }

    private val cardVideoItem: CardItemViews
        get() {
            val fromPage = getFromPageByFeedType(mFeedType)
            return feedsComponent.createAvatarView(context, fromPage)
        }

    private fun getExceptionMsg(e: Exception): String {
        val traceElementArray = e.stackTrace
        return if (traceElementArray.size > 1) {
            "e.msg-" + e.message + "; filename-" + traceElementArray[0].fileName + "; line-" + traceElementArray[0].lineNumber + "; methodname-" + traceElementArray[0].methodName
        } else {
            ""
        }
    }

    /**
     * Must be set before binding for exposure to be reported, because onBindViewHolder skips
     * reporting while the weak reference is null or cleared.
     */
    fun setExposureObserver(exposureObserver: ExposureObserver?) {
        mExposureObserver = exposureObserver
        wrExposureObserver = WeakReference<ExposureObserver?>(mExposureObserver)
    }

    fun setFeedType(mFeedType: Int) {
        this.mFeedType = mFeedType
    }

    fun setPagerListener(pagerListener: RecommendLayoutManager.OnViewPagerListener?) {
        this.pagerListener = pagerListener
    }

    /**
     * Exposes the live list under a read-only type; later changes by the adapter show through.
     */
    fun getDataList(): List<FeedData> = dataList

    /**
     * Looked up from the fragment's components on each access rather than cached.
     */
    private val feedsComponent: FeedComponentFactory
        get() = ComponentProvider
            .getFragmentComponent(mParentFragment, FeedComponentFactory::class.java) as FeedComponentFactory

    /**
     * Feed types 8, 64 and 128 map to their own fromPage values; any other type maps to 0.
     */
    private fun getFromPageByFeedType(type: Int): Int {
        return when (type) {
            8 -> 1299
            64 -> 1099
            128 -> 1199
            else -> 0
        }
    }

    /**
     * Feed type 256 gets view type 4884 (audio holder); every other feed type gets 4885.
     */
    private fun getItemType(feed: FeedData): Int {
        return if (feed.getFeedType() == 256) {
            4884
        } else 4885
    }

    /**
     * True only when the fragment is both visible and flagged visible to the user.
     */
    private val isVisibleToUser: Boolean
        get() = mParentFragment.isVisible && mParentFragment.userVisibleHint

    private fun reportExposureFeedMoreBtnTips(fieldsInt1: Int) {
        val report: AbstractClickReport = ReadOperationReport(247, 247109, 247109302)
        report.setFieldsInt1(fieldsInt1.toLong())
        report.setFieldsStr5("publish")
        ClickReportManager.getInstance().report(report)
    }

    /**
     * 在 Adapter 中维护 ItemType 字段
     */
    override fun getItemViewType(position: Int): Int {
        // An out-of-range position falls back to RecyclerView's default type; otherwise local
        // feeds win over publish-pending ones, which win over the feed-type mapping.
        val feedData = getFeedData(position) ?: return super.getItemViewType(position)
        if (feedData.isLocal) {
            return 4913
        }
        return if (feedData.isPublishPending()) {
            4899
        } else getItemType(feedData)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): RecommendViewHolder {
        LogUtil.d(TAG, "onCreateViewHolder() viewType $itemType")
        val holder: RecommendViewHolder
        // Only 4884 creates an audio holder; 4885, 4899, 4913 and any other type create a video
        // holder.
        holder = if (itemType == 4884) {
            BeaconCardShowAndPlayReport.recordEventTime("6createviewholder_start")
            val feedView = cardAudioItem
            RecommendAudioViewHolder(feedView, feedView.view, mParentFragment)
        } else {
            BeaconCardShowAndPlayReport.recordEventTime("6createviewholder_start")
            val feedView = cardVideoItem
            // Only video card views are registered for visibility changes.
            feedsContainerListenerList.add(feedView)
            RecommendVideoViewHolder(feedView, feedView.view, mParentFragment)
        }
        return holder

    }

    override fun onBindViewHolder(viewHolder: RecommendViewHolder, position: Int) {
        LogUtil.d(TAG, "onBindViewHolder $position")
        val feedData = getFeedData(position)
        if (feedData != null) {
            // Taken from the holder, so it is the type the holder was created with.
            val realItemType = viewHolder.itemViewType
            val reporter = BeaconCardShowAndPlayReport
            // Only the first bind of position 0 feeds the first-card timing report, and only types
            // 256 and 512 (reported as 1 and 2) are timed on this path. Any other type is bound
            // without timing.
            if (position == 0 && !reporter.isReported) {
                when (feedData.getFeedType()) {
                    256 -> {
                        reporter.bindFirstCardData(
                            1,
                            feedData.getVideoUrl(),
                            (feedData.song?.ugcMask).toString()
                        )
                        reporter.recordEventTime("8binddata_start", feedData.getVideoUrl())
                        viewHolder.bindData(
                            mFeedType,
                            mParentFragment,
                            feedData,
                            position,
                            realItemType,
                            null,
                            mListener,
                            null
                        )
                        reporter.recordEventTime("9binddata_end", feedData.getVideoUrl())
                    }

                    512 -> {
                        reporter.bindFirstCardData(
                            2,
                            feedData.getVideoUrl(),
                            (feedData.song?.ugcMask).toString()
                        )
                        reporter.recordEventTime("8binddata_start", feedData.getVideoUrl())
                        viewHolder.bindData(
                            mFeedType,
                            mParentFragment,
                            feedData,
                            position,
                            realItemType,
                            null,
                            mListener,
                            null
                        )
                        reporter.recordEventTime("9binddata_end", feedData.getVideoUrl())
                    }

                    else -> viewHolder.bindData(mFeedType, mParentFragment, feedData, position, realItemType, null, mListener, null)
                }
            } else {
                viewHolder.bindData(mFeedType, mParentFragment, feedData, position, realItemType, null, mListener, null)
            }
            // getItem repeats the range check already passed above, so the early return is reached
            // only if the list shrank between the two reads.
            val songInfoUI = getItem(position) ?: return
            // The first-shown card is played immediately when the fragment is visible (mode 4 with
            // onRealShow), or only prepared (mode 1) when it is not.
            if (position == firstShowPosition) {
                if (isVisibleToUser) {
                    RecommendMediaPlayerManager.bindHolder(viewHolder, songInfoUI, 4)
                    viewHolder.onRealShow(songInfoUI, false)
                } else {
                    RecommendMediaPlayerManager.bindHolder(viewHolder, songInfoUI, 1)
                    viewHolder.onRealPrepare(songInfoUI)
                }
            } else if (position == firstShowPosition + 1 && !RecommendUtil.wnsOnlyOnePlayerMethod()) {
                RecommendMediaPlayerManager.bindHolder(viewHolder, songInfoUI, 1)
                viewHolder.onRealPrepare(songInfoUI)
            }

            // 曝光相关
            val wrFeed = WeakReference<FeedData?>(feedData)
            // Extra arguments passed through to the exposure observer; the feed is wrapped weakly
            // so the pending report does not keep it alive.
            val objs = arrayOf<Any?>(wrFeed, position, mParentFragment.pageId, mParentFragment.pageName, viewHolder.itemView)
            // Default key is the video URL, but every branch below overwrites it except a 5376
            // feed without a FEED_AD entry.
            var expoKey: String = feedData.getVideoUrl().toString()
            var rootView: View = viewHolder.itemView
            val ktvLive = feedData.ktvLive
            val ktv = feedData.ktv
            // Order matters: live-room data takes precedence over a KTV room, then ads, then
            // 768-type feeds, then the feed's own hash. For example a feed with both ktvLive rows
            // and ktv gets the hash of the show list, not the room id.
            if (ktvLive != null && ktvLive.showInfoList.size > 0) {
                expoKey = ktvLive.showInfoList.hashCode().toString()
            } else if (ktv != null) {
                expoKey = ktv.roomId
            } else if (feedData.getFeedType() == 5376) {
                val extraData = feedData.extraData
                if (extraData != null && extraData["FEED_AD"] != null) {
                    expoKey = (feedData.extraData["FEED_AD"]?.hashCode() ?: 0).toString()
                    // For ad feeds the exposure area is the ad view inside the NativeAdWidget, so
                    // the holder's item view must be that widget or the cast throws.
                    rootView = (viewHolder.itemView as NativeAdWidget).adView
                }
            } else if (feedData.getFeedType() != 5632 && feedData.isType(768)) {
                expoKey = feedData.extend
            } else {
                expoKey = feedData.hashCode().toString()
            }

            wrExposureObserver?.let {
                if (it.get() != null) {
                    val feedType = feedData.getFeedType()
                    // Types 5888, 5120 and 4096 count as exposed as soon as 30% of the view shows;
                    // all other types also need 500 ms of dwell.
                    if (feedType == 5888 ||
                        feedType == 5120 ||
                        feedType == 4096
                    ) {
                        val config = ExposureConfig.ofLevel3().setAreaRatio(30).setDwell(0)
                        // context must be a BaseHostActivity here, otherwise the cast throws.
                        ServiceLocator.getInstance().get(ExposureManager::class.java).reportExposure(
                            (context as BaseHostActivity).exposurePageId,
                            rootView,
                            expoKey,
                            config,
                            wrExposureObserver,
                            *objs
                        )
                    } else {
                        val config = ExposureConfig.ofLevel3().setAreaRatio(30).setDwell(500)
                        ServiceLocator.getInstance().get(ExposureManager::class.java).reportExposure(
                            (context as BaseHostActivity).exposurePageId,
                            rootView,
                            expoKey,
                            config,
                            wrExposureObserver,
                            *objs
                        )
                    }
                }
            }
            mExpoList.add(expoKey)
        } else {
            LogUtil.e(TAG, "getView(), songInfoUI == null, position: $position")
        }
    }

    override fun onViewDetachedFromWindow(holder: RecommendViewHolder) {
        LogUtil.d(
            TAG,
            "onViewDetachedFromWindow -> adapterPosition=[\${holder.adapterPosition}], layoutPosition=[\${holder.layoutPosition}], name=[\${holder.getName()}]"
        )
        // Throws if setPagerListener was never called or was given null.
        pagerListener!!.onPageDetach(holder)
    }

    override fun onViewAttachedToWindow(holder: RecommendViewHolder) {
        pagerListener!!.onPageAttach(holder)
    }

    /**
     * RecyclerView binds through this overload, so it also covers full binds, and
     * autoScrollListener is refreshed on every bind path.
     */
    override fun onBindViewHolder(viewHolder: RecommendViewHolder, position: Int, payloads: MutableList<Any>) {
        LogUtil.d(TAG, "onBindViewHolder() payloads called")
        // A string first payload such as UPDATE_FOLLOW_FLAG selects a partial bind; anything else,
        // or no payload, falls back to the full bind.
        if (payloads.isEmpty() || payloads[0] is String == false) {
            // payloads 为空 || payloads 的第一项不是passLoad的类型
            onBindViewHolder(viewHolder, position)
        } else {
            val passLoad = payloads[0] as String
            LogUtil.d(TAG, "onBindViewHolder $position")
            val feedData = getFeedData(position)
            if (feedData != null) {
                // Recomputed from the data instead of the holder, unlike the full bind.
                val realItemType = getItemViewType(position)
                viewHolder.bindData(mFeedType, mParentFragment, feedData, position, realItemType, passLoad, mListener, payloads)
            }
        }
        viewHolder.autoScrollListener = autoScrollToListener
    }

    override fun getItemId(position: Int): Long {
        val feedData = getFeedData(position)
        // Uses the feed's hash as id, falling back to the position when the position is out of
        // range.
        return feedData?.hashCode()?.toLong() ?: position.toLong()
    }

    /**
     * The number of items.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 更新数据
     */
    fun updateData(list: List<FeedData>) {
        // Report bookkeeping in the player manager is cleared before the list is replaced, then
        // the whole list is redrawn.
        RecommendMediaPlayerManager.clearAllReportSet()
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
        BeaconCardShowAndPlayReport.recordEventTime("5adapter_getdata_time")
    }

    /**
     * 在所有数据后面追加一批数据
     */
    fun appendData(list: List<FeedData>, isFake: Boolean = false) {
        // Worked example: 280 items plus 30 new gives 310, delCount 10, so all 30 are added and
        // then ITEM_REMOVE_COUNT (150) items are removed, leaving 160; the number removed does not
        // depend on delCount.
        val currentSize = dataList.size
        val newSize = currentSize + list.size
        val delCount = newSize - ITEM_MAX_COUNT
        LogUtil.d("appendData", "currentSize $currentSize  data.size ${list.size} exceed $delCount")
        if (delCount > 0) {
            dataList.addAll(list)
            // 从第二项开始删除
            for (index in 1 until (ITEM_REMOVE_COUNT + 1)) {
                dataList.removeAt(1)
            }
            notifyDataSetChanged()
            LogUtil.i("appendData", "after delete datasize: ${dataList.size}")
        } else {
            dataList.addAll(list)
            // Without trimming, existing positions are unchanged and only the appended range is
            // announced.
            notifyItemRangeInserted(currentSize, list.size)
        }
    }

    /**
     * 获取指定下标的数据
     */
    fun getFeedData(position: Int): FeedData? {
        val dataHSize = dataList.size
        // Out-of-range positions, negative ones included, return null instead of throwing.
        return if (position < 0 || position >= dataHSize) {
            null
        } else {
            dataList[position]
        }
    }

    /**
     * 获取指定ugcid的数据
     */
    fun getFeedData(ugcid: String): FeedData? {
        for (data in dataList) {
            // An empty id matches nothing; otherwise the first feed whose video URL equals it is
            // returned.
            if (!TextUtils.isEmpty(ugcid) && ugcid == data.getVideoUrl()) {
                return data
            }
        }
        return null
    }

    /**
     * 获取指定ugcId的数据下标
     */
    fun getFeedDataIndex(ugcid: String): Int {
        var index = -1
        for (data in dataList) {
            // Incremented before the comparison, so the first element reports index 0; -1 means
            // not found or an empty id.
            index++
            if (!TextUtils.isEmpty(ugcid) && ugcid == data.getVideoUrl()) {
                return index
            }
        }
        return -1
    }

    /**
     * No range check, so an invalid position throws from removeAt; the whole list is then redrawn.
     */
    fun removeData(position: Int) {
        dataList.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * 获取从指定开始下标起指定数量的数据
     *
     * 超出列表末尾时，返回列表最后 range 项
     *
     * @param curPosition 原始数据的开始下标
     * @param range       返回数据的大小
     */
    fun getFeedList(curPosition: Int, range: Int): List<FeedData> {
        val songInfoUIs: MutableList<FeedData> = ArrayList()
        val dataSize = dataList.size
        LogUtil.d(TAG, "getFeedList -> originPos = $curPosition, destPos = ${curPosition + range}")
        // A negative start or range, or a start past the end, returns an empty list.
        if (curPosition >= 0 && range >= 0 && curPosition < dataSize) {
            // Near the end the window shifts back to keep range items: with 10 items, start 8 and
            // range 5 gives items 5 to 9; if range exceeds the size, the whole list is returned.
            val uis: List<FeedData> = if (curPosition + range >= dataSize) {
                dataList.subList(Math.max(dataSize - range, 0), dataSize)
            } else {
                dataList.subList(curPosition, curPosition + range)
            }
            songInfoUIs.addAll(uis)
        }
        return songInfoUIs
    }

    /**
     * 删除指定下标的数据
     */
    fun removeFeedData(pos: Int) {
        // Guards only the upper bound and sends no change notice, so the caller must notify the
        // adapter.
        if (pos < dataList.size) {
            dataList.removeAt(pos)
        }
    }

    /**
     * 删除指定ugcId的数据
     */
    fun removeFeedData(ugcid: String) {
        var isAllRemove = true
        if (!StringUtils.isEmpty(ugcid)) {
            val dataSize = dataList.size
            // Removes only the first feed whose video URL matches, and redraws only if something
            // was removed.
            for (index in 0 until dataSize) {
                val data = dataList[index]
                if (data != null && ugcid == data.getVideoUrl()) {
                    dataList.removeAt(index)
                    isAllRemove = false
                    break
                }
            }
            if (!isAllRemove) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 获取指定下标的数据
     */
    fun getItem(position: Int): FeedData? {
        return if (position < 0 || position >= dataList.size) {
            null
        } else dataList[position]
    }

    /**
     * Returning true lets RecyclerView recycle the holder even while its view reports transient
     * state.
     */
    override fun onFailedToRecycleView(holder: RecommendViewHolder): Boolean {
        return true
    }

    override fun onViewRecycled(holder: RecommendViewHolder) {
        LogUtil.d("RecommendPageAdapter", "onViewRecycled " + holder.layoutPosition)
        // The holder releases its own resources before the base adapter finishes recycling.
        holder.onRecycled()
        super.onViewRecycled(holder)
    }

    /**
     * Returns at most one cover URL for the position; an empty list, for a missing item or an
     * unlisted view type, means nothing is preloaded.
     */
    fun getPreloadItemImageUrlList(position: Int): ArrayList<String> {
        val mList = ArrayList<String>(1)
        val feedData = getFeedData(position)
        if (feedData == null) {
            return mList
        }
        when (getItemViewType(position)) {
            4884, 4885 -> mList.add(CoverUrlHelper.getCoverUrl(feedData.getSongCover()))
            4886 -> mList.add(CoverUrlHelper.getCoverUrl(feedData.getAlbumCover()))
            4887 -> mList.add(CoverUrlHelper.getCoverUrl(feedData.live.coverUrl))
            4914 -> mList.add(CoverUrlHelper.getCoverUrl(feedData.ktv.faceUrl))
            else -> {
            }
        }
        return mList
    }

    /**
     * Forwards to every registered video card view, in creation order.
     */
    override fun onVisibleChange(isVisible: Boolean) {
        for (listener in feedsContainerListenerList) {
            listener.onVisibleChange(isVisible)
        }
    }

    fun enablePreload(recyclerView: RecyclerView) {
        // Glide requests are tied to the fragment's lifecycle; the preloader looks three items
        // ahead as the list scrolls.
        mRequestManager = Glide.with(mParentFragment)
        val sizeProvider = FeedPreloadSizeProvider()
        val modelProvider = FeedPreloadModelProvider()
        val preloader = RecyclerViewPreloader(mParentFragment, modelProvider, sizeProvider, 3)
        recyclerView.addOnScrollListener(preloader)
    }

    /**
     * Every feed whose user uin matches the event gets its follow flag updated and a partial
     * refresh with UPDATE_FOLLOW_FLAG, which takes the payload bind path; feeds without user info
     * are skipped.
     */
    fun updateFollow(followEvent: AdapterItem) {
        val count = dataList.size
        for (i in 0 until count) {
            val data = dataList[i]
            val userInfo = data.userInfo ?: continue
            val user = userInfo.user ?: continue
            if (user.uin == followEvent.uid) {
                when (getItemType(data)) {
                    4884, 4885 -> {
                        userInfo.hasFollow = followEvent.isFollow
                        notifyItemChanged(i, UPDATE_FOLLOW_FLAG)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "RecommendPageAdapter"
        /**
         * A String payload, so it is recognised as a partial-bind payload in onBindViewHolder.
         */
        const val UPDATE_FOLLOW_FLAG = "follow"

        /**
         * 最大缓存item数
         */
        const val ITEM_MAX_COUNT = 300

        /**
         * 超出上限时清除的item数
         */
        const val ITEM_REMOVE_COUNT = 150
    }
}
