/*
 * Builds an invite button from checkable text and a round avatar. update mirrors isEnabled into
 * the checked state and the text color, then loads an avatar URL from startTime and endTime unless
 * skipAvatar is set.
 */
package com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.CheckedTextView
import android.widget.FrameLayout
import chat.message.ButtonBean
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.belrinor.singpal.R
import app.url.URLUtil2

class InviteMicMsgButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MsgButton(context, attrs, defStyle) {

    private val inviteButton: CheckedTextView

    private val avatarView: RoundAsyncImageView

    init {
        val inflate = FrameLayout.inflate(context, R.layout.item_msg_button_invite_mic, this)
        inviteButton = inflate.findViewById(R.id.iv_button)
        avatarView = inflate.findViewById(R.id.iv_avatar)
    }

    override fun update(
        buttonBean: ButtonBean,
        showLabel: Boolean,
        skipAvatar: Boolean
    ) {
        inviteButton.isChecked = buttonBean.isEnabled

        // 选中时文字颜色变暗
        if (buttonBean.isEnabled) {
            // Both branches set the same string; only the color differs, translucent white when
            // enabled and opaque white otherwise.
            inviteButton.text = resources.getText(R.string.party_ktv_invite)
            inviteButton.setTextColor(Color.parseColor("#33FFFFFF"))
        } else {
            inviteButton.text = resources.getText(R.string.party_ktv_invite)
            inviteButton.setTextColor(Color.parseColor("#FFFFFF"))
        }

        // Skipping still keeps the text, color and checked state current while leaving the avatar
        // image untouched.
        if (skipAvatar) return

        avatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(buttonBean.startTime, buttonBean.endTime))
    }
}
