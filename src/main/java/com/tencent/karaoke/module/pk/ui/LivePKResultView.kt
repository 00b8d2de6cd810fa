/*
 * Shows the final outcome of a PK round as an overlay. The constructor inflates a layout and binds
 * a draw icon, plus a result icon and a backing container for each side. showResult then switches
 * those views between a left-win, a right-win or a draw presentation. Each branch resets the
 * properties the other branches set, so the same instance can be reused from one round to the
 * next.
 */
package com.tencent.karaoke.module.pk.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.pk.callback.PkResultListener
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.common.party.process.ui.PKResultView
import com.belrinor.singpal.R

class LivePKResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PKResultView(context, attrs, defStyle) {

    private var drawView: ImageView
    private var leftContainer: View
    private var leftResult: ImageView
    private var rightContainer: View
    private var rightResult: ImageView

    init {
        // The layout is inflated into this view itself, so the findViewById calls below search its
        // new children.
        LayoutInflater.from(context).inflate(R.layout.live_pk_result_view, this)

        drawView = findViewById(R.id.iv_draw)

        leftContainer = findViewById(R.id.v_left_contaner)
        leftResult = findViewById(R.id.iv_left_result)

        rightContainer = findViewById(R.id.v_right_contaner)
        rightResult = findViewById(R.id.iv_right_result)
    }

    fun showResult(
        host: Boolean,
        result: Int,
        leftScore: Long?,
        rightScore: Long?,
        showTime: Long,
        toastTips: String?,
        callback: PkResultListener?
    ) {
        // If the switch bit is set and the proxy reports the call as supported, the method returns
        // before touching any view. Otherwise the result is drawn locally.
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[272].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                    host,
                    result,
                    leftScore,
                    rightScore,
                    showTime,
                    toastTips,
                    callback
                ),
                this,
                16583
            ).isSupported
        ) {
            return
        }

        // A result of 1 marks the left side as the winner and 3 the right side. Any other value,
        // such as 0 or 2, falls to the draw branch.
        when (result) {
            1 -> {
                // Clears the whole-view dim that an earlier draw may have set. The draw icon is
                // hidden with GONE so it takes no space.
                background = null
                drawView.visibility = View.GONE
                leftResult.visibility = View.VISIBLE
                rightResult.visibility = View.VISIBLE

                leftContainer.setBackgroundResource(R.drawable.icon_live_pk_win_bg)
                leftResult.setBackgroundResource(R.drawable.icon_live_pk_win)

                // The losing side is dimmed with semi-transparent black, while the winning side
                // gets the win background.
                rightContainer.setBackgroundColor(Color.parseColor("#99000000"))
                rightResult.setBackgroundResource(R.drawable.icon_live_pk_loss)
            }

            3 -> {
                background = null
                drawView.visibility = View.GONE
                leftResult.visibility = View.VISIBLE
                rightResult.visibility = View.VISIBLE

                rightContainer.setBackgroundResource(R.drawable.icon_live_pk_win_bg)
                rightResult.setBackgroundResource(R.drawable.icon_live_pk_win)

                leftContainer.setBackgroundColor(Color.parseColor("#99000000"))
                leftResult.setBackgroundResource(R.drawable.icon_live_pk_loss)
            }

            else -> {
                // Clears win backgrounds left from an earlier win, then dims the whole view
                // instead of one side. The side icons use INVISIBLE, so the layout keeps their
                // space around the centered draw icon.
                leftContainer.background = null
                rightContainer.background = null

                drawView.visibility = View.VISIBLE
                leftResult.visibility = View.INVISIBLE
                rightResult.visibility = View.INVISIBLE
                drawView.setImageResource(R.drawable.icon_pk_equal)

                setBackgroundColor(Color.parseColor("#99000000"))
            }
        }
    }
}
