/*
 * Shows a coin icon and the total cost of a gift message. init inflates the layout and sets a
 * selector background. update writes price times count for gift beans, and onMeasure pins the
 * height to 24dp while keeping the parent's width spec.
 */
package com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import chat.message.ButtonBean
import chat.message.GiftButtonBean
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class SendGiftMsgButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MsgButton(context, attrs, defStyle) {

    private val coinIcon: ImageView

    private val coinText: TextView

    init {
        val inflate = FrameLayout.inflate(context, R.layout.item_msg_button_send_gift, this)
        coinIcon = inflate.findViewById(R.id.iv_coin)
        coinText = inflate.findViewById(R.id.tv_coin)
        setBackgroundResource(R.drawable.selector_msg_follow_bg)
    }

    private val height = DisplayUtil.dipToPx(24f)

    override fun update(
        buttonBean: ButtonBean,
        showLabel: Boolean,
        skipAvatar: Boolean
    ) {
        // Beans of any other type return early, leaving the previous total on screen.
        if (buttonBean !is GiftButtonBean) return

        // For example, giftPrice 10 and giftNum 3 show 30.
        coinText.text = (buttonBean.giftPrice * buttonBean.giftNum).toString()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
