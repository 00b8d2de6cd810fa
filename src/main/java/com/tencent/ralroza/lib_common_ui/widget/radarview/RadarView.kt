/*
 * Draws a radar chart: a background circle, an optional bitmap, a spoke per score, a
 * gradient-filled score polygon revealed along its outline as animatorProgress goes from 0 to 1,
 * and a title with a score number beside each vertex. onDraw computes spoke ends, stores axis and
 * vertex coordinates in scorePoints through countPointPosition, builds the outline with running
 * lengths, clips to part of it and fills, then places labels left, right or centered by each axis
 * end's x. initResource sets up the outline animator, startAnimation starts it along with a score
 * fade through scoreAlpha, and onDetachedFromWindow cancels both.
 */
package com.tencent.ralroza.lib_common_ui.widget.radarview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Radar View Module
 */
class RadarView : RadarBaseView {
    /**
     * Created on the first startAnimation call and reused by later calls; cancelled in
     * onDetachedFromWindow.
     */
    private var scoreAlphaAnimator: ValueAnimator? = null
    /**
     * Alpha from 0 to 255 applied to the score numbers. It starts at 0, so the numbers stay
     * invisible until startAnimation fades them in or initResource(false) sets 255.
     */
    private var scoreAlpha = 0

    /**
     * Reused every frame; drawPath resets it before tracing the score polygon.
     */
    private val scorePath: Path = Path()

    private val circleRectF = RectF()

    /**
     * Fill paint for the score polygon. Its shader is set in onSizeChanged and again in drawPath,
     * and its alpha follows animatorProgress.
     */
    private val centerPathPaint: Paint = Paint().apply {
        color = Color.parseColor("#ffffff")
        strokeWidth = 3f
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val circleBgPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#05FFFFFF")
    }

    /**
     * Both text paints are shared by the left, right and top label code, so each label draw sets
     * colour, size, typeface and alpha again before measuring.
     */
    private val titlePaint: TextPaint = TextPaint()
    private val scoreTextPaint: Paint = Paint()

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {}

    /**
     * Turns one score into a vertex. The score is a percent of radius along the axis at angle
     * itemAngel*index, measured clockwise from straight up (sin gives x, minus cos gives y).
     * Example: radius 200, score 50, index 0 gives scoreRadius 100, so scoreX = centerPointX and
     * scoreY = centerPointY - 100. The axis end (pointX, pointY) and this vertex are both written
     * into scorePoints[index]; nothing is stored when scorePoints is null.
     */
    private fun countPointPosition(
        index: Int,
        pointX: Float,
        pointY: Float,
        list: ArrayList<RadarScore>
    ) {
        // When bit 3 of switches21[54] is set and SwordProxy reports the call as supported, the
        // method returns without doing its own work. The same guard, with other bits and ids,
        // opens every method and listener here; where a value is returned, the proxy's result is
        // returned instead.
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[54].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    index,
                    pointX,
                    pointY,
                    list
                ),
                this,
                48436
            )
                .isSupported
        ) {
            return
        }

        val scorePercent = list[index].score

        val scoreRadius = radius * (scorePercent / 100f)

        val signX = (centerPointX + sin(Math.toRadians((itemAngel * index).toDouble())) * scoreRadius).toFloat()

        val signY = (centerPointY - cos(Math.toRadians((index * itemAngel).toDouble())) * scoreRadius).toFloat()

        scorePoints?.let {
            it[index].pointX = pointX
            it[index].pointY = pointY
            it[index].scoreX = signX
            it[index].scoreY = signY
        }
    }

    private fun drawCircleBg(canvas: Canvas) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[56].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(canvas, this, 48449).isSupported
        ) {
            return
        }

        // This local radius is not the chart radius: the background fills the largest circle that
        // fits the view, e.g. 150 for a 400x300 view, centered on the chart center.
        val radius = min(width, height) / 2f
        canvas.drawCircle(
            centerPointX,
            centerPointY,
            radius,
            circleBgPaint
        )
    }

    private fun drawDividerLine(Endx: Float, Endy: Float, canvas: Canvas) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[57].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    Endx,
                    Endy,
                    canvas
                ),
                this,
                48458
            )
                .isSupported
        ) {
            return
        }
        // mPaint is also used for the bitmap and is reset around labels, so stroke style, colour
        // and width are set again on every call.
        mPaint.style = Paint.Style.STROKE
        mPaint.color = lineColor
        mPaint.strokeWidth = lineWidth.toFloat()
        canvas.drawLine(centerPointX, centerPointY, Endx, Endy, mPaint)
    }

    /**
     * Places a title and score for a vertex left of the center. onDraw passes pointIndex from
     * fromDrawIndex up to size + fromDrawIndex - 1, so it is folded back below: with 5 points, 6
     * becomes 1.
     */
    private fun drawLeftText(pointIndex: Int, x: Float, y: Float, canvas: Canvas) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[66].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    pointIndex,
                    x,
                    y,
                    canvas
                ),
                this,
                48536
            )
                .isSupported
        ) {
            return
        }

        // if index == scorePoints.size, this means complete path,  which related index is equal 0
        val points = scorePoints
        val scores = scores
        if (points == null || scores == null) {
            return
        }
        val index =
            if (pointIndex >= points.size) pointIndex - points.size else pointIndex

        scoreTextPaint.color = scoreTextColor
        scoreTextPaint.textSize = scoreTextSize.toFloat()
        scoreTextPaint.typeface = scoreTypeface
        scoreTextPaint.alpha = scoreAlpha
        val scoreStr = scores[index].score.toString()
        val scoreWidth = scoreTextPaint.measureText(scoreStr)
        // ascent is negative, so descent - ascent is the full line height; it puts the score
        // baseline one line below the title anchor.
        val scoreHeight = scoreTextPaint.fontMetrics.descent - scoreTextPaint.fontMetrics.ascent

        titlePaint.color = titleTextColor
        titlePaint.textSize = titleTextSize.toFloat()
        titlePaint.typeface = Typeface.DEFAULT
        // The wrap width is the canvas width, so a title wraps only on explicit breaks or very
        // long text; getMaxWidth then gives the widest actual line.
        val titleLayout =
            StaticLayout(
                scores[index].title,
                titlePaint,
                canvas.width,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
        val maxWidth = getMaxWidth(titleLayout)
        val titleHeight = titleLayout.height

        var scoreX: Float
        var titleX: Float
        var scoreY: Float
        var titleY: Float

        // In the top half, the block is right-aligned against the circle's left edge, centerPointX
        // - radius, rather than against x, and the narrower text is centered under the wider.
        // Example: edge 200, maxWidth 80, scoreWidth 40 gives titleX 120 and scoreX 140, so the
        // score spans 140..180 inside 120..200.
        if (y < centerPointY) {
            // 上半部分，title位于score上方，靠右对齐，很长的时候，向左合并
            scoreY = y + scoreHeight
            titleY = y

            if (maxWidth > scoreWidth) {
                // title 长于score
                // titleX = x - maxWidth, scoreX = titleX + (maxWidth - scoreWidth) / 2
                titleX = centerPointX - radius - maxWidth
                scoreX = centerPointX - radius - scoreWidth - (maxWidth - scoreWidth) / 2
            } else {
                // titleX = x - scoreWidth - (maxWidth - scoreWidth) / 2, scoreX = x - scoreWidth
                titleX = centerPointX - radius - maxWidth - (scoreWidth - maxWidth) / 2
                scoreX = centerPointX - radius - scoreWidth
            }
        } else {
            // 下半部分，title 位于 score 上方
            titleY = y + bottomTitleMargin
            scoreY = titleY + scoreHeight
            if (maxWidth > scoreWidth) {
                // title 长于 score
                // titleX = x - textBottomMargin - maxWidth, scoreX = titleX + (maxWidth - scoreWidth)/2
                titleX = x - textBottomMargin - maxWidth
                scoreX = x - textBottomMargin - scoreWidth - (maxWidth - scoreWidth) / 2
            } else {
                titleX = x - textBottomMargin - maxWidth - (scoreWidth - maxWidth) / 2
                scoreX = x - textBottomMargin - scoreWidth
            }
        }

        // alignment rtl support
        canvas.save()
        // The layout is as wide as the canvas, so in RTL the line sits at the layout's right side.
        // Shifting by canvas.width - maxWidth puts its right end at titleX + maxWidth; e.g. width
        // 1000, titleX 100, maxWidth 80 translates x by -820. Y is lifted by titleHeight so the
        // layout's bottom lands on titleY.
        canvas.translate(if (isRtl()) titleX - canvas.width + maxWidth else titleX, titleY - titleHeight)
        titleLayout.draw(canvas)
        canvas.restore()
        // drawText takes a baseline, so scoreY is the number's baseline and not its top.
        canvas.drawText(scores[index].score.toString(), scoreX, scoreY, scoreTextPaint)
    }

    /**
     * Fills the closed polygon through all score vertices, in index order, with a vertical
     * gradient spanning the view height. The alpha follows animatorProgress, e.g. 0.5 gives 127.
     * onDraw calls this under a clip, so only the revealed part shows.
     */
    private fun drawPath(canvas: Canvas) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[63].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(canvas, this, 48512).isSupported
        ) return
        if (scores == null) {
            return
        }

        // Without this reset the reused path would gain another polygon each frame.
        scorePath.reset()

        val points = scorePoints
        if (points == null) {
            return
        }
        LogUtil.d("RadarView", "drawPath  animatorProgress= $animatorProgress")
        for (i in points.indices) {
            if (i == 0) {
                scorePath.moveTo(points[i].scoreX, points[i].scoreY)
            } else {
                scorePath.lineTo(points[i].scoreX, points[i].scoreY)
            }
        }
        scorePath.close()

        val centerLinear = LinearGradient(
            centerPointX,
            0f,
            centerPointX,
            height.toFloat(),
            intArrayOf(Color.parseColor("#E6D7D0FF"), Color.parseColor("#E67445FF")),
            null,
            Shader.TileMode.CLAMP
        )
        centerPathPaint.shader = centerLinear
        centerPathPaint.alpha = (255f * animatorProgress).toInt()

        canvas.drawPath(scorePath, centerPathPaint)
    }

    /**
     * Mirror of drawLeftText for vertices right of center. It uses the same index folding and
     * paint setup, but the blocks start at the circle's right edge or near x and extend rightward.
     */
    private fun drawRightText(pointIndex: Int, x: Float, y: Float, canvas: Canvas) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[71].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    pointIndex,
                    x,
                    y,
                    canvas
                ),
                this,
                48571
            )
                .isSupported
        ) {
            return
        }

        val points = scorePoints
        val scores = scores
        if (points == null || scores == null) {
            return
        }

        val index =
            if (pointIndex >= points.size) pointIndex - points.size else pointIndex

        scoreTextPaint.color = scoreTextColor
        scoreTextPaint.textSize = scoreTextSize.toFloat()
        scoreTextPaint.typeface = scoreTypeface
        scoreTextPaint.alpha = scoreAlpha
        val scoreStr = scores[index].score.toString()
        val scoreWidth = scoreTextPaint.measureText(scoreStr)
        val scoreHeight = scoreTextPaint.fontMetrics.descent - scoreTextPaint.fontMetrics.ascent

        titlePaint.color = titleTextColor
        titlePaint.textSize = titleTextSize.toFloat()
        titlePaint.typeface = Typeface.DEFAULT
        val titleLayout =
            StaticLayout(
                scores[index].title,
                titlePaint,
                canvas.width,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
        val maxWidth = getMaxWidth(titleLayout)
        val titleHeight = titleLayout.height

        var scoreX: Float
        var titleX: Float
        var scoreY: Float
        var titleY: Float

        // In the top half, the block is left-aligned at centerPointX + radius, with the narrower
        // text centered against the wider. Example: edge 600, maxWidth 80, scoreWidth 40 gives
        // titleX 600 and scoreX 620.
        if (y < centerPointY) {
            // 上半部分，title位于score上方
            scoreY = y + scoreHeight
            titleY = y
            if (maxWidth > scoreWidth) {
                titleX = centerPointX + radius
                scoreX = centerPointX + radius + (maxWidth - scoreWidth) / 2
            } else {
                titleX = centerPointX + radius + (scoreWidth - maxWidth) / 2
                scoreX = centerPointX + radius
            }
        } else {
            titleY = y + bottomTitleMargin
            scoreY = titleY + scoreHeight
            // Here bottomTitleMargin also serves as the horizontal gap from x; with x 500 and
            // margin 10 the block starts at 510.
            if (maxWidth > scoreWidth) {
                titleX = x + bottomTitleMargin
                scoreX = titleX + (maxWidth - scoreWidth) / 2
            } else {
                titleX = x + bottomTitleMargin + (scoreWidth - maxWidth) / 2
                scoreX = x + bottomTitleMargin
            }
        }

        // title set
        // alignment rtl support
        canvas.save()
        canvas.translate(if (isRtl()) titleX - canvas.width + maxWidth else titleX, titleY - titleHeight)
        titleLayout.draw(canvas)
        canvas.restore()
        canvas.drawText(scores[index].score.toString(), scoreX, scoreY, scoreTextPaint)
    }

    /**
     * Labels a vertex whose axis end has the same x as the center. Title and score are both
     * centered on centerPointX; the score baseline sits centerTextTopMargin above y, and the title
     * is translated to titleScoreMargin plus two title heights above that baseline.
     */
    private fun drawTopCenterText(pointIndex: Int, x: Float, y: Float, canvas: Canvas) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[58].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    pointIndex,
                    x,
                    y,
                    canvas
                ),
                this,
                48468
            )
                .isSupported
        ) {
            return
        }
        // if index == scorePoints.size, this means complete path,  which related index is equal 0
        val points = scorePoints
        val scores = scores
        if (points == null || scores == null) {
            return
        }
        val index =
            if (pointIndex >= points.size) pointIndex - points.size else pointIndex

        scoreTextPaint.color = scoreTextColor
        scoreTextPaint.textSize = scoreTextSize.toFloat()
        scoreTextPaint.typeface = scoreTypeface
        scoreTextPaint.alpha = scoreAlpha
        val scoreStr = scores[index].score.toString()
        val scoreWidth = scoreTextPaint.measureText(scoreStr)

        titlePaint.color = titleTextColor
        titlePaint.textSize = titleTextSize.toFloat()
        titlePaint.typeface = Typeface.DEFAULT

        val titleLayout =
            StaticLayout(
                scores[index].title,
                titlePaint,
                canvas.width,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
        val maxWidth = getMaxWidth(titleLayout)
        val titleHeight = titleLayout.height
        val margin = titleScoreMargin

        var scoreX: Float
        var titleX: Float
        var scoreY: Float
        var titleY: Float
        val compareResult = if (maxWidth > scoreWidth) 1 else if (maxWidth == scoreWidth) 0 else -1
        titleX = centerPointX - maxWidth / 2f

        scoreX = centerPointX - scoreWidth / 2f

        scoreY = y - centerTextTopMargin
        titleY = scoreY - margin

        titleY = titleY - titleHeight - titleHeight

        // title set
        // alignment rtl support
        canvas.save()
        canvas.translate(if (isRtl()) titleX - canvas.width + maxWidth else titleX, titleY)
        titleLayout.draw(canvas)
        canvas.restore()
        canvas.drawText(scores[index].score.toString(), scoreX, scoreY, scoreTextPaint)
    }

    /**
     * Widest line of the layout, found by a scan over every line; it is 0 when every line has zero
     * width.
     */
    private fun getMaxWidth(titleLayout: StaticLayout): Float {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[62].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(titleLayout, this, 48499)
            if (result.isSupported) {
                return result.result as Float
            }
        }

        var maxWidth = 0f
        for (i in 0 until titleLayout.lineCount) {
            maxWidth = max(maxWidth, titleLayout.getLineWidth(i))
        }
        return maxWidth
    }

    private fun isRtl(): Boolean {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[74].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 48594)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // 1 is View.LAYOUT_DIRECTION_RTL.
        return layoutDirection == 1
    }

    /**
     * With animation, builds a 0..1 animator over 1400 ms; its listener stores the value in
     * animatorProgress, reports onComplete on exactly 1 and onProgress otherwise, and invalidates.
     * Here it is only created; startAnimation starts it. Without animation, progress 1 and score
     * alpha 255 make the first draw show the finished chart.
     */
    override fun initResource(bAnimate: Boolean) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[41].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(bAnimate, this, 48331).isSupported
        ) {
            return
        }
        super.initResource(bAnimate)

        if (bAnimate) {
            animation = ValueAnimator.ofFloat(0f, 1f).setDuration(1400)// 控制动画时间
            animation?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                val listenerSwitches = SwordSwitches.switches21
                if (listenerSwitches != null && (listenerSwitches[77].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(
                            this,
                            animation
                        ),
                        null,
                        48621
                    ).isSupported
                ) {
                    return@AnimatorUpdateListener
                }
                animatorProgress = animation.animatedValue as Float
                if (animatorProgress == 1f) {
                    mAnimationListener?.onComplete()
                } else {
                    mAnimationListener?.onProgress(animation.animatedValue as Float)
                }
                invalidate()
            })
        } else {
            animatorProgress = 1.0f
            scoreAlpha = 255
        }
    }

    override fun onDraw(canvas: Canvas) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[47].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(
                canvas,
                this,
                48384
            ).isSupported
        ) {
            return
        }

        super.onDraw(canvas)
        // Until isInited is true nothing of the chart is drawn, not even the background circle.
        if (!isInited) {
            return
        }

        drawCircleBg(canvas)

        rankRadarBitmap?.let {
            mPaint.isAntiAlias = true
            mPaint.isFilterBitmap = true
            canvas.drawBitmap(
                it,
                null,
                bitmapPositionRectF,
                mPaint
            )
        }

        val scores = scores
        // Stops after the background and bitmap when there are no scores, or when fromDrawIndex is
        // not below the score count (e.g. 3 scores with fromDrawIndex 3).
        if (scores == null || scores.isEmpty() || scores.size <= fromDrawIndex) {
            return
        }

        // Spoke ends use this local center: at angle 0 the end is (centerX, centerY), at 90 it is
        // (centerX + radius, centerY + radius), at 180 (centerX, centerY + 2*radius). The lines
        // themselves start at centerPointX, centerPointY.
        val centerX = width / 2f
        val centerY = height / 2f - circleWidth / 2f

        // 可见部分的划线，从中心点开始
        for (i in scores.indices) {
            // 线的终点X坐标  x = R*sin(a)公式
            val endX = (centerX + radius * sin(Math.toRadians((itemAngel * i).toDouble()))).toFloat()
            // 线的终点Y坐标  y = R - R*cos(a)公式
            val endY = (radius - radius * cos(Math.toRadians((i * itemAngel).toDouble())) + centerY).toFloat()

            // This runs before the outline is built below, because that loop reads the scoreX and
            // scoreY written here.
            countPointPosition(i, endX, endY, scores)
            drawDividerLine(endX, endY, canvas)
        }

        // 分数保护区域的点，记录坐标
        val points = scorePoints

        if (points != null) {
            // 移动动画
            val max = points.size + fromDrawIndex
            // Walks the vertices from fromDrawIndex; j equal to points.size maps to vertex 0. Each
            // vertex gets the running outline length from the start vertex: the start gets 0, and
            // a vertex 3 right and 4 down from its predecessor adds 5.
            for (j in fromDrawIndex until max) {
                var index: Int
                index = if (j == points.size) {
                    0
                } else {
                    j
                }

                // Vertex 0's predecessor is the last vertex, so the closing edge is measured too.
                var beforeIndex = if (index == 0) points.size - 1 else index - 1 //上一个点
                val point = points[index]
                val beforePoint = points[beforeIndex]

                // moveTo
                if (index == fromDrawIndex) {
                    mScorePath.moveTo(point.scoreX, point.scoreY)
                    point.length = 0f
                } else {
                    mScorePath.lineTo(point.scoreX, point.scoreY)

                    // propagation
                    val length = (beforePoint.scoreX - point.scoreX).toDouble().pow(2.0).toFloat() +
                        (beforePoint.scoreY - point.scoreY).toDouble().pow(2.0).toFloat()
                    point.length = sqrt(length.toDouble()).toFloat() + beforePoint.length
                }
            }

            mScorePath.close()

            // clip canvas, 做个动画提升体验
            canvas.save()
            mPathMeasure.setPath(mScorePath, false)

            // Distance along the outline revealed so far; a perimeter of 600 at progress 0.25
            // gives 150. getPosTan writes the point and tangent at that distance into
            // animationPosition and animationTan.
            val dis = mPathMeasure.length * animatorProgress
            mPathMeasure.getPosTan(dis, animationPosition, animationTan)
            mDestPath.reset()

            // 找到pos所在的顶点
            processPosition(points, dis)
            // The clip limits drawPath to mDestPath, which is reset above and then built by
            // processPosition from the points and dis. save/restore keeps the clip off the labels.
            canvas.clipPath(mDestPath)

            drawPath(canvas)

            canvas.restore()

            // 绘制文案
            for (k in fromDrawIndex until points.size + fromDrawIndex) {
                // Only used to pick the point; the draw methods get k unfolded and fold it
                // themselves.
                val pointIndex = if (k >= points.size) k - points.size else k
                val point = points[pointIndex]
                val pointX = point.pointX
                val pointY = point.pointY
                // mPaint is reset before and after each label so settings from one draw do not
                // carry into the next.
                mPaint.reset()
                mPaint.style = Paint.Style.FILL

                // This is an exact float comparison: only an axis end with exactly the center's x
                // gets the centered layout; ends to its left go to drawLeftText, all others to
                // drawRightText.
                if (pointX == centerPointX) {
                    drawTopCenterText(k, pointX, pointY, canvas)
                } else if (pointX < centerPointX) {
                    drawLeftText(k, pointX, pointY, canvas)
                } else {
                    drawRightText(k, pointX, pointY, canvas)
                }

                mPaint.reset()
            }
        }
    }

    /**
     * Sets circleRectF to the square around the chart circle and installs the vertical gradient on
     * centerPathPaint. Both read centerPointX, centerPointY, radius and height after
     * super.onSizeChanged has run.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[45].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    w,
                    h,
                    oldw,
                    oldh
                ),
                this,
                48368
            )
                .isSupported
        ) {
            return
        }

        super.onSizeChanged(w, h, oldw, oldh)

        circleRectF.set(
            centerPointX - radius,
            centerPointY - radius,
            centerPointX + radius,
            centerPointY + radius
        )

        val centerLinear = LinearGradient(
            centerPointX,
            0f,
            centerPointX,
            height.toFloat(),
            intArrayOf(Color.parseColor("#E6D7D0FF"), Color.parseColor("#E67445FF")),
            null,
            Shader.TileMode.CLAMP
        )
        centerPathPaint.shader = centerLinear
    }

    /**
     * Starts the outline animator (nothing starts when animation is null) and a 600 ms fade of the
     * score numbers from 0 to 255. The fade is delayed 800 ms, so the numbers finish at 1400 ms,
     * together with the outline. Its listener is attached only once, so repeated calls restart the
     * same animator.
     */
    override fun startAnimation() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[43].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null as Any?, this, 48345).isSupported
        ) {
            return
        }

        if (scoreAlphaAnimator == null) {
            scoreAlphaAnimator = ValueAnimator.ofInt(0, 255).setDuration(600)
            scoreAlphaAnimator?.addUpdateListener { animation ->
                val listenerSwitches = SwordSwitches.switches21
                if (listenerSwitches != null && (listenerSwitches[78].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(
                            this,
                            animation
                        ),
                        null,
                        48632
                    ).isSupported
                ) {
                    return@addUpdateListener
                }
                scoreAlpha = animation.animatedValue as Int
                invalidate()
            }
        }

        animation?.start()
        scoreAlphaAnimator?.startDelay = 800
        scoreAlphaAnimator?.start()
    }

    /**
     * Cancels both animators, so their listeners make no more invalidate calls after the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[44].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48357).isSupported
        ) {
            return
        }

        super.onDetachedFromWindow()
        scoreAlphaAnimator?.cancel()
        animation?.cancel()
    }
}
