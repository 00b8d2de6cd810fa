/*
 * Plays a recommended-gift animation as an overlay and then flies the gift image into a target
 * view. A caller adds the view to a container, stores the gift data with setRecGiftData or
 * setRecGiftMoreData, and then calls playRecGiftAnimation, so the setters must run first. The
 * Lottie view's start callback posts showGiftCountRunnable to fill the text views. Its end
 * callback either flies a copy of the gift bitmap to the target while it shrinks, with
 * mPlayTargetAnimation pulsing the target near arrival, or ends at once. Every path removes the
 * view from its parent through finish(), and onDetachedFromWindow cancels pending runnables and
 * animators.
 */
package com.ralroza.module_partylive_common.ui.recgift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.animation.BezierEvaluator
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import com.tencent.base.Global

public class RecGiftView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RelativeLayout(context, attrs, defStyle) {

    /**
     * Shows the gift icon while the Lottie animation plays, and is hidden when that animation
     * ends.
     */
    private val mLottieView: GiftLottieAnimView
    private val mGiftImageView: ImageView
    private val mTvGiftDesc: TextView
    private val mTvGiftTip: TextView // 礼物小提示
    private val mTvExpireTag: TextView // 有效期标签
    private val mTvTitle: TextView

    /**
     * Stored by playRecGiftAnimation and read again by the end callback and by
     * mPlayTargetAnimation.
     */
    private var mTargetView: View? = null
    /**
     * Full side length of the square gift image in pixels, which mScaleAnimator scales down.
     */
    private var mGiftImageViewWidth = DisplayUtil.dipToPx(150.0f)
    /**
     * Animators are kept in fields so that onDetachedFromWindow can cancel them.
     */
    private var mBezierAnimator: ValueAnimator? = null
    private var mScaleAnimator: ValueAnimator? = null
    private var mTargetAnimator: AnimatorSet? = null // 目标View放大缩小后恢复原样

    private var giftLogo: String? = null
    private var giftCount = 1
    private var giftTips: String? = null // 礼物提示信息
    private var giftPrice = 0 // 礼物价格, 只有值大于 0 时，才会生效
    private var expireDay = 0 // 礼物有效期天数, 只有值大于 0 时，才会生效
    /**
     * showType 1 falls back to the count text when giftPrice is not positive.
     */
    private var showType = 2 // 1: 价格, 2: 赠送次数, 3: 有效期

    /**
     * Invoked by every path through playRecGiftAnimation: missing logo, target not shown, and the
     * end of the fly-in.
     */
    interface IEndRecGiftAnimation {
        fun onEndAnimation()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_rec_gift_anim, this)
        // -1 is MATCH_PARENT, so the overlay fills its parent in both directions.
        layoutParams = ViewGroup.LayoutParams(-1, -1)
        mGiftImageViewWidth = DisplayUtil.dipToPx(150.0f)
        mLottieView = findViewById(R.id.iv_lottery)
        mGiftImageView = findViewById(R.id.iv_gift)
        mTvGiftDesc = findViewById(R.id.tv_gift_desc)
        mTvGiftTip = findViewById(R.id.tv_gift_tip)
        mTvExpireTag = findViewById(R.id.tv_gift_expire)
        mTvTitle = findViewById(R.id.tv_title)
        // The empty listener makes the view clickable, so taps on the overlay are consumed and do
        // not reach views beneath it.
        setOnClickListener {}
    }

    /**
     * Each method starts with the same guard: when the SwordSwitches bit is set and SwordProxy
     * reports the call as supported, the body is skipped.
     */
    private val showGiftCountRunnable = Runnable {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[242].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(this@RecGiftView, null, 30740).isSupported
        ) {
            return@Runnable
        }
        // Expiry mode puts the day count in the description and hides the separate tag. Other
        // modes show the tag only when expireDay > 0, next to a price or count.
        if (showType == 3) {
            ViewUtil.setVisibleOrGone(mTvExpireTag, false)
            ViewUtil.setVisibleOrGone(mTvGiftDesc, expireDay > 0)
            if (expireDay > 0) {
                mTvGiftDesc.text = Global.getResources().getString(R.string.str_days, expireDay)
            }
        } else {
            ViewUtil.setVisibleOrGone(mTvExpireTag, expireDay > 0)
            if (expireDay > 0) {
                mTvExpireTag.text = Global.getResources().getString(R.string.str_days, expireDay)
            }
            mTvGiftDesc.visibility = View.VISIBLE
            // Example: with showType 1 and giftPrice 30, the text is "30" with an 18dp coin icon
            // at the left and 5dp padding. With giftPrice 0 or showType 2, a giftCount of 0 or 1
            // gives "x 1" and a giftCount of 5 gives "x 5".
            mTvGiftDesc.text = if (showType == 1 && giftPrice > 0) {
                val drawable = Global.getResources().getDrawable(R.drawable.bottomsheet_gift_minikcoin)
                drawable.setBounds(
                    Rect(
                        0, 0,
                        DisplayUtil.dipToPx(18f), DisplayUtil.dipToPx(18f)
                    )
                )

                // 设置mTvGiftDesc的Drawable
                mTvGiftDesc.setCompoundDrawables(drawable, null, null, null)
                mTvGiftDesc.compoundDrawablePadding = DisplayUtil.dipToPx(5f)
                giftPrice.toString()
            } else {
                "x ${if (giftCount > 1) giftCount else 1}"
            }
        }
        mTvTitle.visibility = View.VISIBLE
        // An empty or null tip hides the tip line entirely.
        if (StringUtils.isEmpty(giftTips)) {
            mTvGiftTip.visibility = View.GONE
        } else {
            mTvGiftTip.visibility = View.VISIBLE
            mTvGiftTip.text = giftTips
        }
    }

    /**
     * Resets showType to 2 but leaves giftPrice and expireDay as an earlier setRecGiftMoreData
     * call stored them, so a stale expireDay > 0 still shows the expiry tag.
     */
    fun setRecGiftData(
        giftLogo: String?,
        giftCount: Int,
        giftTips: String? = null
    ) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[233].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(giftLogo, giftCount, giftTips), this, 30665).isSupported
        ) {
            return
        }
        this.giftCount = giftCount
        this.giftLogo = giftLogo
        this.giftTips = giftTips
        showType = 2
        LogUtil.i(
            "RecGiftView",
            "setRecGiftData giftLogo: $giftLogo  giftCount: $giftCount giftTip: $giftTips "
        )
    }

    /**
     * @param showType 显示类型：价格、次数、有效期
     * 分别对应的信息如下，如不传，默认显示“赠送次数”
     *
     * // 1.显示价格
     * // 2.显示赠送次数
     * // 3.显示有效期
     */
    fun setRecGiftMoreData(
        giftLogo: String?,
        giftCount: Int,
        giftTips: String? = null,
        giftPrice: Int = 0,
        expireDay: Int = 0,
        showType: Int = 2,
    ) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[234].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(giftLogo, giftCount, giftTips, giftPrice, expireDay, showType),
                this,
                30675
            ).isSupported
        ) {
            return
        }
        this.giftCount = giftCount
        this.giftLogo = giftLogo
        this.giftTips = giftTips
        this.giftPrice = giftPrice
        this.expireDay = expireDay
        this.showType = showType
        LogUtil.i(
            "RecGiftView",
            "setRecGiftMoreData giftLogo: $giftLogo  giftCount: $giftCount giftTip: $giftTips   giftPrice: $giftPrice  expireDay: $expireDay  showType: $showType"
        )
    }

    /**********************************************************************************************************************
     * 动画
     */
    fun playRecGiftAnimation(
        targetView: View?,
        endAnimationCallback: IEndRecGiftAnimation?
    ) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[235].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(targetView, endAnimationCallback), this, 30683).isSupported
        ) {
            return
        }
        LogUtil.i("RecGiftView", "playRecGiftAnimation giftLogo: $giftLogo  giftCount: $giftCount")
        // Without a logo there is nothing to load, so the callback runs first and the view then
        // removes itself.
        if (StringUtils.isEmpty(giftLogo)) {
            LogUtil.e(
                "RecGiftView",
                "playRecGiftAnimation error giftLogo: " + giftLogo + "  targetView.visibility: " + targetView?.visibility
            )
            endAnimationCallback?.onEndAnimation()
            finish()
            return
        }

        // Kept in a field because the Lottie end callback and mPlayTargetAnimation both run later.
        mTargetView = targetView
        mLottieView.visibility = View.VISIBLE
        mLottieView.setGiftIconUrl(giftLogo)
        mLottieView.setGiftLottieAnimationCallback(object : GiftLottieAnimView.PlayCallback {
            override fun onPlayEnd() {
                val switches = SwordSwitches.switches13
                if (switches != null && ((switches[228].toInt() shr 1) and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 30626).isSupported
                ) {
                    return
                }
                // Hides the texts before the fly-in so that only the moving gift image remains.
                mTvGiftDesc.visibility = View.INVISIBLE
                mLottieView.visibility = View.GONE
                mTvTitle.visibility = View.GONE
                mTvExpireTag.visibility = View.INVISIBLE
                val giftBMP: Bitmap? = mLottieView.giftBitmap
                // The fly-in needs a live bitmap and a visible target. Otherwise the view finishes
                // without animating.
                if (giftBMP != null && mTargetView != null && mTargetView!!.visibility == View.VISIBLE && !giftBMP.isRecycled) {
                    // Passes the animator a bitmap produced by Bitmap.createBitmap from the Lottie
                    // view's bitmap.
                    val bmp = Bitmap.createBitmap(giftBMP)
                    moveRecGiftAnimation(mTargetView!!, bmp, endAnimationCallback)
                } else {
                    LogUtil.i("RecGiftView", "do not play moveRecGiftAnimation!!!  visibility: " + mTargetView?.visibility)
                    finish()
                    endAnimationCallback?.onEndAnimation()
                }
            }

            override fun onStartPlay() {
                val switches = SwordSwitches.switches13
                if (switches != null && ((switches[230].toInt() shr 2) and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 30643).isSupported
                ) {
                    return
                }
                // 延迟显示信息
                KaraokeProvider.getWorkerHandler().postDelayed(showGiftCountRunnable, 450)
            }
        })
        mLottieView.loadGiftAnimation()
    }

    /**
     * 礼物飞向目标View的动画
     */
    private fun moveRecGiftAnimation(
        targetView: View,
        bitmap: Bitmap,
        endAnimationCallback: IEndRecGiftAnimation?
    ) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[238].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(targetView, bitmap, endAnimationCallback), this, 30709).isSupported
        ) {
            return
        }
        mGiftImageView.setImageBitmap(bitmap)
        mGiftImageView.visibility = View.VISIBLE

        val location = IntArray(2)
        targetView.getLocationInWindow(location)

        // The path runs from the image's current x/y to the target's window location, bent through
        // a point 40dp left of and 100dp above that location.
        mBezierAnimator = ValueAnimator.ofObject(
            BezierEvaluator(
                PointF(
                    location[0] - DisplayUtil.dipToPx(40f).toFloat(),
                    location[1] - DisplayUtil.dipToPx(100f).toFloat()
                )
            ), PointF(mGiftImageView.x, mGiftImageView.y), PointF(location[0].toFloat(), location[1].toFloat())
        )
        mBezierAnimator?.addUpdateListener { animation ->
            val switches = SwordSwitches.switches13
            if (switches != null && ((switches[244].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@RecGiftView, animation), null, 30754).isSupported
            ) {
                return@addUpdateListener
            }
            // Each frame moves the image to the evaluated point.
            if (animation != null) {
                val point = animation.animatedValue as PointF
                mGiftImageView.x = point.x
                mGiftImageView.y = point.y
            }
        }
        mBezierAnimator?.duration = 1500L
        mBezierAnimator?.start()
        // onAnimationEnd is also delivered when the animator is cancelled, so the cancel in
        // onDetachedFromWindow still reaches this finish and callback.
        mBezierAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                val switches = SwordSwitches.switches13
                if (switches != null && ((switches[227].toInt() shr 5) and 1) > 0 &&
                    SwordProxy.proxyOneArg(animator, this, 30622).isSupported
                ) {
                    return
                }
                finish()
                endAnimationCallback?.onEndAnimation()
            }
        })

        // Over the same 1500 ms the side shrinks from 150dp to 150dp × 0.24 = 36dp. At a density
        // of 3 that is 450 px down to 108 px.
        mScaleAnimator = ValueAnimator.ofFloat(1.0f, 0.24f)
        mScaleAnimator?.addUpdateListener { animation ->
            val switches = SwordSwitches.switches13
            if (switches != null && ((switches[245].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@RecGiftView, animation), null, 30765).isSupported
            ) {
                return@addUpdateListener
            }
            if (animation != null) {
                val value = animation.animatedValue as Float
                // Width and height are set to the same value, so the image stays square as it
                // shrinks.
                val width = (mGiftImageViewWidth * value).toInt()
                val layoutParams = mGiftImageView.layoutParams
                layoutParams.width = width
                layoutParams.height = width
                mGiftImageView.layoutParams = layoutParams
            }
        }
        mScaleAnimator?.duration = 1500L
        mScaleAnimator?.start()

        // The target pulse starts at 1300 ms and lasts 150 ms, ending at 1450 ms, just before the
        // 1500 ms flight lands.
        KaraokeProvider.getWorkerHandler().postDelayed(mPlayTargetAnimation, 1300L)
    }

    /**
     * Detaches the overlay. When the view already has no parent, nothing happens.
     */
    private fun finish() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[237].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30698).isSupported
        ) {
            return
        }
        val parent = getParent()
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }
    }

    override fun onDetachedFromWindow() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[241].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30729).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        // Drops runnables that have not yet run, so they do not touch the view or target after
        // detaching.
        KaraokeProvider.getWorkerHandler().removeCallbacks(mPlayTargetAnimation)
        KaraokeProvider.getWorkerHandler().removeCallbacks(showGiftCountRunnable)
        // Each animator is cancelled and released so that no further update reaches the detached
        // views.
        mBezierAnimator?.cancel()
        mBezierAnimator = null
        mScaleAnimator?.cancel()
        mScaleAnimator = null
        mTargetAnimator?.cancel()
        mTargetAnimator = null
    }

    /**
     * Enlarges the target to 1.2× on both axes and returns it to 1× over 150 ms, using the target
     * stored by playRecGiftAnimation.
     */
    private val mPlayTargetAnimation = Runnable {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[247].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(this@RecGiftView, null, 30778).isSupported
        ) {
            return@Runnable
        }
        if (mTargetView != null) {
            val scaleX = ObjectAnimator.ofFloat(mTargetView, "scaleX", 1f, 1.2f, 1f)
            val scaleY = ObjectAnimator.ofFloat(mTargetView, "scaleY", 1f, 1.2f, 1f)
            // Stored so that onDetachedFromWindow can cancel a pulse that is still running.
            mTargetAnimator = AnimatorSet()
            mTargetAnimator!!.playTogether(scaleX, scaleY)
            mTargetAnimator?.duration = 150L
            mTargetAnimator?.start()
        }
    }
}
