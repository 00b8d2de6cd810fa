/*
 * Ties a recommend card's ObbView to the card's lifecycle. bindData converts the feed into song
 * info for the view, play and pause events stop and start the view's obb animation, and seek
 * visibility shows the whole view or removes it from the layout.
 */
package com.tencent.karaoke.module.feeds.ui.card.controller

import android.view.View
import app.feed.convert.FeedSongMapper
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import feed.card.ObbView
import app.ui.click.ViewCallback

class RecommendObbInfoController(
    private val iCardObbInfoView: ObbView,
    itemType: Int,
    innerEventDispatcher: CardEventDispatcher
) : RecommendBaseController(iCardObbInfoView.view, itemType, innerEventDispatcher) {

    companion object {
        private const val TAG = "RecommendObbInfoController"
    }


    override fun bindData(
        data: FeedData,
        rootView: View,
        fragment: KtvBaseFragment,
        position: Int,
        extraInfo: List<Any>?,
        feedClickListener: ViewCallback
    ) {
        // The base bind runs first, and the view then gets the base controller's position property
        // rather than the position argument.
        super.bindData(data, rootView, fragment, position, extraInfo, feedClickListener)
        iCardObbInfoView.bindData(FeedSongMapper.buildSongInfo(data),
            this.position, null, feedClickListener)
    }


    /**
     * The obb animation is stopped when playback starts and started again on pause, the reverse of
     * the playing state.
     */
    override fun onPlay(data: FeedData?, position: Int?) {
        super.onPlay(data, position)
        iCardObbInfoView.stopObbAnim()
    }

    override fun onPause(data: FeedData?, position: Int?) {
        super.onPause(data, position)
        iCardObbInfoView.startObbAnim()
    }

    /**
     * When isVisible is false, the view is set to GONE, so it takes no space while seeking.
     */
    override fun onSeekVisible(isVisible: Boolean) {
        iCardObbInfoView.view.visibility =  if (isVisible) View.VISIBLE else View.GONE
    }

}
