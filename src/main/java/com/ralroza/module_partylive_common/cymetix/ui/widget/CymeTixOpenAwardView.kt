/*
 * A full-screen overlay plays a box-opening frame animation, then shows the won gift.
 * playOpenAward stores the anchor, listener and award and registers a state listener on the
 * session. Each update posts work that decodes frame files on every animator tick and then calls
 * showAward with a delay taken from openBoxRatio. showAward reveals the gift view and schedules
 * dismissRunnable, which plays the gift animation toward the anchor and finally notifies
 * endListener. onDetachedFromWindow drops the pending runnable and cancels the animator.
 */
package com.ralroza.module_partylive_common.cymetix.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.audio.GlobalRuntime
import app.ranking.RankingState
import blast.room.CymeTixSession
import blast.room.CymeTixStateListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.ralroza.module_partylive_common.ui.recgift.RecGiftView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import beldatia.WinAward

class CymeTixOpenAwardView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
)
    : RelativeLayout(context, attrs, defStyle) {

    private var recGiftView: RecGiftView? = null

    private var endListener: EndAnimationListener? = null

    private var winAward: WinAward? = null

    /**
     * Set by the first decoded frame, so the box is sized once per view and later frames skip
     * resizing.
     */
    @Volatile private var boxLoaded = false

    /**
     * 210 dp in pixels, the target width of the box image.
     */
    private var boxSize: Int = 0

    private var boxView: View? = null

    private var animator: ValueAnimator? = null

    /**
     * Posted by showAward after its delay, and removed both before each re-post and on detach.
     */
    private val dismissRunnable = Runnable {
        onAwardEnd()
    }

    private var boxImage: ImageView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_blast_room_open_gift_box, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        boxImage = findViewById<ImageView>(R.id.iv_box)
        recGiftView = findViewById<RecGiftView>(R.id.iv_rec_gift_anim)
        boxSize = DisplayUtil.dipToPx(210.0F)
    }

    private fun onAwardEnd() {
        // boxView is the anchor the gift animation plays toward; endListener is only told once
        // RecGiftView reports that the animation ended.
        recGiftView?.playRecGiftAnimation(boxView, object : RecGiftView.IEndRecGiftAnimation {
            override fun onEndAnimation() {
                endListener?.onEndAnimation()
            }
        })
    }

    /**
     * Keeps the bitmap's aspect ratio at width boxSize: with boxSize 630 px and a 300x400 frame,
     * ratio is 2.1 and height is 840. Because boxLoaded is set before the width checks, a frame
     * that is already boxSize wide or has no width still ends sizing for good.
     */
    private fun initBoxImageView(bitmap: Bitmap) {
        if (boxLoaded) {
            return
        }
        boxLoaded = true
        if (bitmap.width == boxSize) {
            return
        }
        if (bitmap.width <= 0) {
            return
        }
        val ratio: Float = boxSize / bitmap.width.toFloat()
        val boxHeight = (bitmap.height * ratio).toInt()
        val layoutParams = LayoutParams(boxSize, boxHeight)
        layoutParams.addRule(CENTER_IN_PARENT)
        boxImage?.let {
            it.layoutParams = layoutParams
            it.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        LogUtil.i(
            "CymeTixOpenAwardView",
            "initBoxImageView " +
            "ratio: " +
            ratio +
            "  " +
            "bitmap: " +
            bitmap.width +
            "  " +
            bitmap.height +
            "  "+
            "imageViewWidth: " +
            boxSize +
            "  " +
            "imageViewHeight: " +
            boxHeight)
    }

    private fun showAward(award: WinAward, delay: Long, session: CymeTixSession) {
        recGiftView?.let {
            it.visibility = View.VISIBLE
        }
        recGiftView?.setRecGiftMoreData(
            award.strGiftIcon,
            award.uNum.toInt(),
            "",
            award.uValue.toInt(),
            award.uValidDays.toInt(),
            award.eDisplayType
        )
        // Removing first means only the latest delay is pending.
        KaraokeProvider.getWorkerHandler().removeCallbacks(dismissRunnable)
        KaraokeProvider.getWorkerHandler().postDelayed(dismissRunnable, delay)
    }

    fun playOpenAward(listener: EndAnimationListener?, stWinAward: WinAward, anchorView: View?, session: CymeTixSession?) {
        boxView = anchorView
        endListener = listener
        winAward = stWinAward
        var delayTime = 0L
        // session must be non-null, or the !! throws. Nothing is shown until the session reports;
        // each update restarts the animation and schedules showAward again.
        session!!.addListener(object : CymeTixStateListener {
            override fun onInfoUpdated(state: RankingState?) {
                KaraokeProvider.getWorkerHandler().post {
                    if (state != null && state.isValid) {
                        // Each frame of the box animation gets the same share of the total time
                        val animationTime = state.animationConfig!!.animationTime.toInt()
                        val size = state.items!!.size
                        // Integer division gives whole frames: animationTime 1000 with 30 items
                        // gives interval 33 and duration 990.
                        val interval = animationTime / size
                        val duration = size * interval
                        // Listeners are removed before cancel, so the old run's end listener
                        // cannot hide the box image for the new run.
                        this@CymeTixOpenAwardView.animator?.let {
                            it.removeAllListeners()
                            it.cancel()
                        }
                        val animator = ValueAnimator.ofInt(0, duration)
                        // The previous frame is passed as inBitmap, so each decode can reuse its
                        // memory.
                        var mBitmap: Bitmap? = null
                        animator.addUpdateListener {
                            if (it == null) {
                                return@addUpdateListener
                            }
                            val percent = it.animatedValue as Int
                            try {
                                val ops = BitmapFactory.Options()
                                ops.inScaled = true
                                mBitmap?.let {  b ->
                                    ops.inBitmap = b
                                }
                                ops.inDensity = GlobalRuntime.resources.displayMetrics.densityDpi
                                // With interval 33, value 500 selects frame 15. The final value
                                // equals duration, which gives index size and fails the range
                                // check, so the last drawn frame stays.
                                val index = percent / interval
                                if (index >= 0 && index < state.items!!.size) {
                                    mBitmap = BitmapFactory.decodeFile(state.items!![index].key, ops)
                                    if (mBitmap != null) {
                                        initBoxImageView(mBitmap!!)
                                        boxImage?.setImageBitmap(mBitmap)
                                    }
                                }
                            } catch (error: OutOfMemoryError){
                                // An out-of-memory error skips only this frame; the animation
                                // keeps running.
                                System.gc()
                            }
                        }
                        animator.addListener(object : AnimatorListenerAdapter(){
                            override fun onAnimationEnd(animation: Animator?) {
                                boxImage?.let {
                                    it.visibility = View.GONE
                                }
                            }
                        })
                        animator.duration = duration.toLong()
                        animator.start()
                        this@CymeTixOpenAwardView.animator = animator
                        // The gift appears this long after the animation starts; with duration 990
                        // and ratio 0.5 that is 495 ms.
                        delayTime = (duration * state.animationConfig!!.openBoxRatio).toLong()
                    } else {
                        LogUtil.i("CymeTixOpenAwardView", "animationInfo error")
                    }
                    // This runs for invalid states too, reusing delayTime from the last valid
                    // update, or 0 if there was none.
                    showAward(stWinAward, delayTime, session)
                }
            }
        })
    }

    /**
     * Called once the gift animation that follows the box opening has ended.
     */
    interface EndAnimationListener {
        fun onEndAnimation()
    }

    /**
     * This stops the dismiss chain and the frame decoding once the view is off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        KaraokeProvider.getWorkerHandler().removeCallbacks(dismissRunnable)
        animator?.cancel()
        animator = null
    }
}
