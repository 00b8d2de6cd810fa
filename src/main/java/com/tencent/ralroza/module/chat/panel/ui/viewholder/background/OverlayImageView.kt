/*
 * An ImageView for the footer overlay icons that adds one step to setImageDrawable: after the
 * normal set, the new drawable is marked visible.
 */
package com.tencent.ralroza.module.chat.panel.ui.viewholder.background

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 自定义ImageView，确保setImageDrawable时drawable visible为true.
 */
internal class OverlayImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {
    override fun setImageDrawable(drawable: Drawable?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[74].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(drawable, this, 38998)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.setImageDrawable(drawable)
        // The restart flag is false, so an animated drawable keeps its current state instead of
        // starting over. A null drawable skips this step.
        drawable?.setVisible(true, false)
    }
}
