/*
 * Draws its children as a normal FrameLayout does, unless bit 7 of switches3[268] is set and
 * SwordProxy reports the call as supported. In that case dispatchDraw returns and no children are
 * drawn for that pass.
 */
package com.tencent.ralroza.party.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class PartyGlVideoContainer(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    override fun dispatchDraw(canvas: Canvas?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[268].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(canvas, this, 6952).isSupported
        ) {
            return
        }
        super.dispatchDraw(canvas)
    }
}
