/*
 * Lottie view that picks its animation file once, on the first attach to a window. It plays on
 * every attach and cancels on every detach.
 */
package com.tencent.ralroza.vodpage.ui.partylive

import android.content.Context
import android.util.AttributeSet
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView

class VodPartyLiveLotteView : KaraLottieAnimationView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // 是否设置过动画
    private var animationStarted = false

    /**
     * 1 selects the purple animation and any other value selects the red one. It only takes effect
     * if set before the first attach.
     */
    var showType = 1

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!animationStarted) {
            animationStarted = true
            setAnimation(if (showType == 1) "vod/data_purple.json" else "vod/data_red.json")
        }
        // This runs on every attach, so the animation restarts after the view is re-attached.
        playAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }

    companion object {
    }
}
