/*
 * Holds the shared drawing settings for an IntonationViewer: paints, pixel sizes, the
 * time-to-pixel scale, a response opacity and a GroveLottieDrawer. Construction builds the paints
 * first and then the dimensions. Both steps choose dipToPx or dipToPxScale3 depending on whether
 * the viewer is in edit mode. The getters throw while a paint or the drawer is still null, and the
 * init block fills them all before construction ends. The viewer's note data and an index are also
 * stored here for other code to read.
 */
package com.tencent.ralroza.record.module.recording.ui.intonation

import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.NoteData
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class IntonationViewerParam(private val viewer: IntonationViewer) {
    private var mLinePaint: Paint? = null
    private var mNoteMissPaint: Paint? = null  //非命中音符笔刷
    private var mNoteHitPaint: Paint? = null   //命中音符笔刷
    private var mHightlightPaint: Paint? = null  //高亮笔刷
    private var mResponsePaint: Paint? = null
    private var mNodeData: NoteData? = null //原始数据
    private var mCurrentIndex = 0  //原始数据当前索引

    private var mGroveLottieDrawer: GroveLottieDrawer? = null
    var opacity = 30
        private set
    /**
     * Read once at construction. It selects the scale-3 conversion both in initDimensions and for
     * the hit paint's stroke width.
     */
    private val isInitMode = viewer.isInEditMode

    var noteHeight = 0 //单个音符高度
    var lineSpacing = 0 //行间距
    var trackHeight = 0.0 //跑道实际高度

    var trackWidth = 0.0
    var secondsPerPixel = 0.0
    var pixelsPerSecond = 0

    /**
     * Property initializers above run first in declaration order, so isInitMode and opacity are
     * already set when initPaints reads them.
     */
    init {
        initPaints()
        initDimensions()
    }

    companion object

    /**
     * Steps up by 15 but never past 255: 30 becomes 45, 250 becomes 255, and 255 stays.
     */
    fun increaseOpacity() {
        if (opacity < 255) {
            if (opacity+15 > 255) {
                opacity = 255
            } else {
                opacity += 15
            }
        }
    }
    /**
     * Mirrors increaseOpacity with a floor of 30: 40 becomes 30 and 30 stays, so opacity stays
     * within 30..255.
     */
    fun decreaseOpacity() {
        if (opacity > 30) {
            if (opacity-15 < 30) {
                opacity = 30
            } else {
                opacity -= 15
            }
        }
    }
    fun initDimensions() {
        LogUtil.i("IntonationViewerParam", "isInitMode=${isInitMode}")
        val displayUtil = DisplayUtil.instance
        // 90dp 换算后的像素数
        val speedPx: Int
        if (!isInitMode) {
            noteHeight = displayUtil.dipToPx(16)
            lineSpacing = displayUtil.dipToPx(5)
            trackHeight = displayUtil.dipToPx(108).toDouble()
            speedPx = displayUtil.dipToPx(90)
        } else {
            noteHeight = displayUtil.dipToPxScale3(16f)
            lineSpacing = displayUtil.dipToPxScale3(5f)
            trackHeight = displayUtil.dipToPxScale3(108f).toDouble()
            speedPx = displayUtil.dipToPxScale3(90f)
        }
        // Example: if the 90dp conversion gives 270, secondsPerPixel is 0.27. A 324px track then
        // gives trackWidth 1200, and pixelsPerSecond is 3 because toInt truncates 3.70.
        secondsPerPixel = speedPx / 1000.0
        trackWidth = trackHeight / secondsPerPixel
        pixelsPerSecond = (1.0 / secondsPerPixel).toInt()
        LogUtil.i("IntonationViewerParam", "mLengthPrePx : $pixelsPerSecond")
        // Each call replaces the drawer with a new one sized at twice noteHeight, so calling
        // initDimensions again discards the previous drawer.
        setGroveCreator(GroveLottieDrawer(
                viewer,
                (noteHeight * 2.0f)))
    }

    /**
     * 初始化笔刷
     */

    fun initPaints() {
        var paint = Paint()
        paint.color = ResourcesCompat.getColor(viewer.resources, R.color.color_white_20_percent, viewer.context.theme)
        paint.isAntiAlias = true
        paint.strokeWidth = DisplayUtil.instance.dipToPx(1).toFloat()
        setLinePaint(paint)

        paint = Paint()
        paint.color = Color.parseColor("#ff5951")
        paint.strokeWidth = if (!isInitMode) DisplayUtil.instance.dipToPx(6).toFloat() else DisplayUtil.instance.dipToPxScale3(6f).toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
        setNoteHitPaint(paint)

        paint = Paint()
        paint.color = Color.parseColor("#66ffffff")
        // Copies width and cap from the hit paint, so the hit paint must be set first; both note
        // paints then draw strokes of the same shape.
        paint.strokeWidth = getNoteHitPaint().strokeWidth
        paint.strokeCap = getNoteHitPaint().strokeCap
        paint.isAntiAlias = true
        setNoteMissPaint(paint)

        paint = Paint()
        paint.color = Color.WHITE
        setHighlightPaint(paint)

        paint = Paint()
        paint.alpha = opacity
        paint.color = Color.parseColor("#ff5951")
        paint.isAntiAlias = true
        setResponsePaint(paint)
    }

    /**
     * Each getter throws if its field is null. initPaints and initDimensions fill every one during
     * construction, and the setters accept only non-null values, so after init these return
     * normally.
     */
    fun getLinePaint() : Paint { return mLinePaint?: throw UninitializedPropertyAccessException("mLinePaint")}
    fun getResponsePaint() : Paint { return mResponsePaint?: throw UninitializedPropertyAccessException("mResponsePaint")}
    fun getNoteHitPaint() : Paint { return mNoteHitPaint?: throw UninitializedPropertyAccessException("mNoteHitPaint")}
    fun getNoteMissPaint() : Paint { return mNoteMissPaint?: throw UninitializedPropertyAccessException("mNoteMissPaint")}
    fun getGroveCreator() : GroveLottieDrawer { return mGroveLottieDrawer?: throw UninitializedPropertyAccessException("groveCreator")}

    fun setLinePaint(paint: Paint) {
        mLinePaint = paint
    }
    fun setResponsePaint(paint: Paint) {
        mResponsePaint = paint
    }
    fun setNoteHitPaint(paint: Paint) {
        mNoteHitPaint = paint
    }
    fun setNoteMissPaint(paint: Paint) {
        mNoteMissPaint = paint
    }

    fun setHighlightPaint(paint: Paint) {
        mHightlightPaint = paint
    }
    fun setGroveCreator(drawer: GroveLottieDrawer){
        mGroveLottieDrawer = drawer
    }

    // Kotlin callers read the paints and the drawer as properties; these stand for the getters
    // and setters above.
    val linePaint: Paint
        @JvmName("linePaintValue") get() = getLinePaint()
    val responsePaint: Paint
        @JvmName("responsePaintValue") get() = getResponsePaint()
    val noteHitPaint: Paint
        @JvmName("noteHitPaintValue") get() = getNoteHitPaint()
    val noteMissPaint: Paint
        @JvmName("noteMissPaintValue") get() = getNoteMissPaint()
    val groveCreator: GroveLottieDrawer
        @JvmName("groveCreatorValue") get() = getGroveCreator()

    /** The reference notes the viewer draws. */
    var noteData: NoteData?
        get() = mNodeData
        set(data) {
            mNodeData = data
        }

    /** The playhead's x in pixels, where the current time sits on the track. */
    var noteCount: Int
        get() = mCurrentIndex
        set(x) {
            // Writes mCurrentIndex directly, with no range check against noteData.
            mCurrentIndex = x
        }
}
