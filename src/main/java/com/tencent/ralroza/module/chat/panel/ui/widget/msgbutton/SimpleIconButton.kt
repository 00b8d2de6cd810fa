/*
 * Inflates a single-image layout and picks its drawable from the bean's count. Count 14 also
 * strips the background, adds padding and switches the icon on isEnabled.
 */
package com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import chat.message.ButtonBean
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class SimpleIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MsgButton(context, attrs, defStyle) {

    private val iconView: ImageView = FrameLayout.inflate(context, R.layout.item_icon_button_simple, this)
        .findViewById<ImageView>(R.id.button)

    override fun update(
        buttonBean: ButtonBean,
        showLabel: Boolean,
        skipAvatar: Boolean
    ) {
        // Counts other than 8, 10 and 14 change nothing, so a background cleared by count 14 stays
        // cleared if the view is later updated with another count.
        when (buttonBean.count) {
            8 -> iconView.setImageResource(R.drawable.party_icon_share_button)
            10 -> iconView.setImageResource(R.drawable.party_icon_song_button)
            14 -> {
                iconView.background = null
                // The 2dp padding is converted to pixels on each update and applied to all four
                // sides.
                val paddingSize = DisplayUtil.dipToPx(2f)
                iconView.setPaddingRelative(paddingSize, paddingSize, paddingSize, paddingSize)
                // When enabled, the disabled-looking icon is shown; when not enabled, the normal
                // request icon is shown.
                if (buttonBean.isEnabled) {
                    iconView.setImageResource(R.drawable.playlist_audience_duet_request_disable_icon)
                } else {
                    iconView.setImageResource(R.drawable.playlist_audience_duet_request_icon)
                }
            }
        }
    }
}
