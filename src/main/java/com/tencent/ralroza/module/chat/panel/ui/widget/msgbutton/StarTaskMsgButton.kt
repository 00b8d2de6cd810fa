/*
 * Star-task variant of the message button. init inflates its own layout into this frame and keeps
 * the Button found in it, and each update call writes the ButtonBean's name, visibility and a text
 * size onto that Button.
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

class StarTaskMsgButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MsgButton(context, attrs, defStyle) {
    private val button: Button

    init {
        val view = FrameLayout.inflate(
            context,
            R.layout.item_msg_button_star_task,
            this
        )
        button = view.findViewById(R.id.button)
    }

    override fun update(buttonBean: ButtonBean, withIcon: Boolean, compact: Boolean) {
        // This check runs first: if the switch bit is set and the proxy result is supported,
        // nothing below runs and the Button keeps its old state.
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[87].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(buttonBean, withIcon, compact),
                this,
                39103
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
        // With an icon the label shrinks to 10; without one it is 12.
        button.textSize = if (withIcon) 10f else 12f
    }
}
