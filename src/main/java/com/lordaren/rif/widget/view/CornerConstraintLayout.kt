/*
 * Clips a ConstraintLayout's own drawing and its children to a rounded rectangle that sits inside
 * the padding. XML attributes fill an 8-value radii array, applying the all-corner value first,
 * then sides, then single corners, so later, more specific values overwrite earlier ones. On API
 * 28 and up, drawing is clipped with clipPath. Below that, content is drawn into an offscreen
 * layer and masked with a DST_IN paint. bounds is set in onSizeChanged and the path is rebuilt
 * from it on each draw.
 */
package com.lordaren.rif.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.karaoke.R
import com.lordaren.rif.widget.utils.ResUtils

class CornerConstraintLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr:Int = 0): ConstraintLayout(context, attr, defStyleAttr) {
    private val _viewCache = mutableMapOf<Int, View?>()

    /**
     * Four x/y radius pairs in Path.addRoundRect order: top-left, top-right, bottom-right,
     * bottom-left.
     */
    private val radii: FloatArray = FloatArray(8)
    private val bounds: RectF = RectF(0F, 0F, 0F, 0F)
    private val clipPath: Path = Path()
    /**
     * DST_IN keeps the already drawn pixels only where the path is painted, which cuts off the
     * corners.
     */
    private val maskPaint = Paint().apply {
        this.isAntiAlias = true
        this.style = Paint.Style.FILL
        this.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    init {
        attr?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.CornerConstraintLayout)
            val allCorner = ta.getDimension(R.styleable.CornerConstraintLayout_radius, 0F)
            val topCorner = ta.getDimension(R.styleable.CornerConstraintLayout_top_radius, 0F)
            val bottomCorner = ta.getDimension(R.styleable.CornerConstraintLayout_bottom_radius, 0F)
            val leftCorner = ta.getDimension(R.styleable.CornerConstraintLayout_left_radius, 0F)
            val rightCorner = ta.getDimension(R.styleable.CornerConstraintLayout_right_radius, 0F)
            val topLeftCorner = ta.getDimension(R.styleable.CornerConstraintLayout_top_left_radius, 0F)
            val topRightCorner = ta.getDimension(R.styleable.CornerConstraintLayout_top_right_radius, 0F)
            val bottomLeftCorner = ta.getDimension(R.styleable.CornerConstraintLayout_bottom_left_radius, 0F)
            val bottomRightCorner = ta.getDimension(R.styleable.CornerConstraintLayout_bottom_right_radius, 0F)
            // For example, radius = 8 with top_left_radius = 16 fills all eight slots with 8, then
            // replaces the first pair with 16.
            if (allCorner > 0F) {
                radii.fill(allCorner)
            }
            if (topCorner > 0F) {
                radii.fill(topCorner, 0, 4)
            }
            if (rightCorner > 0F) {
                // Slots 2 to 5 are the top-right and bottom-right pairs.
                radii.fill(rightCorner, 2, 6)
            }
            if (bottomCorner > 0F) {
                radii.fill(bottomCorner, 4, 8)
            }
            if (leftCorner > 0F) {
                // The left side is the top-left pair plus the bottom-left pair, which are not next
                // to each other in the array.
                radii.fill(leftCorner, 0, 2)
                radii.fill(leftCorner, 6, 8)
            }
            if (topLeftCorner > 0F) {
                radii.fill(topLeftCorner, 0, 2)
            }
            if (topRightCorner > 0F) {
                radii.fill(topRightCorner, 2, 4)
            }
            if (bottomRightCorner > 0F) {
                radii.fill(bottomRightCorner, 4, 6)
            }
            if (bottomLeftCorner > 0F) {
                radii.fill(bottomLeftCorner, 6, 8)
            }
            ta.recycle()
        }
    }

    /**
     * Clips the children's drawing; draw below does the same for the view's own background and
     * foreground.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas?.save()
            canvas?.clipPath(getClipPath())
            super.dispatchDraw(canvas)
            canvas?.restore()
        } else {
            // The layer covers only the content bounds, so anything drawn in the padding is
            // dropped as well.
            canvas?.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG)
            super.dispatchDraw(canvas)
            canvas?.drawPath(getClipPath(), maskPaint)
            canvas?.restore()
        }
    }

    override fun draw(canvas: Canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.save()
            canvas.clipPath(getClipPath())
            super.draw(canvas)
            canvas.restore()
        } else {
            canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG)
            super.draw(canvas)
            canvas.drawPath(getClipPath(), maskPaint)
            canvas.restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.left = paddingLeft.toFloat()
        bounds.top = paddingTop.toFloat()
        bounds.right = (w - paddingRight).toFloat()
        bounds.bottom = (h - paddingBottom).toFloat()
    }
    
    /**
     * Takes dp, converted with ResUtils.dp2px; negative values are ignored. postInvalidate can be
     * called from any thread.
     */
    fun setRadius(dp: Float) {
        if (dp >= 0F) {
            radii.fill(ResUtils.dp2px(dp).toFloat())
            postInvalidate()
        }
    }

    fun setTopRadius(dp: Float) {
        if (dp >= 0F) {
            radii.fill(ResUtils.dp2px(dp).toFloat(), 0, 4)
            postInvalidate()
        }
    }

    fun setBottomRadius(dp: Float) {
        if (dp >= 0F) {
            radii.fill(ResUtils.dp2px(dp).toFloat(), 4, 8)
            postInvalidate()
        }
    }

    /**
     * Reuses one Path object, so the returned path is overwritten by the next call.
     */
    fun getClipPath(): Path {
        clipPath.reset()
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
        return clipPath
    }
}
