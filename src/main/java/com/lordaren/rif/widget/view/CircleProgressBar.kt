/*
 * Draws a circular progress indicator on a Canvas in one of three styles: radial tick lines (0), a
 * filled pie (1) or a stroked ring (2), with an optional centred text label. Attributes are read
 * once in init into plain fields, and setupPaints then copies them into the two shape paints. Each
 * setter updates its field, plus the paint where needed, and then calls invalidate. onSizeChanged
 * works out bounds, centre, radius and arcRect, and the gradient shader is rebuilt there because
 * it depends on that geometry. onDraw rotates the canvas by startDegree, draws the shape, restores
 * the canvas and then draws the label upright; only progress survives a save and restore of
 * instance state.
 */
package com.lordaren.rif.widget.view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.tencent.karaoke.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class CircleProgressBar constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    companion object{
        /**
         * Rounds to the nearest pixel. For example, 1dp at density 2.75 gives 2.75 + 0.5 = 3.25,
         * which becomes 3.
         */
        fun dpToPx(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }
    }

    interface ProgressFormatter {
        fun format(progress: Int, max: Int): CharSequence
    }

    class DefaultProgressFormatter : ProgressFormatter {
        override fun format(progress: Int, max: Int): CharSequence {
            // The percentage is truncated, not rounded: progress 33 with max 200 gives 16.5, so
            // the label reads "16%".
            val percent = (progress.toFloat() / max.toFloat() * 100f).toInt()
            return String.format("%d%%", percent)
        }
    }

    /**
     * Carries only progress across recreation, so max, colours and style come back from XML or
     * from setters called again.
     */
    class SavedState : BaseSavedState {
        var progress: Int = 0

        /**
         * Must read fields in the same order that writeToParcel writes them.
         */
        constructor(parcel: Parcel) : super(parcel) {
            progress = parcel.readInt()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(progress)
        }

        /**
         * The Parcelable.Creator the framework uses to rebuild the state from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /////////////////////////////////////////////////////////////// 缓存 ///////////////////////////////////////////////////////////////

    private val _viewCache = mutableMapOf<Int, View?>()
    /**
     * Centre and radius are zero until the first onSizeChanged, so any shader built before then
     * has degenerate geometry.
     */
    private var centerX = 0F
    private var centerY = 0F
    private var radius = 0F

    /////////////////////////////////////////////////////////////// 资源 ///////////////////////////////////////////////////////////////

    private val arcRect = RectF()
    /**
     * Content area inside the padding; arcRect is this area inset by half the stroke width so the
     * stroke stays within it.
     */
    private val bounds = RectF()
    /**
     * Reused on every draw to measure the label's height for vertical centring.
     */
    private val textBounds = Rect()
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /////////////////////////////////////////////////////////////// 配置 ///////////////////////////////////////////////////////////////

    var max: Int = 100
        set(value) {
            // Only redraws; progress is not clamped against the new max.
            field = value
            invalidate()
        }

    /**
     * Not clamped to 0..max; every draw routine divides it by max directly, and the setter
     * triggers a redraw.
     */
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 文本格式化器
     */
    private var formatter: ProgressFormatter? = DefaultProgressFormatter()

    /**
     * 线段数量
     */
    private var lineCount = 0

    /**
     * 线段宽度
     */
    private var lineWidth: Float = 0F

    /**
     * 圆环线段宽度
     */
    private var progressStrokeWidth: Float = 0F

    /**
     * 文本大小
     */
    private var progressTextSize: Float = 0F

    /**
     * 进度开始颜色
     */
    private var progressStartColor: Int = 0

    /**
     * 进度结束颜色
     */
    private var progressEndColor: Int = 0

    /**
     * 进度文本颜色
     */
    private var progressTextColor: Int = 0

    /**
     * 线段/进度背景 颜色
     */
    private var progressBackgroundColor: Int = 0

    /**
     * 起始角度
     */
    private var startDegree: Int = 0

    /**
     * 进度之外是否绘制背景
     */
    private var drawBackgroundOutsideProgress = false

    // 样式：0：线段，1：环形填充，2：环形无填充
    private var style: Int = 0

    // 着色器类型：0：线性，1：径向，2：扫描
    private var shaderType: Int = 0

    /**
     * Stays null until readAttributes runs; it defaults to BUTT when the attribute is absent.
     */
    private var cap: Paint.Cap? = null

    /**
     * Blur radius in pixels; a blur is applied only when this is above 0 and blurStyle is
     * non-null.
     */
    private var blurRadius: Int = 0

    private var blurStyle: BlurMaskFilter.Blur? = null

    /**
     * readAttributes must run first, because setupPaints copies the fields it fills into the
     * paints; the shader waits for onSizeChanged.
     */
    init {
        readAttributes(context, attrs)
        setupPaints()
    }

    fun setProgressFormatter(formatter: ProgressFormatter?) {
        this.formatter = formatter
        invalidate()
    }

    /**
     * Only the tick-line style reads this count.
     */
    fun setLineCount(lineCount: Int) {
        this.lineCount = lineCount
        invalidate()
    }

    fun setLineWidth(lineWidth: Float) {
        this.lineWidth = lineWidth
        invalidate()
    }

    /**
     * Repeats the onSizeChanged order: arcRect is reset to the full bounds, then the shader is
     * built from it, and only then inset. This keeps the linear gradient's endpoints identical on
     * both paths.
     */
    fun setProgressStrokeWidth(progressStrokeWidth: Float) {
        this.progressStrokeWidth = progressStrokeWidth
        progressPaint.strokeWidth = progressStrokeWidth
        backgroundPaint.strokeWidth = progressStrokeWidth
        arcRect.set(bounds)
        updateShader()
        arcRect.inset(this.progressStrokeWidth / 2f, this.progressStrokeWidth / 2f)
        invalidate()
    }

    /** The stroke width in px, as the chorus dialog's loading ring sets it. */
    fun setupStrokeParam(strokeWidth: Int) = setProgressStrokeWidth(strokeWidth.toFloat())

    /** An indeterminate bar shows no progress value, only its ring. */
    private var indeterminate = false

    /**
     * Only hides the text label; the shape is still drawn from the current progress.
     */
    fun setIndeterminate(indeterminate: Boolean) {
        this.indeterminate = indeterminate
        invalidate()
    }

    fun setProgressTextSize(progressTextSize: Float) {
        this.progressTextSize = progressTextSize
        invalidate()
    }

    /**
     * If the start and end colours are equal, updateShader drops the shader and paints a solid
     * colour.
     */
    fun setProgressStartColor(progressStartColor: Int) {
        this.progressStartColor = progressStartColor
        updateShader()
        invalidate()
    }

    fun setProgressEndColor(progressEndColor: Int) {
        this.progressEndColor = progressEndColor
        updateShader()
        invalidate()
    }

    fun setProgressTextColor(progressTextColor: Int) {
        this.progressTextColor = progressTextColor
        invalidate()
    }

    /**
     * Goes straight to the background paint; the background never uses a shader.
     */
    fun setProgressBackgroundColor(progressBackgroundColor: Int) {
        this.progressBackgroundColor = progressBackgroundColor
        backgroundPaint.color = progressBackgroundColor
        invalidate()
    }

    /**
     * Applied as a canvas rotation in onDraw, so it turns the whole shape together with its
     * gradient. The default of -90 moves the 3 o'clock start to 12 o'clock.
     */
    fun setStartDegree(startDegree: Int) {
        this.startDegree = startDegree
        invalidate()
    }

    fun setDrawBackgroundOutsideProgress(drawBackgroundOutsideProgress: Boolean) {
        this.drawBackgroundOutsideProgress = drawBackgroundOutsideProgress
        invalidate()
    }

    /**
     * Style 1 fills both paints and every other value strokes them; drawProgress treats values
     * outside 0..2 as tick lines.
     */
    fun setStyle(style: Int) {
        this.style = style
        progressPaint.style = if (style == 1) Paint.Style.FILL else Paint.Style.STROKE
        backgroundPaint.style = if (this.style == 1) Paint.Style.FILL else Paint.Style.STROKE
        invalidate()
    }

    /**
     * 0 is linear, 1 is radial and 2 is sweep; any other value sets no shader while the colours
     * differ.
     */
    fun setShader(shaderType: Int) {
        this.shaderType = shaderType
        updateShader()
        invalidate()
    }

    /**
     * Applied to both paints so background and progress end the same way.
     */
    fun setCap(cap: Paint.Cap?) {
        this.cap = cap
        progressPaint.strokeCap = cap
        backgroundPaint.strokeCap = cap
        invalidate()
    }

    fun setBlurRadius(blurRadius: Int) {
        this.blurRadius = blurRadius
        updateBlurMask()
        invalidate()
    }

    fun setBlurStyle(blurStyle: BlurMaskFilter.Blur?) {
        this.blurStyle = blurStyle
        updateBlurMask()
        invalidate()
    }

    /**
     * 绘制线段
     */
    private fun drawLines(canvas: Canvas) {
        // Spaces lineCount ticks evenly around the full circle, each a radial segment running from
        // radius - lineWidth out to radius.
        val helpRadius = 2 * Math.PI

        // circleCount: 画多少个点
        val circleCount = lineCount

        // itemRadian: 每个点之间的间隔弧度
        val itemRadian = (helpRadius / circleCount).toFloat()

        // actualRadius: 实际半径
        val actualRadius = radius - lineWidth

        // validCount: 画过多少个点
        val validCount = (progress.toFloat() / max * circleCount).toInt()
        // With lineCount 0 the loop never runs, so nothing is drawn.
        for (i in 0 until circleCount) {
            // drawRadian: 当前点在第几弧度上
            val drawRadian = (i * -itemRadian).toDouble()

            // Since the angle is negated and y is subtracted, the ticks advance clockwise on
            // screen from 3 o'clock, before the startDegree rotation.
            val startX = centerX + cos(drawRadian).toFloat() * actualRadius
            val startY = centerY - sin(drawRadian).toFloat() * actualRadius
            val endX = centerX + cos(drawRadian).toFloat() * radius
            val endY = centerY - sin(drawRadian).toFloat() * radius
            // When the flag is off, every tick gets the background and filled ticks are overdrawn;
            // when it is on, background goes only where progress does not. For example, progress
            // 40, max 100 and 45 lines give validCount 18 filled ticks.
            if (!drawBackgroundOutsideProgress || i >= validCount) {
                // 画背景
                canvas.drawLine(startX, startY, endX, endY, backgroundPaint)
            }
            if (i < validCount) {
                // 画进度
                canvas.drawLine(startX, startY, endX, endY, progressPaint)
            }
        }
    }

    /**
     * 绘制进度
     */
    private fun drawProgress(canvas: Canvas) {
        // The style value picks the routine, and unknown values fall back to tick lines.
        when (style) {
            0 -> drawLines(canvas)
            1 -> drawPie(canvas)
            2 -> drawRing(canvas)
            else -> drawLines(canvas)
        }
    }

    /**
     * 绘制文字
     */
    private fun drawText(canvas: Canvas) {
        // A null formatter turns the label off entirely.
        val finalFormatter = formatter ?: return
        val progressText = finalFormatter.format(progress, max)
        if (TextUtils.isEmpty(progressText)) {
            return
        }
        // Text paint settings are refreshed on every draw, so setter changes take effect without
        // rebuilding the paint.
        textPaint.textSize = progressTextSize
        textPaint.color = progressTextColor
        textPaint.getTextBounds(progressText.toString(), 0, progressText.length, textBounds)
        // Horizontal centring comes from the CENTER alignment set in setupPaints. The baseline
        // sits half the measured text height below the centre (integer halved): a 30px-tall label
        // gets its baseline 15px below centerY.
        canvas.drawText(
            progressText,
            0,
            progressText.length,
            centerX,
            centerY + textBounds.height() / 2,
            textPaint
        )
    }

    /**
     * 绘制环形
     */
    private fun drawRing(canvas: Canvas) {
        // Sweep is 360 * progress / max degrees; for example, 25 of 100 gives 90. With the flag
        // on, the background covers only the remaining 90 to 360, otherwise a full circle lies
        // under the progress arc.
        if (drawBackgroundOutsideProgress) {
            // 画默认进度条（底部背景）
            // 右 -> 左 顺时针方向
            val startDegree = 360f * progress / max
            canvas.drawArc(
                arcRect,
                startDegree,
                360f - startDegree,
                false,
                backgroundPaint
            )
        } else {
            canvas.drawArc(
                arcRect,
                0f,
                360f,
                false,
                backgroundPaint
            )
        }
        // 画进度条
        // 右 -> 左 顺时针方向
        canvas.drawArc(
            arcRect,
            0f,
            360f * progress / max,
            false,
            progressPaint
        )
    }

    /**
     * 绘制圆弧
     */
    private fun drawPie(canvas: Canvas) {
        // Same angle logic as drawRing, but useCenter = true closes each arc to the centre, which
        // makes wedges when the paints fill.
        if (drawBackgroundOutsideProgress) {
            // 画默认进度条（背景）
            // 右 -> 左 顺时针方向
            val startDegree = 360f * progress / max
            canvas.drawArc(
                arcRect,
                startDegree,
                360f - startDegree,
                true,
                backgroundPaint
            )
        } else {
            canvas.drawArc(
                arcRect,
                0f,
                360f,
                true,
                backgroundPaint
            )
        }
        // 画进度条
        // 右 -> 左 顺时针方向
        canvas.drawArc(
            arcRect,
            0f,
            360f * progress / max,
            true,
            progressPaint
        )
    }

    /**
     * 从样式中读取属性
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Defaults: 45 lines, tick style, linear shader, 4dp line width, 11dp text, 1dp stroke and
        // a -90 start angle.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CircleProgressBar
        )
        lineCount = typedArray.getInt(R.styleable.CircleProgressBar_lineCount, 45)
        style = typedArray.getInt(R.styleable.CircleProgressBar_style, 0)
        shaderType = typedArray.getInt(R.styleable.CircleProgressBar_shaderType, 0)
        cap = if (typedArray.hasValue(R.styleable.CircleProgressBar_cap)) {
            // The integer indexes Paint.Cap in declaration order: BUTT, ROUND, SQUARE.
            Paint.Cap.values()[typedArray.getInt(
                R.styleable.CircleProgressBar_cap,
                0
            )]
        } else {
            Paint.Cap.BUTT
        }
        lineWidth = typedArray.getDimensionPixelSize(
            R.styleable.CircleProgressBar_lineWidth,
            dpToPx(context,4f)
        ).toFloat()
        progressTextSize = typedArray.getDimensionPixelSize(
            R.styleable.CircleProgressBar_progressTextSize,
            dpToPx(context,11f)
        ).toFloat()
        progressStrokeWidth = typedArray.getDimensionPixelSize(
            R.styleable.CircleProgressBar_progressStrokeWidth,
            dpToPx(context,1f)
        ).toFloat()
        progressStartColor = typedArray.getColor(
            R.styleable.CircleProgressBar_progressStartColor,
            Color.parseColor("#fff2a670")
        )
        progressEndColor = typedArray.getColor(
            R.styleable.CircleProgressBar_progressEndColor,
            Color.parseColor("#fff2a670")
        )
        progressTextColor = typedArray.getColor(
            R.styleable.CircleProgressBar_progressTextColor,
            Color.parseColor("#fff2a670")
        )
        progressBackgroundColor = typedArray.getColor(
            R.styleable.CircleProgressBar_progressBackgroundColor,
            Color.parseColor("#ffe3e3e5")
        )
        startDegree = typedArray.getInt(R.styleable.CircleProgressBar_startDegree, -90)
        drawBackgroundOutsideProgress = typedArray.getBoolean(
            R.styleable.CircleProgressBar_drawBackgroundOutsideProgress,
            false
        )
        blurRadius = typedArray.getDimensionPixelSize(
            R.styleable.CircleProgressBar_blurRadius, 0
        )
        // 1 to 3 map to SOLID, OUTER and INNER; any other value means NORMAL.
        blurStyle = when (typedArray.getInt(R.styleable.CircleProgressBar_blurStyle, 0)) {
            1 -> BlurMaskFilter.Blur.SOLID
            2 -> BlurMaskFilter.Blur.OUTER
            3 -> BlurMaskFilter.Blur.INNER
            else -> BlurMaskFilter.Blur.NORMAL
        }
        // The TypedArray must be recycled after use.
        typedArray.recycle()
    }

    /**
     * 设置画笔属性
     */
    private fun setupPaints() {
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = progressTextSize

        progressPaint.style = if (style == 1) Paint.Style.FILL else Paint.Style.STROKE
        progressPaint.strokeWidth = progressStrokeWidth.toFloat()
        progressPaint.color = progressStartColor
        progressPaint.strokeCap = cap
        updateBlurMask()

        backgroundPaint.style = if (style == 1) Paint.Style.FILL else Paint.Style.STROKE
        backgroundPaint.strokeWidth = progressStrokeWidth
        backgroundPaint.color = progressBackgroundColor
        backgroundPaint.strokeCap = cap
    }

    /**
     * The view is put on a software layer whenever a blur is set; if the style is null or the
     * radius is 0, the mask filter is removed.
     */
    private fun updateBlurMask() {
        val blurStyle = blurStyle
        progressPaint.maskFilter = if (blurStyle != null && blurRadius > 0) {
            setLayerType(LAYER_TYPE_SOFTWARE, progressPaint)
            BlurMaskFilter(blurRadius.toFloat(), blurStyle)
        } else null
    }

    /**
     * Builds the gradient from the current centre, radius and arcRect, so it has to be called
     * again whenever geometry or colours change.
     */
    private fun updateShader() {
        if (progressStartColor != progressEndColor) {
            val shader = when (shaderType) {
                1 -> {
                    RadialGradient(
                        centerX,
                        centerY,
                        radius,
                        progressStartColor,
                        progressEndColor,
                        Shader.TileMode.CLAMP
                    )
                }

                2 -> {
                    val angle: Float
                    // Computes strokeWidth / π × 2 / radius in radians. A 10px stroke on a 100px
                    // radius gives about 0.064 rad, or roughly 3.6°.
                    val helpRadian = (progressStrokeWidth /Math.PI * 2 / radius).toFloat()
                    // Flat-capped rings use no offset; otherwise the gradient is rotated back by
                    // that angle. The start-to-end colour seam then lies that many degrees before
                    // the arc's start, under the cap.
                    if (cap == Paint.Cap.BUTT && style == 2) {
                        angle = 0f
                    } else {
                        val helpAngle = Math.toDegrees(helpRadian.toDouble())
                        angle = helpAngle.toFloat()
                    }
                    SweepGradient(
                        centerX, centerY, intArrayOf(
                            progressStartColor, progressEndColor
                        ),
                        floatArrayOf(
                            0F, 1F
                        )
                    ).apply {
                        val sweepMatrix = Matrix()
                        sweepMatrix.setRotate(-angle, centerX, centerY)
                        this.setLocalMatrix(sweepMatrix)
                    }
                }

                // Builds a vertical gradient from the top to the bottom of arcRect, and the matrix
                // then turns it 90° about the centre so the colours change across the horizontal
                // axis instead.
                0 -> {
                    LinearGradient(
                        arcRect.left,
                        arcRect.top,
                        arcRect.left,
                        arcRect.bottom,
                        progressStartColor,
                        progressEndColor,
                        Shader.TileMode.CLAMP
                    ).apply {
                        val linearMatrix = Matrix()
                        linearMatrix.setRotate(90f, centerX, centerY)
                        this.setLocalMatrix(linearMatrix)
                    }
                }

                else -> null
            }
            // A null shader from an unknown type leaves the paint's solid colour.
            progressPaint.shader = shader
        } else {
            progressPaint.shader = null
            progressPaint.color = progressStartColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Only the shape is rotated; restoring before drawText keeps the label upright.
        canvas.save()
        canvas.rotate(startDegree.toFloat(), centerX, centerY)

        drawProgress(canvas)

        canvas.restore()

        if (!indeterminate) drawText(canvas)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The progress setter triggers a redraw, so the restored value shows at once.
        state as SavedState
        super.onRestoreInstanceState(state.superState)
        progress = state.progress
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply {
            progress = this@CircleProgressBar.progress
        }
    }

    /**
     * For example, a 200×120 content area with no padding gives centre (100, 60) and radius 60;
     * arcs fill the whole bounds while the tick lines use radius.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 获取边框大小
        bounds.left = paddingLeft.toFloat()
        bounds.top = paddingTop.toFloat()
        bounds.right = (w - paddingRight).toFloat()
        bounds.bottom = (h - paddingBottom).toFloat()
        centerX = bounds.centerX()
        centerY = bounds.centerY()

        // 圆半径
        radius = min(bounds.width(), bounds.height()) / 2
        arcRect.set(bounds)
        updateShader()
        arcRect.inset(progressStrokeWidth / 2, progressStrokeWidth / 2)
    }
}
