/*
 * Shows the final PK scores, with "0" for a missing score, can toast a tip, and after a set number
 * of seconds tells the listener to finish the page; subclasses assign the score views, and
 * detaching cancels a pending finish.
 */
package com.ralroza.common.party.process.ui

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.karaoke.util.StringUtils
import com.lordaren.base.util.ToastUtils
import app.pk.callback.PkResultListener

abstract class PKResultView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {
    var tvLeftScore: TextView? = null
    var tvRightScore: TextView? = null
    var mCallback: PkResultListener? = null

    private var countdownSeconds = 5

    private val dismissRunnable = Runnable {
        mCallback?.onFinishResultPage(0)
    }

    fun showResult(
        leftScore: Long?,
        rightScore: Long?,
        showTime: Long,
        toastTips: String?,
        callback: PkResultListener?,
    ) {
        mCallback = callback
        tvLeftScore?.text = leftScore?.toString() ?: "0"
        tvRightScore?.text = rightScore?.toString() ?: "0"

        // showTime is taken as seconds: 3 posts the finish after 3000 ms, and zero or negative
        // leaves the page open with no timer.
        if (showTime > 0) {
            countdownSeconds = showTime.toInt()
            // Drops an earlier timer so that repeated calls leave only one finish pending.
            removeCallbacks(dismissRunnable)
            postDelayed(dismissRunnable, countdownSeconds * DateUtils.SECOND_IN_MILLIS)
        }
        if (!StringUtils.isEmpty(toastTips)) {
            ToastUtils.showShort(toastTips)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(dismissRunnable)
    }

    companion object
}
