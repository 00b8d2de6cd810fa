/*
 * Tile showing both partners of one pairing result side by side. It inflates a layout with left
 * and right avatar views. bindResultItem builds each avatar URL from a side's uid and timestamp
 * through UrlConfig.
 */
package com.tencent.ralroza.party.game.cp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.karaoke.util.UrlConfig
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import welvomex.CPResultItem

class SocialPlayerMatchTwoItemLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var leftAvatarView: AsyncImageView? = null
    private var rightAvatarView: AsyncImageView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.party_room_social_match_two_item_layer, this, true)
        leftAvatarView = findViewById(R.id.party_social_match_player_small_left_view)
        rightAvatarView = findViewById(R.id.party_social_match_player_small_right_view)
    }

    fun bindResultItem(item: CPResultItem?) {
        val leftSide = item?.leftSide
        val rightSide = item?.rightSide
        // A null item or side falls back to uid 0 and timestamp 0, so a URL is still requested for
        // that slot.
        leftAvatarView?.setAsyncImage(UrlConfig.getWsingHeadUrl(leftSide?.uid ?: 0L, leftSide?.uTimestamp ?: 0L))
        rightAvatarView?.setAsyncImage(UrlConfig.getWsingHeadUrl(rightSide?.uid ?: 0L, rightSide?.uTimestamp ?: 0L))
    }

}
