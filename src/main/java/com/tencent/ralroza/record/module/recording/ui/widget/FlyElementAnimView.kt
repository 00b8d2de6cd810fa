/*
 * Draws small icons that fly from a given point toward the top edge of the view, spinning, growing
 * and fading out along a one-second path. spawnElement queues a Transition2 driven by a
 * FlyPathMotion. A named timer calls postInvalidate about every 16 ms while the queue holds
 * elements. onDraw reads each element's computed values, draws it with one shared Matrix and
 * Paint, and drops it once its progress reaches 1. The downgrade level, read lazily from
 * DowngradeService, turns off bitmap loading, the timer and spawning when it is at the serious
 * level.
 */
package com.tencent.ralroza.record.module.recording.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.wesing.performancelineservice_interface.DowngradeConst.Level
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.module.recording.ui.intonation.IntonationViewer
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import service.ServiceLocator2
import transition.MotionPath
import transition.Transition2
import transition.TransitionValues
import timer.TimerScheduler
import performance.DowngradeService
import java.util.LinkedList
import kotlin.math.cos
import kotlin.math.sin

// 录唱页音准区域的漂浮元素动画
class FlyElementAnimView(
    context: Context,
    attributeSet: AttributeSet,
) : View(context, attributeSet) {

    companion object {
        /**
         * Side length in pixels of the square the icon is stretched to; onDraw uses half of the
         * bitmap's size as the pivot, so the pivot is the icon centre.
         */
        val ELEMENT_SIZE2 = DisplayUtil.dipToPx(30)
        /**
         * The timer period 1000 / FPS uses Long arithmetic, so it is 16 ms, not 16.67.
         */
        private const val FPS = 60L
    }

    /**
     * Null until loadElementBitmap or spawnElement first reads it, then cached for the view's
     * lifetime.
     */
    private var downgradeLevel: Level? = null

    private class FlyPathMotion(
        duration: Long,
        point1: PointF,
        point2: PointF,
        var distance: Float,
    ) : MotionPath(duration, point1, point2) {

        private val baseAngle = Math.PI / 8 // 基准角度（即图标元素的移动角度大致在这个基础上随机扰动）
        /**
         * Picked once per element, so each icon keeps a straight heading; the offset is uniform in
         * [0, 45) degrees.
         */
        private val randomAngle = 45 * Math.random() // 随机扰动范围
        private val randomAngleRadians = Math.toRadians(randomAngle)

        private val state = TransitionValues()

        override fun computeValues(): TransitionValues {
            val state = state
            state.run {
                // The TransitionValues fields are reused for other purposes: width is the rotation
                // in degrees, height is the scale factor and index is the alpha. At progress 0.5
                // this gives 180 degrees, scale 0.6 and alpha 127.
                width = 360 * progress
                height = (progress + 0.1).toFloat()
                // 算上镜像的角度
                val angle = if (!RtlUtil.isLayoutRtl()) {
                    // In LTR the heading lies between 112.5 and 157.5 degrees, so cos is negative
                    // and the icon drifts up and to the left; the RTL branch mirrors this to
                    // 22.5–67.5 degrees, up and to the right.
                    Math.PI - (baseAngle + randomAngleRadians)
                } else {
                    baseAngle + randomAngleRadians
                }
                val dx = distance * cos(angle).toFloat() * progress
                val dy = distance * sin(angle).toFloat() * progress
                x = start.x + dx
                // Subtracted because screen y grows downward, so a positive sine moves the icon
                // up.
                y = start.y - dy
                index = ((1 - progress) * 255).toInt()
            }
            return state
        }
    }

    private val paint = Paint()
    private val matrix = Matrix()

    private var elementBitmap: Bitmap? = null

    private val flyElements = LinkedList<Transition2>()

    // 上次生成元素的时间，用于限制生成频率
    private var lastSpawnTime = 0L

    private var timerRunning = false

    /**
     * Gives each instance its own timer name, so one view cancelling its timer leaves another
     * view's timer running.
     */
    private val startTime = System.currentTimeMillis()

    private val timerName: String
        get() = "FlyElementAnimViewUpdateUiTimer$startTime"

    init {
        loadElementBitmap()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // At the serious level no timer runs; spawnElement adds nothing at that level either.
        if (downgradeLevel != Level.Downgrade_Level_Serious) {
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode) return
        if (flyElements.isEmpty()) return
        val bitmap = elementBitmap ?: return
        // bitmap不会为空
        bitmap.also {
            // The final translate places the bitmap centre, used as the rotate and scale pivot, on
            // (x, y).
            val dx = bitmap.width / 2
            val dy = bitmap.height / 2
            val itor = flyElements.iterator()

            while (itor.hasNext()) {
                val element = itor.next()
                matrix.reset()
                paint.reset()
                val values = element.values ?: continue
                paint.alpha = values.index
                matrix.run {
                    postRotate(values.width, dx.toFloat(), dy.toFloat())
                    postScale(values.height, values.height, dx.toFloat(), dy.toFloat())
                    postTranslate(values.x - dx, values.y - dy)
                }
                canvas.drawBitmap(bitmap, matrix, paint)
                // Removal happens after drawing, so the last frame at progress 1 (alpha 0) is
                // still drawn once.
                if (element.progress >= 1f) {
                    itor.remove()
                }
            }
            // 如果最后都做完了，再invalidate一次
            if (flyElements.isEmpty()) {
                // The timer stops requesting frames once the list is empty, so this extra pass
                // lets onDraw return early on a blank canvas and clears the last drawn frame.
                invalidate()
            }
        }
    }

    fun setElementBitmap(bitmap: Bitmap) {
        elementBitmap = scaleBitmap(ELEMENT_SIZE2, ELEMENT_SIZE2, bitmap)
        invalidate()
    }

    private fun startTimer() {
        // This guard keeps the call in onAttachedToWindow, after the one in init, from registering
        // the timer twice.
        if (timerRunning) {
            return
        }
        KaraokeProvider.getVdHelper().schedule(
            timerName,
            0,
            1000 / FPS,
            object : TimerScheduler.TimerCallback() {
                override fun onExecute() {
                    if (!isInEditMode && elementBitmap != null && !flyElements.isEmpty()) {
                        // postInvalidate can be called from any thread; a frame is requested only
                        // while there is something to draw.
                        postInvalidate()
                    }
                }
            }
        )
        timerRunning = true
    }

    private fun stopTimer() {
        if (timerRunning) {
            timerRunning = false
            KaraokeProvider.getVdHelper().cancel(timerName)
        }
    }

    // 生成一个飞行元素并播放动画
    fun spawnElement(startX: Float, startY: Float) {
        if (downgradeLevel == null) {
            downgradeLevel = (ServiceLocator2.get(DowngradeService::class) as DowngradeService)
                .getLevel(DowngradeModuleDefine.RecordAnim)
        }
        // 严重降级策略不动画
        if (downgradeLevel == Level.Downgrade_Level_Serious) {
            return
        }
        val t = IntonationViewer.CLOCK.currentTime()
        // A spawn less than 50 CLOCK units after the last accepted one is dropped, and the dropped
        // call leaves lastSpawnTime unchanged.
        if (t - lastSpawnTime < 50) {
            return
        }
        lastSpawnTime = t

        val endX = if (isLeftToRight()) {
            0f
        } else {
            width.toFloat()
        }
        val endY = 0f

        // The horizontal distance to the edge the icon heads for: startX in LTR, width − startX in
        // RTL.
        val def = if (isLeftToRight()) startX else width - startX

        // The travel length is 0.6 to 1.08 times that distance; for example, startX 500 in LTR
        // gives 300 to 540 px.
        val distance = def * 1.2f * (0.5 + 0.4 * Math.random()).toFloat()

        val element = Transition2().apply {
            path = FlyPathMotion(1000, PointF(startX, startY), PointF(endX, endY), distance)
            offsetX = startX
            offsetY = startY
            scaleX = endX
            scaleY = endY
        }
        flyElements.add(element)
        element.advance()
    }

    private fun loadElementBitmap() {
        if (downgradeLevel == null) {
            downgradeLevel = (ServiceLocator2.get(DowngradeService::class) as DowngradeService)
                .getLevel(DowngradeModuleDefine.RecordAnim)
        }
        // 严重降级策略不动画
        if (downgradeLevel == Level.Downgrade_Level_Serious) {
            return
        }
        // A failed decode or an OutOfMemoryError leaves elementBitmap null, which makes onDraw and
        // the timer callback do nothing until setElementBitmap is called; the timer is still
        // started.
        try {
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.icon_intonation_fly_element
            )?.also {
                elementBitmap = scaleBitmap(ELEMENT_SIZE2, ELEMENT_SIZE2, it)
            }
        } catch (e: OutOfMemoryError) {
            LogUtil.e("FlyElementAnimView", "加载漂浮元素图片oom")
        }
        startTimer()
    }

    private fun scaleBitmap(
        newWidth: Int,
        newHeight: Int,
        bitmap: Bitmap?,
    ): Bitmap? {
        // A null source gives null; otherwise the whole source is stretched into a new ARGB_8888
        // bitmap of the requested size.
        return bitmap?.let { source ->
            Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888).also {

                Canvas(it).also { canvas ->
                    val paint = Paint()
                    canvas.drawBitmap(
                        source,
                        Rect(0, 0, source.width, source.height),
                        Rect(0, 0, newWidth, newHeight),
                        paint
                    )
                }
            }
        }
    }

    private fun isLeftToRight(): Boolean {
        return !RtlUtil.isLayoutRtl()
    }
}
