package com.tencent.karaoke.module.feeds.item.common.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ui.click.ViewCallback
import com.belrinor.singpal.R
import feed.user.FeedPinData

/**
 * The pin mark of a feed card: shown while the feed is pinned, gone otherwise.
 */
class FeedPinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setText(R.string.feed_pinned)
        visibility = View.GONE
    }

    fun bindPinData(itemData: FeedPinData, position: Int, extra: Any?, listener: ViewCallback?) {
        visibility = if (itemData.isPin) View.VISIBLE else View.GONE
    }
}
