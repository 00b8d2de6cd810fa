/*
 * Turns one SongPublishCardData into a banner item view. createView reuses a card view cached in
 * slot position modulo 5, and builds and registers one when the slot is empty. If that view is
 * still attached, it swaps in a spare from getEmptyCardView or a fresh view and adds it to the
 * container. It then binds the data and records the view under the raw position.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.playcard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tencent.ralroza.lib_common_ui.widget.slide.BannerView

class SongPublishCardBinder(
    private val controller: SongPublishSlideCardController,
    val cardData: SongPublishCardData
) : BannerView.BannerItem2 {

    override fun getCoverUrl(): String? = null

    override fun createView(context: Context?, otherView: ViewGroup?, position: Int): View? {
        if (context == null) {
            return null
        }
        // cache slot the position falls into
        val modPosition = position % 5
        val slideCardViewMap = controller.slideCardCacheViewMap
        // Positions 2, 7 and 12 all map to slot 2 and share its cached view.
        var cacheView: SongPublishSlideCardView =
            if (slideCardViewMap.size > modPosition && slideCardViewMap[modPosition] != null) {
                slideCardViewMap[modPosition]!!
            } else {
                SongPublishSlideCardView(context).also {
                    it.setClickListener(controller)
                    slideCardViewMap[modPosition] = it
                }
            }

        if (cacheView.parent != null) {
            // This index comes from the cached view's own parent and is reused as the insert
            // position in otherView.
            val index = (cacheView.parent as ViewGroup).indexOfChild(cacheView)
            val sumCount = (cacheView.parent as ViewGroup).childCount

            cacheView = controller.getEmptyCardView() ?: SongPublishSlideCardView(context).also {
                it.setClickListener(controller)
                slideCardViewMap[position] = it
            }

            if (index < sumCount) {
                otherView?.addView(cacheView, index)
            } else {
                otherView?.addView(cacheView)
            }
        } else {
            otherView?.addView(cacheView)
        }

        cacheView.bindCardData(cardData)
        slideCardViewMap[position] = cacheView
        return cacheView
    }
}
