/*
 * Shows one user's avatar, level image and level name as a layer that fades in and then out at the
 * start of a PK. bindUser fills the views from a TextBundle and leaves the layer visible but fully
 * transparent. playEnterAnimation raises alpha from 0 to 1 over 1200 ms, and when that ends
 * without being cancelled it calls playFadeOutAnimation, which lowers alpha from 1 to 0 over 3200
 * ms. Both animations are stored in the shared animator field, which onDetachedFromWindow cancels.
 * Each method first checks a SwordSwitches bit and returns early when the matching SwordProxy call
 * reports support.
 */
package com.ralroza.common.party.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.imageloader.ImageLoader
import app.pk.TextBundle
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.CircleImageView
import com.belrinor.singpal.R
import android.view.View

class PkStartAnimUserLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var avatar: CircleImageView? = null
    private var levelImage: ImageView? = null
    private var levelName: TextView? = null

    /**
     * Inflating with this view as the root attaches the layout's children to it, so findViewById
     * can resolve them right away in the constructor.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_pk_start_anim_user_layer, this)
        avatar = findViewById(R.id.img_user_avatar)
        levelImage = findViewById(R.id.img_user_level)
        levelName = findViewById(R.id.tv_level_name)
    }

    fun bindUser(textBundle: TextBundle?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[54].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(textBundle, this, 29234).isSupported
        ) {
            return
        }
        // A null bundle returns here, leaving visibility, alpha and the views as they were.
        val bundle = textBundle ?: return
        // Visible but with alpha 0, the layer takes its place on screen yet shows nothing until
        // playEnterAnimation raises alpha.
        visibility = View.VISIBLE
        alpha = 0f
        avatar?.let {
            // headerText is used as the avatar image URL, footerText as the level image URL, and
            // bodyText as the level name.
            ImageLoader.getInstance().setImageUrl(it, bundle.headerText)
        }
        levelImage?.let {
            ImageLoader.getInstance().setImageUrl(it, bundle.footerText)
        }
        levelName?.text = bundle.bodyText
    }

    /**
     * Holds only the most recently started animation; assigning a new one does not stop the
     * animator that was held before.
     */
    var animator: ValueAnimator? = null

    fun playEnterAnimation() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[55].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29248).isSupported
        ) {
            return
        }
        // Animates a bare float rather than a view property, so the update listener has to copy
        // each value into alpha by hand.
        animator = ObjectAnimator.ofFloat(0f, 1f)
        animator?.duration = 1200
        animator?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { updateFadeIn(this@PkStartAnimUserLayer, it) })
        animator?.addListener(object : Animator.AnimatorListener {
            // Each playEnterAnimation call creates a new listener, so this flag belongs to that
            // single fade-in run.
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                val switches = SwordSwitches.switches13
                if (switches != null && ((switches[49].toInt() shr 4) and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 29197).isSupported
                ) {
                    return
                }
                // Android also calls onAnimationEnd after cancel(), so a cancelled fade-in is
                // skipped here and does not start the fade-out.
                if (cancelled) {
                    return
                }
                // The fade-out starts only after an uncancelled fade-in, giving 1200 ms of fade-in
                // followed by 3200 ms of fade-out.
                playFadeOutAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator?.start()
    }

    fun playFadeOutAnimation() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[57].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29260).isSupported
        ) {
            return
        }
        // Alpha is set to 1 first, so a direct call begins fully opaque whatever the current alpha
        // is.
        alpha = 1f
        animator = ObjectAnimator.ofFloat(1f, 0f)
        // No end listener is added, so once the fade-out finishes the layer stays VISIBLE with
        // alpha 0.
        animator?.duration = 3200
        animator?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { updateFadeOut(this@PkStartAnimUserLayer, it) })
        animator?.start()
    }

    companion object {
        /**
         * The value is cast to Float because an ofFloat animator produces Float values; a null
         * animator leaves alpha unchanged.
         */
        private fun updateFadeIn(view: PkStartAnimUserLayer, animator: ValueAnimator?) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[61].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(view, animator), null, 29295).isSupported
            ) {
                return
            }
            animator?.let {
                view.alpha = it.animatedValue as Float
            }
        }

        /**
         * Has the same body as updateFadeIn and differs only in the switch bit and proxy id it
         * checks.
         */
        private fun updateFadeOut(view: PkStartAnimUserLayer, animator: ValueAnimator?) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[62].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(view, animator), null, 29304).isSupported
            ) {
                return
            }
            animator?.let {
                view.alpha = it.animatedValue as Float
            }
        }
    }

    override fun onDetachedFromWindow() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[58].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29270).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        // Cancelling the fade-in calls onAnimationCancel, which sets the flag, and then
        // onAnimationEnd, which sees the flag and does not start the fade-out.
        animator?.cancel()
    }
}
