/*
 * Single-avatar tile. It inflates its layout, keeps a reference to the avatar view and dims the
 * whole tile to 30% opacity. setAsyncImage passes the URL straight to that avatar.
 */
package com.tencent.ralroza.party.game.cp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R

class SocialPlayerMatchOneItemLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var avatarView: AsyncImageView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.party_room_social_match_one_item_layer, this, true)
        avatarView = findViewById(R.id.party_social_match_one_avatar_view)
        alpha = 0.3f
    }

    fun setAsyncImage(url: String) {
        avatarView?.setAsyncImage(url)
    }
}
