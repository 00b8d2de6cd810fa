/*
 * Shows the header row above a native ad in the feed, with an icon, a headline and a more-menu
 * button. Taps on the menu button go to the row's ViewCallback, together with the bound position
 * and the click type stored in the button's tag. bindData supplies that listener and position, so
 * taps made before the first bind are dropped. setIconUrl and setTitle fill the header, and
 * getAdClickViews hands the icon and headline views to a caller as ad click targets.
 */
package com.tencent.karaoke.module.feeds.item.content.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.belrinor.singpal.R
import app.ui.click.ViewCallback
import feeds.nativead.NativeAdView

class FeedNativedAdHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NativeAdView, View.OnClickListener {

    /**
     * Null until bindData runs, and onClick does nothing while it is null.
     */
    var clickListener: ViewCallback? = null
    /**
     * Row index sent with every menu click; it stays 0 until the first bind.
     */
    var position = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.feed_topon_ad_header_view, this)
        findViewById<ImageView>(R.id.iv_more_menu).run {
            // click type handed to clickListener when the menu button is tapped
            tag = 31
            setOnClickListener(this@FeedNativedAdHeaderView)
        }
    }

    fun getAdClickViews(): List<View> = listOf(
        findViewById<CommonAvatarView>(R.id.iv_ad_icon),
        findViewById<FrameLayout>(R.id.fl_ad_icon_area),
        findViewById<TextView>(R.id.tv_ad_head_line),
        findViewById<FrameLayout>(R.id.fl_ad_icon_area)
    )


    /**
     * Only the menu button registers this listener, so the Int cast reads the click type set in
     * init.
     */
    override fun onClick(v: View) {
        clickListener?.onViewEvent(v, position, v.tag as Int, null)
    }

    /** The header shows no data of its own: a bind keeps the row's position and click listener. */
    override fun bindData(itemData: Any, position: Int, extra: Any?, feedClickListener: ViewCallback?) {
        this.position = position
        clickListener = feedClickListener
    }

    override fun onRecycled() {}

    /**
     * The default header drawable goes in first, so a placeholder shows until setAvatar loads the
     * url.
     */
    fun setIconUrl(url: String?) {
        findViewById<CommonAvatarView>(R.id.iv_ad_icon).visibility = VISIBLE
        findViewById<CommonAvatarView>(R.id.iv_ad_icon).setImageDrawable(resources.getDrawable(R.drawable.default_header))
        findViewById<CommonAvatarView>(R.id.iv_ad_icon).setAvatar(
            url, null
        )
    }

    /**
     * A null title clears the headline.
     */
    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.tv_ad_head_line).text = title
    }
}
