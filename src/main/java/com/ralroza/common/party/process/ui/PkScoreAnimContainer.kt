/*
 * When the layout is right-to-left, mirrors everything it draws about its centre, so child
 * animations run the other way; text and images are flipped as well.
 */
package com.ralroza.common.party.process.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil

class PkScoreAnimContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    override fun draw(canvas: Canvas?) {
        if (RtlUtil.isLayoutRtl() && canvas != null) {
            canvas.scale(-1f, 1f, width / 2f, height / 2f)
        }
        super.draw(canvas)
    }
}
