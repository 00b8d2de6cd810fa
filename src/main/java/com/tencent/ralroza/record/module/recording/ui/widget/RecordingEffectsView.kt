/*
 * Hosts the intonation line, the flying-element layer, the breathing glow and an optional score
 * header for a recording screen, and routes recording events into them. init picks one of four
 * display modes from its flags and builds the matching score view in the header group. It then
 * recreates AnimationController so the controller can bind to that view. Grove events draw note
 * lines and may spawn flying elements, while sentence scores are posted 1100 ms later and can be
 * cancelled by updateScore or by detaching. Most methods first test a bit in
 * SwordSwitches.switches11 and return early, skipping their body, when SwordProxy reports the call
 * as supported.
 */
package com.tencent.ralroza.record.module.recording.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import animation.ScoreIconAnimation
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.NoteData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.recording.ui.intonation.IntonationViewer
import com.tencent.ralroza.record.module.recording.ui.util.ViewLayoutHelper
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import com.tencent.base.Global

class RecordingEffectsView : FrameLayout {

    /**
     * Both constructors call initView in their body, which runs after the property initializers.
     * So mController is first built while mDisplayMode is still NO_SCORE, and it holds no score
     * icon or frame until init replaces it.
     */
    constructor(context: Context) : super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView() }


    companion object {
        private const val TAG = "RecordingEffectsView"
        private val HIT_FLY_ANIMATION_VIEW_WIDTH = DisplayUtil.dipToPx(75)
        private val HIT_FLY_ANIMATION_VIEW_HEIGHT = DisplayUtil.dipToPx(100)
        private const val RECORDING_GROVE_DURATION = 47
    }

    /**
     * These three are bound in initView; touching them before inflation, or after initView
     * returned early through the proxy, throws UninitializedPropertyAccessException.
     */
    private lateinit var mIntonationViewer: IntonationViewer
    private lateinit var mFlyElementAnimView: FlyElementAnimView
    private lateinit var mBreathingAtmosphereView: BreathingAtmosphereView

    /**
     * Each init call creates at most one of these, matching the chosen mode; the !! uses elsewhere
     * rely on the mode checks that guard them.
     */
    private var mRecordScoreView: RecordingScoreView? = null
    private var mSimpleScoreView: RecordingSimpleScoreView? = null

    private var onIntonationViewVisibleChange: ((Boolean) -> Unit)? = null

    enum class DisplayMode {
        //无得分
        NO_SCORE,
        //高性能得分
        SCORE_HIGH_PERFORMANCE,
        //低性能得分
        SCORE_LOW_PERFORMANCE,
        //大合唱
        CHORUS
    }

    /**
     * Set only at the end of init; the is* helpers and the controller's init block read it, so the
     * controller must be rebuilt after it changes.
     */
    private var mDisplayMode: DisplayMode = DisplayMode.NO_SCORE

    private var mController: AnimationController = AnimationController()

    /**
     * Inflates the layout into this view with attachToRoot true and looks up the three effect
     * layers by id; no score view is created here.
     */
    private fun initView() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[85].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24688).isSupported
        ) {
            return
        }

        LayoutInflater.from(context).inflate(R.layout.recording_effects_view, this, true)
        mIntonationViewer = findViewById(R.id.recording_intonation_viewer)
        mFlyElementAnimView = findViewById(R.id.fly_element_anim_view)
        mBreathingAtmosphereView = findViewById(R.id.breathing_atmosphere)
    }

    private fun isChorus() = DisplayMode.CHORUS == mDisplayMode
    private fun isScoreHighPerformance() = DisplayMode.SCORE_HIGH_PERFORMANCE == mDisplayMode
    private fun isScoreLowPerformance() = DisplayMode.SCORE_LOW_PERFORMANCE == mDisplayMode

    /**
     * Loads the note data into the intonation viewer, then rebuilds the header group from scratch:
     * removeAllViews drops any score view from an earlier call before the new one is added.
     */
    fun init(noteData: NoteData, hasScore: Boolean, isChorus: Boolean, isLowPerformance: Boolean) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[88].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(noteData, hasScore,
                isChorus, isLowPerformance), this, 24706).isSupported
        ) {
            return
        }

        mIntonationViewer.setNoteData(noteData)

        findViewById<FrameLayout>(R.id.recording_effects_header_group).run {
            removeAllViews()
            // Chorus wins over every other flag, then a missing score. For example, isChorus=true
            // with hasScore=true gives CHORUS, and hasScore=true with isLowPerformance=false gives
            // SCORE_HIGH_PERFORMANCE. NO_SCORE and CHORUS add no header view.
            val mode = when {
                isChorus -> DisplayMode.CHORUS
                !hasScore -> DisplayMode.NO_SCORE
                !isLowPerformance -> DisplayMode.SCORE_HIGH_PERFORMANCE
                else -> DisplayMode.SCORE_LOW_PERFORMANCE
            }

            // Both score views are centred, wrap their width and take a fixed height from the
            // record_score_anim_height dimension.
            if (mode == DisplayMode.SCORE_HIGH_PERFORMANCE) {
                mRecordScoreView = RecordingScoreView(this@RecordingEffectsView.context, null)
                mRecordScoreView!!.let { scoreView ->
                    scoreView.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Global.getResources().getDimensionPixelSize(R.dimen.record_score_anim_height)
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    addView(scoreView)
                }
            } else if (mode == DisplayMode.SCORE_LOW_PERFORMANCE) {
                mSimpleScoreView = RecordingSimpleScoreView(this@RecordingEffectsView.context, null).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Global.getResources().getDimensionPixelSize(R.dimen.record_score_anim_height)
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                }
                addView(mSimpleScoreView)
            }
            mDisplayMode = mode
        }
        // rebuilt after the score views exist so the controller can pick them up
        mController = AnimationController()
    }

    /**
     * Only the high-performance score view has animation resources to clear; other modes do
     * nothing here.
     */
    fun release() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[91].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24729).isSupported
        ) {
            return
        }
        if (isScoreHighPerformance()) {
            mRecordScoreView!!.clearAllAnimResource()
        }
    }

    @MainThread
    fun resetToInit() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[105].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24841).isSupported
        ) {
            return
        }

        // Returns the score header to its starting state, the low-performance view by showing a
        // score of 0, then rewinds the intonation line to 0 ms.
        if (isScoreHighPerformance()) {
            mRecordScoreView!!.resetToInit()
        } else if (isScoreLowPerformance()) {
            mSimpleScoreView!!.updateScore(0)
        }
        seekTo(0L)
    }

    /**
     * Hides or shows the three effect layers together. The score header keeps its visibility, and
     * the controller's visibility checks read this whole view's visibility, not the value set
     * here.
     */
    @MainThread
    fun setIntonationVisibility(visibility: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[104].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(visibility, this, 24834).isSupported
        ) {
            return;
        }

        mIntonationViewer.visibility = visibility
        mBreathingAtmosphereView.visibility = visibility
        mFlyElementAnimView.visibility = visibility
    }

    fun onComboTime(comboCount: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[87].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(comboCount, this, 24698).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "onPerfectComboTime count=$comboCount")

        // Only a count at or above PaintedEggShellView.getInterval() starts the breathing glow.
        // Zero is tested first, so it always requests a pending cancel, as does every other
        // smaller count.
        when {
            comboCount == 0 -> mBreathingAtmosphereView.updatePendingCancel()
            comboCount >= (PaintedEggShellView.getInterval()) -> mBreathingAtmosphereView.startBreathing()
            else -> mBreathingAtmosphereView.updatePendingCancel()
        }
    }

    fun onGroveUpdate(
        height: Int, flyElement: Boolean, relativeBeginTimeMs: Long, relativeEndTimeMs: Int
    ) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[109].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(height, flyElement, relativeBeginTimeMs,
                relativeEndTimeMs), this, 24874).isSupported
        ) {
            return
        }

        // Forwards to the current controller, so events delivered before init reach a controller
        // with no score view bound.
        mController.onGrove(height, flyElement, relativeBeginTimeMs, relativeEndTimeMs)
    }

    /**
     * Begin time of the most recent grove seen by the current controller; it reads 0 after init
     * replaces the controller, until the next grove arrives.
     */
    val lastGroveStartTime: Long
        get() {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[110].toInt() shr 1 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 24882)
                if (result.isSupported) {
                    return result.result as Long
                }
            }

            return mController.lastGroveStartTime
        }

    fun onSentenceUpdate(height: Int, fullScoreCount: Int, keyProgress: Int, score: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[108].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(height, fullScoreCount, keyProgress,
                score), this, 24866).isSupported
        ) {
            return
        }

        // The controller posts this score with a delay rather than applying it here.
        mController.onSentenceUpdate(height, fullScoreCount, keyProgress, score)
    }

    fun updateScore(score: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[107].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(score, this, 24857).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "updateScore score=$score")
        // Cancels the pending sentence score so that an older delayed value cannot overwrite this
        // one 1100 ms later. When the view has no handler, handler is null and nothing is removed.
        mController.scoreRunnable?.let{ r ->
            handler?.let{ h -> h.removeCallbacks(r) }
        }

        when {
            isScoreHighPerformance() -> mRecordScoreView!!.updateScore(score)
            isScoreLowPerformance() -> mSimpleScoreView!!.updateScore(score)
        }
    }

    override fun onDetachedFromWindow() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[106].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24854).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        // A queued sentence score is removed when the view detaches, so it does not run against a
        // detached view.
        mController.scoreRunnable?.let { r -> removeCallbacks(r) }
    }


    fun setNoteLineType(lineType: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[90].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(lineType, this, 24721).isSupported
        ) {
            return
        }
        mIntonationViewer.setNoteLineType(lineType)
    }

    /**
     * Moves the intonation line's base time and redraws it; resetToInit and stop(true) call this
     * with 0.
     */
    fun seekTo(timeMs: Long) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[93].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(timeMs, this, 24752).isSupported
        ) {
            return
        }
        mIntonationViewer.syncBase(timeMs)
        mIntonationViewer.invalidateSafely()
    }

    fun setElementBitmap(bitmap: Bitmap) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[101].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(bitmap, this, 24816).isSupported
        ) {
            return
        }
        mFlyElementAnimView.setElementBitmap(bitmap)
    }

    /**
     * Passes the segment's show range, as millisecond doubles, to the intonation viewer as its
     * pending range.
     */
    fun setBeginShowMsForSegment(beginShowMsForSegment: Double, endShowMsForSegment: Double) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[94].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(beginShowMsForSegment, endShowMsForSegment), this, 24760).isSupported
        ) {
            return
        }
        mIntonationViewer.run {
            setPendingRange(beginShowMsForSegment, endShowMsForSegment)
        }
    }

    fun setStateChangeListener(onIntonationViewVisibleChange: (Boolean)->Unit) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[111].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(onIntonationViewVisibleChange, this, 24895).isSupported
        ) {
            return
        }
        // Replaces any callback stored by an earlier call.
        this.onIntonationViewVisibleChange = onIntonationViewVisibleChange
    }

    fun setGroveLottieFilePath(path: String?) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[100].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(path, this, 24803).isSupported
        ) {
            return
        }
        // A null path is passed through unchanged; invalidate then requests a redraw with the new
        // path.
        mIntonationViewer.setGroveLottiePath(path)
        mIntonationViewer.invalidate()
    }

    fun setThemeColor(@ColorInt color: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[98].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(color, this, 24785).isSupported
        ) {
            return
        }
        // Tints the glow shader and the intonation line; the score progress changes only when
        // mRecordScoreView has been created.
        mBreathingAtmosphereView.setColorForShader(color)
        mIntonationViewer.setThemeColor(color)
        mRecordScoreView?.setProgressColor(color)

    }

    fun setPanelIconColor(@ColorInt color: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[99].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(color, this, 24793).isSupported
        ) {
            return
        }
        mRecordScoreView?.setPanelIconColor(color)
    }

    fun start() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[92].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24739).isSupported
        ) {
            return
        }

        // Resumes the intonation line from where it stopped, while start(startTimeMs) begins
        // playback at the given time.
        mIntonationViewer.resumeIfStopped()
    }

    fun start(startTimeMs: Long) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[93].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(startTimeMs, this, 24746).isSupported
        ) {
            return
        }
        mIntonationViewer.startPlayback(startTimeMs)
    }

    /**
     * if (false) stop current, else seek current to start
     */
    fun stop() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[114].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24917).isSupported
        ) {
            return;
        }

        stop(false)
    }

    fun stop(seekToStart: Boolean = false) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[96].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(seekToStart, this, 24769).isSupported
        ) {
            return
        }
        // Stops the intonation line and cancels the breathing glow; with seekToStart true it also
        // rewinds to 0 ms through seekTo.
        mIntonationViewer.stopPlayback()
        mBreathingAtmosphereView.updatePendingCancel()
        if (seekToStart) {
            seekTo(0L)
        }
    }

    fun isStop(): Boolean {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[103].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 24825)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        // Reports the intonation viewer's stopped flag, unless the proxy supplies a Boolean result
        // first.
        return mIntonationViewer.isStopped
    }

    /**
     * As an inner class it reads the outer view's mode, score views and visibility directly. Its
     * init block binds mScoreIcon and mFrame from whichever score view matches the mode at
     * construction time, which is why init rebuilds it after creating that view.
     */
    inner class AnimationController {
        /**
         * Reused Point buffers filled by computeRelativeOffset and getPointForHeight, so no Point
         * is allocated per event.
         */
        private val intonationToFlyElementsPos = Point()
        private val mFlyNotePosition = Point()
        private val mFlyScorePosition = Point()
        private var mScoreIcon: View? = null
        private var mFrame: ViewGroup? = null
        var lastGroveStartTime : Long = 0L
            private set
        /**
         * The last runnable posted by onSentenceUpdate, kept so that updateScore and
         * onDetachedFromWindow can remove it.
         */
        var scoreRunnable: Runnable? = null

        init {
            if (isScoreHighPerformance()) {
                mScoreIcon = mRecordScoreView!!.mOvalIcon
                mFrame = mRecordScoreView
            } else if (isScoreLowPerformance()) {
                mScoreIcon = mSimpleScoreView!!.mScoreIcon
                mFrame = mSimpleScoreView
            }
        }

        private fun flyElements(startX: Int, startY: Int) {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[87].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(startX, startY), this, 24700).isSupported
            ) {
                return
            }

            // Fills the offset between the fly view and the intonation viewer. Adding it converts
            // viewer coordinates to fly view coordinates: an offset of (10, -20) with a start of
            // (100, 50) spawns the element at (110, 30).
            ViewLayoutHelper.computeRelativeOffset(mFlyElementAnimView, mIntonationViewer, intonationToFlyElementsPos)

            val startX = intonationToFlyElementsPos.x + startX.toFloat()
            val startY = intonationToFlyElementsPos.y + startY.toFloat()
            mFlyElementAnimView.spawnElement(startX, startY)
        }

        fun onGrove(noteHeight: Int, flyElement: Boolean, relativeBeginTimeMs: Long, relativeEndTimeMs: Int) {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[85].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(noteHeight, flyElement, relativeBeginTimeMs,
                    relativeEndTimeMs), this, 24686).isSupported
            ) {
                return
            }

            lastGroveStartTime = relativeBeginTimeMs
            // The note line runs from the begin time to the begin time plus
            // RECORDING_GROVE_DURATION, with relativeEndTimeMs passed as the final bound.
            mIntonationViewer.startNoteLine(noteHeight, relativeBeginTimeMs, relativeBeginTimeMs + RECORDING_GROVE_DURATION, relativeEndTimeMs)
            // Flying elements are skipped in low-performance mode and while this view is not
            // VISIBLE; the note's position comes from its height on the intonation line.
            if (flyElement && !isScoreLowPerformance() && visibility == View.VISIBLE) {
                mIntonationViewer.getPointForHeight(noteHeight, mFlyNotePosition)
                flyElements(mFlyNotePosition.x, mFlyNotePosition.y)
            }
        }

        fun onSentenceUpdate(height: Int, fullScoreCount: Int, keyProgress: Int, score: Int) {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[84].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(height, fullScoreCount, keyProgress,
                    score), this, 24677).isSupported
            ) {
                return
            }

            // Fills mFlyScorePosition from the sentence height only while visible; this runs
            // before the chorus check, so it also happens in chorus mode.
            if (visibility == View.VISIBLE) {
                mIntonationViewer.getPointForHeight(height, mFlyScorePosition)
            }

            // Chorus mode shows no score, so nothing is posted.
            if (isChorus()) {
                return
            }

            // The runnable captures this call's count and score. Because it checks the mode again
            // when it runs, a mode change made before it fires decides what it updates.
            val runnable = Runnable {
                val lambdaSwitches = SwordSwitches.switches11
                if (lambdaSwitches != null && (lambdaSwitches[88].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(this@RecordingEffectsView, fullScoreCount, score),
                        null, 24708).isSupported
                ) {
                    return@Runnable
                }

                if (isScoreHighPerformance()) {
                    // A fullScoreCount of 0 or below leaves the sentence count unchanged, while
                    // the score still updates.
                    if (fullScoreCount > 0) {
                        mRecordScoreView!!.setSentenceCount(fullScoreCount)
                    }
                    mRecordScoreView!!.updateScore(score)

                    // The icon pulse plays only if the view is visible when the runnable runs.
                    if (visibility == View.VISIBLE) {
                        mRecordScoreView!!.mOvalIcon.startAnimation(ScoreIconAnimation())
                    }
                }

                if (isScoreLowPerformance()) {
                    // Exceptions from the low-performance update are logged with their message
                    // instead of escaping the posted runnable.
                    try {
                        mSimpleScoreView!!.updateScore(score)
                    } catch (exp: Exception) {
                        LogUtil.e(TAG, exp.message)
                    }
                }
            }
            // Each call replaces scoreRunnable; a runnable posted by an earlier call that has not
            // yet run is no longer tracked and still fires.
            scoreRunnable = runnable
            // Posted on this view, so the score header changes 1100 ms after the sentence event
            // unless updateScore or detaching removes it first.
            postDelayed(runnable, 1100L)
        }
    }

}
