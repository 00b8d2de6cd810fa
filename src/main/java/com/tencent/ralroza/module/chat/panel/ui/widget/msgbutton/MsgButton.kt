/*
 * Base FrameLayout for message buttons; each subclass inflates its own layout and redraws itself
 * from a ButtonBean in update.
 */
package com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import chat.message.ButtonBean

// 对应消息里的按钮
abstract class MsgButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Overrides inherit these defaults, so callers may pass only the bean.
     */
    abstract fun update(
        buttonBean: ButtonBean,
        showLabel: Boolean = true,
        skipAvatar: Boolean = false
    )
}
