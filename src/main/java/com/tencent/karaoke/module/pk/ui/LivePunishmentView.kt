/*
 * Shows or hides a pair of win and loss icons for the punishment stage. The constructor inflates
 * the layout and binds one icon per side. showResult then picks which side gets the win icon, or
 * hides the whole view.
 */
package com.tencent.karaoke.module.pk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.fitimagemonitor.FitImageMonitor
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R

class LivePunishmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var leftResult: ImageView
    private var rightResult: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.live_pk_punishment_view, this)

        leftResult = findViewById(R.id.iv_left_result)
        rightResult = findViewById(R.id.iv_right_result)

        FitImageMonitor.onViewLayout(this)
    }

    fun showResult(result: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[269].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(result, this, 16554).isSupported) {
            return
        }
        // A result of 1 gives the left side the win icon and 3 the right side. Any other value
        // hides the view with GONE instead of showing a draw, unlike LivePKResultView. Here the
        // icons are set as image content, not as backgrounds.
        when (result) {
            1 -> {
                ViewUtils.setVisibleOrGone(this, true)
                leftResult.setImageResource(R.drawable.icon_live_pk_win)
                rightResult.setImageResource(R.drawable.icon_live_pk_loss)
            }

            3 -> {
                ViewUtils.setVisibleOrGone(this, true)
                leftResult.setImageResource(R.drawable.icon_live_pk_loss)
                rightResult.setImageResource(R.drawable.icon_live_pk_win)
            }

            else -> {
                ViewUtils.setVisibleOrGone(this, false)
            }
        }
    }
}
