/*
 * Shows a live singing-score panel: a running total, a progress bar split into six level bands (C,
 * B, A, S, SS, SSS), level labels, star markers and a light-streak and badge animation when the
 * level rises. Callers set colours and the sentence count, then feed cumulative totals to
 * updateScore, which posts to the UI thread. There, the total is divided into a per-sentence
 * average and mapped by calculateProgress to a bar position and a level, and updateLevelUI
 * recolours labels and stars. Each method first checks a bit in SwordSwitches.switches11 and, if
 * SwordProxy reports the call supported, returns early or returns the proxy's result.
 * clearAllAnimResource sets isReleased so that animation callbacks still pending do nothing
 * afterwards.
 */
package com.tencent.ralroza.record.module.recording.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.Shape
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.util.forEach

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R

import displayutil.DisplayUtil

import app.audio.GlobalRuntime
import app.scoring.ScoreCalculator

class RecordingScoreView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Circular panel whose background comes from getCircleDrawable; its enabled flag selects the
     * coloured or grey state.
     */
    private val mOval: FrameLayout

    @JvmField
    var mOvalIcon: ImageView
    /**
     * Gap view that takes the progress colour and is enabled together with the oval on the first
     * positive score.
     */
    private val mGap: GapView
    private val mProgressBar: ProgressBar
    private val mArrowLight: ImageView
    private val mTotalScoreView: TextView
    /**
     * Badge animations keyed by level number: 4 = S, 5 = SS, 6 = SSS; other levels have no entry,
     * so lookups return null.
     */
    private var sAnimViewList: SparseArray<RecordingScoreAnim> = SparseArray()
    /**
     * Level labels keyed 1 (C) to 6 (SSS), so a key can be compared directly with mScoreLevel.
     */
    private var levelViewList: SparseArray<TextView> = SparseArray()
    /**
     * Star markers keyed 2 (B) to 6 (SSS); level 1 has no marker.
     */
    private var starViewList: SparseArray<View> = SparseArray()

    /**
     * Level 0 to 6 written as a side effect of calculateProgress; 0 means no score yet.
     */
    private var mScoreLevel: Int = 0 // 新的分数等级
    /**
     * Lower bound the computed progress is raised to; it is never changed from 0 in this class.
     */
    private var mMinProgressNum: Int = 0

    private var mCurProgress: Int = 0 // 当前进度条进度值
    private var mTotalScore: Int = 0 // 当前总分
    /**
     * Integer average, total divided by sentence count, so a total of 450 over 6 sentences gives
     * 75.
     */
    private var mAverageScore: Int = 0 // 每句评分
    private var mSentenceCount: Int = 0
    /**
     * Currently running arrow-light animation, kept so a new run can detach the old listener and a
     * release can clear it.
     */
    private var animationSet: AnimationSet? = null
    /**
     * Set by clearAllAnimResource and checked in the animation-end callback so a late callback
     * does not touch views after release.
     */
    private var isReleased = false
    /**
     * Step counter for the 1001 message loop; multiplied by the sentence count it gives a total
     * whose average equals tempTimes.
     */
    private var tempTimes = 0

    /**
     * Drives a scripted score sweep once a message with what 1001 is sent to it; nothing in this
     * class sends that message.
     */
    var mHandler: Handler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[86].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 24693).isSupported
            ) {
                return
            }
            // Trace: tempTimes goes 0, 10, ..., 60, 70 (steps of 10 while at most 65), then 71,
            // 72, ..., 100, one step per second. At 100 it becomes 101 and no further message is
            // queued, so the average sweeps from 0 to 100.
            if (msg.what == 1001) {
                updateScore(mSentenceCount * tempTimes)
                tempTimes += if (tempTimes > 65) 1 else 10
                if (tempTimes <= 100) {
                    sendEmptyMessageDelayed(1001, 1000L)
                }
            }
        }
    }
        set(value) {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[96].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 24775).isSupported
            ) {
                return
            }
            field = value
        }

    companion object {
        private const val TAG = "RecordingScoreView"
        /**
         * Scale used for the band boundaries below and for the pixel mapping in PERCENT_WIDTH:
         * 1000 units span the full bar.
         */
        private const val PROGRESSBAR_MAX = 1000
        private val PROGRESS_WIDTH = DisplayUtil.dipToPx(226f)

        private val PROGRESS_GAP = DisplayUtil.dipToPx(6.6f)

        private val ARROW_LIGHT_WIDTH = DisplayUtil.dipToPx(100f)

        /**
         * Pixels per progress unit: progress 500 places the arrow at half of PROGRESS_WIDTH.
         */
        private val PERCENT_WIDTH = PROGRESS_WIDTH.toFloat() / PROGRESSBAR_MAX

        /**
         * Band starts on the 0..1000 scale: C spans 0-329, B 329-456, A 456-582, S 582-709, SS
         * 709-836, SSS 836-1000.
         */
        private const val START_B_PROGRESS = 329

        private const val START_A_PROGRESS = 456

        private const val START_S_PROGRESS = 582

        private const val START_SS_PROGRESS = 709

        private const val START_SSS_PROGRESS = 836
        private const val PROGRESSBAR_LENGTH = 226
    }

    /**
     * Fills the three lookup arrays with keys equal to level numbers, then mirrors the arrow for
     * RTL and puts every view in its zero state.
     */
    init {
        val root = this
        val localInflater = LayoutInflater.from(context)
        val view = localInflater.inflate(R.layout.recording_score_view, root)
        mOval = view.findViewById(R.id.record_oval)
        mOvalIcon = view.findViewById(R.id.record_score_icon)
        mGap = view.findViewById(R.id.gap)
        mProgressBar = view.findViewById(R.id.score_progress)

        sAnimViewList.put(4, view.findViewById(R.id.score_anim_s))
        sAnimViewList.put(5, view.findViewById(R.id.score_anim_ss))
        sAnimViewList.put(6, view.findViewById(R.id.score_anim_sss))

        mArrowLight = view.findViewById(R.id.arrow_light)

        starViewList.put(2, view.findViewById(R.id.start_b_gap))
        starViewList.put(3, view.findViewById(R.id.start_a_gap))
        starViewList.put(4, view.findViewById(R.id.start_s_gap))
        starViewList.put(5, view.findViewById(R.id.start_ss_gap))
        starViewList.put(6, view.findViewById(R.id.start_sss_gap))

        levelViewList.put(1, view.findViewById(R.id.level_c))
        levelViewList.put(2, view.findViewById(R.id.level_b))
        levelViewList.put(3, view.findViewById(R.id.level_a))
        levelViewList.put(4, view.findViewById(R.id.level_s))
        levelViewList.put(5, view.findViewById(R.id.level_ss))
        levelViewList.put(6, view.findViewById(R.id.level_sss))

        mTotalScoreView = view.findViewById(R.id.cur_total_score)
        adaptRTL()
        resetToInit()
    }

    /**
     * In right-to-left layouts, replaces the arrow background with a horizontally flipped copy of
     * its bitmap so it points the other way; this needs the background to be a BitmapDrawable with
     * a bitmap.
     */
    private fun adaptRTL() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[114].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24918).isSupported
        ) {
            return
        }
        if (RtlUtil.isLayoutRtl()) {
            var matrix = Matrix()
            val bitmap: Bitmap? = (mArrowLight.background as BitmapDrawable).bitmap
            // preScale(-1, 1) mirrors along x only; createBitmap applies the matrix, and passing
            // true filters the scaled pixels.
            matrix.preScale(-1f, 1f)
            var destBitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap!!.getWidth(), bitmap!!.getHeight(), matrix, true)
            mArrowLight.background = BitmapDrawable(
                context.getResources(),
                destBitmap
            )
        }
    }

    /**
     * Builds a two-layer progress drawable: a transparent rounded track and a ClipDrawable of the
     * given colour that the ProgressBar reveals from the left as its level grows.
     */
    private fun getProgressDrawable(color: Int): Drawable {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[104].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(color, this, 24836)
            if (result.isSupported) {
                return result.result as Drawable
            }
        }
        val width = DisplayUtil.dipToPx(33f).toFloat()
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so the
        // left end is square and the right end rounded by 33dp.
        val outerR = floatArrayOf(0f, 0f, width, width, width, width, 0f, 0f)
        val shapeDrawable = GradientDrawable()
        shapeDrawable.cornerRadii = outerR
        shapeDrawable.setColor(Color.TRANSPARENT)
        val drawable = GradientDrawable()
        drawable.cornerRadii = outerR
        drawable.setColor(color)
        val clip = ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(shapeDrawable, clip))
        // The background and progress ids let ProgressBar find the track layer and the clip layer
        // it sets a level on.
        return layerDrawable.apply { setId(0, android.R.id.background) }.apply { setId(1, android.R.id.progress) }
    }

    /**
     * Returns a state list with the given colour when the view is enabled and the level-text
     * colour otherwise, so the oval turns coloured on the first positive score.
     */
    private fun getCircleDrawable(defualtColor: Int, shape: Shape): Drawable {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[106].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(defualtColor, shape), this, 24849)
            if (result.isSupported) {
                return result.result as Drawable
            }
        }
        val shapeDrawable = StateListDrawable()
        val ovalDrawable = ShapeDrawable()
        ovalDrawable.shape = shape
        ovalDrawable.paint.color = defualtColor
        ovalDrawable.paint.isAntiAlias = true
        ovalDrawable.paint.strokeWidth = 0f

        val ovalDrawable2 = ShapeDrawable()
        ovalDrawable2.shape = shape
        ovalDrawable2.paint.color = ContextCompat.getColor(context, R.color.record_level_text_color)
        ovalDrawable2.paint.isAntiAlias = true
        ovalDrawable2.paint.strokeWidth = 0f

        // Order matters: the first matching state wins, and the empty state set matches anything,
        // so the enabled entry must come first.
        shapeDrawable.addState(intArrayOf(android.R.attr.state_enabled), ovalDrawable)
        shapeDrawable.addState(IntArray(0), ovalDrawable2)
        return shapeDrawable
    }

    /**
     * Maps an average score of 0 to 100 to bar progress and stores its level in mScoreLevel.
     * Out-of-range input is logged and gives 0 without touching mScoreLevel.
     */
    private fun calculateProgress(averageScore: Int): Int {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[98].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(averageScore, this, 24789)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        if (averageScore > 100 || averageScore < 0) {
            LogUtil.e(TAG, "bad averageScore : $averageScore")
            return 0
        }
        val calculator = ScoreCalculator
        val score = averageScore.toDouble()
        mScoreLevel = calculator.scoreToLevelByAbTest(score)
        val normalValue = calculator.normalizeScoreByAbTest(score).toDouble()
        // Each level scales normalValue over its own band: level 3 with normalValue 0.5 gives 456
        // + 0.5 * 126 = 519. Any level outside 1..6 gives 0, and toInt truncates toward zero.
        val newProgress: Int = when (mScoreLevel) {
            1 -> // c
                normalValue * START_B_PROGRESS
            2 -> // b
                START_B_PROGRESS + normalValue * (START_A_PROGRESS - START_B_PROGRESS)
            3 -> // a
                START_A_PROGRESS + normalValue * (START_S_PROGRESS - START_A_PROGRESS)
            4 -> // s
                START_S_PROGRESS + normalValue * (START_SS_PROGRESS - START_S_PROGRESS)
            5 -> // ss
                START_SS_PROGRESS + normalValue * (START_SSS_PROGRESS - START_SS_PROGRESS)
            6 -> // sss
                START_SSS_PROGRESS + normalValue * (PROGRESSBAR_MAX - START_SSS_PROGRESS)
            else -> 0.0
        }.toInt()
        if (GlobalRuntime.isDebug()) {
            LogUtil.i(TAG, "calculateProgress averageScore:$averageScore ,newProgress:$newProgress ,mScoreLevel:$mScoreLevel")
        }
        var progress = newProgress
        // Clamps the result from below so the bar never goes under mMinProgressNum.
        if (progress < mMinProgressNum) {
            progress = mMinProgressNum
        }
        return progress
    }

    /**
     * Lookup is null for levels below 4, which callers must handle.
     */
    private fun getSAnimView(level: Int): RecordingScoreAnim? {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[109].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(level, this, 24876)
            if (result.isSupported) {
                return result.result as RecordingScoreAnim?
            }
        }
        return sAnimViewList[level]
    }

    /**
     * Slides the arrow light to toX over 500 ms while it fades in for 200 ms and fades out from
     * 500 to 700 ms. When it ends, it shows the badge for S levels.
     */
    private fun showArrowLightAnim(toX: Float, toY: Float) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[107].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(toX, toY), this, 24860).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "showArrowLightAnim toX:$toX ,toY:$toY")
        val animationSet = animationSet
        // Detaches the old listener before clearing, so the interrupted run's end callback does
        // not show a badge for a superseded level.
        if (animationSet != null) {
            animationSet.setAnimationListener(null)
            mArrowLight.clearAnimation()
        }
        this.animationSet = AnimationSet(true)
        // LTR moves from one arrow width left of the start to toX minus that width, so the arrow's
        // right edge ends at toX. RTL mirrors this with positive offsets.
        val translateAnimation: TranslateAnimation = if (!RtlUtil.isLayoutRtl()) {
            TranslateAnimation(
                (0 - ARROW_LIGHT_WIDTH).toFloat(),
                toX - ARROW_LIGHT_WIDTH,
                0f,
                toY
            )
        } else {
            TranslateAnimation(
                ARROW_LIGHT_WIDTH.toFloat(),
                ARROW_LIGHT_WIDTH - toX,
                0f,
                toY
            )
        }
        translateAnimation.duration = 500
        val alphaIn = AlphaAnimation(0f, 1f)
        alphaIn.duration = 200
        val alphaOut = AlphaAnimation(1f, 0f)
        alphaOut.duration = 200
        alphaOut.startOffset = 500
        this.animationSet?.run {
            addAnimation(translateAnimation)
            addAnimation(alphaIn)
            addAnimation(alphaOut)
            isFillEnabled = false
            // fillAfter keeps the final, fully faded frame after the set ends, so the arrow stays
            // invisible until it is set to GONE.
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    val endSwitches = SwordSwitches.switches11
                    if (endSwitches != null && (endSwitches[87].toInt() shr 4 and 1) > 0 &&
                        SwordProxy.proxyOneArg(animation, this, 24701).isSupported
                    ) {
                        return
                    }
                    // Posted so the view changes run on the UI thread after the animation
                    // framework's callback returns.
                    this@RecordingScoreView.post {
                        val postSwitches = SwordSwitches.switches11
                        if (postSwitches != null && (postSwitches[89].toInt() shr 2 and 1) > 0 &&
                            SwordProxy.proxyOneArg(this@RecordingScoreView, null, 24715).isSupported
                        ) {
                            return@post
                        }
                        LogUtil.i(TAG, "onAnimationEnd")
                        if (isReleased) {
                            return@post
                        }
                        mArrowLight.visibility = View.GONE
                        // Only S, SS and SSS have badges. The new badge hides the level label and
                        // the previous badge; at level 4 the previous lookup (key 3) is null.
                        if (mScoreLevel >= 4) {
                            val sAnimView = getSAnimView(mScoreLevel)
                            if (sAnimView != null) {
                                sAnimView.visibility = View.VISIBLE
                                sAnimView.startAnimation(ScoreCalculator.getScoreRankDescription(mScoreLevel))
                                val levelView = getLevelView(mScoreLevel)
                                if (levelView != null) {
                                    levelView.visibility = View.GONE
                                }
                                val preSAnimView = getSAnimView(mScoreLevel - 1)
                                if (preSAnimView != null) {
                                    preSAnimView.visibility = GONE
                                }
                                // Shows the level label again 1500 ms after the badge starts.
                                // levelView is captured here, so a later level change does not
                                // affect which label reappears.
                                sAnimView.postDelayed(
                                    {
                                        val delayedSwitches = SwordSwitches.switches11
                                        if (delayedSwitches != null && (delayedSwitches[88].toInt() shr 7 and 1) > 0 &&
                                            SwordProxy.proxyOneArg(levelView, null, 24712).isSupported
                                        ) {
                                            return@postDelayed
                                        }
                                        levelView?.visibility = View.VISIBLE
                                    },
                                    1500
                                )
                            }
                        }
                    }
                }

                override fun onAnimationStart(animation: Animation) {
                    val startSwitches = SwordSwitches.switches11
                    if (startSwitches != null && (startSwitches[86].toInt() shr 6 and 1) > 0 &&
                        SwordProxy.proxyOneArg(animation, this, 24695).isSupported
                    ) {
                        return
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                    val repeatSwitches = SwordSwitches.switches11
                    if (repeatSwitches != null && (repeatSwitches[87].toInt() shr 7 and 1) > 0 &&
                        SwordProxy.proxyOneArg(animation, this, 24704).isSupported
                    ) {
                        return
                    }
                }
            })
        }
        mArrowLight.visibility = View.VISIBLE
        mArrowLight.startAnimation(this.animationSet)
    }

    /**
     * Releases animations: marks the view released, frees every badge's resources and empties the
     * badge map. Later getSAnimView calls return null, and resetToInit no longer touches badges.
     */
    fun clearAllAnimResource() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[111].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24893).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "clearAllAnimResource")
        isReleased = true
        sAnimViewList.forEach { _, animView ->
            animView.clearAllAnimResource()
        }
        animationSet?.setAnimationListener(null)
        sAnimViewList.clear()
        animationSet = null
        mArrowLight.clearAnimation()
    }

    /**
     * Returns every score field and view to the empty state. The disabled oval and gap show their
     * grey state, no label is highlighted and no star is shown.
     */
    fun resetToInit() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[100].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24805).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "resetToInit")
        mTotalScore = 0
        mAverageScore = 0
        mScoreLevel = 0
        mCurProgress = 0
        mSentenceCount = 0
        mOval.isEnabled = false
        mGap.isEnabled = false
        mProgressBar.progress = 0
        // Iterates by index because SparseArray keys are sparse (4, 5, 6).
        for (i in 0 until sAnimViewList.size()) {
            val key = sAnimViewList.keyAt(i)
            // get the object by the key.
            val sAnimView = sAnimViewList.get(key)
            sAnimView.visibility = View.GONE
            sAnimView.resetAnimState()
        }
        mArrowLight.visibility = View.GONE
        mGap.maskRadius = DisplayUtil.dipToPx(12f)
        updateLevelUI(mScoreLevel)
        mTotalScoreView.text = "0"
    }

    /**
     * Rebuilds the oval background each call; the colour shows only while the oval is enabled.
     */
    fun setPanelIconColor(@ColorInt resid: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[103].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(resid, this, 24829).isSupported
        ) {
            return
        }
        val shape = OvalShape()
        mOval.background = getCircleDrawable(resid, shape)
    }

    /**
     * Highlights every level at or below the given one. For level 3, C, B and A turn white and the
     * B and A stars show; level 0 greys every label and hides every star.
     */
    private fun updateLevelUI(level: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[113].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(level, this, 24907).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "updateLevelUI level:$level")
        for (i in 0 until levelViewList.size()) {
            val key = levelViewList.keyAt(i)
            // get the object by the key.
            val sAnimView = levelViewList.get(key)
            sAnimView.setTextColor(ContextCompat.getColor(context, if (level >= key) R.color.white else R.color.record_level_text_color))
        }

        for (i in 0 until starViewList.size()) {
            val key = starViewList.keyAt(i)
            // get the object by the key.
            val sAnimView = starViewList.get(key)
            sAnimView.visibility = if (level >= key) View.VISIBLE else View.GONE
        }
    }

    /**
     * Applies one colour to both the bar fill and the gap view so they match.
     */
    fun setProgressColor(@ColorInt color: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[103].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(color, this, 24827).isSupported
        ) {
            return
        }
        mProgressBar.progressDrawable = getProgressDrawable(color)
        mGap.color = color
    }

    private fun getLevelView(level: Int): TextView? {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[110].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(level, this, 24884)
            if (result.isSupported) {
                return result.result as TextView?
            }
        }
        return levelViewList.get(level)
    }

    /**
     * Must be set to a positive value before updateScore, or scores update only the total text and
     * not the bar or level.
     */
    fun setSentenceCount(sentenceCount: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[106].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(sentenceCount, this, 24856).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "setSentenceCount: $sentenceCount")
        mSentenceCount = sentenceCount
    }

    /**
     * Takes the cumulative total, not a per-sentence score; the work is posted to the view's
     * queue, so calls from any thread apply in order on the UI thread.
     */
    fun updateScore(newTotalScore: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[97].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(newTotalScore, this, 24781).isSupported
        ) {
            return
        }
        this.post {
            val postSwitches = SwordSwitches.switches11
            if (postSwitches != null && (postSwitches[117].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(newTotalScore, this), null, 24942).isSupported
            ) {
                return@post
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(TAG, "updateScore totalScore:$newTotalScore ,sentenceCount:$mSentenceCount")
            }
            if (newTotalScore < 0) { // 分数异常
                return@post
            }
            // Enabling happens only on the change from no score to a positive one, so the panel
            // switches to its coloured state once.
            if (mTotalScore <= 0 && newTotalScore > 0) {
                // 第一句有效分数，开启分数盘相关View
                mOval.isEnabled = true
                mGap.isEnabled = true
            }
            mTotalScore = newTotalScore
            mTotalScoreView.text = newTotalScore.toString()
            if (mSentenceCount > 0) {
                mAverageScore = mTotalScore / mSentenceCount
                val oldScoreLevel = mScoreLevel
                val newProgress = calculateProgress(mAverageScore)
                if (GlobalRuntime.isDebug()) {
                    LogUtil.i(TAG, "oldScoreLevel:$oldScoreLevel ,newScoreLevel:$mScoreLevel ,oldProgress:$mCurProgress ,newProgress:$newProgress")
                }
                mCurProgress = newProgress
                mProgressBar.progress = newProgress
                updateLevelUI(mScoreLevel)
                // The arrow plays only when the level rises and reaches at least B, landing at the
                // bar position. For example, progress 519 sends it to 0.519 of PROGRESS_WIDTH;
                // falling levels just recolour.
                if (mScoreLevel > oldScoreLevel) {
                    if (mScoreLevel >= 2) {
                        showArrowLightAnim((newProgress * PERCENT_WIDTH).toFloat(), 0f)
                    }
                }
            }
        }
    }
}
