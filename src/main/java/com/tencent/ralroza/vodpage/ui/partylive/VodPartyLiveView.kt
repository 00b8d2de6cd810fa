/*
 * Shows a banner of recommended live and party room cards, and keeps it refreshed while its page
 * is visible. Lifecycle callbacks flip isShowing, start or stop banner auto-scroll and arm or
 * cancel a repeating timer. Each refresh, from a page call or the timer, asks the RecCacheCallback
 * service for cards and passes this view as a WeakReference. The service answers through
 * showCards, which drops the result unless the list or intervals differ from the stored ones. When
 * they differ, it rebuilds the banner items on the main thread, adjusts the timer period and
 * stores the new values for the next comparison.
 */
package com.tencent.ralroza.vodpage.ui.partylive

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.reporter.click.report.orDefault
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask
import com.tencent.ralroza.lib_common_ui.widget.slide.BannerView
import com.tencent.ralroza.vodpage.container.fragment.VodSubFragment
import com.tencent.ralroza.vodpage.ui.adapter.VodQuickAdapter
import com.tencent.wesing.vodpage.ui.view.QuickViewItem
import com.lordaren.base.util.ActivityUtil
import com.cynora.common_.content_business.Room
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.recommend.cache.RecCacheCallback
import app.view.callback.RecommendCardView
import report.AppConfig2
import service.ServiceLocator
import app.theme.DarkThemeManager
import timer.TimerScheduler as TimerTaskManager
import app.url.URLUtil2
import ralroza.common.song_station.Card.RecommendCard
import ralroza.common.song_station.Card.RefreshType
import java.lang.ref.WeakReference

class VodPartyLiveView : ConstraintLayout, VodSubFragment.SubPageListener, RecommendCardView {
    companion object {
        private const val TAG = "VodPartyLiveView"
    }

    /**
     * Page indicator for the banner: one ImageView per page inside a horizontal LinearLayout, with
     * drawables picked by the dark-theme setting.
     */
    class RectDot : LinearLayout, BannerView.DotIndicator {
        /**
         * Kept so setCount can build new dot ImageViews outside any constructor.
         */
        private val rectContext: Context

        constructor(context: Context) : super(context) {
            rectContext = context
        }

        constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
            rectContext = context
        }

        constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attr,
            defStyleAttr
        ) {
            rectContext = context
        }

        /**
         * Runs only when children exist at both pre and cur. It then sets the drawables of those
         * two dots, using the night variants when the dark theme is on.
         */
        override fun updateIndicator(d: BannerView.BannerItem2?, pre: Int, cur: Int, positionOffsetPixels: Int) {
            if (getChildAt(pre) != null && getChildAt(cur) != null) {
                if (DarkThemeManager.isDarkThemeEnabled()) {
                    (getChildAt(pre) as ImageView).setImageResource(R.drawable.vod_party_live_focus_night)
                    (getChildAt(cur) as ImageView).setImageResource(R.drawable.vod_party_live_unfocus_night)
                } else {
                    (getChildAt(pre) as ImageView).setImageResource(R.drawable.vod_party_live_focus)
                    (getChildAt(cur) as ImageView).setImageResource(R.drawable.vod_party_live_unfocus)
                }
            }
        }

        override fun setCount(count: Int) {
            // A count of 0 or 1 adds no dots, so a single page shows no indicator. A count of 3
            // adds three dots, each with a 5dp start margin.
            for (i in 0 until if (count <= 1) 0 else count) {
                val item = ImageView(rectContext)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.CENTER
                layoutParams.marginStart = DisplayUtil.dipToPx(5f)
                item.setImageResource(if (DarkThemeManager.isDarkThemeEnabled()) R.drawable.vod_party_live_unfocus_night else R.drawable.vod_party_live_unfocus)
                addView(item, layoutParams)
            }
        }
    }

    /**
     * Each constructor runs the property initializers first, so initView already sees the default
     * intervals and a ready coroutine scope.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initView(context)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Main-dispatcher scope used for every banner and view change started from showCards or the
     * lifecycle callbacks.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * In milliseconds, the same unit as refreshInterval; any interval the server sends is raised
     * to at least this value.
     */
    private val minRefreshInterval = 60000 // 最小刷新间隔
    /**
     * Gates refreshData, the UI update in showCards and each timer tick. It is true from initView
     * until onInactive or onFragmentDestroy.
     */
    private var isShowing = false
    /**
     * Unique per instance because it carries the creation time, so cancelling by tag only touches
     * this view's timer task.
     */
    private var refreshTag = ""
    /**
     * The period of the running timer in milliseconds. It is compared with the server value in
     * showCards and isRecommendListChanged.
     */
    private var refreshInterval = 60_000 // 请求卡片间隔
    /**
     * The last server scroll interval applied; 0 until the first accepted showCards.
     */
    private var autoScrollInterval = 0    // 卡片滚动间隔
    /**
     * In seconds, because refreshData divides currentTimeMillis by 1000. The start value of 0 lets
     * the first request through.
     */
    private var lastRefreshTime: Long = 0L
    var vodQuickAdapter: VodQuickAdapter? = null
    var vodItemData: QuickViewItem? = null
    /**
     * The last list accepted by showCards; isRecommendListChanged compares new lists against it.
     */
    private var recommendCards: List<RecommendCard>? = null

    private fun initView(context: Context) {
        LogUtil.d(TAG, "initView")

        LayoutInflater.from(context).inflate(R.layout.vod_party_live, this, true)
        findViewById<BannerView>(R.id.partyLiveBannerView).setCornerRadius(DisplayUtil.dipToPx(8f))
        // The tag is built before the first refresh so any later startAutoRefresh or
        // cancelAutoRefresh uses the same key.
        refreshTag = TAG + "_refresh_" + System.currentTimeMillis()
        isShowing = true
        // isShowing is set just before this call so the first card request is not dropped by
        // refreshData's guard.
        onDataRefresh()
    }

    /**
     * Does nothing while the banner holds one item or none, so a single card is never switched to
     * auto-scroll.
     */
    private fun setAutoScroll(isAutoScroll: Boolean) {
        findViewById<BannerView>(R.id.partyLiveBannerView)?.let { banner ->
            if (banner.dataSize > 1) {
                banner.setAutoScroll(isAutoScroll)
            }
        }
    }

    /**
     * Arms the timer with the current refreshInterval (60000 ms at first). The refresh just before
     * it is still subject to the two-second gap in refreshData.
     */
    override fun onActive() {
        LogUtil.d(TAG, "doViewShow")
        isShowing = true
        setAutoScroll(true)
        onDataRefresh()
        startAutoRefresh(refreshInterval.toLong())
    }

    /**
     * The timer is cancelled at once. Stopping the scroll is posted to the main scope.
     */
    override fun onInactive() {
        LogUtil.d(TAG, "doViewHide")
        isShowing = false
        coroutineScope.launch {
            setAutoScroll(false)
        }
        cancelAutoRefresh()
    }

    /**
     * Always returns false.
     */
    override fun onRefreshRequested(): Boolean {
        return false
    }

    override fun onPageRecycle() {
    }

    /**
     * Clearing vodItemData makes any later updateHideState call a no-op, so no badge change
     * reaches the adapter after destroy.
     */
    override fun onFragmentDestroy() {
        LogUtil.d(TAG, "doViewDestroy")
        isShowing = false
        setAutoScroll(false)
        cancelAutoRefresh()
        vodItemData = null
    }

    /**
     * Page-requested refreshes use REFRESH_TYPE_USER; timer ticks use REFRESH_TYPE_INVALID.
     */
    override fun onDataRefresh() {
        refreshData(RefreshType.REFRESH_TYPE_USER)
    }

    override fun sendErrorMessage(eMessage: String?) {
        LogUtil.d(TAG, "sendErrorMessage: $eMessage")
    }

    /**
     * Callback from the recommendation service with the card list and intervals in milliseconds.
     */
    override fun showCards(
        errorCode: Int,
        list: List<RecommendCard>?,
        newRefreshInterval: Int,
        newAutoScrollInterval: Int,
    ) {
        LogUtil.d(
            TAG,
            "getRecommendCardLst-refreshInterval:" + newRefreshInterval + " autoScrollInterval: " + newAutoScrollInterval + ", errorCode:" + errorCode
        )

        // This error code returns before any state or UI change, so the previous cards and timer
        // stay as they were.
        if (errorCode == 11413) {
            LogUtil.d(TAG, "请求导流卡片过于频繁!")
            return
        }

        // Results that arrive while hidden are dropped, so recommendCards and both intervals keep
        // their old values until a later accepted call.
        if (!isShowing || !isRecommendListChanged(list, newRefreshInterval, newAutoScrollInterval)) {
            return
        }

        LogUtil.d(TAG, "doRefreshUI")
        // 将代码包裹在launch协程中
        coroutineScope.launch {
            // A null or empty list only sets the hide flag; the banner keeps its old items.
            if (list.isNullOrEmpty()) {
                updateHideState(true)
            } else {
                // Each card becomes a BannerView.BannerItem2 whose callbacks capture that card and
                // its zero-based index.
                val items = ArrayList<BannerView.BannerItem2>()
                list.forEachIndexed { index, card ->
                    items.add(object : BannerView.BannerItem2 {
                        override fun createView(
                            context: Context?,
                            container: ViewGroup?,
                            position: Int
                        ): View {
                            // The view is inflated without attaching and then added to the
                            // container here, and the same view is returned to the banner.
                            val view = LayoutInflater.from(container?.context)
                                .inflate(R.layout.vod_party_live_item_content, container, false)
                            // With one card, bindCardView gets isSingleCard true, which gives the
                            // tips row a 13dp top margin instead of 0.
                            if (list.size == 1) {
                                bindCardView(view, card, true)
                            } else {
                                bindCardView(view, card)
                            }
                            container?.addView(view)
                            return view
                        }

                        // Picks the background color only by whether the room type is
                        // ROOM_TYPE_LIVE.
                        override fun getBackgroundColor(): Int {
                            return if (card.cardRoom.roomType == Room.RoomType.ROOM_TYPE_LIVE) {
                                Color.parseColor("#33ff7784")
                            } else {
                                Color.parseColor("#33c05aff")
                            }
                        }

                        // Returns an empty string for every card.
                        override fun getCoverUrl(): String {
                            return ""
                        }

                        // The click is reported before navigation. Live rooms go to enterLiveRoom
                        // and every other room type to enterQuariDor.
                        override fun onClick(view: View?) {
                            LogUtil.d(TAG, "onClick: $card")
                            reportCardClick(card, index)
                            if (card.cardRoom.roomType == Room.RoomType.ROOM_TYPE_LIVE) {
                                enterLiveRoom(card, index)
                            } else {
                                enterQuariDor(card, index)
                            }
                        }

                        // Exposure reports fire each time the banner calls onVisible for this
                        // page.
                        override fun onVisible() {
                            reportCardExposure(card, index)
                        }
                    })
                }
                // One card disables the custom dots and touch interception. Two or more enable
                // both and attach a new RectDot pinned bottom-start.
                if (list.size == 1) {
                    findViewById<BannerView?>(R.id.partyLiveBannerView)?.setNeedShowCustomizeDot(false)
                    findViewById<BannerView?>(R.id.partyLiveBannerView)?.setEnableInterceptTouchEvent(false)
                } else {
                    findViewById<BannerView?>(R.id.partyLiveBannerView)?.setNeedShowCustomizeDot(true)
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.START or Gravity.BOTTOM
                    )
                    params.marginStart = DisplayUtil.dipToPx(8f)
                    params.bottomMargin = DisplayUtil.dipToPx(12f)

                    findViewById<BannerView?>(R.id.partyLiveBannerView)?.setCustomDotWithParams(
                        RectDot(Global.getContext()), params
                    )
                    findViewById<BannerView?>(R.id.partyLiveBannerView)?.setEnableInterceptTouchEvent(true)
                }
                findViewById<BannerView>(R.id.partyLiveBannerView)?.setData(items)

                // Sets the off-screen limit to the card count, so with 4 cards every page view
                // stays alive instead of being recreated on swipe.
                findViewById<BannerView>(R.id.partyLiveBannerView)?.viewPager?.offscreenPageLimit =
                    list.size
                // Server scroll intervals of 2000 ms or less are ignored, and the banner keeps its
                // previous interval.
                if (newAutoScrollInterval > 2000) {
                    findViewById<BannerView>(R.id.partyLiveBannerView)?.setScrollInterval(newAutoScrollInterval)
                }
                updateHideState(false)
                setAutoScroll(true)
            }

            // The timer restarts only when the server value differs from refreshInterval. For
            // example, 30000 differs from 60000, so the timer restarts at the 60000 floor; 90000
            // restarts it at 90000.
            if (newRefreshInterval != refreshInterval && isShowing) {
                if (newRefreshInterval > minRefreshInterval) {  // refreshInterval 不能小于最小刷新间隔
                    startAutoRefresh(newRefreshInterval.toLong())
                    refreshInterval = newRefreshInterval
                } else {
                    startAutoRefresh(minRefreshInterval.toLong())
                    refreshInterval = minRefreshInterval
                }
            }

            // Stored last, so the next isRecommendListChanged compares against what was just
            // shown. For an empty list, the list and interval are stored even though the banner
            // items were not rebuilt.
            recommendCards = list
            autoScrollInterval = newAutoScrollInterval
        }
    }

    /**
     * Drops the request while hidden, or when it comes within two seconds of the last one. The
     * result does not come back here; it arrives later through showCards.
     */
    private fun refreshData(refreshType: RefreshType) {
        if (!isShowing) {
            return
        }
        // The gap is in whole seconds. With lastRefreshTime 100, a call at 102 is skipped and a
        // call at 103 goes through.
        val currentTime = System.currentTimeMillis() / 1000
        if (currentTime - lastRefreshTime <= 2) {    // 两秒内不重复刷新
            return
        }
        lastRefreshTime = currentTime
        LogUtil.d(TAG, "doRefreshData：$refreshType")
        ServiceLocator.getInstance().get(RecCacheCallback::class.java).onRecRefresh(WeakReference<RecommendCardView>(this), refreshType)
    }

    private fun cancelAutoRefresh() {
        LogUtil.d(TAG, "cancelAutoRefresh-$refreshTag")
        KaraokeProvider.getTimerTaskManager().cancelTask(refreshTag)
    }

    /**
     * The old task with the same tag is cancelled before scheduling, so repeated calls leave one
     * task. The first run and the period both equal intervalTime.
     */
    private fun startAutoRefresh(intervalTime: Long) {
        // 在协程中启动异步任务
        coroutineScope.launch(Dispatchers.IO) {
            LogUtil.d(TAG, "startAutoRefresh-$refreshTag: $intervalTime")
            KaraokeProvider.getTimerTaskManager().cancelTask(refreshTag)
            KaraokeProvider.getTimerTaskManager().schedule(
                refreshTag,
                intervalTime,
                intervalTime,
                object : TimerTaskManager.TimerCallback() {
                    // A tick that finds the view hidden cancels its own task instead of requesting
                    // cards.
                    override fun onExecute() {
                        if (isShowing) {
                            LogUtil.d(TAG, "定时刷新")
                            refreshData(RefreshType.REFRESH_TYPE_INVALID)
                        } else {
                            cancelAutoRefresh()
                        }
                    }
                }
            )
        }
    }

    /**
     * Returns true when the effective refresh interval or the scroll interval differs, or when the
     * lists differ in emptiness, size or any element by equals. For example, server 30000 gives
     * maxOf 60000, which matches the default, so only the cards decide.
     */
    private fun isRecommendListChanged(
        recommendCardList: List<RecommendCard>?,
        newRefreshInterval: Int,
        newAutoScrollInterval: Int,
    ): Boolean {
        // 检查 refreshInterval 和 autoScrollInterval 是否变化
        if (maxOf(newRefreshInterval, minRefreshInterval) != refreshInterval || newAutoScrollInterval != autoScrollInterval) {
            return true
        }

        // 新旧列表都为空时视为未变化
        if (recommendCardList.isNullOrEmpty() && recommendCards.isNullOrEmpty()) {
            return false
        }

        // 检查 recommendCardList 是否为空或长度不一致
        if (recommendCardList.isNullOrEmpty() || recommendCards.isNullOrEmpty() || recommendCardList.size != recommendCards?.size) {
            return true
        }

        // 检查 recommendCardList 中的卡片是否与已有的推荐卡片列表相同
        for (i in recommendCardList.indices) {
            // Compares the card at the same position in each list, so a reordered list counts as
            // changed.
            if (recommendCardList[i] != recommendCards?.getOrNull(i)) {
                return true
            }
        }
        return false
    }

    /**
     * Fills one page view from a card; isSingleCard only changes the top margin of the tips row.
     */
    private fun bindCardView(
        view: View,
        card: RecommendCard,
        isSingleCard: Boolean = false,
    ) {
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val tipsLinearLayout = view.findViewById<LinearLayout>(R.id.tipsLinearLayout)
        val tipsTitleTextView = view.findViewById<TextView>(R.id.tipsTitleTextView)
        val titleIconImageView = view.findViewById<ImageView>(R.id.titleIconImageView)
        val roundImageView = view.findViewById<CornerAsyncImageViewWithMask?>(R.id.roundImageView)
        val circleImageView = view.findViewById<CommonAvatarView?>(R.id.circleImageView)
        val playingImageView = view.findViewById<VodPartyLiveLotteView>(R.id.playingImageView)
        // Live rooms get the live icon and showType 2 on the playing animation view; every other
        // room type gets the party icon and showType 1.
        if (card.cardRoom.roomType == Room.RoomType.ROOM_TYPE_LIVE) {
            titleIconImageView.setImageResource(R.drawable.vod_live_icon)
            playingImageView.showType = 2
        } else {
            playingImageView.showType = 1
            titleIconImageView.setImageResource(R.drawable.vod_party_icon)
        }
        // A nonzero uid shows the round avatar, built from uid and timestamp, and a formatted tip
        // with the nickname. A uid of 0 shows the room cover and the room name instead.
        if (card.userInfo.uid != 0L) {
            roundImageView?.visibility = View.GONE
            circleImageView?.visibility = View.VISIBLE
            circleImageView?.setAvatar(
                URLUtil2.getUserAvatarUrl(
                    card.userInfo?.uid ?: 0L,
                    card.userInfo?.timestamp ?: 0L
                ), null
            )
            titleTextView?.text = card.songInfo.songName
            tipsTitleTextView?.text = String.format(
                Global.getResources().getString(R.string.party_live_song_sing),
                card.userInfo.nickName
            )
        } else {
            roundImageView?.visibility = View.VISIBLE
            circleImageView?.visibility = View.GONE
            roundImageView?.setAsyncImage(card.cardRoom.roomBasic.coverUrl)
            titleTextView?.text = card.songInfo.songName
            tipsTitleTextView?.text = card.cardRoom.roomBasic.name
        }
        // Assumes tipsLinearLayout sits inside a ConstraintLayout, because the cast fails for
        // other parent layout params.
        val layoutParams = tipsLinearLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = DisplayUtil.dipToPx(if (isSingleCard) 13f else 0f)
        tipsLinearLayout.layoutParams = layoutParams
    }

    /**
     * Maps showType 1, 2 and 3 to 201, 202 and 203; every other value, 0 included, gives 101.
     */
    private fun getShowTypeCode(showType: Int): Int {
        return when (showType) {
            1 -> 201
            2 -> 202
            3 -> 203
            else -> 101
        }
    }

    /**
     * Sends two reports per exposure. In both, idx is one-based (index 0 reports 1). The first
     * sets moduleType from whether uid is nonzero; the second sets it from whether the room is
     * live.
     */
    private fun reportCardExposure(card: RecommendCard, index: Int) {
        reportClick(
            ReportItem(
                247981310,
                moduleType = if (card.userInfo.uid != 0L) 1 else 2,
                idx = index + 1,
                userId = card.userInfo.uid,
                targetId = card.songInfo.songMid,
                dataLevel3 = -1L,
                refId = card.extra.recommendType,
                roomId = card.cardRoom.roomBasic.id,
                showId = card.cardRoom.roomBasic.showId,
                roomType = card.cardRoom.roomTypeValue,
                roomOwnerId = card.cardRoom.roomBasic.uid,
                dataLevel13 = getShowTypeCode(card.cardRoom.showType),
                dataLevel4 = -1,
            )
        )
        // Reads index 2 of AppConfig2.getReportIds(), so that array must hold at least three ids.
        reportClick(
            ReportItem(
                AppConfig2.getReportIds()[2],
                moduleType = if (card.cardRoom.roomType == Room.RoomType.ROOM_TYPE_LIVE) 1 else 2,
                idx = index + 1,
                subVideoId = 1,
                expId = 1,
                clickId = card.extra.clickId,
                dataLevel3 = -1L,
                zoneId = 1491,
                traceId = card.extra.traceId,
                algorithm = card.extra.algorithm,
                algorithmType = card.extra.algorithmType,
                refId = card.extra.recommendType,
                recSource = card.extra.recommendSource,
                roomId = card.cardRoom.roomBasic.id.orDefault(),
                showId = card.cardRoom.roomBasic.showId.orDefault(),
                roomType = card.cardRoom.roomTypeValue.orDefault(),
                roomOwnerId = card.cardRoom.roomBasic.uid.orDefault(),
                dataLevel13 = getShowTypeCode(card.cardRoom.showType),
            )
        )
    }

    /**
     * For a card with uid 0, userId is null and moduleType is 2; otherwise userId is the uid and
     * moduleType is 1.
     */
    private fun reportCardClick(card: RecommendCard, index: Int) {
        reportClick(
            ReportItem(
                248981310,
                moduleType = if (card.userInfo.uid == 0L) 2 else 1,
                idx = index + 1,
                userId = if (card.userInfo.uid != 0L) card.userInfo.uid else null,
                targetId = card.songInfo.songMid,
                dataLevel3 = -1L,
                refId = card.extra.recommendType,
                roomId = card.cardRoom.roomBasic.id,
                showId = card.cardRoom.roomBasic.showId,
                roomType = card.cardRoom.roomTypeValue,
                roomOwnerId = card.cardRoom.roomBasic.uid,
                dataLevel13 = getShowTypeCode(card.cardRoom.showType),
                dataLevel4 = -1,
            )
        )
    }

    /**
     * Opens the live room from the top activity. Nothing happens when roomBasic is null.
     */
    private fun enterLiveRoom(
        card: RecommendCard,
        index: Int,
    ) {
        LogUtil.d(TAG, "点击进入直播间")
        // The recommendation fields from card.extra are passed on, and 1491 matches the zoneId in
        // the exposure report.
        card.cardRoom.roomBasic?.let { room ->
            val startLiveParam = StartLiveParam()
            startLiveParam.mInt1 = 1
            startLiveParam.mInt2 = index + 1
            startLiveParam.mInt7 = 1
            startLiveParam.mCoverType = "image"

            startLiveParam.mRoomId = room.id
            startLiveParam.mCurEnterSongId = card.songInfo?.songMid
            startLiveParam.mCurEnterSongName = card.songInfo?.songName
            startLiveParam.mShowId = room.showId

            startLiveParam.mFromReportID = 1491
            startLiveParam.recType = card.extra.recommendType
            startLiveParam.recSource = card.extra.recommendSource
            startLiveParam.traceId = card.extra.traceId
            startLiveParam.algorithm = card.extra.algorithm
            startLiveParam.algorithmType = card.extra.algorithmType
            startLiveParam.clickId = card.extra.clickId

            Modular.getLiveService().getLiveEnterService()
                .enterLiveRoom(ActivityUtil.getTopActivity(), startLiveParam)
        }
    }

    /**
     * Builds the entry parameters from the card's room id, song, position and recommendation
     * fields, then opens the room from the top activity.
     */
    private fun enterQuariDor(
        card: RecommendCard,
        index: Int,
    ) {
        LogUtil.d(TAG, "点击进入歌房")
        val curRoomId = card.cardRoom.roomBasic.id

        val quariDorEnterParam = QuariDorEnterParam(curRoomId)
        quariDorEnterParam.region = card.songInfo?.songMid
        quariDorEnterParam.topic = card.songInfo?.songName

        quariDorEnterParam.ownerName = card.cardRoom.roomBasic.showId
        quariDorEnterParam.layoutType = 1491
        quariDorEnterParam.roomMode = 2
        quariDorEnterParam.seatIndex = index + 1

        quariDorEnterParam.mode = 1
        quariDorEnterParam.roomState = card.cardRoom.showType
        quariDorEnterParam.rank = 1

        quariDorEnterParam.capacity = card.extra.recommendType

        quariDorEnterParam.cover = card.extra.recommendSource
        quariDorEnterParam.subtitle = card.extra.traceId
        quariDorEnterParam.tag = card.extra.algorithm
        quariDorEnterParam.avatar = card.extra.algorithmType
        quariDorEnterParam.background = card.extra.clickId

        Modular.getPartyService().enterQuariDor(ActivityUtil.getTopActivity(), quariDorEnterParam)
    }

    /**
     * Writes isHide into vodItemData.isShowBadge. The whole adapter is refreshed only when the
     * value changes, so repeated calls with the same value cost nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateHideState(isHide: Boolean) {
        vodItemData?.let {
            if (it.isShowBadge != isHide) {
                LogUtil.d(TAG, "tryChangeHideState: $isHide")
                it.isShowBadge = isHide
                vodQuickAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Resumes scrolling on attach and pauses it on detach; both go through setAutoScroll, so they
     * only act when the banner holds more than one item.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setAutoScroll(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setAutoScroll(false)
    }

    /**
     * Every exposure and click report is sent through the shared ClickReportManager instance.
     */
    private fun reportClick(report: AbstractClickReport) {
        ClickReportManager.getInstance().report(report)
    }
}
