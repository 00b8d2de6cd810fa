/*
 * Shows enter-room messages and IxriTix messages as banners stacked in one FrameLayout, each kind
 * held as a current/cover pair of child views. A message is bound into the cover view, which is
 * created and added on first use, and startCoverEnterAnim slides that cover up 38dp while fading
 * the current view out. Once the 200 ms animation ends, a delayed onAnimationFinished swaps the
 * pair so the cover becomes current, then reports the type to the FloatGiftHornCallback. Enter
 * messages animate as soon as showEnterLayer binds them, while IxriTix messages wait until
 * onHornInfoBound is called.
 */
package com.ralroza.module_partylive_common.ixritix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import displayutil.DisplayUtil

class BottomIxriTixAnimLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IxriTixViewCallback {

    /**
     * mCurHornLayer is the IxriTix layer on screen and mCoverHornLayer the one the next message is
     * bound into; swapFloatLayers exchanges them after each type-2 finish, so both views are
     * reused rather than recreated.
     */
    var mCurHornLayer: NewBottomIxriTixLayer? = null
    var mCoverHornLayer: NewBottomIxriTixLayer? = null
    /**
     * Set by showIxriTix; onAnimationFinished clears it and isEnterRunning together, whatever the
     * type.
     */
    var isHornRunning = false
    var mCurEnterHornLayer: NewBottomEnterRoomLayer? = null
    var mCoverEnterHornLayer: NewBottomEnterRoomLayer? = null
    var isEnterRunning = false
    /**
     * Copied into each enter layer only when that layer is created, so assigning it later does not
     * reach layers already built.
     */
    var onEnterLayerClickListener: NewBottomEnterRoomLayer.OnEnterLayerClickListener? = null
    var mAnimSet: AnimatorSet? = null
    /**
     * Also copied into the IxriTix layer only when it is created, so it must be set before the
     * first showIxriTix to reach that layer.
     */
    private var mFloatGiftHornCallback: FloatGiftHornCallback? = null

    /**
     * Prepares the cover enter layer: created on first use with wrap-content width and 24dp
     * height, bound to the message, reset to alpha 1 since fadeOutEnterLayer may have left it
     * transparent while it was current, then raised above the current layer so the slide-in draws
     * on top.
     */
    private fun setupEnterHorn(enterRoomMessage: EnterRoomInfo) {
        val switches13 = SwordSwitches.switches13
        // Returns early when bit 2 of switches13[131] is set and SwordProxy reports the call as
        // supported; most methods here open with the same kind of guard, each with its own index
        // and id.
        if (switches13 != null && (switches13[131].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(enterRoomMessage, this, 29851).isSupported
        ) {
            return
        }
        if (mCoverEnterHornLayer == null) {
            val newBottomEnterRoomLayer = NewBottomEnterRoomLayer(context)
            newBottomEnterRoomLayer.onEnterLayerClickListener = onEnterLayerClickListener
            mCoverEnterHornLayer = newBottomEnterRoomLayer
            addView(newBottomEnterRoomLayer, FrameLayout.LayoutParams(-2, DisplayUtil.dipToPx(24.0f)))
        }
        mCoverEnterHornLayer?.bindMessage(enterRoomMessage)
        mCoverEnterHornLayer?.alpha = 1.0f
        bringChildToFront(mCoverEnterHornLayer)
    }

    /**
     * Same preparation for the IxriTix cover layer, which registers this view as its callback and
     * receives mFloatGiftHornCallback; unlike the enter path, no animation starts here, it waits
     * for onHornInfoBound.
     */
    private fun setupIxriTix(ixriTixInfo: IxriTixInfo2) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[130].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(ixriTixInfo, this, 29843).isSupported
        ) {
            return
        }
        if (mCoverHornLayer == null) {
            val newBottomIxriTixLayer = NewBottomIxriTixLayer(context)
            newBottomIxriTixLayer.setFloatGiftHornCallback(this)
            mCoverHornLayer = newBottomIxriTixLayer
            newBottomIxriTixLayer.floatCallback = mFloatGiftHornCallback
            addView(newBottomIxriTixLayer)
        }
        mCoverHornLayer?.setupIxriTixAnimation(ixriTixInfo)
        mCoverHornLayer?.alpha = 1.0f
        bringChildToFront(mCoverHornLayer)
    }

    /**
     * Ends the IxriTix cycle as a type-2 finish, which swaps the pair and forwards onEndAnim(2).
     */
    override fun onHornFinished() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[143].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29952).isSupported
        ) {
            return
        }
        onAnimationFinished(2)
    }

    override fun onHornInfoBound(ixriTixInfo: IxriTixInfo2?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[143].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(ixriTixInfo, this, 29945).isSupported
        ) {
            return
        }
        // The newly bound cover is enabled and the outgoing layer disabled before the slide, and
        // the type-2 finish is posted 3000 ms after the 200 ms animation ends; an enter layer that
        // is still visible is faded out at the same time.
        mCoverHornLayer?.isEnabled = true
        mCurHornLayer?.isEnabled = false
        startCoverEnterAnim(mCurHornLayer, mCoverHornLayer, 2, 3000L)
        if (mCurEnterHornLayer != null && mCurEnterHornLayer?.alpha != 0.0f) {
            fadeOutEnterLayer()
        }
    }

    /**
     * Called on a type-1 finish so the view that just slid in becomes current and the old current
     * becomes the next cover.
     */
    fun swapEnterLayers() {
        val newBottomEnterRoomLayer = mCurEnterHornLayer
        mCurEnterHornLayer = mCoverEnterHornLayer
        mCoverEnterHornLayer = newBottomEnterRoomLayer
    }

    fun swapFloatLayers() {
        val newBottomIxriTixLayer = mCurHornLayer
        mCurHornLayer = mCoverHornLayer
        mCoverHornLayer = newBottomIxriTixLayer
    }

    fun fadeOutEnterLayer() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[139].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29920).isSupported
        ) {
            return
        }
        // Alpha goes from 1 to 0 over 150 ms on the current enter layer; it starts from 1 even if
        // the view is already transparent, and nothing happens when no layer exists.
        mCurEnterHornLayer?.let {
            val ofFloat = ObjectAnimator.ofFloat(it, "alpha", 1.0f, 0.0f)
            ofFloat.setDuration(150L)
            ofFloat.start()
        }
    }

    /**
     * Called when a cover animation of the given type (1 = enter layer, 2 = float horn) has finished.
     */
    fun onAnimationFinished(type: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[138].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(type, this, 29908).isSupported
        ) {
            return
        }
        // Both running flags are cleared for either type, so a finished enter animation also
        // clears isHornRunning.
        isHornRunning = false
        isEnterRunning = false
        if (type == 1) {
            swapEnterLayers()
        } else if (type == 2) {
            swapFloatLayers()
        }
        // The callback runs after the swap, so by then the mCur fields point at the view that just
        // appeared.
        mFloatGiftHornCallback?.onEndAnim(type)
    }

    /**
     * Detaches both enter layers and nulls the fields, so the next showEnterLayer or
     * setupEnterLayerFromFloat creates fresh ones; IxriTix layers and isHornRunning are untouched.
     */
    fun clearLayers() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[137].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29900).isSupported
        ) {
            return
        }
        isEnterRunning = false
        val newBottomEnterRoomLayer = mCurEnterHornLayer
        if (newBottomEnterRoomLayer != null) {
            mCurEnterHornLayer = null
            ViewUtils.removeFromParent(newBottomEnterRoomLayer)
        }
        val newBottomEnterRoomLayer2 = mCoverEnterHornLayer
        if (newBottomEnterRoomLayer2 != null) {
            mCoverEnterHornLayer = null
            ViewUtils.removeFromParent(newBottomEnterRoomLayer2)
        }
    }

    fun fadeInEnterLayer() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[141].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29936).isSupported
        ) {
            return
        }
        // Reverse of fadeOutEnterLayer: alpha goes from 0 to 1 over 150 ms on the current enter
        // layer.
        mCurEnterHornLayer?.let {
            val ofFloat = ObjectAnimator.ofFloat(it, "alpha", 0.0f, 1.0f)
            ofFloat.setDuration(150L)
            ofFloat.start()
        }
    }

    fun showEnterLayer(enterRoomMessage: EnterRoomInfo) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[128].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(enterRoomMessage, this, 29829).isSupported
        ) {
            return
        }
        isEnterRunning = true
        setupEnterHorn(enterRoomMessage)
        // Enter messages start sliding immediately; the finish waits 1000 ms when effectType is 12
        // or more and 500 ms otherwise, e.g. effectType 15 swaps about 1200 ms after the start,
        // effectType 3 about 700 ms.
        startCoverEnterAnim(
            mCurEnterHornLayer,
            mCoverEnterHornLayer,
            1,
            if (enterRoomMessage.effectType >= 12) 1000L else 500L
        )
    }

    fun showIxriTix(ixriTixInfo: IxriTixInfo2) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[127].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(ixriTixInfo, this, 29820).isSupported
        ) {
            return
        }
        // Only binds into the cover layer; the slide is started later from onHornInfoBound.
        isHornRunning = true
        setupIxriTix(ixriTixInfo)
    }

    fun showEndAnim() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[136].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29891).isSupported
        ) {
            return
        }
        LogUtil.d("BottomIxriTixAnimLayer", "showEndAnim")
        // Moves the current IxriTix layer down 38dp over 200 ms, the same offset the cover slides
        // in from, and HornHideListener disables it at the end; no swap or onEndAnim follows.
        val newBottomIxriTixLayer = mCurHornLayer
        if (newBottomIxriTixLayer != null) {
            val ofFloat = ObjectAnimator.ofFloat(
                newBottomIxriTixLayer,
                "translationY",
                0.0f,
                DisplayUtil.dipToPx(38.0f).toFloat()
            )
            ofFloat.setDuration(200L)
            ofFloat.addListener(HornHideListener(newBottomIxriTixLayer))
            ofFloat.start()
        }
    }

    /**
     * Slides [coverView] in from below while fading out [curView]; the finish callback for [type]
     * runs [delay] ms after the animation ends.
     */
    fun startCoverEnterAnim(curView: View?, coverView: View?, type: Int, delay: Long) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[133].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(curView, coverView, type, delay), this, 29869).isSupported
        ) {
            return
        }
        LogUtil.d("BottomIxriTixAnimLayer", "startCoverEnterAnim mCurHornLayer = $curView")
        val ofFloat = ObjectAnimator.ofFloat(
            coverView,
            "translationY",
            DisplayUtil.dipToPx(38.0f).toFloat(),
            0.0f
        )
        var objectAnimator: ObjectAnimator? = null
        // For type 1, a current view that is already transparent, e.g. after fadeOutEnterLayer, is
        // not faded again; for type 2, any current view is faded from 1.
        if (curView != null && !(type == 1 && curView.alpha == 0.0f)) {
            objectAnimator = ObjectAnimator.ofFloat(curView, "alpha", 1.0f, 0.0f)
        }
        val animatorSet = AnimatorSet()
        mAnimSet = animatorSet
        // The AnimatorSet duration overrides each child's, so both the slide and the fade run 200
        // ms.
        animatorSet.setDuration(200L)
        mAnimSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator?) {
                val cancelSwitches = SwordSwitches.switches13
                if (cancelSwitches != null && (cancelSwitches[121].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 29773).isSupported
                ) {
                    return
                }
                LogUtil.d("BottomIxriTixAnimLayer", "onAnimationCancel")
                // On cancel the finish runs at once, without the delay.
                this@BottomIxriTixAnimLayer.onAnimationFinished(type)
                super.onAnimationCancel(animation)
            }

            override fun onAnimationEnd(animation: Animator?) {
                val endSwitches = SwordSwitches.switches13
                if (endSwitches != null && (endSwitches[122].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 29780).isSupported
                ) {
                    return
                }
                LogUtil.d("BottomIxriTixAnimLayer", "onAnimationEnd")
                val layer = this@BottomIxriTixAnimLayer
                // Deferring the finish by delay keeps the new view as the cover until the swap,
                // e.g. 3000 ms for IxriTix and 500 or 1000 ms for enter layers.
                ThreadUtils.postDelayed({
                    val delayedSwitches = SwordSwitches.switches13
                    // Inverted form of the usual guard: the finish runs unless the bit is set and
                    // the proxy reports the call as supported.
                    if (delayedSwitches == null || (delayedSwitches[123].toInt() shr 1 and 1) <= 0 ||
                        !SwordProxy.proxyMoreArgs(arrayOf<Any?>(layer, type), null, 29786).isSupported
                    ) {
                        layer.onAnimationFinished(type)
                    }
                }, delay)
                super.onAnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animator?) {
                val startSwitches = SwordSwitches.switches13
                if (startSwitches != null && (startSwitches[120].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 29767).isSupported
                ) {
                    return
                }
                LogUtil.d("BottomIxriTixAnimLayer", "onAnimationStart")
                super.onAnimationStart(animation)
            }
        })
        if (objectAnimator != null) {
            mAnimSet?.playTogether(ofFloat, objectAnimator)
        } else {
            mAnimSet?.play(ofFloat)
        }
        mAnimSet?.start()
    }

    fun setFloatGiftHornCallback(callback: FloatGiftHornCallback?) {
        mFloatGiftHornCallback = callback
    }

    /**
     * Binds straight into the current enter layer, creating it on first use, with no animation,
     * alpha reset or bringChildToFront; fadeInEnterLayer can then reveal it from alpha 0.
     */
    fun setupEnterLayerFromFloat(enterRoomMessage: EnterRoomInfo) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[132].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(enterRoomMessage, this, 29861).isSupported
        ) {
            return
        }
        if (mCurEnterHornLayer == null) {
            val newBottomEnterRoomLayer = NewBottomEnterRoomLayer(context)
            newBottomEnterRoomLayer.onEnterLayerClickListener = onEnterLayerClickListener
            mCurEnterHornLayer = newBottomEnterRoomLayer
            addView(newBottomEnterRoomLayer, FrameLayout.LayoutParams(-2, DisplayUtil.dipToPx(24.0f)))
        }
        mCurEnterHornLayer?.bindMessage(enterRoomMessage)
    }

    /**
     * Disables the hidden horn layer once its slide-out animation has ended.
     */
    class HornHideListener(private val layer: NewBottomIxriTixLayer?) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator?) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[119].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(animation, this, 29760).isSupported
            ) {
                return
            }
            // The layer stays attached and offset by 38dp; only isEnabled changes.
            layer?.isEnabled = false
        }
    }

    companion object
}
