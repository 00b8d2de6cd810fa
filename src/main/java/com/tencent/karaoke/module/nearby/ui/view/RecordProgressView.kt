/*
 * Draws a round record button whose state is kept in degrees rather than fractions. Layout sizes a
 * ring, an arc rectangle and an inner disc once, from the view's width. Each draw paints the outer
 * ring, then an optional short marker at the minimum position, then the progress arc clockwise
 * from the top, and finally the filled inner disc over the centre. Setters update the colours,
 * alpha and progress, and most of them ask for a redraw. Each public method and the constructors'
 * setup first check a switch bit; if it is set and the proxy call reports support, the method
 * returns without doing its own work.
 */
package com.tencent.karaoke.module.nearby.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class RecordProgressView : View {
    companion object {
        private const val TAG = "RecordProgressView"
        val COLOR_READY = GlobalRuntime.getResources3().getColor(R.color.color_red)
        /**
         * This is a shared mutable value. Every instance's setup overwrites it with the context's
         * colour, so the last view created decides it for all of them.
         */
        var COLOR_RECORDING = GlobalRuntime.getResources3().getColor(R.color.black)
        const val ALPHA_RECORDING = 20
        const val ALPHA_READY = 255
        /**
         * Minimum progress must be larger than this many degrees before its marker is drawn.
         */
        private const val minPAngle = 2
    }

    private lateinit var paint: Paint

    private var circleInsideColor = COLOR_READY
    private var circleOutsideColor = COLOR_READY
    private var circleProgressColor = COLOR_READY
    private var circleInsideAlpha = 255
    private var circleOutsideAlpha = 255
    private var circleProgressAlpha = 255
    /**
     * Progress in degrees from 0 to 360. The setters multiply their fraction by 360.
     */
    private var progress = 0f
    private var minProgress = 0f

    /**
     * 进度条的宽度
     */
    private var progressW = DisplayUtil.dipToPx(2F)
    /**
     * 进度条半径,内部颜色部分半径
     */
    private var circleProgressR = 0f
    private var circleInsideR = 0f
    /**
     * 进度条绘制所需
     * 宽高与当前View相同的矩形
     */
    private var progressRect: RectF? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[153].toInt() shr 3 and 1) > 0) {
           if( SwordProxy.proxyOneArg(context, this,34828).isSupported){
               return
           }
        }
        paint = Paint()
        paint.isAntiAlias = true
        // Paint must exist before the first onDraw, which uses it without checks.
        COLOR_RECORDING = context.resources.getColor(R.color.background_color_background_opposite)
    }

    fun getProgress(): Float {
        return progress
    }

    override fun onDraw(canvas: Canvas) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[159].toInt() shr 0 and 1) > 0) {
            if( SwordProxy.proxyOneArg(canvas, this,34873).isSupported){
                return
            }
        }
        super.onDraw(canvas)

        //绘制进度圈外部背景圈
        paint.style = Paint.Style.STROKE
        paint.color = circleOutsideColor
        var temP = circleOutsideAlpha
        paint.alpha=temP
        paint.strokeWidth = progressW.toFloat()
        canvas.drawCircle(width / 2f, height / 2f, circleProgressR, paint)
        // For example, setMinProgress(0.25) gives 90 degrees. Since 90 - 2 > 0, a 2-degree tick is
        // drawn starting at angle 0, which is three o'clock. The -90 offset maps 0 to the top.
        if(minProgress>0 && minProgress-minPAngle >0 ) {
            //绘制最小值圈
            paint.color = circleProgressColor
            paint.alpha=circleProgressAlpha
            // progressRect is only set in onLayout, so drawing relies on layout having run first.
            canvas.drawArc(progressRect!!, minProgress-90, 2f, false, paint)
        }
        // Negative progress fails this test, so no arc is drawn for it.
        if (progress > 0) {
            //绘制进度条圈
            paint.color = circleProgressColor
            paint.alpha=circleProgressAlpha
            // Starting at -90 puts the start at the top. A progress of 0.5 sweeps 180 degrees
            // clockwise, ending at the bottom.
            canvas.drawArc(progressRect!!, -90f, progress, false, paint)
        }
        //绘制进度条圆
        paint.color = circleInsideColor
        paint.style = Paint.Style.FILL
        temP = circleInsideAlpha
        paint.alpha=temP
        canvas.drawCircle(width / 2f, height / 2f, circleInsideR, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[157].toInt() shr 6 and 1) > 0) {
            if( SwordProxy.proxyMoreArgs(arrayOf(changed, left, top, right, bottom), this, 34863).isSupported){
                return
            }
        }
        super.onLayout(changed, left, top, right, bottom)
        // The zero radius marks geometry not yet computed, so later size changes keep the first
        // values.
        if (circleProgressR == 0f) {
            val width = width
            // The stroke is centred on this radius. With a width of 90 and a stroke of 6, the
            // radius is 42 and the outer stroke edge lands at 45, the view's edge.
            circleProgressR = (width - progressW) / 2f
            // The inner disc has a radius of 4/9 of the width, which is 40 for a width of 90.
            circleInsideR = (width * 8.0 / 9.0 / 2).toFloat()
            // Insetting by half the stroke gives a square of side width - progressW, so the arc
            // follows the ring's radius. Height is ignored, so a square view is assumed.
            progressRect = RectF(progressW / 2f + 0f, 0f + progressW / 2f,
                    width.toFloat() - progressW / 2f, width.toFloat() - progressW / 2f)
        }
    }

    fun reset() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[160].toInt() shr 6 and 1) > 0) {
            if( SwordProxy.proxyOneArg(null, this, 34887).isSupported){
                return
            }
        }
        progress = 0f
        invalidate()
    }

    /**
     * Only the inner disc and the outer ring change. The progress arc keeps its own alpha.
     */
    fun setButtonAlpha(alpha: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[156].toInt() shr 7 and 1) > 0) {
            if( SwordProxy.proxyOneArg(alpha, this, 34856).isSupported){
                return
            }
        }
        circleInsideAlpha = alpha
        circleOutsideAlpha = alpha
        invalidate()
    }

    fun setButtonColor(color: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[156].toInt() shr 2 and 1) > 0) {
            if( SwordProxy.proxyOneArg(color, this,34851).isSupported){
                return
            }
        }
        circleInsideColor = color
        circleOutsideColor = color
        invalidate()
    }

    /**
     * No redraw is requested here, so the marker appears on the next draw caused by something
     * else.
     */
    fun setMinProgress(progress: Float) {
        minProgress = 360 * progress
    }

    fun setProgress(progress: Float) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[155].toInt() shr 2 and 1) > 0) {
            if( SwordProxy.proxyOneArg(progress, this,34843).isSupported){
                return
            }
        }
        this.progress = 360 * progress
        // Clamped only at the top. For example, 1.2 becomes 432 and is then set to 360.
        if (this.progress >= 360) {
            this.progress = 360f
        }
        invalidate()
    }
}
