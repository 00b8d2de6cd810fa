/*
 * Shows a message button as one inflated Button: init inflates the layout into this frame and
 * keeps its button, and update copies a ButtonBean's name and visibility onto it and picks a text
 * size.
 */
package com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import chat.message.ButtonBean
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class SimpleMsgButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MsgButton(context, attrs, defStyle) {
    private val button: Button

    init {
        button = FrameLayout.inflate(
            context,
            R.layout.item_msg_button_simple,
            this
        ) .findViewById(R.id.button)
    }

    override fun update(buttonBean: ButtonBean, withIcon: Boolean, compact: Boolean) {
        // When the shared switch bit is set and the proxy reports the call as supported, update
        // returns and the view stays unchanged.
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[88].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(buttonBean, withIcon, compact),
                this,
                39105
            ).isSupported
        ) {
            return
        }
        button.text = buttonBean.name
        if (buttonBean.isEnabled) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
        }
        // For example, withIcon true gives a text size of 10 and false gives 12.
        button.textSize = if (withIcon) 10f else 12f
    }
}
