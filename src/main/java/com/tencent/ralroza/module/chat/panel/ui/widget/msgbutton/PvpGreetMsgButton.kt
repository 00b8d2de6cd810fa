/*
 * Builds a greet button with a checkable text view and a round avatar. update sets the checked
 * state from isEnabled and, unless skipAvatar is true, loads an avatar URL derived from startTime
 * and endTime. onMeasure pins the height to 24dp and enforces a 56dp minimum on any positive
 * width.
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

class PvpGreetMsgButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MsgButton(context, attrs, defStyle) {

    private val greetButton: CheckedTextView

    private val avatarView: RoundAsyncImageView

    init {
        val inflate = FrameLayout.inflate(context, R.layout.item_msg_button_pvp_greet, this)
        greetButton = inflate.findViewById(R.id.tv_button)
        avatarView = inflate.findViewById(R.id.iv_avatar)
    }

    /**
     * These are declared after init, so they are computed after the layout is inflated; both are
     * converted to pixels once, per instance.
     */
    private val height = DisplayUtil.dipToPx(24f)
    private val maxWidth = DisplayUtil.dipToPx(56f)

    override fun update(
        buttonBean: ButtonBean,
        showLabel: Boolean,
        skipAvatar: Boolean
    ) {
        greetButton.isChecked = buttonBean.isEnabled

        // An early return keeps the checked state fresh without reloading the avatar.
        if (skipAvatar) return

        avatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(buttonBean.startTime, buttonBean.endTime))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
            if (widthSize > 0) {
                // A width of 0, as in an unspecified measure, passes through unchanged; any
                // positive width below maxWidth is raised to it, for example 30dp becomes 56dp.
                widthSize.coerceAtLeast(maxWidth)
            } else {
                widthSize
            },
            MeasureSpec.getMode(widthMeasureSpec))
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }
}
