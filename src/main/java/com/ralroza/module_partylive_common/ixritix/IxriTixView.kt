/*
 * Shows one floating horn as a horizontal row that slides in from the screen edge, holds, then
 * slides back out. showIxriTix stores the IxriTixInfo2, picks a layer by showType, adds an
 * optional 40dp icon and the layer, and asks the layer to set itself up. The layer reports back
 * through hornCallback: a bound info starts startIxriTixAnimation, and a finished horn calls the
 * listener's onEndAnim. The animation's end, and a missing layer, also end in onEndAnim, so the
 * owner can move to its next horn.
 */
package com.ralroza.module_partylive_common.ixritix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.ReportTransform
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.lordaren.base.util.ScreenUtil
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import ixritix.report.IxriTixReporter

class IxriTixView(
    context: Context
) : LinearLayout(context, null, 0) {
    companion object {
        /**
         * Converted once for the class and used both as the icon's square size and as the layer's
         * height.
         */
        private val iconSize: Int = DisplayUtil.dipToPx(40F)
    }

    private var enterAnimator: ValueAnimator? = null
    private var exitAnimator: ValueAnimator? = null

    @Volatile
    private var animatorSet: AnimatorSet? = null

    @Volatile
    var ixriTixInfo: IxriTixInfo2? = null
    private var attached: Boolean = false
    private var hornLayer: IxriTixLayerApi? = null
    private val isRtl = RtlUtil.isLayoutRtl()

    @JvmField
    var listener: FloatGiftHornCallback? = null

    /**
     * Passed to every layer as its callback, so binding info on a layer leads straight into this
     * view's own slide animation.
     */
    private val hornCallback: IxriTixViewCallback =
        object : IxriTixViewCallback {
            override fun onHornFinished() {
                listener?.onEndAnim()
            }

            override fun onHornInfoBound(hornInfo: IxriTixInfo2?) {
                startIxriTixAnimation()
            }
        }

    init {
        setOnClickListener {
            if (listener != null) {
                // A click reaches the listener when the horn is displayable or when animationStyle
                // is 3, whether or not the horn is displayable.
                if (ixriTixInfo?.isDisplayable == true || ixriTixInfo?.animationStyle == 3 || (ixriTixInfo?.animationStyle == 4 && ixriTixInfo?.isDisplayable == true)) {
                    listener?.onClickBrowse(ixriTixInfo!!)
                }
            }
        }
        orientation = HORIZONTAL
    }

    val isAnimating: Boolean
        get() = animatorSet?.isRunning == true

    /**
     * Uses the same four showType values that IxriTixInfo2.typeLabel names; any other value logs
     * and returns null.
     */
    fun createHornLayer(giftInfo: IxriTixInfo2): IxriTixLayerApi? {
        val layer = when (giftInfo.showType) {
            1 -> NewTopGiftIxriTixLayer(context)
            2 -> NewTopBombIxriTixLayer(context)
            3 -> NewTopLevelUpIxriTixLayer(context)
            4 -> NewTopCustomizeIxriTixLayer(context)
            else -> {
                LogUtil.d("NewFloatGiftHornView", "obtainIxriTixItemLayer float horn type is not support")
                null
            }
        }
        return layer
    }

    fun showIxriTix(
        ixriTixInfo: IxriTixInfo2,
        transform: ReportTransform?
    ) {
        this.ixriTixInfo = ixriTixInfo
        // Children from the previous horn are cleared first, because the same view is reused for
        // each horn.
        removeAllViews()
        // Keeps the view hidden until the enter animation, whose first alpha keyframe is 0.5,
        // takes over.
        alpha = 0f
        val layer = createHornLayer(ixriTixInfo)
        hornLayer = layer
        if (layer != null) {
            layer.setFloatGiftHornCallback(hornCallback)

            // Only showType 4 goes without the shared background and without the rich-text icon.
            if (ixriTixInfo.showType != 4) {
                setBackgroundResource(R.drawable.shape_new_float_anim_layer)
                if (!ixriTixInfo.richText.isNullOrEmpty()) {
                    val imageView = AsyncImageView(context)
                    val padding = DisplayUtil.dipToPx(5F)
                    // Gives 10dp of start padding and 5dp above and below, all inside the 40dp
                    // square.
                    imageView.setPadding(padding * 2, padding, 0, padding)
                    addView(imageView, LayoutParams(iconSize, iconSize))
                    imageView.setAsyncImage(ixriTixInfo.richText)
                }
            } else {
                background = null
            }

            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                iconSize
            )
            params.marginStart = DisplayUtil.dipToPx(5F)
            addView(layer as View, params)

            // Called after the layer is added; per hornCallback, a layer that reports bound info
            // then starts this view's animation.
            layer.setupIxriTixAnimation(ixriTixInfo)
            IxriTixReporter.reportIxriTixShow(
                ixriTixInfo,
                1,
                transform
            )
        } else {
            // Without a layer nothing is shown, so the owner is told at once that this horn has
            // ended.
            listener?.onEndAnim()
        }
    }

    fun startIxriTixAnimation() {
        // Measuring with unspecified specs gives the width the row wants, which sets where the
        // slide starts and stops.
        measure(0, 0)
        val screenWidth = ScreenUtil.getRealScreenWidth()
        val viewWidth = measuredWidth
        LogUtil.d("NewFloatGiftHornView", "startIxriTixAnimation screenWidth:$screenWidth viewWidth:$viewWidth")
        val pvhAlpha =
            PropertyValuesHolder.ofKeyframe(
                "alpha",
                Keyframe.ofFloat(0f, 0.5f), // 初始不透明度：0.5
                Keyframe.ofFloat(1f, 1f) // 终止不透明度：1f
            )
        val alphaEnterAnimator = ObjectAnimator.ofPropertyValuesHolder(this, pvhAlpha)?.apply {
            duration = 200
        }

        // In left-to-right layouts, with screenWidth 1080 and viewWidth 600, the view moves from
        // 1080, just off the right edge, to 480, flush with it. In RTL it moves from -600 to 0.
        val pvhTranslationEnter =
            PropertyValuesHolder.ofKeyframe(
                "translationX",
                Keyframe.ofFloat(0f, (if (isRtl) -viewWidth else screenWidth) * 1.0f), // 初始位置：screenWidth
                Keyframe.ofFloat(1f, (if (isRtl) 0 else screenWidth - viewWidth) * 1.0f) // 终止位置：screenWidth - viewWidth
            )
        val translationEnterAnimator = ObjectAnimator.ofPropertyValuesHolder(this, pvhTranslationEnter)?.apply {
            duration = 200
        }

        val pvhTranslationExit =
            PropertyValuesHolder.ofKeyframe(
                "translationX",
                Keyframe.ofFloat(0f, (if (isRtl) 0 else screenWidth - viewWidth) * 1.0f), // 初始位置：screenWidth - viewWidth
                Keyframe.ofFloat(1f, (if (isRtl) -viewWidth else screenWidth) * 1.0f) // 终止位置：screenWidth
            )
        // The exit reverses the enter path. Its 1500ms start delay counts from the end of the
        // enter step, so a horn runs about 1900ms in all.
        val translationExitAnimator =
            ObjectAnimator.ofPropertyValuesHolder(this, pvhTranslationExit)?.apply {
                startDelay = 1500
                duration = 200
            }

        animatorSet =
            AnimatorSet().apply {
                // Alpha and enter slide run together, and the exit slide starts only after both
                // finish.
                play(alphaEnterAnimator)?.with(translationEnterAnimator)?.before(translationExitAnimator)
            }

        animatorSet?.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // This also fires when the set is cancelled, as onDetachedFromWindow does
                    // before it removes the listeners.
                    listener?.onEndAnim()
                }
            }
        )

        animatorSet?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtil.i("NewFloatGiftHornView", "onAttachedToWindow")
        attached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.i("NewFloatGiftHornView", "onDetachedFromWindow")
        attached = false
        enterAnimator?.cancel()
        enterAnimator?.removeAllUpdateListeners()
        enterAnimator = null
        exitAnimator?.cancel()
        exitAnimator?.removeAllUpdateListeners()
        exitAnimator = null
        // Cancelling before removing listeners lets a running horn still report onEndAnim when the
        // view leaves the window.
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        animatorSet = null
    }

    fun setFloatGiftHornCallback(callback: FloatGiftHornCallback?) {
        listener = callback
    }
}
