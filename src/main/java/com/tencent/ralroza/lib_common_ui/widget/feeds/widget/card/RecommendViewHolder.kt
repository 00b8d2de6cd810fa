/*
 * A RecyclerView holder for one recommend-feed card that routes player results, card events and
 * page lifecycle calls to a list of controller objects. Player callbacks such as onPrepareResult
 * or onShowResult log on the caller's thread and do their work inside runOnMainThread. Several of
 * them drop a result whose ugcId differs from currentFeedData?.videoUrl, and most also show or
 * hide the loading bar through loadingController. innerEventDispatcher handles card-level events
 * and usually drops them unless their position equals currentPosition. bindData must run first,
 * because it sets currentPosition and currentFeedData, which all of those filters compare against,
 * while controllers, contentController and loadingController are assigned from outside. Most
 * methods first test a bit of SwordSwitches.switches12 and return early when SwordProxy reports
 * the call as supported.
 */
package com.tencent.ralroza.lib_common_ui.widget.feeds.widget.card

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import card.getActiveAvatarType
import app.feed.convert.FeedItemMapper
import feed.card.CardItemViews
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.media.ProxyPlaybackController
import com.tencent.karaoke.module.card.RecommendUtil
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayer
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayerManager
import com.tencent.karaoke.module.feeds.ui.card.controller.CardEventDispatcher
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendAudioController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendBaseController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendContentController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendExtraInfoController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendLikeController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendLoadingController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendUserInfoController
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import app.ui.click.ViewCallback
import feed2.FeedItem
import feed2.FeedView
import com.lordaren.live_union_mic.mic.utils.runOnMainThread
import app.blacklist.RenderHeightListener
import service.ServiceLocator2
import service.ServiceLocator
import java.lang.ref.WeakReference

/**
 * feed.view becomes itemView. container is the view whose height follows RecommendUtil.height, and
 * it is also handed to every controller on each bind.
 */
open class RecommendViewHolder(
    feed: FeedView<*>,
    private val container: View,
    val fragment: KtvBaseFragment
) : RecyclerView.ViewHolder(feed.view) {

    /**
     * Stays -1 until the first bindData. Until then, any event carrying a real index, or a null
     * position, fails the position checks in innerEventDispatcher.
     */
    var currentPosition = -1

    /**
     * Its videoUrl is the key that player results are matched against. Before the first bind it is
     * null, so a result with a non-null ugcId is dropped, while a null ugcId equals the null
     * videoUrl and passes.
     */
    var currentFeedData: FeedData? = null

    /**
     * Only completion, progress, video size and texture replacement go to this controller; while
     * it is null those calls do nothing.
     */
    var contentController: RecommendContentController? = null

    /**
     * Receives the scroll request from notifyAutoFlip; while null the request is silently lost.
     */
    var autoScrollListener: RecommendPagerAdapter.AutoScrollToListener? = null

    /**
     * setLoadingBar reaches only this controller, so every loading-bar toggle in the class is a
     * no-op while it is null.
     */
    var loadingController: RecommendLoadingController? = null

    /**
     * Fan-out list for nearly every event; entries are called in list order and null entries are
     * skipped through the safe call.
     */
    var controllers: ArrayList<RecommendBaseController?> = ArrayList()
        set(value) {
            // The guard runs before the assignment, so when the switch bit is set and SwordProxy
            // reports the call supported, the old list stays in place.
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[130].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 27447).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * init registers this listener only through a WeakReference, so holding it in a field is what
     * keeps it reachable for as long as the holder lives.
     */
    val displayOnRenderHeightChangeListener: RenderHeightListener = object : RenderHeightListener {
        override fun onRenderHeightChange(height: Int) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[109].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(height, this, 27278).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, " onRenderHeightChange  $height")
            // The height argument is only logged; the container always takes RecommendUtil.height.
            // For example, a callback with 1800 sets the container to whatever
            // RecommendUtil.height currently holds, not to 1800.
            val layoutParams: ViewGroup.LayoutParams = container.layoutParams
            layoutParams.height = RecommendUtil.height
            container.layoutParams = layoutParams
            // Layout is requested after the params are written back, so the new height is measured
            // on the next pass.
            container.requestLayout()
        }
    }

    /**
     * Implements CardEventDispatcher for this card. Play, pause, stop, resume, seek-visibility and
     * seek-to-time events reach controllers only when their position equals currentPosition, so an
     * event aimed at an item this holder no longer shows is logged and dropped.
     */
    val innerEventDispatcher: CardEventDispatcher = object : CardEventDispatcher {

        override fun notifyOnPlay(data: FeedData?, position: Int?, clickByUser: Boolean) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[115].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position, clickByUser), this, 27326).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "notifyOnPlay -> position=[$position], currentPosition=[" + this@RecommendViewHolder.currentPosition + "], clickByUser=[" + clickByUser + "], name=[" + data?.songName + ']')
            // Example: with currentPosition 5, an event for position 3 only writes an error log
            // and no controller sees it. A null position never matches either, because
            // currentPosition is a plain Int.
            if (position != this@RecommendViewHolder.currentPosition) {
                LogUtil.e(TAG, "notifyOnPlay -> position != currentPosition")
            } else {
                // The preparePlay step applies only to audio feeds, and only once the
                // UgcPreviewPresenter reports its template ready. It happens before any
                // controller's onPlay.
                if (data != null && data.isAudioFeed && ServiceLocator.getInstance().getService(UgcPreviewPresenter::class.java)
                    .isTemplateReady())
                {
                    // The song comes from the global player manager's current player, not from
                    // data, so a missing player or song skips preparePlay without error.
                    val currentPlaySong = RecommendMediaPlayerManager.getCurrentPlayer()?.getCurrentPlaySong()
                    if (currentPlaySong != null) {
                        ProxyPlaybackController.instance.preparePlay(currentPlaySong)
                    }
                }
                for (contoller in controllers) {
                    contoller?.onPlay(data, position)
                }
            }
        }

        override fun notifyOnPause(data: FeedData?, position: Int?) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[118].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 27348).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "notifyOnPause -> position=[$position], currentPosition=[" + this@RecommendViewHolder.currentPosition + "], name=[" + data?.songName + ']')
            if (position != this@RecommendViewHolder.currentPosition) {
                LogUtil.e(TAG, "notifyOnPause -> position != currentPosition")
            } else {
                for (controller in controllers) {
                    controller?.onPause(data, position)
                }
            }
        }

        override fun notifyAutoFlip(position: Int) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[136].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(position, this, 27490).isSupported
            ) {
                return
            }
            // No position check here: any index is posted to the UI thread through the fragment
            // and handed to autoScrollListener.
            fragment.runOnUiThread {
                // The lambda carries its own switch guard, tested when it runs on the UI thread,
                // independent of the guard at the top of notifyAutoFlip.
                val switches = SwordSwitches.switches12
                if (switches != null && (switches[137].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@RecommendViewHolder, position), null, 27502).isSupported
                ) {
                    return@runOnUiThread
                }
                this@RecommendViewHolder.autoScrollListener?.scrollToPosition(position)
            }
        }

        override fun notifyOnProgress(data: FeedData?, position: Int?, now: Int, duration: Int) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[126].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position, now, duration), this, 27410).isSupported
            ) {
                return
            }
            // Progress is not filtered by position. Every progress event hides the loading bar
            // before the controllers see it.
            setLoadingBar(false)
            for (contoller in controllers) {
                contoller?.onProgress(data, position, now, duration)
            }
        }

        override fun notifyOnStop(data: FeedData?, position: Int?) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[122].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 27382).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "notifyOnStop -> position=[$position], currentPosition=[" + this@RecommendViewHolder.currentPosition + "], name=[" + data?.songName + ']')
            if (position != this@RecommendViewHolder.currentPosition) {
                LogUtil.e(TAG, "notifyOnStop -> position != currentPosition")
            } else {
                for (contoller in controllers) {
                    contoller?.onStop(data, position)
                }
            }
        }

        override fun notifyOtherVisible(show: Boolean, position: Int?) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[130].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(show, position), this, 27441).isSupported
            ) {
                return
            }
            if (position != this@RecommendViewHolder.currentPosition) {
                LogUtil.e(TAG, "notifyOtherVisible -> position != currentPosition")
            } else {
                for (contoller in controllers) {
                    contoller?.onSeekVisible(show)
                }
            }
        }

        override fun notifyOnPlayComplete() {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[134].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27478).isSupported
            ) {
                return
            }
            // Each non-null controller gets its own runOnMainThread block, so each onPlayComplete
            // call goes through that helper separately and its inner guard is tested once per
            // controller.
            for (contoller in controllers) {
                contoller?.let {
                    runOnMainThread {
                        val switches = SwordSwitches.switches12
                        if (switches != null && (switches[111].toInt() shr 7 and 1) > 0 &&
                            SwordProxy.proxyOneArg(null, this, 27296).isSupported
                        ) {
                            return@runOnMainThread
                        }
                        it.onPlayComplete()
                    }
                }
            }
        }

        override fun notifyFollowGuide() {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[131].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27453).isSupported
            ) {
                return
            }
            // Only RecommendUserInfoController instances react; every other controller type is
            // skipped.
            for (contoller in controllers) {
                if (contoller is RecommendUserInfoController) {
                    contoller.showFollowGuide()
                }
            }
        }

        override fun notifyDoubleClickLike(data: FeedData?, position: Int?) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[128].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 27425).isSupported
            ) {
                return
            }
            // Each controller is tested against three types in turn: the extra-info one updates
            // its like state, the like one plays its full-screen like, and the user-info one shows
            // the follow guide.
            for (contoller in controllers) {
                if (contoller is RecommendExtraInfoController) {
                    contoller.otherNotifyLike()
                }
                if (contoller is RecommendLikeController) {
                    contoller.fullScreenLike()
                }
                if (contoller is RecommendUserInfoController) {
                    contoller.showFollowGuide()
                }
            }
        }

        override fun notifyOnSeekStart(data: FeedData?, position: Int?, state: Int) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[120].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position, state), this, 27362).isSupported
            ) {
                return
            }
            LogUtil.d(TAG, "notifyOnSeekStart -> name=[" + data?.songName + ']')
            // A seek start only shows the loading bar, and no controller is told. A later progress
            // event, onSeekEnd or a prepare result hides it again.
            setLoadingBar(true)
        }

        override fun notifyOnResume(data: FeedData?, position: Int?) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[121].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 27371).isSupported
            ) {
                return
            }
            LogUtil.d(TAG, "notifyOnResume -> position=[$position], currentPosition=[" + this@RecommendViewHolder.currentPosition + "], name=[" + data?.songName + ']')
            if (position != this@RecommendViewHolder.currentPosition) {
                LogUtil.e(TAG, "notifyOnResume -> position != currentPosition")
            } else {
                for (contoller in controllers) {
                    contoller?.onResume(data, position)
                }
            }
        }

        override fun notifyOnSeekToTime(data: FeedData?, time: Int, position: Int?, player: RecommendMediaPlayer?) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[132].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, time, position, player), this, 27463).isSupported
            ) {
                return
            }
            if (position != this@RecommendViewHolder.currentPosition) {
                LogUtil.e(TAG, "notifyOtherVisible -> position != currentPosition")
            } else {
                // The player seeks first, and then every RecommendAudioController is given the
                // same time widened to Long, so the controllers follow the player's new position.
                player?.seekTo(time)
                for (controller in controllers) {
                    if (controller is RecommendAudioController) {
                        controller.seekToTime(time.toLong())
                    }
                }
                // A paused player is restarted as if the user had pressed play: notifyOnPlay runs
                // again with clickByUser true, repeats the position check and the audio
                // preparePlay step, and then preview is enabled on the presenter.
                if (player != null && player.isPaused()) {
                    notifyOnPlay(data, position, true)
                    val ugcPreviewPresenter = ServiceLocator2.get(UgcPreviewPresenter::class) as UgcPreviewPresenter
                    ugcPreviewPresenter.setPreviewEnabled(true)
                }
            }
        }
    }

    /**
     * Runs once per holder at construction, so every holder adds one more weakly held height
     * listener to RecommendUtil.
     */
    init {
        //监听显示在屏幕上的render大小是否变化
        RecommendUtil.registerRenderHeightChangeListener(WeakReference(displayOnRenderHeightChangeListener))
    }

    /**
     * Maps FeedData to card item data and pushes it into itemView, which must implement
     * CardItemViews; otherwise the cast throws ClassCastException.
     */
    private fun bindCardItemView(
        flag: Boolean,
        data: FeedData,
        position: Int,
        feedType: Int,
        ugcId: String?,
        feedClickListener: ViewCallback
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[128].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(flag, data, position, feedType, ugcId, feedClickListener),
                this, 27426
            ).isSupported
        ) {
            return
        }
        val cardItemData = FeedItemMapper.buildFeedItem(data)
        itemView.run {
            this as CardItemViews
            // The from-page value and the avatar state are set before bindData, so the card
            // already has both when it renders the new item.
            setFromPage(getFromPageByFeedType(feedType))
            setAvatarState(cardItemData.cardUserInfoData.getActiveAvatarType())
            bindData(cardItemData, position, ugcId, feedClickListener)
        }
    }

    /**
     * Fixed lookup with a fallback: feedType 8 gives 1299, 64 gives 1099, 128 gives 1199, and any
     * other type, for example 16, gives 0.
     */
    private fun getFromPageByFeedType(feedType: Int): Int {
        return when (feedType) {
            8 -> 1299
            64 -> 1099
            128 -> 1199
            else -> 0
        }
    }

    /**
     * Binds a card in a fixed order: the card view first, then the holder state, then every
     * controller, and finally the loading bar. The fragment parameter, not the constructor's
     * fragment, is what the controllers receive.
     */
    fun bindData(
        feedType: Int,
        fragment: KtvBaseFragment,
        data: FeedData,
        position: Int,
        pageId: Int,
        ugcId: String?,
        feedClickListener: ViewCallback,
        payloads: List<Any>?
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[123].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(feedType, fragment, data, position, pageId, ugcId, feedClickListener, payloads),
                this, 27391
            ).isSupported
        ) {
            return
        }
        itemView.run {
            // The card view is bound only when itemView is a FeedView. The first argument is true
            // for every feedType except 128.
            if (this is FeedView<*>) {
                bindCardItemView(
                    feedType != 128,
                    data = data,
                    position = position,
                    feedType = feedType,
                    ugcId = ugcId,
                    feedClickListener = feedClickListener
                )
            }
        }

        // These are written before the controller loop, so any dispatcher event or player result
        // handled after this point is compared against the new position and videoUrl.
        this.currentPosition = position
        this.currentFeedData = data

        LogUtil.d(
            TAG,
            "bindData -> currentPosition=[$currentPosition]" +
                "  currentFeedData = ${currentFeedData?.videoUrl} ${currentFeedData?.songName} "
        )

        for (contoller in controllers) {
            contoller?.bindData(data, container, fragment, position, payloads, feedClickListener)
        }
        // A non-empty payload list marks a partial rebind and hides the bar, while a full bind
        // (null or empty payloads) shows it until a player result hides it. For example,
        // listOf("like") hides it and null shows it.
        if (!payloads.isNullOrEmpty()) {
            setLoadingBar(false)
        } else {
            setLoadingBar(true)
        }
    }

    /**
     * Not switch-guarded, and open so subclasses can supply a different id. It returns null when
     * nothing is bound or the song is missing.
     */
    open fun getVid(): String? {
        return currentFeedData?.song?.vid
    }

    /**
     * Unlike the void methods, the proxy path here can also supply the return value, which is cast
     * to String?.
     */
    fun getName(): String? {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[157].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 27663)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        return currentFeedData?.songName
    }

    /**
     * Results for another ugcId are dropped on the main thread. For a matching id the bar is shown
     * whatever ret is, and only ret 0 passes the player to onPrepare. For example, ret -1 shows
     * the bar and calls no controller.
     */
    fun onPrepareResult(ugcId: String?, ret: Int, player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[132].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, ret, player), this, 27459).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onPrepareResult -> ugcId=[$ugcId], currentUgcId=[" + currentFeedData?.videoUrl + "], name=[" + currentFeedData?.songName + "], code=[" + ret + ']')
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[115].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27327).isSupported
            ) {
                return@runOnMainThread
            }
            if (ugcId != currentFeedData?.videoUrl) {
                return@runOnMainThread
            }
            setLoadingBar(true)
            if (ret == 0) {
                for (contoller in controllers) {
                    contoller?.onPrepare(player)
                }
            }
        }
    }

    /**
     * Unlike the other results there is no ugcId check: the bar is hidden and every controller
     * gets onDetach whatever ugcId and ret are.
     */
    fun onDetachResult(ugcId: String?, ret: Int, player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[144].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, ret, player), this, 27555).isSupported
        ) {
            return
        }
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[112].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27298).isSupported
            ) {
                return@runOnMainThread
            }
            setLoadingBar(false)
            for (contoller in controllers) {
                contoller?.onDetach(player)
            }
        }
    }

    /**
     * A stale ugcId is logged as a warning and dropped. A matching id always reaches every
     * controller: ret 0 passes the player, and any other code passes null, so the controllers see
     * failure as a missing player. The loading bar is left untouched.
     */
    fun onShowResult(ugcId: String?, ret: Int, player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[135].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, ret, player), this, 27484).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG,
            "onShowResult -> ugcId=[$ugcId], currentUgcId=[${currentFeedData?.videoUrl}], name=[${currentFeedData?.songName}], code=[${ret}], position=[$currentPosition]"
        )
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[117].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27339).isSupported
            ) {
                return@runOnMainThread
            }
            if (ugcId != currentFeedData?.videoUrl) {
                LogUtil.w(TAG, "onShowResult -> ugcId=[$ugcId], currentFeedData?.ugcId=[" + currentFeedData?.videoUrl + "]")
                return@runOnMainThread
            }
            if (ret == 0) {
                for (contoller in controllers) {
                    contoller?.onShow(recommendMediaPlayer = player, canDynamicInteract = false)
                }
            } else {
                for (contoller in controllers) {
                    contoller?.onShow(recommendMediaPlayer = null, canDynamicInteract = false)
                }
            }
        }
    }

    /**
     * No ugcId check: a rebuffer start from any player shows this card's loading bar on the main
     * thread.
     */
    fun onReBufferStart() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[150].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27607).isSupported
        ) {
            return
        }
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[115].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27324).isSupported
            ) {
                return@runOnMainThread
            }
            setLoadingBar(true)
        }
    }

    /**
     * Mirror of onReBufferStart that hides the bar; a start and an end arriving in that order
     * leave it hidden.
     */
    fun onReBufferEnd() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[149].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27600).isSupported
        ) {
            return
        }
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[115].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27321).isSupported
            ) {
                return@runOnMainThread
            }
            setLoadingBar(false)
        }
    }

    /**
     * On a match with ret 0, controllers get onHide with false and the bar is hidden. Any other
     * ret shows the bar and no controller is called. onPauseResult follows the same path but
     * passes true.
     */
    fun onHideResult(ugcId: String?, ret: Int, surface: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[139].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, ret, surface), this, 27519).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onHideResult -> ugcId=[$ugcId], currentUgcId=[${currentFeedData?.videoUrl}], name=[${currentFeedData?.songName}], code=[${ret}]")
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[113].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27310).isSupported
            ) {
                return@runOnMainThread
            }
            if (ugcId != currentFeedData?.videoUrl) {
                return@runOnMainThread
            }
            if (ret == 0) {
                for (contoller in controllers) {
                    contoller?.onHide(surface, false)
                }
                setLoadingBar(false)
            } else {
                setLoadingBar(true)
            }
        }
    }

    /**
     * Same flow as onHideResult, with true as the second onHide argument, which is what tells a
     * pause apart from a hide for the controllers.
     */
    fun onPauseResult(ugcId: String?, ret: Int, surface: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[138].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, ret, surface), this, 27506).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onPauseResult -> ugcId=[$ugcId], currentUgcId=[${currentFeedData?.videoUrl}], name=[${currentFeedData?.songName}], code=[${ret}]")
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[113].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27309).isSupported
            ) {
                return@runOnMainThread
            }
            if (ugcId != currentFeedData?.videoUrl) {
                return@runOnMainThread
            }
            if (ret == 0) {
                for (contoller in controllers) {
                    contoller?.onHide(surface, true)
                }
                setLoadingBar(false)
            } else {
                setLoadingBar(true)
            }
        }
    }

    /**
     * On a match with ret 0, controllers get the four-argument onShow with the position and ugcId
     * passed in and true, and the bar is left as it is. Any other ret shows the bar.
     */
    fun onResumeResult(ugcId: String?, position: Int, ret: Int, surface: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[142].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, position, ret, surface), this, 27537).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onResumeResult -> ugcId=[$ugcId], currentUgcId=[${currentFeedData?.songName}], name=[${currentFeedData?.songName}], code=[${ret}]")
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[116].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27329).isSupported
            ) {
                return@runOnMainThread
            }
            if (ugcId != currentFeedData?.videoUrl) {
                return@runOnMainThread
            }
            if (ret == 0) {
                for (contoller in controllers) {
                    contoller?.onShow(position, ugcId, surface, true)
                }
            } else {
                setLoadingBar(true)
            }
        }
    }

    /**
     * Calls onPause(null, null) straight on the controllers, so unlike notifyOnPause there is no
     * position check and the call is not logged.
     */
    fun forcePause() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[152].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27619).isSupported
        ) {
            return
        }
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[110].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27288).isSupported
            ) {
                return@runOnMainThread
            }
            for (contoller in controllers) {
                contoller?.onPause(null, null)
            }
        }
    }

    /**
     * Calls onPlay(null, null) on every controller directly, without the position check or the
     * audio preparePlay step of notifyOnPlay.
     */
    fun showToPlay() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[152].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27624).isSupported
        ) {
            return
        }
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[117].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27338).isSupported
            ) {
                return@runOnMainThread
            }
            for (contoller in controllers) {
                contoller?.onPlay(null, null)
            }
        }
    }

    /**
     * Only hides the loading bar, pairing with notifyOnSeekStart; the player argument is not used.
     */
    fun onSeekEnd(player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[149].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(player, this, 27593).isSupported
        ) {
            return
        }
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[115].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27328).isSupported
            ) {
                return@runOnMainThread
            }
            setLoadingBar(false)
        }
    }

    /**
     * Completion goes only to contentController. The controllers list hears about completion only
     * through notifyOnPlayComplete.
     */
    fun onPlayComplete(player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[148].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(player, this, 27586).isSupported
        ) {
            return
        }
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[113].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27308).isSupported
            ) {
                return@runOnMainThread
            }
            contentController?.onPlayComplete(player)
        }
    }

    /**
     * Progress from the player goes only to contentController, while notifyOnProgress feeds the
     * whole list and hides the bar.
     */
    fun onPlayProgress(now: Int, duration: Int, player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[146].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(now, duration, player), this, 27571).isSupported
        ) {
            return
        }
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[113].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27312).isSupported
            ) {
                return@runOnMainThread
            }
            contentController?.onPlayProgress(now, duration, player)
        }
    }

    /**
     * Only contentController learns the new video size; the container height keeps following
     * RecommendUtil.height.
     */
    fun onVideoSizeChanged(width: Int, height: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[147].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(width, height), this, 27577).isSupported
        ) {
            return
        }
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[116].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27336).isSupported
            ) {
                return@runOnMainThread
            }
            contentController?.onVideoSizeChanged(width, height)
        }
    }

    fun forceReplaceTextureView() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[151].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27614).isSupported
        ) {
            return
        }
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[110].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27284).isSupported
            ) {
                return@runOnMainThread
            }
            // Called only for its effect on the controller; the returned value is discarded.
            contentController?.getTextureView(true)
        }
    }

    /**
     * No ugcId check. The bar is hidden and every controller gets the code, the message and the
     * player.
     */
    open fun onPrepareFailAfterShow(ugcId: String?, code: Int, msg: String?, player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[134].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, code, msg, player), this, 27474).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onPrepareFailAfterShow -> ugcId=[$ugcId], currentUgcId=[${currentFeedData?.videoUrl}], code=[${code}]")
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[114].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27319).isSupported
            ) {
                return@runOnMainThread
            }
            setLoadingBar(false)
            for (controller in this.controllers) {
                controller?.onPrepareFailAfterShow(code, msg, player)
            }
        }
    }

    /**
     * No ugcId check. The bar is hidden whatever the code, and only code 0 passes the player to
     * onPrepareReady.
     */
    fun onPrepareReadyResult(ugcId: String?, code: Int, player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[133].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, code, player), this, 27467).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onPrepareReadyResult -> ugcId=[$ugcId], currentUgcId=[${currentFeedData?.videoUrl}], code=[${code}]")
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[114].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27318).isSupported
            ) {
                return@runOnMainThread
            }
            setLoadingBar(false)
            if (code == 0) {
                for (controller in this.controllers) {
                    controller?.onPrepareReady(player)
                }
            }
        }
    }

    /**
     * A stale ugcId is logged as a warning and dropped. For a match the bar is hidden, and every
     * controller gets onPrepareFail with null rather than the player.
     */
    fun onPrepareFail(ugcId: String?, ret: Int, player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[136].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, ret, player), this, 27494).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onPrepareFail -> ugcId=[$ugcId], currentUgcId=[${currentFeedData?.videoUrl}], name=[${currentFeedData?.songName}], code=[${ret}]")
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[114].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27315).isSupported
            ) {
                return@runOnMainThread
            }
            if (ugcId != currentFeedData?.videoUrl) {
                LogUtil.w(TAG, "onPrepareFail -> ugcId=[$ugcId], currentFeedData?.ugcId=[" + currentFeedData?.videoUrl + "]")
                return@runOnMainThread
            }
            setLoadingBar(false)
            for (controller in controllers) {
                controller?.onPrepareFail(null)
            }
        }
    }

    /**
     * Forwards only when itemView is a FeedItem. Controllers and holder state are left as they
     * are, so currentFeedData keeps the last bound item.
     */
    fun onRecycled() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[126].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27414).isSupported
        ) {
            return
        }
        itemView.run {
            if (this is FeedItem<*>) {
                this.onRecycled()
            }
        }
    }

    /**
     * Only logs the bound song; subclasses may override it to release more.
     */
    open fun onRealDestroy() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[153].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27629).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onRealDestroy -> currentUgcId=[${currentFeedData?.songName}], name=[${currentFeedData?.songName}]")
    }

    /**
     * Empty hooks for subclasses. This class does not forward these calls to controllers.
     */
    open fun onRealHide(data: FeedData?, flag: Boolean) {

    }

    open fun onRealPrepare(data: FeedData?) {

    }

    open fun onRealShow(data: FeedData?, flag: Boolean) {

    }

    open fun onHandScrolling(data: FeedData?) {

    }

    open fun onHandReselected(data: FeedData?) {

    }

    /**
     * Fans out to every controller without a position or ugcId filter.
     */
    open fun onPageScrollHide() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[156].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27651).isSupported
        ) {
            return
        }
        for (contoller in controllers) {
            contoller?.onPageScrollHide()
        }
    }

    /**
     * Logs the bound item, then notifies every controller with no filter.
     */
    open fun onPageDetach() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[155].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27643).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "currentFeedData?.ugcId ${currentFeedData?.videoUrl} currentFeedData?.name ${currentFeedData?.songName}")
        for (contoller in controllers) {
            contoller?.onPageDetach()
        }
    }

    /**
     * Counterpart of onPageDetach; every controller is notified in list order.
     */
    open fun onPageAttach() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[154].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27637).isSupported
        ) {
            return
        }
        for (contoller in controllers) {
            contoller?.onPageAttach()
        }
    }

    /**
     * Every loading-bar change in the class goes through here. The change is applied inside
     * runOnMainThread and is dropped while loadingController is null.
     */
    internal fun setLoadingBar(enable: Boolean) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[157].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(enable, this, 27657).isSupported
        ) {
            return
        }
        runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[116].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27332).isSupported
            ) {
                return@runOnMainThread
            }
            loadingController?.setLoadingBar(enable)
        }
    }

    companion object {
        /**
         * The single log tag used by every log line in the holder and its dispatcher.
         */
        const val TAG = "RecommendFeedViewHolder"
    }
}
