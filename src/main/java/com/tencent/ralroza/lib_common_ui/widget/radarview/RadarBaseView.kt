/*
 * Lays the groundwork for a radar chart of scores: it measures itself as a square, works out the
 * chart's center and radius when its size changes, and builds the animated outline path from
 * per-score points. setScoreData is the entry point. It loads the typeface and background bitmap
 * once through initResource, stores the scores, creates one ScoreState per score and sets the
 * angle between axes, then requests a redraw. processPosition combines those points with the
 * current tip in animationPosition to build mDestPath. startAnimation, cancelAnimation and
 * isStarted act on the animator in animation, which this class itself never assigns.
 */
package com.tencent.ralroza.lib_common_ui.widget.radarview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import app.score.ProgressListener
import app.score.ScoreState
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.DisplayUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil

private const val TAG = "RadarBaseView"

@Suppress("MagicNumber")
open class RadarBaseView(context: Context, attr: AttributeSet) : View(context, attr) {
    val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val mScorePath = Path()
    val mDestPath = Path()
    val mPathMeasure = PathMeasure()

    var scorePoints: ArrayList<ScoreState>? = null
    /**
     * The outline starts at the second point and wraps around, so with 5 points it visits indices
     * 1, 2, 3, 4, 0; processPosition therefore needs at least two points.
     */
    val fromDrawIndex = 1

    var animation: ValueAnimator? = null
    var mAnimationListener: ProgressListener? = null
    var scores: ArrayList<RadarScore>? = null
    var mTonedScores: ArrayList<RadarScore>? = null
    var mTonedScoreColor: Int? = null
    var isInited = false

    var centerPointX = 0f
    var centerPointY = 0f
    var circleWidth = 0f
    var radius = 0f

    /**
     * Degrees between neighbouring axes, set by setScoreData as 360 divided by the score count.
     */
    var itemAngel = 0f

    //动画进度
    var animatorProgress = 0f

    // 折线色
    var lineColor = resources.getColor(R.color.score_panel_line_color)
    // 折点颜色
    var miniCircleColor = resources.getColor(R.color.score_grade_popup_end_c)
    // 文字颜色
    val titleTextColor = resources.getColor(R.color.score_panel_title_text_color)
    // 分数颜色
    var scoreTextColor = -0x1

    val lineWidth = DisplayUtil.dipToPx(1f).toInt().toFloat()
    val minCircleWidth = DisplayUtil.dipToPx(3f).toFloat()
    val titleTextSize = DisplayUtil.dipToPx(12f).toFloat()
    val scoreTextSize = DisplayUtil.dipToPx(16f).toFloat()

    //文字上间距
    val textTopMargin = DisplayUtil.dipToPx(8f).toFloat()

    val centerTextTopMargin = DisplayUtil.dipToPx(10f).toFloat()
    val textBottomMargin = DisplayUtil.dipToPx(13f).toFloat()
    val textWidthMargin = DisplayUtil.dipToPx(90f).toFloat()
    val titleScoreMargin = DisplayUtil.dipToPx(5f).toFloat()
    val bottomTitleMargin = DisplayUtil.dipToPx(10f).toFloat()
    val radarHorizontalMargin = DisplayUtil.dipToPx(18f).toFloat()

    val animationPosition = FloatArray(2)
    val animationTan = FloatArray(2)

    var rankRadarBitmap: Bitmap? = null
    var rankBitmap: Bitmap? = null

    var rankRadarResourceId = R.drawable.radar_bg

    val bitmapPositionRectF = RectF()
    var scoreTypeface: Typeface = Typeface.DEFAULT_BOLD

    /**
     * Defaults to 285dp. AT_MOST clamps that to the offered size, EXACTLY takes the offered size,
     * and UNSPECIFIED keeps the default.
     */
    private fun measureHeight(measureSpec: Int): Int {
        var result = DisplayUtil.dipToPx(285f).toInt()
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        if (specMode == MeasureSpec.AT_MOST) { // Wrap content
            result = Math.min(result, specSize)
        } else if (specMode == MeasureSpec.EXACTLY) {
            result = specSize
        }
        return result
    }

    open fun cancelAnimation() {
        animation?.cancel()
    }

    /**
     * The isInited guard means a rankRadarResourceId change after the first call is ignored.
     * RGB_565 uses 2 bytes per pixel instead of 4 and keeps no alpha.
     */
    open fun initResource(isAnimation: Boolean) {
        if (isInited) {
            return
        }
        val bitmapOptions = BitmapFactory.Options()
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565
        scoreTypeface = Typeface.createFromAsset(context.assets, "fonts/DIN-Alternate-Bold.ttf")
        rankRadarBitmap = BitmapFactory.decodeResource(resources, rankRadarResourceId, bitmapOptions)
        isInited = true
    }

    fun isStarted(): Boolean {
        return if (animation != null) {
            animation!!.isStarted
        } else false
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Get measure height
        val screenHeight = DisplayUtils.getScreenHeight()
        var width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // On screens up to 1920 px tall, the side length comes from the height spec; otherwise it
        // comes from the width spec. Height is then set equal to width.
        if (screenHeight <= 1920) {
            width = measureHeight(heightMeasureSpec)
        }
        val height = width
        LogUtil.i(TAG, "screenHeight: $screenHeight, width: $width, height: $height")
        setMeasuredDimension(width, height)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerPointX = w / 2f
        centerPointY = h / 2f
        // Leaves room for the labels. For example, at density 3 with height 855 px: 855 - 270 - 54
        // = 531, so the radius is 265.5.
        circleWidth = height - textWidthMargin - radarHorizontalMargin
        radius = circleWidth / 2
        LogUtil.i(TAG, "onSizeChanged() >> w: $w, h: $h, width: $width, circleWidth: $circleWidth, height: $height")
        // The square enclosing the radar circle, centered in the view.
        bitmapPositionRectF.set(
            centerPointX - radius,
            centerPointY - radius,
            centerPointX + radius, centerPointY + radius
        )
    }

    /**
     * Appends to mDestPath without resetting it, and only reads animationPosition, which must
     * already hold the tip. A point is joined only once animatedValue has reached its length. With
     * 5 points and progress between points 2 and 3, the path runs 1, 2, tip, center, then closes.
     */
    fun processPosition(points: ArrayList<ScoreState>, animatedValue: Float) {
        for (i in fromDrawIndex until fromDrawIndex + points.size) {
            var index = i
            if (i >= points.size) {
                index -= points.size
            }
            val scoreState = points[index]
            if (index == fromDrawIndex) {
                mDestPath.moveTo(scoreState.scoreX, scoreState.scoreY)
            } else if (animatedValue >= scoreState.length) {
                mDestPath.lineTo(scoreState.scoreX, scoreState.scoreY)
            }
        }
        // If the tip has left the start point, the shape is closed through the center.
        if (animationPosition[0] == points[fromDrawIndex].scoreX && animationPosition[1] == points[fromDrawIndex].scoreY) {
            mDestPath.lineTo(animationPosition[0], animationPosition[1])
        } else {
            mDestPath.lineTo(animationPosition[0], animationPosition[1])
            mDestPath.lineTo(centerPointX, centerPointY)
        }
        mDestPath.close()
    }

    fun setAnimationListener(animationListener: ProgressListener) {
        mAnimationListener = animationListener
    }

    fun setScoreData(scores: ArrayList<RadarScore>?, @ColorInt tonedScoreColor: Int? = null, isAnimation: Boolean = true) {
        initResource(isAnimation)
        // Empty or null input returns early, keeping the earlier scores while initResource has
        // still run.
        if (scores == null || scores.isEmpty()) {
            return
        }
        this.scores = scores
        mTonedScoreColor = tonedScoreColor
        scorePoints = ArrayList()
        for (ignored in scores) {
            scorePoints?.add(ScoreState())
        }

        // For example, 5 scores give 72 degrees.
        itemAngel = 360f / scores.size
        postInvalidate()
    }

    open fun startAnimation() {
        animation?.start()
    }
}
