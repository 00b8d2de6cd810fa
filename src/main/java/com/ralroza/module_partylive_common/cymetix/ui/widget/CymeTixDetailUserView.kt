/*
 * A vertical cell inflates a round avatar and a gift-count label into itself. It starts with the
 * empty-state avatar and "0" until setData supplies an avatar URL and a count.
 */
package com.ralroza.module_partylive_common.cymetix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.belrinor.singpal.R

class CymeTixDetailUserView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
)
    : LinearLayout(context, attrs, defStyle) {

    private var headerImage: RoundAsyncImageView? = null

    private var giftCountText: TextView? = null

    init {
        // Inflating with this as root attaches the layout's views directly, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_blast_room_detail_user, this)
        orientation = VERTICAL
        // These wrap-content params are replaced when a parent adds the view with its own params,
        // as the detail panel does.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        headerImage = findViewById(R.id.user_header)
        headerImage?.setAsyncDefaultImage(R.drawable.icon_blast_room_user_empty_state)
        headerImage?.setAsyncFailImage(R.drawable.icon_blast_room_user_empty_state)
        headerImage?.setImage(R.drawable.icon_blast_room_user_empty_state)
        giftCountText = findViewById(R.id.tv_gift_count)
        giftCountText?.text = "0"
    }

    fun setData(url: String?, count: Int) {
        // The URL goes straight to the async loader, and the count is shown as plain decimal text.
        headerImage?.setAsyncImage(url)
        giftCountText?.text = count.toString()
    }
}
