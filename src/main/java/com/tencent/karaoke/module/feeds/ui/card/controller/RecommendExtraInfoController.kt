/*
 * Wires a card's extra-info view and its like button. Each click hands the clicked view to the
 * extra-info view and then notifies the dispatcher. bindData passes along counters built from the
 * feed, the position, the first card tag as text and the click listener. onSeekVisible shows or
 * hides the whole extra-info view.
 */
package com.tencent.karaoke.module.feeds.ui.card.controller

import android.view.View
import android.widget.LinearLayout
import feed.card.ExtraView
import app.feed.convert.FeedCounterMapper
import app.ui.click.ViewCallback
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

/**
 * 点赞控制器
 */
class RecommendExtraInfoController(
    private val iCardExtraInfoView: ExtraView,
    private val likeView: LinearLayout,
    itemType: Int,
    innerEventDispatcher: CardEventDispatcher
) : RecommendBaseController(iCardExtraInfoView.view, itemType, innerEventDispatcher) {
    init {
        // The tag is set once, before any click, so the clicked view passed to setExtraContent
        // always carries it.
        likeView.tag = 30
        likeView.setOnClickListener {
            iCardExtraInfoView.setExtraContent(it)
            // Runs after setExtraContent on each click.
            innerEventDispatcher.notifyFollowGuide()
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
        iCardExtraInfoView.bindData(
            FeedCounterMapper.buildCounters(data),
            position,
            cardTagList?.getOrNull(0)?.toString(),
            feedClickListener
        )
    }

    override fun onSeekVisible(shouldShow: Boolean) {
        // GONE also removes the view's space from the layout.
        iCardExtraInfoView.view.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * 外部事件触发-点赞
     */
    fun otherNotifyLike() {
        // Unlike a click, this path does not notify the dispatcher.
        iCardExtraInfoView.ensureLiked()
    }

    companion object {
        private const val TAG = "RecommendExtraInfoController"
    }
}
