/*
 * Builds a follow button from a checkable text view and a round avatar. update copies isEnabled
 * into the checked state and, unless skipAvatar is set, loads an avatar URL built from startTime
 * and endTime. onMeasure fixes the height at 24dp and raises any positive width to at least 56dp.
 */
package com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckedTextView
import android.widget.FrameLayout
import chat.message.ButtonBean
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.belrinor.singpal.R
import app.url.URLUtil2
import displayutil.DisplayUtil

class FollowMsgButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MsgButton(context, attrs, defStyle) {

    private val buttonView: CheckedTextView

    private val avatarView: RoundAsyncImageView

    init {
        val inflate = FrameLayout.inflate(context, R.layout.item_msg_button_follow, this)
        buttonView = inflate.findViewById(R.id.iv_button)
        avatarView = inflate.findViewById(R.id.iv_avatar)
    }

    /**
     * Properties initialize in declaration order, so these run after init; both hold pixel values
     * read only by onMeasure.
     */
    private val height = DisplayUtil.dipToPx(24f)
    private val maxWidth = DisplayUtil.dipToPx(56f)

    override fun update(
        buttonBean: ButtonBean,
        showLabel: Boolean,
        skipAvatar: Boolean
    ) {
        buttonView.isChecked = buttonBean.isEnabled

        // Returning here still updates the checked state but leaves the avatar showing whatever it
        // loaded last.
        if (skipAvatar) return

        avatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(buttonBean.startTime, buttonBean.endTime))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
            if (widthSize > 0) {
                // coerceAtLeast makes maxWidth a lower bound: an offer of 40dp becomes 56dp and
                // 80dp stays 80dp; the parent's mode is kept unchanged.
                widthSize.coerceAtLeast(maxWidth)
            } else {
                widthSize
            },
            MeasureSpec.getMode(widthMeasureSpec))
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }
}
