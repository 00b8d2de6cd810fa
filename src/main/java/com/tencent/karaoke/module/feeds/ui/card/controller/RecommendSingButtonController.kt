/*
 * Binds a recommend card's sing button from the feed's photo info and refreshes it once the card
 * has stayed shown for a while. onShow posts the refresh to the worker handler with a 5000 ms
 * delay, and onHide removes it, so a card hidden within five seconds is not refreshed. The same
 * Runnable instance is used for both the post and the removal, which is what lets removeCallbacks
 * find the pending post.
 */
package com.tencent.karaoke.module.feeds.ui.card.controller

import android.view.View
import app.feed.convert.FeedPhotoMapper
import app.ui.click.ViewCallback
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayer
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import feed.card.SingButtonView

class RecommendSingButtonController(
    private val iCardSingButtonView: SingButtonView,
    itemType: Int,
    innerEventDispatcher: CardEventDispatcher
) : RecommendBaseController(iCardSingButtonView.view, itemType, innerEventDispatcher) {

    companion object {
        private const val TAG = "RecommendSingButtonController"
    }

    private val mHandler = KaraokeProvider.getWorkerHandler()

    // Posted when the card is shown and removed when it is hidden
    private val mSingGuideRunnable = Runnable {
        iCardSingButtonView.refreshSingButton()
    }


    override fun bindData(
        data: FeedData,
        rootView: View,
        fragment: KtvBaseFragment,
        position: Int,
        extraInfo: List<Any>?,
        feedClickListener: ViewCallback
    ) {
        super.bindData(data, rootView, fragment, position, extraInfo, feedClickListener)
        iCardSingButtonView.bindData(FeedPhotoMapper.buildPhotoInfo(data),
            this.position, null, feedClickListener)
    }


    /**
     * removeCallbacks drops every pending post of this Runnable, including extra posts queued by
     * repeated onShow calls.
     */
    override fun onHide(player: RecommendMediaPlayer?, forDestroy: Boolean) {
        super.onHide(player, forDestroy)
        mHandler.removeCallbacks(mSingGuideRunnable)

    }

    override fun onShow(
        index: Int,
        enterSource: String?,
        player: RecommendMediaPlayer?,
        resumePlay: Boolean
    ) {
        super.onShow(index, enterSource, player, resumePlay)
        // onShow posts again without removing first, so two shows without a hide in between queue
        // two refreshes.
        mHandler.postDelayed(mSingGuideRunnable, 5000)

    }

}
