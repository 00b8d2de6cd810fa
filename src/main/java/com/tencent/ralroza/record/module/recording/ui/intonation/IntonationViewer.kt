/*
 * Draws a scrolling pitch track in which reference notes move past a vertical playhead, sung spans
 * that match a note's height are laid over them in a hit colour, and a thumb animates to the
 * latest sung height. A clock built from baseTime and SystemClock.elapsedRealtime gives the song
 * position. startPlayback, syncBase and stopPlayback set that clock, and onDraw reads it each
 * frame and keeps invalidating while not stopped. Callers feed heights through startNoteLine,
 * which moves the thumb and lets fillNoteBuffer turn overlaps with reference notes into NoteSlice
 * entries in noteQueue; drawIntonationCurve then draws those entries up to the playhead. Every
 * method first checks a bit in SwordSwitches, and when that bit is set and the SwordProxy call
 * reports support, it returns the proxy's result instead of running its own body.
 */
package com.tencent.ralroza.record.module.recording.ui.intonation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Shader
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.NoteItem
import com.tencent.karaoke.common.notedata.NoteData
import com.tencent.karaoke.util.Range
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.module.recording.ui.util.ViewLayoutHelper
import com.lordaren.base.util.ColorUtils2
import performance.DowngradeService
import service.ServiceLocator
import java.util.concurrent.atomic.AtomicInteger

/**
 * All times are in milliseconds of song time. The x coordinate stored in params.noteCount is the
 * playhead: earlier times sit on its leading side and later times beyond it, mirrored when the
 * layout is right to left.
 */
class IntonationViewer(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Holds the paints, sizes, note data, opacity and groveCreator; the same object is handed to
     * NoteLineFactory, so the line positioner sees the same sizes.
     */
    private val params = IntonationViewerParam(this)

    /**
     * Usable drawing height once verticalPadding is removed at top and bottom. For example, height
     * 220 with padding 10 gives 200, so pitch heights map into y from 10 to 210.
     */
    private val maxYPosition: Int
        get() {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[280].toInt() shr 0) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 23841)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            return this.height - this.verticalPadding * 2
        }

    /**
     * The larger of note thickness and hit stroke width, which keeps lines drawn at the extreme
     * heights inside the view.
     */
    private val verticalPadding: Int
        get() {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[279].toInt() shr 3) and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 23836).also {
                    if (it.isSupported) {
                        return it.result as Int
                    }
                }
            }
            return Math.max(
                this.params.noteHeight,
                this.params.noteHitPaint.strokeWidth.toInt()
            )
        }

    /**
     * Reused from/to pair passed to setIntValues in animateToHeight, so each animation avoids
     * allocating an array.
     */
    private val animValues = IntArray(2)
    /**
     * Height the thumb is drawn at, written by the animator's update listener; a value of -1 makes
     * drawCurrentPoint skip the thumb.
     */
    private var animatedValue = 0

    /**
     * Last index given to startNoteLine, exposed through grove.
     */
    private var groveIndex = AtomicInteger(0)

    /**
     * Animator that moves animatedValue toward a new height, with 40 ms runs set up in
     * animateToHeight.
     */
    var mGroveAnimation: ValueAnimator = ObjectAnimator.ofInt(0, 0)
        set(value) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[258].toInt() shr 4) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(value, this, 23669)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            field = value
        }

    var animationEnabled = false

    init {
        // The listener only copies the animated int into animatedValue; drawing picks it up on the
        // next onDraw.
        mGroveAnimation.addUpdateListener { animation: ValueAnimator ->
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[291].toInt() shr 5) and 1) > 0) {
                val proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, animation), null, 23934)
                if (proxyMoreArgs.isSupported) {
                    return@addUpdateListener
                }
            }
            // Guards the Int cast below when the animator has no values set.
            if (animation.values == null) {
                LogUtil.e("IntonationViewer", "init -> getAnimatedValue return null")
                return@addUpdateListener
            }
            animatedValue = animation.animatedValue as Int
        }
        val service = ServiceLocator.get(
            DowngradeService::class
        )
        val level = service.getDegradeState(DowngradeModuleDefine.RecordAnim)
        // Animations stay enabled at every degrade level except Downgrade_Level_Serious of the
        // RecordAnim module.
        animationEnabled = level != DowngradeConst.Level.Downgrade_Level_Serious
    }

    val grove: Int
        get() {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[270].toInt() shr 0) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 23761)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            return groveIndex.get()
        }

    /**
     * Note index found by the last drawNotes pass; findStartNoteIndex uses it as a search hint,
     * and -1 means no hint.
     */
    private var startIndex = -1
    /**
     * Turns the span startMs to endMs sung at height index into slices. Each reference note
     * overlapping the span yields its overlap, which counts as a hit only when the note's height
     * equals index. The method runs under the view monitor and noteQueue.lock, so it cannot
     * interleave with drawIntonationCurve or setThemeColor walking the slices.
     */
    @Synchronized
    fun fillNoteBuffer(index: Int, startMs: Long, endMs: Long, color: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[287].toInt() shr 7) and 1) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(index, startMs, endMs, color),
                    this,
                    23904
                )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        val currentMs = this.realTimePosition
        // 用 Long 防止整数溢出
        val threesholdMs = 1000L
        // Window handed to noteQueue reaches 1000 ms past the visible history and 1000 ms ahead of
        // now. For example, now 5000 with trackWidth 2000 gives 2000 to 6000.
        val left = (currentMs - this.params.trackWidth).toLong() - threesholdMs
        noteQueue.removeNonIntersecting(left, currentMs + threesholdMs)

        // Returns early when noteData is null or no note index is found for the span.
        var noteIndex = this.params.noteData?.findItemIndex(startMs, endMs) ?: -1
        if (noteIndex < 0) return
        // sourceRange keeps the requested span so that every note in the loop is clipped against
        // it.
        sourceRange.reset(startMs, endMs)
        synchronized(noteQueue.lock) {
            // A fresh slice is created only after one is queued, so missed overlaps reuse the same
            // object and are dropped.
            var slice = NoteSlice()
            // The lambda returns from the synchronized block only, leaving the lock released when
            // noteData is null.
            val noteSet = this.params.noteData?.items ?: return@synchronized
            val size = noteSet.size
            var end = false
            while (!end) {
                val item = noteSet[noteIndex]
                noteRange.reset(item.startTime.toLong(), item.endTime.toLong())
                // For example, span 1000 to 1600 against a note from 1200 to 2000 gives a slice
                // starting at 1200 with duration 400 and end time 1600.
                if (sourceRange.intersect(noteRange, outRange)) {
                    slice.setHit(item.height == index)
                    slice.startTime = outRange.mLeft.toInt()
                    slice.duration = outRange.length.toInt()
                    slice.height = item.height
                    slice.endTime = slice.startTime + slice.duration
                    slice.setLineIndex(noteIndex)
                    slice.setHitColor(color)

                    // Each overlap nudges the shared opacity up on a hit and down on a miss;
                    // drawGradientMask applies that opacity as the mask alpha.
                    if (slice.isHit()) {
                        this.params.increaseOpacity()
                    } else {
                        this.params.decreaseOpacity()
                    }
                    // Only hits of positive length are queued, together with the current
                    // pixelsPerSecond.
                    if (slice.isHit() && slice.duration > 0) {
                        noteQueue.addSlice(slice, this.params.pixelsPerSecond)
                        slice = NoteSlice()
                    }
                }
                // The walk stops after the last note or at the first note starting at or after the
                // span's end.
                noteIndex++
                end = noteIndex >= size || noteSet[noteIndex].startTime >= sourceRange.mRight
            }
        }
    }

    /**
     * Sung slices waiting to be drawn; its lock guards the list between fillNoteBuffer,
     * setThemeColor, startPlayback's clear and the draw pass.
     */
    private var noteQueue = NoteSliceHolder()

    // 画曲线用
    private var sourceRange = Range()
    /**
     * Scratch ranges reused by fillNoteBuffer: outRange supplies the overlap and noteRange holds
     * the current note.
     */
    private var outRange = Range()
    private var noteRange = Range()

    /**
     * Written by startPlayback and stopPlayback and read every frame by onDraw; true until
     * startPlayback runs.
     */
    @Volatile
    private var stopped = true

    /**
     * Direction is read once at construction and is not updated afterwards.
     */
    private var leftToRight = !RtlUtil.isLayoutRtl()

    /**
     * Rebuilt in onLayout and onSizeChanged because the gradient's end points are pixel positions
     * derived from the current width and height.
     */
    private var shader: Shader? = null

    /**
     * Adjusts the x ends of note lines; replaced by setNoteLineType.
     */
    private var lineRenderer: NoteLinePositioner2 = NoteLineFactory.create(0, params)

    /**
     * Optional range from setPendingRange. Values of 0 or below mean unset, and drawNotes then
     * uses the visible window.
     */
    private var pendingBeginMs = -1.0
    private var pendingEndMs = -1.0

    /**
     * Guards baseTime and position so the clock pair is read and written together.
     */
    private val lock = Any()

    val isStopped: Boolean
        get() = stopped

    /**
     * 保存滚动块
     */
    private var thumbRect = RectF()

    /**
     * sysTime minus song position at the last sync, so song time is sysTime - baseTime.
     */
    private var baseTime = 0L

    /**
     * Live song position computed from the clock, unlike position, which changes only in
     * updatePlaybackPosition and the sync calls. For example, after syncBase(3000) at sysTime
     * 100000, a read at 100500 gives 3500.
     */
    val realTimePosition: Long
        get() {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[287].toInt() shr 2) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 23899)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Long
                }
            }
            synchronized(lock) { return sysTime - baseTime }
        }

    /**
     * Ends the redraw loop and releases groveCreator when the view leaves the window.
     */
    public override fun onDetachedFromWindow() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[272].toInt() shr 2) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 23779)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i("IntonationViewer", "onDetachedFromWindow -> stop")
        super.onDetachedFromWindow()
        // Stopping here also cancels the grove animation through a posted task.
        stopPlayback()
        this.params.groveCreator.release()
    }

    /**
     * Each frame advances position if playback is running and derives the visible time window. It
     * then draws the mask, reference notes, sung curve, playhead line and thumb in that order, so
     * later layers sit on top.
     */
    public override fun onDraw(canvas: Canvas) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[284].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(canvas, this, 23876)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Returning here also skips the invalidate at the end, so the frame loop pauses while the
        // view is hidden.
        if (visibility != VISIBLE) return
        if (!stopped) {
            updatePlaybackPosition()
        }

        var position = 0.0
        // Copied under lock because syncBase and startPlayback write position from other threads.
        synchronized(lock) { position = this.position.toDouble() }
        // Drawn time trails the clock by PLAYBACK_TIME. For example, position 10000 is drawn as
        // 9850.
        val timeMs: Double = position - PLAYBACK_TIME

        val minHeight = ViewLayoutHelper.getMinHeight(this, canvas)
        // noteCount receives the playhead x: trackHeight pixels from the left edge, or the same
        // distance from the right edge in right-to-left layouts.
        this.params.noteCount = if (leftToRight) {
            this.params.trackHeight.toInt()
        } else {
            this.width - this.params.trackHeight.toInt()
        }

        // 节奏块占曲线View宽度的比例计算
        val secondsPerPixel = this.params.secondsPerPixel.toDouble()
        // The window spans trackWidth ms behind the drawn time, and ahead of it the pixels beyond
        // the playhead divided by secondsPerPixel. drawNotes and drawIntonationCurve map times
        // linearly across this range.
        val left: Double = timeMs - this.params.trackWidth
        val right: Double = timeMs + (this.width - this.params.trackHeight.toInt()) / secondsPerPixel
        drawGradientMask(canvas)
        drawNotes(canvas, left, right)
        drawIntonationCurve(canvas, left, right)
        canvas.drawLine(
            this.params.noteCount.toFloat(), 0.0f, this.params.noteCount.toFloat(),
            minHeight.toFloat(), this.params.linePaint
        )

        drawCurrentPoint(canvas)
        // Requesting the next frame from inside onDraw keeps the view animating until stopPlayback
        // sets stopped.
        if (!stopped) {
            invalidate()
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[275].toInt() shr 3) and 1) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(changed, left, top, right, bottom), this, 23804)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        super.onLayout(changed, left, top, right, bottom)
        // The gradient depends on width and height, so it is recreated after every layout.
        this.shader = this.createGradient()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[274].toInt() shr 6) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(w, h, oldw, oldh), this, 23799)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        super.onSizeChanged(w, h, oldw, oldh)
        this.shader = this.createGradient()
    }

    /**
     * Fills from the playhead toward the near edge. Left to right, it starts at x = trackHeight
     * with the response colour passed through withAlpha(…, 0.5f) and fades to colour 0 at x = 0;
     * right to left mirrors this from width - trackHeight to width. CLAMP repeats the end colours
     * beyond those points.
     */
    private fun createGradient(): Shader {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[273].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 23790)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Shader
            }
        }
        val radius = this.params.trackHeight.toFloat()
        val centerY = height.toFloat() / 2
        val endColor = ColorUtils2.withAlpha(this.params.responsePaint.color, 0.5f)
        if (this.leftToRight) {
            // 从左至右
            return LinearGradient(
                radius, centerY, 0f, centerY,
                endColor, 0, Shader.TileMode.CLAMP
            )
        } else {
            // 从右至左
            return LinearGradient(
                this.width - radius,
                centerY,
                this.width.toFloat(),
                centerY,
                endColor,
                0,
                Shader.TileMode.CLAMP
            )
        }
    }

    /**
     * Paints the strip between the near edge and the playhead with the gradient, using
     * params.opacity as the paint alpha so hits brighten it and misses fade it. It is skipped
     * until both a playhead x and a height exist.
     */
    private fun drawGradientMask(canvas: Canvas) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[276].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(canvas, this, 23810)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        if (this.params.noteCount > 0 && this.height > 0) {
            this.params.responsePaint.shader = shader
            this.params.responsePaint.alpha = this.params.opacity
            val left = if (this.leftToRight) 0 else this.params.noteCount
            val right = (if (this.leftToRight) this.params.noteCount else width).toFloat()
            canvas.drawRect(left.toFloat(), 0.0f, right, height.toFloat(), this.params.responsePaint)
        }
    }

    /**
     * Draws every reference note in the window as a horizontal line in noteMissPaint;
     * drawIntonationCurve later draws hit slices over them.
     */
    private fun drawNotes(canvas: Canvas, left: Double, right: Double) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[277].toInt() shr 2) and 1) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(canvas, left, right),
                    this,
                    23819
                )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        // Nothing is drawn in the layout editor preview.
        if (this.isInEditMode) {
            return
        }
        val noteSet = this.params.noteData?.items ?: return
        val verticalPadding = this.verticalPadding
        val maxY = this.maxYPosition
        // A pending range overrides the window: its begin is shifted by PLAYBACK_TIME like the
        // drawn time, and its end bounds the loop, while x positions still use left and right.
        val startMs = if (this.pendingBeginMs > 0) this.pendingBeginMs + PLAYBACK_TIME else left
        val endMs = if (this.pendingEndMs > 0) this.pendingEndMs else right
        // The search uses right, not endMs, as its upper bound.
        var startNoteIndex = this.findStartNoteIndex(noteSet, startMs, right)
        if (startNoteIndex < 0) return
        // Remembered as the hint for the next frame's search.
        this.startIndex = startNoteIndex
        val timeRange = right - left
        for (i in startNoteIndex until noteSet.size) {
            // Notes are scanned in order, and the scan ends at the first note starting after
            // endMs.
            if (noteSet[i].startTime.toLong() > endMs.toLong()) {
                break
            }
            val note = noteSet[i]

            // Zero-length notes are skipped.
            if (note.duration == 0) {
                continue
            }
            val start: Double = if (this.leftToRight) {
                note.startTime - left
            } else {
                right - note.startTime
            }
            // Linear time-to-x mapping. For example, left 8000, right 12000, width 400 and a note
            // starting at 9000 give x 100, or 300 in a right-to-left layout.
            val offset1 = start / timeRange
            val startX = (offset1 * width).toFloat()
            val end: Double = if (this.leftToRight) {
                note.endTime - left
            } else {
                right - note.endTime
            }
            val offset2 = end / timeRange
            val stopX = (offset2 * width).toFloat()
            // Both ends pass through the positioner, computeEndX from the start x and
            // computeStartX from the stop x, before the line is drawn between them.
            val endX = this.lineRenderer.computeEndX(startX)
            val startXOffset = this.lineRenderer.computeStartX(stopX)
            // Height is a 0 to 100 scale measured from the bottom: 100 lands on verticalPadding
            // and 0 on maxY plus padding. For example, height 75, maxY 200 and padding 10 give y
            // 60.
            val y =
                ((100 - note.height).toDouble() / 100 * maxY + verticalPadding).toInt().toFloat()
            canvas.drawLine(endX, y, startXOffset, y, this.params.noteMissPaint)
        }
    }

    /**
     * Returns the index of the first note relevant to left, or -1 when the list is empty or lies
     * wholly outside left to right. It starts from the cached startIndex, clamped to the list. If
     * that note begins at or before left, it walks forward to the first note ending at or after
     * left; otherwise it walks back to the first note beginning at or before left, stopping at 0.
     * For example, with notes 0–1000, 1000–2000 and 2500–3000, hint 2 and left 1500, the walk goes
     * back to index 1.
     */
    fun findStartNoteIndex(noteSet: List<NoteItem>, left: Double, right: Double): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[286].toInt() shr 0) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    noteSet,
                    left,
                    right
                ), this, 23889
            )
            if (proxyMoreArgs.isSupported) {
                return (proxyMoreArgs.result as Int)
            }
        }
        if (noteSet.isEmpty() || noteSet[0].startTime > right || noteSet[noteSet.size - 1].endTime < left) {
            return -1
        }
        val start = if (this.startIndex < 0) 0 else minOf(this.startIndex, noteSet.size - 1)
        if (noteSet[start].startTime <= left) {
            for (i in start until noteSet.size) {
                if (noteSet[i].endTime >= left) {
                    return i
                }
            }
        } else {
            var i = start
            while (i > -1) {
                if (noteSet[i].startTime <= left || i == 0) {
                    return i
                }
                i--
            }
        }
        LogUtil.e("IntonationViewer", "error：findBiginNoteIndex go to end!!")
        return -1
    }

    /**
     * Draws the thumb on the playhead at the animated height. thumbRect is a square with sides of
     * 2 * noteHeight centred there, and groveCreator receives its top-left corner.
     */
    private fun drawCurrentPoint(canvas: Canvas) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[283].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(canvas, this, 23868)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        val params = this.params
        // 曲线滑块位置
        val y = ((100 - animatedValue).toDouble() / 100 * maxYPosition + verticalPadding).toInt()
        // At -1 the thumb is hidden and the y computed above is discarded.
        if (animatedValue == -1) {
            return
        }
        thumbRect.left = params.noteCount.toFloat() - params.noteHeight.toFloat()
        thumbRect.right = params.noteCount.toFloat() + params.noteHeight.toFloat()
        thumbRect.top = y.toFloat() - params.noteHeight.toFloat()
        thumbRect.bottom = y.toFloat() + params.noteHeight.toFloat()

        this.params.groveCreator.draw(canvas, thumbRect.left, thumbRect.top)
    }

    /**
     * Draws the queued hit slices that fall in the window, each in its own hit colour, clipped so
     * no slice extends past the playhead. noteQueue.lock is held for the whole pass so
     * fillNoteBuffer cannot change the list while it is drawn.
     */
    private fun drawIntonationCurve(canvas: Canvas, left: Double, right: Double) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[280].toInt() shr 6) and 1) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(canvas, left, right),
                    this,
                    23847
                )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        val verticalPadding = this.verticalPadding
        val maxY = this.maxYPosition
        val params = this.params

        if (this.isInEditMode) {
            return
        }
        synchronized(noteQueue.lock) {
            val slices = noteQueue.slices
            // The scan finds the first slice intersecting the window, and drawing continues from
            // there in list order.
            var startIndex = -1
            for (i in slices.indices) {
                val noteSlice = slices[i]
                if (Range.isIntersect(
                        noteSlice.startTime.toLong(),
                        noteSlice.endTime.toLong(),
                        left.toLong(),
                        right.toLong()
                    )
                ) {
                    startIndex = i
                    break
                }
            }

            // Leaves only the synchronized block, which also ends the method.
            if (startIndex < 0) return@synchronized
            val timeRange = right - left
            for (i in startIndex until slices.size) {
                // 曲线图
                val item = slices[i]
                // Same linear mapping as drawNotes, giving x for the slice's start and end.
                val startOffset =
                    (if (this.leftToRight) item.startTime - left else right - item.startTime) / timeRange
                var nextX: Double = startOffset * width
                val endOffset =
                    (if (this.leftToRight) item.endTime - left else right - item.endTime) / timeRange
                var currentX: Double = endOffset * width
                if (this.leftToRight) {
                    // Both ends are clamped to the playhead x so sung lines never run ahead of it;
                    // the right-to-left branch clamps from the other side.
                    if (nextX > params.noteCount) {
                        nextX = params.noteCount.toDouble()
                    }
                    if (currentX > params.noteCount) {
                        currentX = params.noteCount.toDouble()
                    }
                } else {
                    if (nextX < params.noteCount) {
                        nextX = params.noteCount.toDouble()
                    }
                    if (currentX < params.noteCount) {
                        currentX = params.noteCount.toDouble()
                    }
                }
                // Draws only when the clamped segment still has length in the reading direction.
                if (if (this.leftToRight) nextX < currentX else nextX > currentX) {
                    val y = ((100 - item.height).toDouble() / 100 * maxY + verticalPadding).toInt()
                    val noteItems = this.params.noteData!!.items
                    // x where the slice's reference note starts; it serves as a floor so the
                    // positioner's adjusted start cannot reach back before that note.
                    val noteDrawStartX = if (this.leftToRight) {
                        val offset =
                            (noteItems[item.lineIndex].startTime - left) / timeRange
                        (offset * width).toFloat()
                    } else {
                        val offset =
                            (right - noteItems[item.lineIndex].startTime) / timeRange
                        (offset * width).toFloat()
                    }
                    // After the positioner adjusts the ends, the clamps below keep the start at or
                    // after the note start and the end at or after the start, mirrored in
                    // right-to-left layouts.
                    var startX = lineRenderer.computeWidth(nextX.toFloat(), noteDrawStartX)
                    var endX = lineRenderer.computeStartX(currentX.toFloat())
                    if (leftToRight) {
                        if (startX < noteDrawStartX) startX = noteDrawStartX
                        if (endX < startX) endX = startX
                    } else {
                        if (startX > noteDrawStartX) startX = noteDrawStartX
                        if (endX > startX) endX = startX
                    }
                    if (item.isHit()) {
                        // noteHitPaint is shared, so its colour is set for each slice just before
                        // that slice's line is drawn.
                        this.params.noteHitPaint.color = item.hitColor
                        canvas.drawLine(
                            startX, y.toFloat(), endX,
                            y.toFloat(), this.params.noteHitPaint
                        )
                    }
                }
                // Stops at the first slice whose end reaches the playhead.
                if (if (this.leftToRight) currentX >= this.params.noteCount else currentX <= this.params.noteCount) {
                    break
                }
            }
        }
    }

    /**
     * Swaps the reference notes and resets the view: it clears any pending range, rewinds the
     * clock to 0 and sends the thumb to height 0 through startNoteLine with a 0 to 0 span.
     */
    fun setNoteData(data: NoteData?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[263].toInt() shr 0) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(data, this, 23705)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        this.params.noteData = data
        this.pendingBeginMs = -1.0
        this.pendingEndMs = -1.0
        syncBase(0)
        startNoteLine(0, 0, 0)
    }

    /**
     * Not synchronized: drawNotes reads both fields on the next frame, and a value of 0 or below
     * leaves that end on the visible window.
     */
    fun setPendingRange(startMs: Double, endMs: Double) {
        this.pendingBeginMs = startMs
        this.pendingEndMs = endMs
    }

    /**
     * Writes into target the playhead x and the y of the given height. Here the y offset is half
     * the hit stroke width rather than verticalPadding. A null target is left untouched.
     */
    fun getPointForHeight(height: Int, target: Point?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[271].toInt() shr 2) and 1) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(height, target),
                    this,
                    23771
                )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        val params = this.params
        val x = params.noteCount
        val offset = (params.noteHitPaint.strokeWidth / 2).toDouble()
        val y = ((100 - height).toDouble() / 100 * this.maxYPosition + offset).toInt()
        target?.x = x
        target?.y = y
    }

    /**
     * Copies the live clock into position, the value that onDraw and startNoteLine work from.
     */
    fun updatePlaybackPosition() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[273].toInt() shr 0) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 23785)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        synchronized(lock) {
            position = sysTime - baseTime
        }
    }

    fun setGroveLottiePath(path: String?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[262].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(path, this, 23700)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Redraws once groveCreator calls back after loading, so the new thumb appears even while
        // playback is stopped.
        this.params.groveCreator.loadLottie(path) {
            val switches = SwordSwitches.switches10
            if (switches != null && ((switches[247].toInt() shr 3) and 1) > 0) {
                val proxyOneArg2 = SwordProxy.proxyOneArg(null, this, 23580)
                if (proxyOneArg2.isSupported) {
                    return@loadLottie
                }
            }
            invalidate()
        }
    }

    /**
     * Re-anchors the clock so that song time equals position now. For example, sysTime 100000 and
     * position 3000 give baseTime 97000.
     */
    fun syncBase(position: Long) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[267].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(position, this, 23743)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        synchronized(lock) {
            this.baseTime = sysTime - position
            this.position = position
        }
    }

    /**
     * Applies the dash effect for type to both note paints and swaps the positioner.
     */
    fun setNoteLineType(type: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[259].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(type, this, 23677)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        val pathDashPathEffect = NoteLineEffectProvider.getEffectForType(type)

        this.params.noteHitPaint.setPathEffect(pathDashPathEffect)
        this.params.noteMissPaint.setPathEffect(pathDashPathEffect)
        lineRenderer = NoteLineFactory.create(type, this.params)
        // Re-anchors the clock to the last copied position; time elapsed since the last
        // updatePlaybackPosition is not counted.
        synchronized(lock) {
            this.syncBase(this.position)
        }
        invalidate()
    }

    /**
     * Recolours the hit paint, the mask paint and every queued slice, so hits that are already
     * drawn change too.
     */
    fun setThemeColor(@ColorInt color: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[260].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(color, this, 23684)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        params.noteHitPaint.color = color
        params.responsePaint.color = color
        synchronized(noteQueue.lock) {
            val slices = noteQueue.slices
            for (i in slices.indices) {
                val noteSlice = slices[i]
                noteSlice.setHitColor(color)
            }
            return@synchronized
        }
        // Re-anchors the clock to the last copied position, as setNoteLineType does.
        synchronized(lock) {
            syncBase(position)
        }
        // requestLayout leads to onLayout, which rebuilds the gradient from the new mask colour.
        requestLayout()
    }

    /**
     * Song position last copied from the clock; it is guarded by lock and volatile for reads made
     * outside the lock.
     */
    @Volatile
    private var position = 0L

    /**
     * Entry point for each sung height: it sets grove to index, animates the thumb toward index on
     * the UI thread and records the span as slices.
     */
    fun startNoteLine(index: Int, startMs: Long, endMs: Long, color: Int = DEFAULT_COLOR) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[268].toInt() shr 5) and 1) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(index, startMs, endMs, color),
                    this,
                    23750
                )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        var realEndMs = 0L
        synchronized(lock) {
            updatePlaybackPosition()
            // If the drawn time has already passed endMs, the span is stretched to reach it. For
            // example, position 5300 and endMs 5000 give an excess of 150 and a realEndMs of 5150.
            val excess = position - endMs - PLAYBACK_TIME
            realEndMs = if (excess > 0) endMs + excess else endMs
        }
        this.groveIndex.set(index)
        val targetIndex = index
        // Posted to the UI thread, so the thumb moves shortly after the slices are recorded.
        this.postAnimateTo(targetIndex)
        fillNoteBuffer(index, startMs, realEndMs, color)
    }

    /**
     * Restarts from the frozen position after stopPlayback. startPlayback clears every queued
     * slice.
     */
    @Synchronized
    fun resumeIfStopped() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[263].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 23712)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        synchronized(lock) {
            if (stopped) {
                startPlayback(position)
            }
        }
    }

    /**
     * Anchors the clock at startPosition, clears the queued slices and posts the first redraw,
     * after which onDraw keeps requesting frames.
     */
    @Synchronized
    fun startPlayback(startPosition: Long) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[265].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(startPosition, this, 23724)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i("IntonationViewer", "start -> startPosition:$startPosition")
        synchronized(lock) {
            stopped = false
            baseTime = sysTime - startPosition
            position = startPosition
            noteQueue.clear()
            postInvalidate()
        }
    }

    fun invalidateSafely() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[270].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 23766)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // postInvalidate lets any thread request a redraw.
        synchronized(this) { postInvalidate() }
    }

    /**
     * Only sets the flag. The frame loop ends at the next onDraw, and position stays at its last
     * copy because onDraw skips updatePlaybackPosition when stopped.
     */
    fun stopPlayback() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[266].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 23736)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        stopped = true
        // The animator is cancelled on the UI thread through post.
        post { cancelGroveAnimation(this) }
    }

    /**
     * post runs animateToHeight on the UI thread, where the animator is started.
     */
    private fun postAnimateTo(index: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[289].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(index, this, 23917)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        post { animateToHeight(this, index) }
    }

    /** The pitch view's clock (elapsedRealtime), shared with the effects drawn over it. */
    object CLOCK {
        fun currentTime(): Long = sysTime
    }

    companion object {

        private fun cancelGroveAnimation(`$this`: IntonationViewer) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[292].toInt() shr 3) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(`$this`, null, 23940)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            `$this`.mGroveAnimation.cancel()
        }

        /**
         * Restarts the animator from the current thumb height to index over 40 ms. Cancelling
         * first makes each call start from wherever the previous run had reached.
         */
        private fun animateToHeight(`$this`: IntonationViewer, index: Int) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[292].toInt() shr 7) and 1) > 0) {
                val proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(`$this`, index),
                        null,
                        23944
                    )
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }
            val animation = `$this`.mGroveAnimation
            animation.cancel()
            animation.duration = 40
            `$this`.animValues[0] = `$this`.animatedValue
            `$this`.animValues[1] = index
            animation.setIntValues(*`$this`.animValues)
            animation.start()
        }

        /**
         * elapsedRealtime is monotonic and keeps counting during sleep, so wall-clock changes do
         * not move the song clock.
         */
        @JvmStatic
        val sysTime: Long
            get() {
                val switches10 = SwordSwitches.switches10
                if (switches10 != null && ((switches10[246].toInt() shr 3) and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 23572)
                    if (proxyOneArg.isSupported) {
                        return (proxyOneArg.result as Long)
                    }
                }
                return SystemClock.elapsedRealtime()
            }

        /**
         * Lag in ms between the clock and the time drawn at the playhead; startNoteLine uses the
         * same lag when stretching spans.
         */
        private const val PLAYBACK_TIME = 150
        private val DEFAULT_COLOR = Color.parseColor("#ff5951")
    }
}
