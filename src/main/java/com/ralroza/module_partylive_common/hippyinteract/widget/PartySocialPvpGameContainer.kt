/*
 * A rounded frame whose height-to-width shape is set at runtime through its ConstraintLayout
 * parameters. After the usual SwordProxy switch check, setDisplayRatio stores the ratio and
 * rewrites the dimension ratio.
 */
package com.ralroza.module_partylive_common.hippyinteract.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.layout.RoundedFrameLayout

class PartySocialPvpGameContainer : RoundedFrameLayout {

    companion object {
        private const val TAG = "PartySocialGameLayer"
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var displayRatio = 1f

    /**
     * Builds the ratio as width:height, so 1.5 gives "1:1.5", a height 1.5 times the width; if the
     * layout params aren't ConstraintLayout's, only the field changes and no layout is requested.
     */
    fun setDisplayRatio(displayRatio: Float) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[171].toInt() shr 6 and 1) > 0) {
            val proxyOneArg =
                SwordProxy.proxyOneArg(displayRatio, this, 30175)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "setDisplayRatio = $displayRatio")
        this.displayRatio = displayRatio
        (layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.dimensionRatio = "1:${displayRatio}"
            requestLayout()
        }
    }
}
