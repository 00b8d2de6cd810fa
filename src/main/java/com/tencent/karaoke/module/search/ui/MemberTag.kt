/*
 * Draws a small bold text label on a filled hexagon with an outline. The init block sets the text
 * color, size, bold typeface and string resource. Each onDraw pass rebuilds the six vertices from
 * the current width and height, fills the hexagon, then strokes a 1dp border inset inside it. The
 * TextView draws its text last, so the text sits on top. One Paint and one Path are reused on
 * every draw, so each pass resets the path and sets color and style before drawing.
 */
package com.tencent.karaoke.module.search.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

import displayutil.DisplayUtil

class MemberTag(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(
    context, attrs
) {

    init {
        setTextColor(0xFF7986ED.toInt())
        textSize = 10f
        typeface = Typeface.DEFAULT_BOLD
        text = context.resources.getString(R.string.member_text)
    }

    private val paint = Paint()
    private val points = FloatArray(14)
    private var path = Path()
    override fun onDraw(canvas: Canvas) {
        val switches16 = SwordSwitches.switches16
        // When bit 2 of switches16[26] is set and the proxy reports the call as supported, all
        // drawing is skipped, including the text.
        if (switches16 != null && (switches16[26].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(canvas, this, 36211)
            if (proxyOneArg.isSupported) return
        }
        // 计算六边形的坐标
        points[0] = 0f
        // The vertices use integer division, so they snap to whole pixels. For width 60 and height
        // 30 the points are (0,15), (10,0), (50,0), (60,15), (50,30) and (10,30): pointed ends
        // with flat top and bottom edges.
        points[1] = (height / 2).toFloat()
        points[2] = (height / 3).toFloat()
        points[3] = 0f

        points[4] = (width - (height / 3)).toFloat()
        points[5] = 0f

        points[6] = width.toFloat()
        points[7] = (height / 2).toFloat()

        points[8] = (width - (height / 3)).toFloat()
        points[9] = height.toFloat()

        points[10] = (height / 3).toFloat()
        points[11] = height.toFloat()

        // 画笔只初始化一次。其它属性设置在 drawPath 之前。Paint 被有些方法修改过之后要重新设置回来。
        paint.isAntiAlias = true
        // 绘制背景
        path.reset()
        path.moveTo(points[0], points[1])
        path.lineTo(points[2], points[3])
        path.lineTo(points[4], points[5])
        path.lineTo(points[6], points[7])
        path.lineTo(points[8], points[9])
        path.lineTo(points[10], points[11])
        path.close()
        paint.color = 0xFFCBC5FF.toInt()
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)

        // 绘制边框
        val dp = DisplayUtil.dipToPx(1.0f)
        // Each vertex is pulled inward by dp toward the interior, so the stroke stays within the
        // view's bounds and does not get clipped at the edges.
        path.reset()
        path.moveTo(points[0] + dp, points[1])
        path.lineTo(points[2], points[3] + dp)
        path.lineTo(points[4], points[5] + dp)
        path.lineTo(points[6] - dp, points[7])
        path.lineTo(points[8], points[9] - dp)
        path.lineTo(points[10], points[11] - dp)
        path.close()
        paint.color = 0xFF7986ED.toInt()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dp.toFloat()
        canvas.drawPath(path, paint)

        // Called last, so the label text is painted over both the fill and the border.
        super.onDraw(canvas)
    }
}
