/*
 * Makes an image view fade between fully opaque and fully transparent in a loop while it is
 * attached to a window. Attaching starts an alpha animator, and detaching cancels it. Every method
 * first checks a bit of SwordSwitches.switches21; when that bit is set and SwordProxy reports the
 * call as supported, the method returns before doing its own work, including the super calls.
 */
package com.tencent.ralroza.lib_common_ui.widget.imageview

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class BreathImageView : AppCompatImageView {

    companion object {
        /**
         * End value of the fade, so the view becomes fully transparent at the low point of each
         * cycle.
         */
        const val INVALID_ALPHA = 0F
        const val TAG = "BreathImageView"
    }

    /**
     * Holds the animator so that stopBreath can cancel it. It is null until the first attach, and
     * each attach replaces it with a new one.
     */
    private var breathAnimator: ObjectAnimator? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun startBreath() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[24].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48199).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "${this.id}-startBreath")
        breathAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, INVALID_ALPHA)
        breathAnimator?.duration = 1000L
        // With INFINITE repeats and REVERSE mode, alpha runs from 1 to 0 over 1000 ms, then from 0
        // back to 1, and keeps going until stopBreath calls cancel().
        breathAnimator?.repeatCount = ObjectAnimator.INFINITE
        breathAnimator?.repeatMode = ObjectAnimator.REVERSE
        breathAnimator?.start()
    }

    private fun stopBreath() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[26].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48209).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "${this.id}-stopBreath")
        breathAnimator?.cancel()
    }

    override fun onAttachedToWindow() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[26].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48215).isSupported
        ) {
            return
        }
        super.onAttachedToWindow()
        startBreath()
    }

    override fun onDetachedFromWindow() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[27].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48220).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        stopBreath()
    }
}
