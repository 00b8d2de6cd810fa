/*
 * Shows the two avatars of a pair result. onFinishInflate finds the left and right image views.
 * bindResult then loads each side's head image from the URL built from that side's uid and
 * timestamp.
 */
package com.tencent.ralroza.party.game.cp.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.karaoke.util.UrlConfig
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import welvomex.CPResultItem

class SocialMatchTwoResultLayer : ConstraintLayout{

    private var leftAvatar: AsyncImageView? = null
    private var rightAvatar: AsyncImageView? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        leftAvatar = findViewById(R.id.social_host_user_match_left_avatar_view)
        rightAvatar = findViewById(R.id.social_host_user_match_right_avatar_view)
    }

    /**
     * Calls made before onFinishInflate do nothing, because both avatar fields are still null.
     */
    fun bindResult(resultItem: CPResultItem?){
        val leftSide = resultItem?.leftSide
        val rightSide = resultItem?.rightSide
        // A null result or side passes 0L for both uid and timestamp, so a URL is still built and
        // loaded.
        leftAvatar?.setAsyncImage(UrlConfig.getWsingHeadUrl(leftSide?.uid?:0L, leftSide?.uTimestamp?:0L))
        rightAvatar?.setAsyncImage(UrlConfig.getWsingHeadUrl(rightSide?.uid?:0L, rightSide?.uTimestamp?:0L))
    }
}
