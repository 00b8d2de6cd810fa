/*
 * Builds one fixed-size tile for the right-hand live list. Construction inflates the item layout
 * into the view itself, caches the cover, follow and online-count views, and sets 95.5 by 124.5 dp
 * layout params. bindData then fills those cached views from a RightLiveDetail.
 */
package com.tencent.karaoke.module.live.rightlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class LiveItemView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private var coverImage: CornerAsyncImageView? = null
    private var followView: View? = null
    private var userCountView: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_right_live_item, this)
        coverImage = findViewById(R.id.live_image)
        followView = findViewById(R.id.tv_follow)
        userCountView = findViewById(R.id.tv_user_count)
        val displayUtil = DisplayUtil.instance
        // Setting the params here gives the tile this size even when a parent adds it without its
        // own params. dipToPx converts the dp values to pixels for the device's density.
        layoutParams = ViewGroup.LayoutParams(displayUtil.dipToPx(95.5f), displayUtil.dipToPx(124.5f))
    }

    fun bindData(detail: RightLiveDetail) {
        val switches7 = SwordSwitches.switches7
        // When the switch bit is set and the proxy reports support, binding is skipped and the
        // views keep their previous content.
        if (switches7 != null && ((switches7[136].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(detail, this, 15490).isSupported
        ) {
            return
        }

        coverImage?.setAsyncImage(detail.mCoverUrl)
        ViewUtils.visibleOrGone(followView, detail.isFollow)
        userCountView?.text = detail.onlineNum.toString()
    }
}
