/*
 * A fixed 24dp avatar badge with an index label over a red or blue background. setStyleAndIndex
 * sets the label, the colour and the click listener. setSupportAvatarData loads the avatar for a
 * uid, or a default image for null, and uses the view tag to skip reloading the same uid.
 */
package com.ralroza.common.party.entrance.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.karaoke.util.UrlConfig
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class PKSupportAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val avatarView: RoundAsyncImageView
    private val bgView: View
    private val indexText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.live_pk_support_avatar_layout, this)
        // Fixed at 24×24 dp converted to pixels; a parent may still replace these params when it
        // adds the view.
        layoutParams = ViewGroup.LayoutParams(DisplayUtil.dipToPx(24f), DisplayUtil.dipToPx(24f))
        indexText = findViewById(R.id.iv_owner_pk_support_text)
        avatarView = findViewById(R.id.iv_owner_pk_support_avatar)
        bgView = findViewById(R.id.iv_owner_pk_support_bg)
    }

    fun setStyleAndIndex(isRed: Boolean, index: String, listener: OnClickListener?) {
        indexText.text = index
        bgView.setBackgroundResource(
            if (isRed
            ) R.drawable.live_pk_support_avatar_bg_red else R.drawable.live_pk_support_avatar_bg_blue,
        )
        setOnClickListener(listener)
    }

    /**
     * The tag holds the last uid, so calling with 5 twice loads once. A null uid never counts as a
     * match, so each null call sets the default image again and clears the tag.
     */
    fun setSupportAvatarData(uid: Long?) {
        if (uid == null || uid != tag) {
            tag = uid
            uid?.let {
                avatarView.setAsyncImage(UrlConfig.getUserHeadUrl(uid, 0L))
            } ?: avatarView.setImageResource(R.drawable.pk_support_avatar_default)
        }
    }
}
