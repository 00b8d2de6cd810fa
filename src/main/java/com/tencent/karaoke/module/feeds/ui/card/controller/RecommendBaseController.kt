/*
 * Base for the card controllers of the recommend feed. bindData stores the feed, root view,
 * fragment, position and click listener; every other hook is an empty open method. A subclass
 * overrides only the events it needs and calls super.bindData so that these fields are set before
 * it reads them.
 */
package com.tencent.karaoke.module.feeds.ui.card.controller

import android.view.View
import app.ui.click.ViewCallback
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayer
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

open class RecommendBaseController(
    var view: View?,
    val itemType: Int,
    val innerEventDispatcher: CardEventDispatcher
) {
    var parentView: View? = null
    var recommendFragment: KtvBaseFragment? = null
    @JvmField
    var feedData: FeedData? = null
    /**
     * The adapter position from the last bind; it stays 0 until bindData runs.
     */
    var position = 0
    var listener: ViewCallback? = null

    fun getFeedData(): FeedData? = feedData

    /**
     * Overrides must call this first. RecommendBackgroundController reads feedData right after,
     * and bindBackground returns early while it is null.
     */
    open fun bindData(
        data: FeedData,
        rootView: View,
        fragment: KtvBaseFragment,
        position: Int,
        cardTagList: List<Any>?,
        feedClickListener: ViewCallback
    ) {
        feedData = data
        parentView = rootView
        recommendFragment = fragment
        this.position = position
        this.listener = feedClickListener
    }

    open fun onPageAttach() {

    }
    open fun onPageDetach() {

    }

    open fun onPageScrollHide() {

    }

    open fun onPrepare(recommendMediaPlayer: RecommendMediaPlayer?) {

    }

    /**
     * index and traceFrom have defaults, so Kotlin callers pass only the player and the
     * interaction flag.
     */
    open fun onShow(
        index: Int = 0,
        traceFrom: String? = null,
        recommendMediaPlayer: RecommendMediaPlayer?,
        canDynamicInteract: Boolean
    ) {

    }

    open fun onPrepareFail(recommendMediaPlayer: RecommendMediaPlayer?) {

    }

    open fun onPrepareFailAfterShow(
        position: Int,
        traceFrom: String?,
        recommendMediaPlayer: RecommendMediaPlayer?
    ) {
    }

    open fun onPrepareReady(recommendMediaPlayer: RecommendMediaPlayer?) {

    }

    open fun onDetach(recommendMediaPlayer: RecommendMediaPlayer?) {

    }

    open fun onStop(feedData: FeedData?, position: Int?) {

    }

    open fun onResume(feedData: FeedData?, position: Int?) {

    }

    open fun onPause(feedData: FeedData?, position: Int?) {

    }

    open fun onHide(recommendMediaPlayer: RecommendMediaPlayer?, userVisibleHint: Boolean
    ) {
    }

    open fun onPlay(feedData: FeedData?, position: Int?) {

    }

    open fun onProgress(feedData: FeedData?, position: Int?, progress: Int, duration: Int) {

    }

    open fun onPlayComplete() {

    }

    open fun onSeekVisible(shouldShow: Boolean) {

    }

    companion object {
        const val TAG = "RecommendBaseController"

        const val RECOMMEND_TO_DETAIL = 1999
    }

}
