/*
 * Loads the feed's song cover, centre-cropped and blurred, into the card's blurred background
 * view, and clears that request when the card detaches. bindData loads only when no tag list is
 * passed, while onPrepare loads on every call. Both the load and the clear run only when the
 * view's context is a live Activity.
 */
package com.tencent.karaoke.module.feeds.ui.card.controller

import android.app.Activity
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayer
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import app.ui.click.ViewCallback
import app.feed.user.CoverUrlHelper
import blur.BlurAllTransformation
import feed.card.CardItemViews

/**
 * 推荐页卡片背景控制器，背景图模糊显示
 */
class RecommendBackgroundController(view: View?, itemType: Int, innerEventDispatcher: CardEventDispatcher): RecommendBaseController(view, itemType, innerEventDispatcher) {

    private fun bindBackground(){
        // Nothing loads before bindData has stored the feed; the card view must also implement
        // CardItemViews and provide a background view.
        val feedData = this.feedData?:return
        val iCardView = (this.view as? CardItemViews)
        val blurCoverBackGround = iCardView?.getBlurCoverBackGround()
        blurCoverBackGround?.let {
            val backgroundUrl = CoverUrlHelper.getCoverUrl(feedData.songCover)
            LogUtil.d(TAG,"backgroundUrl=[$backgroundUrl], name=[${this.feedData?.songName}]")
            val activity = blurCoverBackGround.context as? Activity
            // Glide refuses requests for a destroyed Activity, and a non-Activity context is
            // skipped too, so the old image stays in place.
            if (activity != null && !activity.isDestroyed) {
                Glide.with(it)
                    .load(backgroundUrl)
                    .transform(CenterCrop(), BlurAllTransformation())
                    .into(it)
            }
        }
    }
    override fun bindData(
        data: FeedData,
        rootView: View,
        fragment: KtvBaseFragment,
        position: Int,
        cardTagList: List<Any>?,
        feedClickListener: ViewCallback
    ) {
        super.bindData(data, rootView, fragment, position, cardTagList, feedClickListener)
        // With a non-null tag list, bindData stores the data but does not reload the background.
        if (cardTagList == null) {
            bindBackground()
        }
    }

    override fun onDetach(recommendMediaPlayer: RecommendMediaPlayer?) {
        val iCardView = (this.view as? CardItemViews)
        val blurCoverBackGround = iCardView?.getBlurCoverBackGround()
        val activity = blurCoverBackGround?.context as? Activity
        // Same guard as the load. Otherwise the view keeps its image and the request stays
        // registered.
        if (blurCoverBackGround != null && activity != null && !activity.isDestroyed) {
            // Cancels any pending load and releases the image held by the view.
            Glide.with(blurCoverBackGround).clear(blurCoverBackGround)
        }
    }
    override fun onPrepare(recommendMediaPlayer: RecommendMediaPlayer?) {
        // Loads again on prepare, even if bindData already did.
        bindBackground()
    }
}
