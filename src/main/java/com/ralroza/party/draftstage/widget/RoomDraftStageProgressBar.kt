/*
 * ProgressBar that clips its drawing to a shape growing from one bottom corner, so it fills first
 * as a right triangle and then as a four-sided shape once the fill height passes the width. A
 * styled boolean picks the corner: bottom-right when set, bottom-left otherwise. Under RTL layout
 * the canvas is mirrored, so the shape flips sides. Progress is treated as a percentage of 100 and
 * stored only in steps of five.
 */
package com.ralroza.party.draftstage.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ProgressBar
import com.tencent.karaoke.R
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil

@SuppressLint("CustomViewStyleable")
class RoomDraftStageProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    private var trianglePath: Path = Path()
    private var turnLeft = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoomDraftStageProgressBar)
        turnLeft = typedArray.getBoolean(0, false)
        typedArray.recycle()
    }

    companion object {
        const val TAG = "RoomDraftStageProgressBar"

        /**
         * This step size sits in the companion object, so every instance shares it.
         */
        private var oneLatticePercent: Int = 5
    }

    /**
     * Example with width 40 and height 100. At progress 30 the fill height is 30, so the points
     * are (40,100), (10,100) and (40,70), a triangle with equal legs. At progress 60 the fill
     * height is 60, which is at least 40, so the points are (40,100), (0,100), (0,80) and (40,40).
     */
    private fun setupTurnLeftPath(width: Int, height: Int) {
        trianglePath.reset()
        val currentProgress = progress.toFloat()/100
        val currentHeight = currentProgress * height
        trianglePath.moveTo(width.toFloat(), height.toFloat())
        if(currentHeight >= width){
            trianglePath.lineTo(0f, height.toFloat())
            trianglePath.lineTo(0f, height - (currentHeight - width))
        }
        else{
            trianglePath.lineTo(width - currentHeight, height.toFloat())
        }
        trianglePath.lineTo(width.toFloat(), height - currentHeight)
    }

    /**
     * This mirrors setupTurnLeftPath, anchored at the bottom-left corner (0, height) and growing
     * to the right.
     */
    private fun setupTurnRightPath(width: Int, height: Int) {
        trianglePath.reset()
        val currentProgress = progress.toFloat()/100
        val currentHeight = currentProgress * height
        trianglePath.moveTo(0f, height.toFloat())
        if(currentHeight >= width){
            trianglePath.lineTo(width.toFloat(), height.toFloat())
            trianglePath.lineTo(width.toFloat(), height - (currentHeight - width))
        }
        else{
            trianglePath.lineTo(currentHeight, height.toFloat())
        }
        trianglePath.lineTo(0f, height - currentHeight)
    }

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on every draw from the current size and progress, so resizing or a
        // progress change needs no extra step.
        if (turnLeft) {
            setupTurnLeftPath(width, height)
        }
        else {
            setupTurnRightPath(width, height)
        }
        if (RtlUtil.isLayoutRtl()) {
            // The mirror must come before clipPath so the clip shape is flipped along with the
            // drawing.
            canvas.scale(-1f, 1f, (width / 2).toFloat(), (height / 2).toFloat())
        }
        canvas.clipPath(trianglePath)

        super.onDraw(canvas)
    }

    /**
     * Values round down to a multiple of five and are capped at 100, e.g. 37 becomes 35 and 104
     * becomes 100.
     */
    override fun setProgress(progress: Int) {
        //以5整数倍取，只能显示0/5/10/...
        super.setProgress(((progress / oneLatticePercent)* oneLatticePercent).coerceAtMost(100))
    }

}
